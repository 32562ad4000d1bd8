/*
 * Supplies a LoadingDialog from FragmentModule.INSTANCE with no inputs, so a single stateless
 * factory instance serves all callers.
 */
package com.dradera.ampersand.di;

import com.dradera.ampersand.ui.dialogs.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideLoadingDialogFactory implements Factory<LoadingDialog> {
  @Override
  public LoadingDialog get() {
    return provideLoadingDialog();
  }

  public static FragmentModule_ProvideLoadingDialogFactory create() {
    // InstanceHolder is initialized lazily on first use, and JVM class initialization makes that
    // one-time creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static LoadingDialog provideLoadingDialog() {
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideLoadingDialog());
  }

  private static final class InstanceHolder {
    private static final FragmentModule_ProvideLoadingDialogFactory INSTANCE = new FragmentModule_ProvideLoadingDialogFactory();
  }
}
