package com.dradera.ampersand.utils.signalr.client.transport;

import com.dradera.ampersand.utils.signalr.client.Action;
import com.dradera.ampersand.utils.signalr.client.ErrorCallback;
import com.dradera.ampersand.utils.signalr.client.SignalRFuture;

/**
 * The HTTP side of a connection: the connection builds the URLs, the transport moves the data.
 */
public interface ClientTransport {

    /** The value of the "transport" query parameter. */
    String getName();

    /** GET of the negotiate URL; completes with the response body. */
    SignalRFuture<String> negotiate(String url);

    /**
     * Opens the stream of the connect URL. onData gets each event's data, onClosed the reason the
     * stream ended. A stream silent for longer than readTimeoutMillis (0 = no limit) ends.
     */
    void start(String url, long readTimeoutMillis, Action<String> onData, ErrorCallback onClosed);

    /** POST of the form field data=...; completes with the response body. */
    SignalRFuture<String> send(String url, String data);

    /** Tells the server the connection is over; the answer is not awaited. */
    void abort(String url);

    /** Closes the stream without telling the server. */
    void stop();
}
