/*
 * Declares the hook a Dagger component implements to fill a SignUpActivity's injected fields.
 */
package com.dradera.ampersand.ui.activities;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
