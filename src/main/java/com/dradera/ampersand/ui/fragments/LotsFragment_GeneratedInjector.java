/*
 * Declares the one method through which a component injects a LotsFragment's fields.
 */
package com.dradera.ampersand.ui.fragments;

public interface LotsFragment_GeneratedInjector {
  void injectLotsFragment(LotsFragment lotsFragment);
}
