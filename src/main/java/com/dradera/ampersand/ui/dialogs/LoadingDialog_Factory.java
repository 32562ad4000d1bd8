/*
 * Supplies LoadingDialog objects to Dagger through one shared factory that builds a new dialog on
 * every get call.
 */
package com.dradera.ampersand.ui.dialogs;

import dagger.internal.Factory;

public final class LoadingDialog_Factory implements Factory<LoadingDialog> {
  @Override
  public LoadingDialog get() {
    return newInstance();
  }

  public static LoadingDialog_Factory create() {
    // Every call returns the same factory, created once when the nested holder class is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static LoadingDialog newInstance() {
    return new LoadingDialog();
  }

  private static final class InstanceHolder {
    private static final LoadingDialog_Factory INSTANCE = new LoadingDialog_Factory();
  }
}
