package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.adapters.OrderByAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the "OrderBy" name, this produces an OrderByAdapter, built from a Context on each
 * get().
 */
public final class FragmentModule_ProvideOrderByDataAdapterFactory implements Factory<OrderByAdapter> {
  private final Provider<Context> contextProvider;

  public FragmentModule_ProvideOrderByDataAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderByAdapter get() {
    return provideOrderByDataAdapter(contextProvider.get());
  }

  public static FragmentModule_ProvideOrderByDataAdapterFactory create(
      Provider<Context> contextProvider) {
    return new FragmentModule_ProvideOrderByDataAdapterFactory(contextProvider);
  }

  /**
   * A null OrderByAdapter from FragmentModule raises an exception here.
   */
  public static OrderByAdapter provideOrderByDataAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideOrderByDataAdapter(context));
  }
}
