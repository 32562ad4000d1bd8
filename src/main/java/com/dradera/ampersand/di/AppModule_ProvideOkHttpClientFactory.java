/*
 * Supplies the OkHttpClient that AppModule.INSTANCE builds from two inputs: a ChuckerInterceptor
 * and a plain OkHttp Interceptor bound as headerInterceptor. On each call, get() resolves both
 * from their providers and passes them to the module in that order. The factory keeps neither the
 * interceptors nor the client.
 */
package com.dradera.ampersand.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved before the module runs, so an exception from either one stops
    // the client from being built at all.
    return provideOkHttpClient(chuckerInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(chuckerInterceptorProvider, headerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ChuckerInterceptor chuckerInterceptor,
      Interceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(chuckerInterceptor, headerInterceptor));
  }
}
