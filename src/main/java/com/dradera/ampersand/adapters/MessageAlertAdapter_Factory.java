/*
 * Serves MessageAlertAdapter instances through Dagger's Factory interface, building each one from
 * a Context supplied by the Provider.
 */
package com.dradera.ampersand.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageAlertAdapter_Factory implements Factory<MessageAlertAdapter> {
  private final Provider<Context> contextProvider;

  public MessageAlertAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageAlertAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static MessageAlertAdapter_Factory create(Provider<Context> contextProvider) {
    // Only stores the provider; no Context is requested and no adapter is built until get() is
    // called on the returned factory.
    return new MessageAlertAdapter_Factory(contextProvider);
  }

  public static MessageAlertAdapter newInstance(Context context) {
    return new MessageAlertAdapter(context);
  }
}
