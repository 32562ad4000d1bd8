/*
 * Lets Dagger build CategoriesListAdapter objects by keeping a Provider of Context and turning
 * each get() call into a fresh adapter.
 */
package com.dradera.ampersand.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesListAdapter_Factory implements Factory<CategoriesListAdapter> {
  private final Provider<Context> contextProvider;

  public CategoriesListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoriesListAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static CategoriesListAdapter_Factory create(Provider<Context> contextProvider) {
    return new CategoriesListAdapter_Factory(contextProvider);
  }

  /**
   * Static, so a caller that already holds a Context can build the adapter without any provider;
   * get() goes through it too.
   */
  public static CategoriesListAdapter newInstance(Context context) {
    return new CategoriesListAdapter(context);
  }
}
