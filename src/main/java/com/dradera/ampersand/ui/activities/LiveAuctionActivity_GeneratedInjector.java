/*
 * Declares the hook a Dagger component implements to fill a LiveAuctionActivity's injected fields.
 */
package com.dradera.ampersand.ui.activities;

public interface LiveAuctionActivity_GeneratedInjector {
  void injectLiveAuctionActivity(LiveAuctionActivity liveAuctionActivity);
}
