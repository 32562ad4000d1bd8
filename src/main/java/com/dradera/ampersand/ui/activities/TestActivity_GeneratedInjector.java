/*
 * Declares the hook a Dagger component implements to fill a TestActivity's injected fields.
 */
package com.dradera.ampersand.ui.activities;

public interface TestActivity_GeneratedInjector {
  void injectTestActivity(TestActivity testActivity);
}
