package com.dradera.ampersand.utils.signalr.client;

/**
 * Life cycle of a connection: Connecting from start() until the stream says "initialized".
 */
public enum ConnectionState {
    Connecting,
    Connected,
    Disconnected
}
