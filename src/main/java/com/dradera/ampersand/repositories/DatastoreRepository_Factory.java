/*
 * Builds DatastoreRepository objects for Dagger: get() asks the stored Context provider for a
 * Context on each call and hands it to newInstance, so every get() yields a separate repository.
 */
package com.dradera.ampersand.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatastoreRepository_Factory implements Factory<DatastoreRepository> {
  private final Provider<Context> contextProvider;

  public DatastoreRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatastoreRepository get() {
    return newInstance(contextProvider.get());
  }

  public static DatastoreRepository_Factory create(Provider<Context> contextProvider) {
    return new DatastoreRepository_Factory(contextProvider);
  }

  /**
   * Constructs from a Context that has already been resolved, skipping the provider entirely.
   */
  public static DatastoreRepository newInstance(Context context) {
    return new DatastoreRepository(context);
  }
}
