package com.dradera.ampersand.utils.signalr.client;

import com.google.gson.JsonElement;

/**
 * Gets each element of a received frame's "M" array, hub events included.
 */
public interface MessageReceivedHandler {
    void onMessageReceived(JsonElement json);
}
