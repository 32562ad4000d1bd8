/*
 * Supplies the GlobalViewModel key string to Dagger through one shared factory whose get()
 * delegates to KeyModule.provide.
 */
package com.dradera.ampersand.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GlobalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class creates the single instance on first access, relying on the JVM's
    // thread-safe class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GlobalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GlobalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
