/*
 * Supplies a Retrofit instance that AppModule.INSTANCE builds from an OkHttpClient and a String
 * base URL, each resolved from its own provider at every get(). The two providers have distinct
 * types, so passing them in the wrong order would not compile.
 */
package com.dradera.ampersand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> bASE_URLProvider;

  public AppModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> bASE_URLProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.bASE_URLProvider = bASE_URLProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get(), bASE_URLProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> bASE_URLProvider) {
    return new AppModule_ProvideRetrofitFactory(okHttpClientProvider, bASE_URLProvider);
  }

  /**
   * A null Retrofit from the module throws a NullPointerException here.
   */
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, String BASE_URL) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(okHttpClient, BASE_URL));
  }
}
