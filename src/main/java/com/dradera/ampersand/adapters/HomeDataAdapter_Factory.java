/*
 * Hands Dagger a new HomeDataAdapter per get() call, built from the Context that the injected
 * Provider yields.
 */
package com.dradera.ampersand.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDataAdapter_Factory implements Factory<HomeDataAdapter> {
  private final Provider<Context> contextProvider;

  public HomeDataAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeDataAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a factory; the provider is stored and not called
   * until get() runs.
   */
  public static HomeDataAdapter_Factory create(Provider<Context> contextProvider) {
    return new HomeDataAdapter_Factory(contextProvider);
  }

  public static HomeDataAdapter newInstance(Context context) {
    return new HomeDataAdapter(context);
  }
}
