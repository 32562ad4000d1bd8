package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.adapters.OrderBuyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the "OrderBy" name, this produces an OrderBuyAdapter, built from a Context on each
 * get().
 */
public final class FragmentModule_ProvideOrderByDataAdapterFactory implements Factory<OrderBuyAdapter> {
  private final Provider<Context> contextProvider;

  public FragmentModule_ProvideOrderByDataAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderBuyAdapter get() {
    return provideOrderByDataAdapter(contextProvider.get());
  }

  public static FragmentModule_ProvideOrderByDataAdapterFactory create(
      Provider<Context> contextProvider) {
    return new FragmentModule_ProvideOrderByDataAdapterFactory(contextProvider);
  }

  /**
   * A null OrderBuyAdapter from FragmentModule raises an exception here.
   */
  public static OrderBuyAdapter provideOrderByDataAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideOrderByDataAdapter(context));
  }
}
