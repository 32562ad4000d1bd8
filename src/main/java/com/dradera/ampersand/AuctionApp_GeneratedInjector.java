/*
 * SingletonC implements this interface, so the root component supplies injectAuctionApp.
 */
package com.dradera.ampersand;

public interface AuctionApp_GeneratedInjector {
  void injectAuctionApp(AuctionApp auctionApp);
}
