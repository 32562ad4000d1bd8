/*
 * Supplies FavouriteDataAdapter instances from FragmentModule.INSTANCE, feeding it a Context
 * resolved from the stored provider each time get() runs; the factory holds only that provider.
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.adapters.FavouriteDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideFavouriteDataAdapterFactory implements Factory<FavouriteDataAdapter> {
  private final Provider<Context> contextProvider;

  public FragmentModule_ProvideFavouriteDataAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouriteDataAdapter get() {
    return provideFavouriteDataAdapter(contextProvider.get());
  }

  public static FragmentModule_ProvideFavouriteDataAdapterFactory create(
      Provider<Context> contextProvider) {
    return new FragmentModule_ProvideFavouriteDataAdapterFactory(contextProvider);
  }

  public static FavouriteDataAdapter provideFavouriteDataAdapter(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so the
    // failure surfaces at injection rather than at the adapter's first use.
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideFavouriteDataAdapter(context));
  }
}
