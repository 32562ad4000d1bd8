/*
 * Runs one SignalR 1.3 client session over a ClientTransport supplied by the caller. start
 * negotiates, checks the protocol version, stores the connection id and token, arms a connect
 * timer and opens the stream. onData then completes the start on "initialized" and routes results
 * by id, and other messages to the handler and the hub proxies. invoke registers a callback under
 * a fresh id before sending, and close fails both the start future and every pending callback.
 */
package com.dradera.ampersand.utils.signalr.client.hubs;

import com.dradera.ampersand.utils.signalr.client.Action;
import com.dradera.ampersand.utils.signalr.client.ConnectionState;
import com.dradera.ampersand.utils.signalr.client.LogLevel;
import com.dradera.ampersand.utils.signalr.client.Logger;
import com.dradera.ampersand.utils.signalr.client.MessageReceivedHandler;
import com.dradera.ampersand.utils.signalr.client.SignalRFuture;
import com.dradera.ampersand.utils.signalr.client.StateChangedCallback;
import com.dradera.ampersand.utils.signalr.client.transport.ClientTransport;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A connection speaking SignalR protocol 1.3: negotiate, then one event stream from the server
 * and a POST per message to it. Raw messages go to the received handler; those naming a hub ("H")
 * also go to that hub's proxy. Hub method results come back by callback id ("I").
 */
public class HubConnection {

    /**
     * Sent as clientProtocol on every request, and required to come back unchanged in the
     * negotiate answer.
     */
    private static final String PROTOCOL_VERSION = "1.3";

    private final Gson mGson = new Gson();
    private final String mUrl;
    private final String mQueryString;
    private final Logger mLogger;
    /**
     * Keyed by the lower-cased hub name; these keys are also the names sent in connectionData.
     */
    private final Map<String, HubProxy> mHubs = new ConcurrentHashMap<>();
    /**
     * Holds pending invocation results by id. onResult removes an entry before running it, so each
     * callback runs at most once.
     */
    private final Map<String, Action<JsonObject>> mCallbacks = new ConcurrentHashMap<>();
    /**
     * Starts at 0; after Integer.MAX_VALUE invocations it wraps to negative ids.
     */
    private final AtomicInteger mCallbackId = new AtomicInteger();
    /**
     * Set by the first stop() that has a token and never cleared, so at most one abort request is
     * sent per connection object.
     */
    private final AtomicBoolean mIsAborted = new AtomicBoolean();
    private volatile ConnectionState mState = ConnectionState.Disconnected;
    private volatile String mConnectionId;
    private volatile String mConnectionToken;
    private volatile ClientTransport mTransport;
    private volatile StateChangedCallback mOnStateChanged;
    private volatile MessageReceivedHandler mOnReceived;
    /**
     * Holds the future of the latest start(); the connect timer compares against it so that timers
     * from earlier starts are ignored.
     */
    private volatile SignalRFuture<Void> mStartFuture;

    /**
     * With useDefaultUrl the endpoint is url + "/signalr", else url itself.
     */
    public HubConnection(String url, String queryString, boolean useDefaultUrl, Logger logger) {
        String endpoint = url.endsWith("/") ? url : url + "/";
        mUrl = useDefaultUrl ? endpoint + "signalr/" : endpoint;
        mQueryString = queryString;
        mLogger = logger;
    }

    public String getUrl() {
        return mUrl;
    }

    public Logger getLogger() {
        return mLogger;
    }

    public ConnectionState getState() {
        return mState;
    }

    public String getConnectionId() {
        return mConnectionId;
    }

    /** Proxies must be created before start(), as the server is told the hubs when connecting. */
    public HubProxy createHubProxy(String hubName) {
        // Names that differ only in case return the same proxy, which keeps the spelling from the
        // first call.
        return mHubs.computeIfAbsent(hubName.toLowerCase(Locale.ROOT), key -> new HubProxy(this, hubName));
    }

    public void stateChanged(StateChangedCallback callback) {
        mOnStateChanged = callback;
    }

    public void received(MessageReceivedHandler handler) {
        mOnReceived = handler;
    }

    /**
     * Completes when the server's stream says "initialized", fails if negotiate or the stream fails
     * first.
     */
    public SignalRFuture<Void> start(ClientTransport transport) {
        SignalRFuture<Void> future = new SignalRFuture<>();
        // The future and transport are stored before the state turns Connecting, so send() and
        // onData already see them once that state is visible.
        mStartFuture = future;
        mTransport = transport;
        changeState(ConnectionState.Connecting);
        // No token exists yet, so negotiate carries only the protocol, the hub list and the extra
        // query.
        transport.negotiate(mUrl + "negotiate?" + query(false)).done(body -> {
            try {
                JsonObject negotiation = JsonParser.parseString(body).getAsJsonObject();
                String version = negotiation.get("ProtocolVersion").getAsString();
                // Throwing here lands in the catch below, which closes the connection and fails
                // the start.
                if (!PROTOCOL_VERSION.equals(version)) throw new IOException("unsupported protocol version " + version);
                mConnectionId = negotiation.get("ConnectionId").getAsString();
                mConnectionToken = negotiation.get("ConnectionToken").getAsString();
                // KeepAliveTimeout is in seconds: 20 gives 40000 ms, and a missing or null value
                // gives 0, which is passed on as it is.
                JsonElement keepAlive = negotiation.get("KeepAliveTimeout");
                // The stream counts as lost after twice the keep-alive timeout without data.
                long readTimeout = keepAlive == null || keepAlive.isJsonNull() ? 0 : (long) (keepAlive.getAsDouble() * 2000);
                log("negotiated connection " + mConnectionId, LogLevel.Information);
                // A stream that does not say "initialized" within the negotiated TransportConnectTimeout fails the start.
                JsonElement connectTimeout = negotiation.get("TransportConnectTimeout");
                // TransportConnectTimeout is in seconds: 5 gives 5000 ms, and a missing or null
                // value also falls back to 5000.
                long connectMillis = connectTimeout == null || connectTimeout.isJsonNull() ? 5000 : (long) (connectTimeout.getAsDouble() * 1000);
                // Each start gets its own daemon timer, and its task cancels the timer after
                // firing once.
                Timer timer = new Timer(true);
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        if (mState == ConnectionState.Connecting && mStartFuture == future) onClosed(new TimeoutException("The transport did not connect in time"));
                    }
                }, connectMillis);
                transport.start(mUrl + "connect?" + query(true), readTimeout, this::onData, this::onClosed);
            } catch (Exception e) {
                // Missing fields, bad JSON and a failed negotiate all end the start in the same
                // way.
                onClosed(e);
            }
        }).onError(this::onClosed);
        return future;
    }

    /**
     * Sends data as it is, once connected when called while connecting; a result in the answer ("I")
     * is handled like one from the stream.
     */
    public SignalRFuture<Void> send(String data) {
        SignalRFuture<Void> future = new SignalRFuture<>();
        ClientTransport transport = mTransport;
        // Sending before any start, or after the connection has closed, fails at once.
        if (transport == null || mState == ConnectionState.Disconnected) {
            future.triggerError(new IllegalStateException("The connection is not started"));
            return future;
        }
        if (mState == ConnectionState.Connecting) {
            // While connecting, the send is retried after start completes, and it fails along with
            // the start if the start fails.
            mStartFuture.done(started -> send(data).done(future::setResult).onError(future::triggerError)).onError(future::triggerError);
            return future;
        }
        log("send " + data, LogLevel.Verbose);
        transport.send(mUrl + "send?" + query(true), data).done(body -> {
            try {
                // An empty answer body counts as carrying no result.
                JsonElement answer = body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
                if (answer.isJsonObject() && answer.getAsJsonObject().has("I")) onResult(answer.getAsJsonObject());
            } catch (RuntimeException e) {
                log("bad send answer " + body + ": " + e, LogLevel.Critical);
            }
            // A malformed answer is only logged; the send future fails only when the transport
            // send itself fails.
            future.setResult(null);
        }).onError(future::triggerError);
        return future;
    }

    /** Tells the server and closes. */
    public void stop() {
        ClientTransport transport = mTransport;
        // Abort needs the token from negotiate; without one, only the local close runs.
        if (transport != null && mConnectionToken != null && mIsAborted.compareAndSet(false, true)) {
            transport.abort(mUrl + "abort?" + query(true));
        }
        disconnect();
    }

    /** Closes the stream; pending starts and invocations fail. */
    public void disconnect() {
        close(new IOException("The connection was closed"));
    }

    <E> SignalRFuture<E> invoke(String hubName, String method, Object[] args, Class<E> resultClass) {
        SignalRFuture<E> future = new SignalRFuture<>();
        // The first invocation gets id "0", and the next one "1".
        String id = String.valueOf(mCallbackId.getAndIncrement());
        JsonArray arguments = new JsonArray();
        // Null args are sent as an empty "A" array.
        if (args != null) for (Object arg : args) arguments.add(mGson.toJsonTree(arg));
        JsonObject invocation = new JsonObject();
        invocation.addProperty("H", hubName);
        invocation.addProperty("M", method);
        invocation.add("A", arguments);
        invocation.addProperty("I", id);
        // Registered before sending, so a result that arrives in the send answer or on the stream
        // finds it.
        mCallbacks.put(id, result -> {
            if (result.has("E") && !result.get("E").isJsonNull()) {
                future.triggerError(new Exception(result.get("E").getAsString()));
            } else {
                JsonElement value = result.get("R");
                // With no resultClass, or with a missing or null "R", the result is null;
                // otherwise Gson maps "R" to resultClass.
                future.setResult(resultClass == null || value == null || value.isJsonNull() ? null : mGson.fromJson(value, resultClass));
            }
        });
        send(invocation.toString()).onError(error -> {
            // Fails the future only if the callback is still pending, so a result or a close that
            // got there first wins.
            if (mCallbacks.remove(id) != null) future.triggerError(error);
        });
        return future;
    }

    private void onData(String data) {
        try {
            if ("initialized".equals(data)) {
                if (mState == ConnectionState.Connecting) changeState(ConnectionState.Connected);
                // A repeated "initialized" is ignored, because the start future completes only
                // once.
                mStartFuture.setResult(null);
                return;
            }
            log("received " + data, LogLevel.Verbose);
            JsonElement frame = JsonParser.parseString(data);
            // Arrays and plain values are ignored, and an object with neither "I" nor an "M" array
            // does nothing.
            if (!frame.isJsonObject()) return;
            JsonObject object = frame.getAsJsonObject();
            if (object.has("I")) {
                onResult(object);
            } else if (object.has("M") && object.get("M").isJsonArray()) {
                for (JsonElement message : object.getAsJsonArray("M")) onMessage(message);
            }
        } catch (RuntimeException e) {
            // A bad frame is logged and skipped, and the connection stays open.
            log("failed to handle " + data + ": " + e, LogLevel.Critical);
        }
    }

    private void onMessage(JsonElement message) {
        MessageReceivedHandler handler = mOnReceived;
        // The handler sees each message before any hub dispatch, hub messages included.
        if (handler != null) handler.onMessageReceived(message);
        if (!message.isJsonObject() || !message.getAsJsonObject().has("H")) return;
        JsonObject invocation = message.getAsJsonObject();
        HubProxy hub = mHubs.get(invocation.get("H").getAsString().toLowerCase(Locale.ROOT));
        if (hub != null) {
            // A message without "A" reaches the hub with an empty argument array.
            hub.onEvent(invocation.get("M").getAsString(), invocation.has("A") ? invocation.getAsJsonArray("A") : new JsonArray());
        }
    }

    private void onResult(JsonObject result) {
        Action<JsonObject> callback = mCallbacks.remove(result.get("I").getAsString());
        if (callback != null) callback.run(result);
    }

    private void onClosed(Throwable reason) {
        // Repeated failure reports after disconnecting are ignored; disconnect() calls close
        // directly and so skips this check.
        if (mState == ConnectionState.Disconnected) return;
        log("connection lost: " + reason, LogLevel.Critical);
        close(reason);
    }

    private void close(Throwable reason) {
        ClientTransport transport = mTransport;
        if (transport != null) transport.stop();
        changeState(ConnectionState.Disconnected);
        SignalRFuture<Void> start = mStartFuture;
        // Has no effect when the start has already completed or failed.
        if (start != null) start.triggerError(reason);
        JsonObject error = new JsonObject();
        // String.valueOf turns a null message into "null".
        error.addProperty("E", String.valueOf(reason.getMessage()));
        // One error object is reused, with its "I" overwritten for each id. onResult removes each
        // entry, which the concurrent map's key view tolerates during iteration.
        for (String id : mCallbacks.keySet()) {
            error.addProperty("I", id);
            onResult(error);
        }
    }

    private void changeState(ConnectionState newState) {
        ConnectionState oldState;
        // Swapping under the lock gives concurrent changes distinct old states. The callback runs
        // outside the lock and only for a real change, such as Disconnected to Connecting.
        synchronized (this) {
            oldState = mState;
            mState = newState;
        }
        StateChangedCallback callback = mOnStateChanged;
        if (oldState != newState && callback != null) callback.stateChanged(oldState, newState);
    }

    private String query(boolean withConnection) {
        JsonArray hubs = new JsonArray();
        for (String name : mHubs.keySet()) {
            JsonObject hub = new JsonObject();
            hub.addProperty("name", name);
            hubs.add(hub);
        }
        StringBuilder query = new StringBuilder("clientProtocol=" + PROTOCOL_VERSION);
        if (withConnection) {
            // Needs a transport, plus the token and id from negotiate; the request names the
            // transport by getName().
            query.append("&transport=").append(mTransport.getName())
                    .append("&connectionToken=").append(encode(mConnectionToken))
                    .append("&connectionId=").append(encode(mConnectionId));
        }
        // For example, a single hub "chat" is sent as the encoded form of [{"name":"chat"}].
        query.append("&connectionData=").append(encode(hubs.toString()));
        // The extra query string is appended unencoded, so callers must encode it themselves.
        if (mQueryString != null && !mQueryString.isEmpty()) query.append('&').append(mQueryString);
        return query.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
    }

    private void log(String message, LogLevel level) {
        // Without a logger, messages are dropped.
        if (mLogger != null) mLogger.log(message, level);
    }
}
