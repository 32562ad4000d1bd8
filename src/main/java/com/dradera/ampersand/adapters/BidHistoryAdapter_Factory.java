/*
 * Supplies BidHistoryAdapter instances to Dagger through its Factory interface, drawing a Context
 * from the held Provider on each request.
 */
package com.dradera.ampersand.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidHistoryAdapter_Factory implements Factory<BidHistoryAdapter> {
  private final Provider<Context> contextProvider;

  public BidHistoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BidHistoryAdapter get() {
    // Nothing is cached here: every get() asks the provider for a Context and returns a new
    // adapter.
    return newInstance(contextProvider.get());
  }

  public static BidHistoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new BidHistoryAdapter_Factory(contextProvider);
  }

  public static BidHistoryAdapter newInstance(Context context) {
    return new BidHistoryAdapter(context);
  }
}
