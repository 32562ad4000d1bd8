/*
 * Declares the one method through which a component injects a FavouriteFragment's fields.
 */
package com.dradera.ampersand.ui.fragments;

public interface FavouriteFragment_GeneratedInjector {
  void injectFavouriteFragment(FavouriteFragment favouriteFragment);
}
