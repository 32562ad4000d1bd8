/*
 * Builds GlobalRepository objects for Dagger: get() pulls an ApiService from the stored provider
 * on each call and passes it to newInstance, so each get() creates its own repository around
 * whatever service the provider returns.
 */
package com.dradera.ampersand.repositories;

import com.dradera.ampersand.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalRepository_Factory implements Factory<GlobalRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public GlobalRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GlobalRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GlobalRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GlobalRepository_Factory(apiServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold an ApiService.
   */
  public static GlobalRepository newInstance(ApiService apiService) {
    return new GlobalRepository(apiService);
  }
}
