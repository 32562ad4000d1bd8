/*
 * Supplies ImagesSliderAdapter instances to Dagger: each get() pulls a Context from the stored
 * provider and hands it to ActivityModule.INSTANCE through the static provide method, with no
 * result kept between calls.
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.adapters.ImagesSliderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideImageSliderAdapterFactory implements Factory<ImagesSliderAdapter> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideImageSliderAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImagesSliderAdapter get() {
    return provideImageSliderAdapter(contextProvider.get());
  }

  public static ActivityModule_ProvideImageSliderAdapterFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideImageSliderAdapterFactory(contextProvider);
  }

  public static ImagesSliderAdapter provideImageSliderAdapter(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // broken provider method fails at injection time.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideImageSliderAdapter(context));
  }
}
