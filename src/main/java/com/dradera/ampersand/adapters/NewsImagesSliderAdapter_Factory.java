/*
 * Supplies NewsImagesSliderAdapter instances to Dagger, constructing each from a Context obtained
 * from the stored Provider at get() time.
 */
package com.dradera.ampersand.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsImagesSliderAdapter_Factory implements Factory<NewsImagesSliderAdapter> {
  private final Provider<Context> contextProvider;

  public NewsImagesSliderAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsImagesSliderAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static NewsImagesSliderAdapter_Factory create(Provider<Context> contextProvider) {
    return new NewsImagesSliderAdapter_Factory(contextProvider);
  }

  /**
   * Static, so a caller with a Context already in hand can skip the factory; get() routes through
   * here so both paths build it identically.
   */
  public static NewsImagesSliderAdapter newInstance(Context context) {
    return new NewsImagesSliderAdapter(context);
  }
}
