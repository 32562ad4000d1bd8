package com.dradera.ampersand.utils.signalr.client.hubs;

/**
 * Handler of a hub event that carries one argument.
 */
public interface SubscriptionHandler1<E1> {
    void run(E1 p1);
}
