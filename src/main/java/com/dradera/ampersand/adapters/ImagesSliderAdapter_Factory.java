/*
 * Gives Dagger ImagesSliderAdapter instances, each constructed from a Context fetched from the
 * held Provider when get() is invoked.
 */
package com.dradera.ampersand.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagesSliderAdapter_Factory implements Factory<ImagesSliderAdapter> {
  private final Provider<Context> contextProvider;

  public ImagesSliderAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImagesSliderAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ImagesSliderAdapter_Factory create(Provider<Context> contextProvider) {
    return new ImagesSliderAdapter_Factory(contextProvider);
  }

  /**
   * Static, so an adapter can be built directly from a Context with no factory; get() delegates
   * here so both paths construct it alike.
   */
  public static ImagesSliderAdapter newInstance(Context context) {
    return new ImagesSliderAdapter(context);
  }
}
