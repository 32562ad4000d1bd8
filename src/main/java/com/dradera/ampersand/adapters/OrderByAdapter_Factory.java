package com.dradera.ampersand.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderByAdapter_Factory implements Factory<OrderByAdapter> {
  private final Provider<Context> contextProvider;

  public OrderByAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderByAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static OrderByAdapter_Factory create(Provider<Context> contextProvider) {
    return new OrderByAdapter_Factory(contextProvider);
  }

  /**
   * Creates an OrderByAdapter from a Context the caller already holds, without going through any
   * provider at all.
   */
  public static OrderByAdapter newInstance(Context context) {
    return new OrderByAdapter(context);
  }
}
