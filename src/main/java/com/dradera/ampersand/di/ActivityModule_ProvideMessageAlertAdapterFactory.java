/*
 * Supplies MessageAlertAdapter instances to Dagger; get() resolves a Context from its provider on
 * every call and forwards it to ActivityModule.INSTANCE, keeping no adapter between calls.
 */
package com.dradera.ampersand.di;

import android.content.Context;

import com.dradera.ampersand.adapters.MessageAlertAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMessageAlertAdapterFactory implements Factory<MessageAlertAdapter> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideMessageAlertAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageAlertAdapter get() {
    return provideMessageAlertAdapter(contextProvider.get());
  }

  public static ActivityModule_ProvideMessageAlertAdapterFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideMessageAlertAdapterFactory(contextProvider);
  }

  /**
   * Because it is static, this can be called with a Context directly, without a factory instance;
   * a null result from the module throws a NullPointerException.
   */
  public static MessageAlertAdapter provideMessageAlertAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideMessageAlertAdapter(context));
  }
}
