package com.dradera.ampersand.utils.signalr.client;

/**
 * Runs with the value a future completed with.
 */
public interface Action<V> {
    void run(V obj);
}
