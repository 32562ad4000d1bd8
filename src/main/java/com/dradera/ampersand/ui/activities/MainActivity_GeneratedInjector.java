/*
 * Declares the hook a Dagger component implements to fill a MainActivity's injected fields.
 */
package com.dradera.ampersand.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
