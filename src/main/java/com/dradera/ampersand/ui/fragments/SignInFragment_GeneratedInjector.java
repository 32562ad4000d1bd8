/*
 * Declares the one method through which a component injects a SignInFragment's fields.
 */
package com.dradera.ampersand.ui.fragments;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
