package com.dradera.ampersand.utils.signalr.client;

/**
 * Runs with the error a future failed with.
 */
public interface ErrorCallback {
    void onError(Throwable error);
}
