/*
 * Supplies a LoadingDialog from ActivityModule.INSTANCE without any inputs, so one stateless
 * factory instance can serve every caller.
 */
package com.dradera.ampersand.di;

import com.dradera.ampersand.ui.dialogs.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLoadingDialogFactory implements Factory<LoadingDialog> {
  @Override
  public LoadingDialog get() {
    return provideLoadingDialog();
  }

  public static ActivityModule_ProvideLoadingDialogFactory create() {
    // The holder class is initialized only on first access to INSTANCE, and the JVM does that once
    // and thread-safely, which gives a lazy shared singleton.
    return InstanceHolder.INSTANCE;
  }

  public static LoadingDialog provideLoadingDialog() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideLoadingDialog());
  }

  private static final class InstanceHolder {
    private static final ActivityModule_ProvideLoadingDialogFactory INSTANCE = new ActivityModule_ProvideLoadingDialogFactory();
  }
}
