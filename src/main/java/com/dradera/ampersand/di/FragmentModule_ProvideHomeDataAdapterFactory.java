/*
 * Supplies HomeDataAdapter instances: get() fetches a Context from the stored provider and passes
 * it to FragmentModule.INSTANCE via the static provide method, keeping nothing between calls.
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.adapters.HomeDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideHomeDataAdapterFactory implements Factory<HomeDataAdapter> {
  private final Provider<Context> contextProvider;

  public FragmentModule_ProvideHomeDataAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeDataAdapter get() {
    return provideHomeDataAdapter(contextProvider.get());
  }

  public static FragmentModule_ProvideHomeDataAdapterFactory create(
      Provider<Context> contextProvider) {
    return new FragmentModule_ProvideHomeDataAdapterFactory(contextProvider);
  }

  public static HomeDataAdapter provideHomeDataAdapter(Context context) {
    // Because it is static, this can be called with a Context directly, with no factory instance;
    // a null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideHomeDataAdapter(context));
  }
}
