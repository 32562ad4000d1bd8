/*
 * Declares the hook a Dagger component implements to fill a LotItemDetailActivity's injected
 * fields.
 */
package com.dradera.ampersand.ui.activities;

public interface LotItemDetailActivity_GeneratedInjector {
  void injectLotItemDetailActivity(LotItemDetailActivity lotItemDetailActivity);
}
