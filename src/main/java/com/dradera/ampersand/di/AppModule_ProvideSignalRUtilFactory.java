/*
 * Supplies a SignalRUtil built by AppModule.INSTANCE from a Context and a DatastoreRepository.
 * Each get() resolves both providers, Context first, then calls the static provide method, and the
 * factory keeps no result between calls.
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.repositories.DatastoreRepository;
import com.dradera.ampersand.utils.signalr.SignalRUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSignalRUtilFactory implements Factory<SignalRUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<DatastoreRepository> datastoreRepositoryProvider;

  public AppModule_ProvideSignalRUtilFactory(Provider<Context> contextProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider) {
    this.contextProvider = contextProvider;
    // Only the providers are stored and nothing is resolved until get(), so creating the factory
    // does not touch either dependency.
    this.datastoreRepositoryProvider = datastoreRepositoryProvider;
  }

  @Override
  public SignalRUtil get() {
    return provideSignalRUtil(contextProvider.get(), datastoreRepositoryProvider.get());
  }

  public static AppModule_ProvideSignalRUtilFactory create(Provider<Context> contextProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider) {
    return new AppModule_ProvideSignalRUtilFactory(contextProvider, datastoreRepositoryProvider);
  }

  public static SignalRUtil provideSignalRUtil(Context context,
      DatastoreRepository datastoreRepository) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSignalRUtil(context, datastoreRepository));
  }
}
