/*
 * Declares the one method through which a component injects a HomeFragment's fields.
 */
package com.dradera.ampersand.ui.fragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
