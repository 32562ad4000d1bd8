package com.dradera.ampersand.utils.signalr.client;

/**
 * How much a log line matters, from failures down to every frame.
 */
public enum LogLevel {
    Critical,
    Information,
    Verbose
}
