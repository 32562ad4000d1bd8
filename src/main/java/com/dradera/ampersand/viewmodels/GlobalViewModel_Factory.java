/*
 * Builds GlobalViewModel instances for Dagger. The constructor stores three providers, and each
 * get() call asks every provider for its dependency and passes the results to a new
 * GlobalViewModel.
 */
package com.dradera.ampersand.viewmodels;

import com.dradera.ampersand.repositories.DatastoreRepository;
import com.dradera.ampersand.repositories.GlobalRepository;
import com.dradera.ampersand.utils.signalr.SignalRUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalViewModel_Factory implements Factory<GlobalViewModel> {
  private final Provider<GlobalRepository> repositoryProvider;

  private final Provider<DatastoreRepository> datastoreRepositoryProvider;

  private final Provider<SignalRUtil> signalRUtilProvider;

  public GlobalViewModel_Factory(Provider<GlobalRepository> repositoryProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider,
      Provider<SignalRUtil> signalRUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.datastoreRepositoryProvider = datastoreRepositoryProvider;
    this.signalRUtilProvider = signalRUtilProvider;
  }

  @Override
  public GlobalViewModel get() {
    // Providers are read here rather than in the constructor, so each call returns a fresh view
    // model built from whatever the providers supply at that moment. The argument order must match
    // the GlobalViewModel constructor.
    return newInstance(repositoryProvider.get(), datastoreRepositoryProvider.get(), signalRUtilProvider.get());
  }

  public static GlobalViewModel_Factory create(Provider<GlobalRepository> repositoryProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider,
      Provider<SignalRUtil> signalRUtilProvider) {
    return new GlobalViewModel_Factory(repositoryProvider, datastoreRepositoryProvider, signalRUtilProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build a view model without a
   * factory instance.
   */
  public static GlobalViewModel newInstance(GlobalRepository repository,
      DatastoreRepository datastoreRepository, SignalRUtil signalRUtil) {
    return new GlobalViewModel(repository, datastoreRepository, signalRUtil);
  }
}
