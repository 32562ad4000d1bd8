/*
 * Supplies a ChuckerInterceptor to Dagger. Each get() takes a Context from contextProvider and
 * asks the module for an interceptor built from it; this factory keeps nothing between calls.
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideChuckInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideChuckInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideChuckInterceptor(contextProvider.get());
  }

  public static AppModule_ProvideChuckInterceptorFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideChuckInterceptorFactory(contextProvider);
  }

  public static ChuckerInterceptor provideChuckInterceptor(Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChuckInterceptor(context));
  }
}
