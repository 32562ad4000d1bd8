/*
 * Supplies a NetworkMonitorUtil, through the method named provideInternetConnection, by handing a
 * Context from the stored provider to AppModule.INSTANCE.
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.utils.NetworkMonitorUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInternetConnectionFactory implements Factory<NetworkMonitorUtil> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideInternetConnectionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitorUtil get() {
    // No monitor is kept here; each get() resolves the Context again and asks the module again.
    return provideInternetConnection(contextProvider.get());
  }

  public static AppModule_ProvideInternetConnectionFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideInternetConnectionFactory(contextProvider);
  }

  public static NetworkMonitorUtil provideInternetConnection(Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so no
    // caller receives a null monitor.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInternetConnection(context));
  }
}
