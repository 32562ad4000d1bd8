/*
 * Fills a FavouriteFragment's fields from four Providers passed in at construction: the loading
 * dialog, a FavouriteDataAdapter, a DatastoreRepository and a SignalRUtil. injectMembers takes one
 * value from each provider per call and writes it through the matching static inject method. The
 * base-class field is written first. The static methods assign the fields directly, so those
 * fields must stay visible within the package.
 */
package com.dradera.ampersand.ui.fragments;

import com.dradera.ampersand.adapters.FavouriteDataAdapter;
import com.dradera.ampersand.repositories.DatastoreRepository;
import com.dradera.ampersand.ui.dialogs.LoadingDialog;
import com.dradera.ampersand.utils.signalr.SignalRUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FavouriteFragment_MembersInjector implements MembersInjector<FavouriteFragment> {
  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<FavouriteDataAdapter> adapterFavouriteProvider;

  private final Provider<DatastoreRepository> datastoreRepositoryProvider;

  private final Provider<SignalRUtil> signalRUtilProvider;

  public FavouriteFragment_MembersInjector(Provider<LoadingDialog> loadingDialogProvider,
      Provider<FavouriteDataAdapter> adapterFavouriteProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider,
      Provider<SignalRUtil> signalRUtilProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
    this.adapterFavouriteProvider = adapterFavouriteProvider;
    this.datastoreRepositoryProvider = datastoreRepositoryProvider;
    this.signalRUtilProvider = signalRUtilProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on nothing but
   * injectMembers. The arguments are forwarded to the constructor in the same order.
   */
  public static MembersInjector<FavouriteFragment> create(
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<FavouriteDataAdapter> adapterFavouriteProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider,
      Provider<SignalRUtil> signalRUtilProvider) {
    return new FavouriteFragment_MembersInjector(loadingDialogProvider, adapterFavouriteProvider, datastoreRepositoryProvider, signalRUtilProvider);
  }

  /**
   * The loading dialog goes through BaseFragment_MembersInjector, so the inherited field is set
   * exactly as for other fragments. Whether instances are shared between fragments depends on how
   * each provider is bound, not on this method.
   */
  @Override
  public void injectMembers(FavouriteFragment instance) {
    BaseFragment_MembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    injectAdapterFavourite(instance, adapterFavouriteProvider.get());
    injectDatastoreRepository(instance, datastoreRepositoryProvider.get());
    injectSignalRUtil(instance, signalRUtilProvider.get());
  }

  /**
   * Each static method sets one field and can be called without an injector instance; a null
   * argument is simply stored.
   */
  @InjectedFieldSignature("com.dradera.ampersand.ui.fragments.FavouriteFragment.adapterFavourite")
  public static void injectAdapterFavourite(FavouriteFragment instance,
      FavouriteDataAdapter adapterFavourite) {
    instance.adapterFavourite = adapterFavourite;
  }

  @InjectedFieldSignature("com.dradera.ampersand.ui.fragments.FavouriteFragment.datastoreRepository")
  public static void injectDatastoreRepository(FavouriteFragment instance,
      DatastoreRepository datastoreRepository) {
    instance.datastoreRepository = datastoreRepository;
  }

  @InjectedFieldSignature("com.dradera.ampersand.ui.fragments.FavouriteFragment.signalRUtil")
  public static void injectSignalRUtil(FavouriteFragment instance, SignalRUtil signalRUtil) {
    instance.signalRUtil = signalRUtil;
  }
}
