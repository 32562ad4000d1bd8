/*
 * Fills a HomeDetailsFragment's two injected fields from Providers kept since construction: the
 * inherited loading dialog and a HomeDataAdapter. injectMembers sets the base-class field first
 * through BaseFragment_MembersInjector, then the adapter through injectAdapterHome.
 */
package com.dradera.ampersand.ui.fragments;

import com.dradera.ampersand.adapters.HomeDataAdapter;
import com.dradera.ampersand.ui.dialogs.LoadingDialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeDetailsFragment_MembersInjector implements MembersInjector<HomeDetailsFragment> {
  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<HomeDataAdapter> adapterHomeProvider;

  public HomeDetailsFragment_MembersInjector(Provider<LoadingDialog> loadingDialogProvider,
      Provider<HomeDataAdapter> adapterHomeProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
    this.adapterHomeProvider = adapterHomeProvider;
  }

  public static MembersInjector<HomeDetailsFragment> create(
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<HomeDataAdapter> adapterHomeProvider) {
    return new HomeDetailsFragment_MembersInjector(loadingDialogProvider, adapterHomeProvider);
  }

  /**
   * Calling this again on the same fragment replaces both fields with whatever the providers
   * return next.
   */
  @Override
  public void injectMembers(HomeDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    injectAdapterHome(instance, adapterHomeProvider.get());
  }

  /**
   * HomeFragment_MembersInjector has a method of the same name, but it targets a different
   * fragment class and field.
   */
  @InjectedFieldSignature("com.dradera.ampersand.ui.fragments.HomeDetailsFragment.adapterHome")
  public static void injectAdapterHome(HomeDetailsFragment instance, HomeDataAdapter adapterHome) {
    instance.adapterHome = adapterHome;
  }
}
