/*
 * Supplies a SignalRLiveUtil that AppModule.INSTANCE builds from a Context and a
 * DatastoreRepository. Each get() resolves both providers afresh, Context first, and passes the
 * results to the static provide method. Nothing is cached here, so every call reaches the module
 * again.
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.repositories.DatastoreRepository;
import com.dradera.ampersand.utils.signalr.SignalRLiveUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSignalRLiveUtilFactory implements Factory<SignalRLiveUtil> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved lazily at get(), like the Context, so constructing this factory does not build a
   * repository.
   */
  private final Provider<DatastoreRepository> datastoreRepositoryProvider;

  public AppModule_ProvideSignalRLiveUtilFactory(Provider<Context> contextProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.datastoreRepositoryProvider = datastoreRepositoryProvider;
  }

  @Override
  public SignalRLiveUtil get() {
    return provideSignalRLiveUtil(contextProvider.get(), datastoreRepositoryProvider.get());
  }

  public static AppModule_ProvideSignalRLiveUtilFactory create(Provider<Context> contextProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider) {
    return new AppModule_ProvideSignalRLiveUtilFactory(contextProvider, datastoreRepositoryProvider);
  }

  public static SignalRLiveUtil provideSignalRLiveUtil(Context context,
      DatastoreRepository datastoreRepository) {
    // A null utility from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSignalRLiveUtil(context, datastoreRepository));
  }
}
