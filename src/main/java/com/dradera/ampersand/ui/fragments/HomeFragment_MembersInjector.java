/*
 * Fills a HomeFragment's fields from three Providers: the inherited loading dialog, a
 * HomeNewsDataAdapter and a HomeDataAdapter. injectMembers sets the base-class field first, then
 * the news adapter, then the home adapter. It takes one value from each provider per call. The
 * static inject methods assign the fields directly and can each be called on their own.
 */
package com.dradera.ampersand.ui.fragments;

import com.dradera.ampersand.adapters.HomeDataAdapter;
import com.dradera.ampersand.adapters.HomeNewsDataAdapter;
import com.dradera.ampersand.ui.dialogs.LoadingDialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<HomeNewsDataAdapter> homeNewsDataAdapterProvider;

  private final Provider<HomeDataAdapter> adapterHomeProvider;

  public HomeFragment_MembersInjector(Provider<LoadingDialog> loadingDialogProvider,
      Provider<HomeNewsDataAdapter> homeNewsDataAdapterProvider,
      Provider<HomeDataAdapter> adapterHomeProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
    this.homeNewsDataAdapterProvider = homeNewsDataAdapterProvider;
    this.adapterHomeProvider = adapterHomeProvider;
  }

  /**
   * The constructor and create take the providers in field order, with the news adapter before the
   * home adapter.
   */
  public static MembersInjector<HomeFragment> create(Provider<LoadingDialog> loadingDialogProvider,
      Provider<HomeNewsDataAdapter> homeNewsDataAdapterProvider,
      Provider<HomeDataAdapter> adapterHomeProvider) {
    return new HomeFragment_MembersInjector(loadingDialogProvider, homeNewsDataAdapterProvider, adapterHomeProvider);
  }

  /**
   * If a provider's get throws, fields set earlier keep their new values and later ones stay
   * untouched, because no step is undone.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    injectHomeNewsDataAdapter(instance, homeNewsDataAdapterProvider.get());
    injectAdapterHome(instance, adapterHomeProvider.get());
  }

  @InjectedFieldSignature("com.dradera.ampersand.ui.fragments.HomeFragment.homeNewsDataAdapter")
  public static void injectHomeNewsDataAdapter(HomeFragment instance,
      HomeNewsDataAdapter homeNewsDataAdapter) {
    instance.homeNewsDataAdapter = homeNewsDataAdapter;
  }

  @InjectedFieldSignature("com.dradera.ampersand.ui.fragments.HomeFragment.adapterHome")
  public static void injectAdapterHome(HomeFragment instance, HomeDataAdapter adapterHome) {
    instance.adapterHome = adapterHome;
  }
}
