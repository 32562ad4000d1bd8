/*
 * Supplies a DatastoreRepository by passing a Context, resolved from the stored provider on each
 * get(), to AppModule.INSTANCE; this factory keeps no repository between calls, so each get() asks
 * the module again.
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.repositories.DatastoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataStoreRepositoryFactory implements Factory<DatastoreRepository> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDataStoreRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatastoreRepository get() {
    return provideDataStoreRepository(contextProvider.get());
  }

  public static AppModule_ProvideDataStoreRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDataStoreRepositoryFactory(contextProvider);
  }

  public static DatastoreRepository provideDataStoreRepository(Context context) {
    // A null repository from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStoreRepository(context));
  }
}
