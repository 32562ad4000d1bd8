/*
 * Supplies MessageAuctionerAdapter instances to Dagger, resolving a Context from the stored
 * provider at each get() and passing it to ActivityModule.INSTANCE through the static provide
 * method.
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.adapters.MessageAuctionerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMessageAuctionerAdapterFactory implements Factory<MessageAuctionerAdapter> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideMessageAuctionerAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageAuctionerAdapter get() {
    // The Context is looked up per call, not at construction, so the provider is not touched until
    // an adapter is actually requested.
    return provideMessageAuctionerAdapter(contextProvider.get());
  }

  public static ActivityModule_ProvideMessageAuctionerAdapterFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideMessageAuctionerAdapterFactory(contextProvider);
  }

  public static MessageAuctionerAdapter provideMessageAuctionerAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideMessageAuctionerAdapter(context));
  }
}
