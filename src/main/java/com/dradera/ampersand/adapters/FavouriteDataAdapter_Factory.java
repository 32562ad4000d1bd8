/*
 * Implements Dagger's Factory for FavouriteDataAdapter, taking a Context from the stored Provider
 * whenever get() is called.
 */
package com.dradera.ampersand.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteDataAdapter_Factory implements Factory<FavouriteDataAdapter> {
  private final Provider<Context> contextProvider;

  public FavouriteDataAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouriteDataAdapter get() {
    // The Context is fetched at call time rather than in the constructor, so each adapter gets
    // whatever the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static FavouriteDataAdapter_Factory create(Provider<Context> contextProvider) {
    return new FavouriteDataAdapter_Factory(contextProvider);
  }

  public static FavouriteDataAdapter newInstance(Context context) {
    return new FavouriteDataAdapter(context);
  }
}
