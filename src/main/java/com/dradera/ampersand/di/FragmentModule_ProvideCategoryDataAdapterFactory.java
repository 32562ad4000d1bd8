/*
 * Supplies a CategoriesListAdapter, through the method provideCategoryDataAdapter, by passing a
 * Context from the stored provider to FragmentModule.INSTANCE on each get().
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.adapters.CategoriesListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideCategoryDataAdapterFactory implements Factory<CategoriesListAdapter> {
  private final Provider<Context> contextProvider;

  public FragmentModule_ProvideCategoryDataAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoriesListAdapter get() {
    // The adapter is not kept, so every get() goes back to the module with a freshly resolved
    // Context.
    return provideCategoryDataAdapter(contextProvider.get());
  }

  public static FragmentModule_ProvideCategoryDataAdapterFactory create(
      Provider<Context> contextProvider) {
    return new FragmentModule_ProvideCategoryDataAdapterFactory(contextProvider);
  }

  public static CategoriesListAdapter provideCategoryDataAdapter(Context context) {
    // A null adapter from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideCategoryDataAdapter(context));
  }
}
