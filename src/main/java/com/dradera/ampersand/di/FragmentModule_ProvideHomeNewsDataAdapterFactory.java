/*
 * Supplies HomeNewsDataAdapter instances by resolving a Context at every get() and handing it to
 * FragmentModule.INSTANCE; no adapter is cached, so each call reaches the module again.
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.adapters.HomeNewsDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideHomeNewsDataAdapterFactory implements Factory<HomeNewsDataAdapter> {
  private final Provider<Context> contextProvider;

  public FragmentModule_ProvideHomeNewsDataAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeNewsDataAdapter get() {
    // The Context is looked up per call, so the provider is not touched until an adapter is
    // requested.
    return provideHomeNewsDataAdapter(contextProvider.get());
  }

  public static FragmentModule_ProvideHomeNewsDataAdapterFactory create(
      Provider<Context> contextProvider) {
    return new FragmentModule_ProvideHomeNewsDataAdapterFactory(contextProvider);
  }

  public static HomeNewsDataAdapter provideHomeNewsDataAdapter(Context context) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideHomeNewsDataAdapter(context));
  }
}
