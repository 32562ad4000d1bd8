/*
 * Supplies a GlobalRepository that AppModule.INSTANCE builds from an ApiService; get() resolves
 * the ApiService from its provider on every call, so the repository receives whatever the binding
 * behind that provider yields.
 */
package com.dradera.ampersand.di;

import com.dradera.ampersand.data.network.ApiService;
import com.dradera.ampersand.repositories.GlobalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlobalRepositoryFactory implements Factory<GlobalRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvideGlobalRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GlobalRepository get() {
    return provideGlobalRepository(apiServiceProvider.get());
  }

  public static AppModule_ProvideGlobalRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvideGlobalRepositoryFactory(apiServiceProvider);
  }

  public static GlobalRepository provideGlobalRepository(ApiService apiService) {
    // A null repository from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGlobalRepository(apiService));
  }
}
