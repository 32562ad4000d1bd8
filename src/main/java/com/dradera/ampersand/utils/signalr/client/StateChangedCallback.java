package com.dradera.ampersand.utils.signalr.client;

/**
 * Called on every change of the connection state, on the thread that caused it.
 */
public interface StateChangedCallback {
    void stateChanged(ConnectionState oldState, ConnectionState newState);
}
