/*
 * Builds HomeNewsDataAdapter objects for Dagger's Factory contract, pulling the needed Context
 * from a Provider on every request.
 */
package com.dradera.ampersand.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNewsDataAdapter_Factory implements Factory<HomeNewsDataAdapter> {
  private final Provider<Context> contextProvider;

  public HomeNewsDataAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeNewsDataAdapter get() {
    // A new adapter is made on every call, so any sharing of instances has to happen outside this
    // factory.
    return newInstance(contextProvider.get());
  }

  public static HomeNewsDataAdapter_Factory create(Provider<Context> contextProvider) {
    return new HomeNewsDataAdapter_Factory(contextProvider);
  }

  public static HomeNewsDataAdapter newInstance(Context context) {
    return new HomeNewsDataAdapter(context);
  }
}
