package com.dradera.ampersand.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderBuyAdapter_Factory implements Factory<OrderBuyAdapter> {
  private final Provider<Context> contextProvider;

  public OrderBuyAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderBuyAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static OrderBuyAdapter_Factory create(Provider<Context> contextProvider) {
    return new OrderBuyAdapter_Factory(contextProvider);
  }

  /**
   * Creates an OrderBuyAdapter from a Context the caller already holds, without going through any
   * provider at all.
   */
  public static OrderBuyAdapter newInstance(Context context) {
    return new OrderBuyAdapter(context);
  }
}
