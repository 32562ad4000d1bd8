/*
 * Creates MessageAuctionerAdapter objects on demand for Dagger, with the Context for each coming
 * from the Provider held in the factory.
 */
package com.dradera.ampersand.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageAuctionerAdapter_Factory implements Factory<MessageAuctionerAdapter> {
  private final Provider<Context> contextProvider;

  public MessageAuctionerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageAuctionerAdapter get() {
    // The provider is consulted on every call, and a new adapter is returned each time with no
    // reuse of earlier ones.
    return newInstance(contextProvider.get());
  }

  public static MessageAuctionerAdapter_Factory create(Provider<Context> contextProvider) {
    return new MessageAuctionerAdapter_Factory(contextProvider);
  }

  public static MessageAuctionerAdapter newInstance(Context context) {
    return new MessageAuctionerAdapter(context);
  }
}
