/*
 * Declares the one method through which a component injects a SettingsFragment's fields.
 */
package com.dradera.ampersand.ui.fragments;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
