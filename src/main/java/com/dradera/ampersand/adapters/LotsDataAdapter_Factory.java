/*
 * Produces LotsDataAdapter objects for Dagger, reading a Context from the stored Provider each
 * time get() is called.
 */
package com.dradera.ampersand.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LotsDataAdapter_Factory implements Factory<LotsDataAdapter> {
  private final Provider<Context> contextProvider;

  public LotsDataAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LotsDataAdapter get() {
    // Each call yields a distinct adapter; the provider is asked again every time rather than once
    // at construction.
    return newInstance(contextProvider.get());
  }

  public static LotsDataAdapter_Factory create(Provider<Context> contextProvider) {
    return new LotsDataAdapter_Factory(contextProvider);
  }

  public static LotsDataAdapter newInstance(Context context) {
    return new LotsDataAdapter(context);
  }
}
