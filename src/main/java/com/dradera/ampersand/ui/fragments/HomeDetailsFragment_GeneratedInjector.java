/*
 * Declares the one method through which a component injects a HomeDetailsFragment's fields.
 */
package com.dradera.ampersand.ui.fragments;

public interface HomeDetailsFragment_GeneratedInjector {
  void injectHomeDetailsFragment(HomeDetailsFragment homeDetailsFragment);
}
