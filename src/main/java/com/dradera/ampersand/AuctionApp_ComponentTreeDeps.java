/*
 * Empty marker class with no members and no state of its own.
 */
package com.dradera.ampersand;

public final class AuctionApp_ComponentTreeDeps {
}
