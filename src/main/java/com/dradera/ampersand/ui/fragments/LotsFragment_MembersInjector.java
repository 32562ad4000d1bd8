/*
 * Fills a LotsFragment's five injected fields: the inherited loading dialog, the lots, order-by
 * and categories adapters, and a SignalRUtil. The providers arrive through the constructor or
 * create and are kept for the injector's lifetime. injectMembers calls get once on each provider
 * and writes the result through the matching static method, base-class field first. The line order
 * therefore decides which fields are already set if a provider fails partway.
 */
package com.dradera.ampersand.ui.fragments;

import com.dradera.ampersand.adapters.CategoriesListAdapter;
import com.dradera.ampersand.adapters.LotsDataAdapter;
import com.dradera.ampersand.adapters.OrderByAdapter;
import com.dradera.ampersand.ui.dialogs.LoadingDialog;
import com.dradera.ampersand.utils.signalr.SignalRUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LotsFragment_MembersInjector implements MembersInjector<LotsFragment> {
  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<LotsDataAdapter> adapterLotsProvider;

  private final Provider<OrderByAdapter> adapterOrderByProvider;

  private final Provider<CategoriesListAdapter> adapterCategoriesProvider;

  private final Provider<SignalRUtil> signalRUtilProvider;

  public LotsFragment_MembersInjector(Provider<LoadingDialog> loadingDialogProvider,
      Provider<LotsDataAdapter> adapterLotsProvider,
      Provider<OrderByAdapter> adapterOrderByProvider,
      Provider<CategoriesListAdapter> adapterCategoriesProvider,
      Provider<SignalRUtil> signalRUtilProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
    this.adapterLotsProvider = adapterLotsProvider;
    this.adapterOrderByProvider = adapterOrderByProvider;
    this.adapterCategoriesProvider = adapterCategoriesProvider;
    this.signalRUtilProvider = signalRUtilProvider;
  }

  /**
   * Each provider has a distinct type, so forwarding them in the wrong order would not compile.
   */
  public static MembersInjector<LotsFragment> create(Provider<LoadingDialog> loadingDialogProvider,
      Provider<LotsDataAdapter> adapterLotsProvider,
      Provider<OrderByAdapter> adapterOrderByProvider,
      Provider<CategoriesListAdapter> adapterCategoriesProvider,
      Provider<SignalRUtil> signalRUtilProvider) {
    return new LotsFragment_MembersInjector(loadingDialogProvider, adapterLotsProvider, adapterOrderByProvider, adapterCategoriesProvider, signalRUtilProvider);
  }

  /**
   * A new injected field in LotsFragment needs a provider field, a constructor and create
   * parameter, and a line here. Any field not written by this method stays unset.
   */
  @Override
  public void injectMembers(LotsFragment instance) {
    BaseFragment_MembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    injectAdapterLots(instance, adapterLotsProvider.get());
    injectAdapterOrderBy(instance, adapterOrderByProvider.get());
    injectAdapterCategories(instance, adapterCategoriesProvider.get());
    injectSignalRUtil(instance, signalRUtilProvider.get());
  }

  /**
   * Each static method writes exactly one field and needs no injector instance, so a single field
   * can be set on its own.
   */
  @InjectedFieldSignature("com.dradera.ampersand.ui.fragments.LotsFragment.adapterLots")
  public static void injectAdapterLots(LotsFragment instance, LotsDataAdapter adapterLots) {
    instance.adapterLots = adapterLots;
  }

  @InjectedFieldSignature("com.dradera.ampersand.ui.fragments.LotsFragment.adapterOrderBy")
  public static void injectAdapterOrderBy(LotsFragment instance, OrderByAdapter adapterOrderBy) {
    // The field adapterOrderBy holds an OrderByAdapter. It is assigned directly, so it must stay
    // non-private.
    instance.adapterOrderBy = adapterOrderBy;
  }

  @InjectedFieldSignature("com.dradera.ampersand.ui.fragments.LotsFragment.adapterCategories")
  public static void injectAdapterCategories(LotsFragment instance,
      CategoriesListAdapter adapterCategories) {
    instance.adapterCategories = adapterCategories;
  }

  /**
   * LotsFragment, FavouriteFragment and SettingsFragment each receive a SignalRUtil through their
   * own method of this name.
   */
  @InjectedFieldSignature("com.dradera.ampersand.ui.fragments.LotsFragment.signalRUtil")
  public static void injectSignalRUtil(LotsFragment instance, SignalRUtil signalRUtil) {
    instance.signalRUtil = signalRUtil;
  }
}
