package com.dradera.ampersand.utils.signalr.client;

/**
 * Receives the connection's log lines.
 */
public interface Logger {
    void log(String message, LogLevel level);
}
