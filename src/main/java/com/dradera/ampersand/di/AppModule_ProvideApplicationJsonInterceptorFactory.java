/*
 * Supplies the OkHttp Interceptor from AppModule.INSTANCE.provideApplicationJsonInterceptor, which
 * takes no inputs, so the factory itself is a stateless singleton.
 */
package com.dradera.ampersand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class AppModule_ProvideApplicationJsonInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideApplicationJsonInterceptor();
  }

  public static AppModule_ProvideApplicationJsonInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideApplicationJsonInterceptor() {
    // checkNotNullFromProvides turns a null interceptor from the module into an immediate
    // NullPointerException, rather than a failure later inside OkHttp.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApplicationJsonInterceptor());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideApplicationJsonInterceptorFactory INSTANCE = new AppModule_ProvideApplicationJsonInterceptorFactory();
  }
}
