/*
 * Builds BidHistoryAdapter instances for Dagger by handing a Context, fetched from the stored
 * provider on each get(), to ActivityModule.INSTANCE; the factory caches nothing, so every get()
 * asks the module again.
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.adapters.BidHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideBidHistoryAdapterFactory implements Factory<BidHistoryAdapter> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideBidHistoryAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BidHistoryAdapter get() {
    return provideBidHistoryAdapter(contextProvider.get());
  }

  public static ActivityModule_ProvideBidHistoryAdapterFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideBidHistoryAdapterFactory(contextProvider);
  }

  public static BidHistoryAdapter provideBidHistoryAdapter(Context context) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException here,
    // instead of passing null on to the injection site.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideBidHistoryAdapter(context));
  }
}
