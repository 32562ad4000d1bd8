/*
 * Registers GlobalViewModel with Hilt's view-model map through two Dagger modules. One binds the
 * instance under its fully qualified class name, and the other adds that same name to the key set.
 */
package com.dradera.ampersand.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GlobalViewModel_HiltModules {
  private GlobalViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dradera.ampersand.viewmodels.GlobalViewModel")
    public abstract ViewModel binds(GlobalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dradera.ampersand.viewmodels.GlobalViewModel";
    }
  }
}
