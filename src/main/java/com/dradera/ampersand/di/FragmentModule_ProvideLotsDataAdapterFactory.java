/*
 * Supplies LotsDataAdapter instances; each get() passes a Context freshly resolved from the stored
 * provider to FragmentModule.INSTANCE.
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.adapters.LotsDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideLotsDataAdapterFactory implements Factory<LotsDataAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * Only the provider is kept and no Context is resolved here, so constructing the factory builds
   * nothing.
   */
  public FragmentModule_ProvideLotsDataAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LotsDataAdapter get() {
    return provideLotsDataAdapter(contextProvider.get());
  }

  public static FragmentModule_ProvideLotsDataAdapterFactory create(
      Provider<Context> contextProvider) {
    return new FragmentModule_ProvideLotsDataAdapterFactory(contextProvider);
  }

  public static LotsDataAdapter provideLotsDataAdapter(Context context) {
    // A null adapter from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideLotsDataAdapter(context));
  }
}
