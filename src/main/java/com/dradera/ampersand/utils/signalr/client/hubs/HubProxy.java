package com.dradera.ampersand.utils.signalr.client.hubs;

import com.dradera.ampersand.utils.signalr.client.Action;
import com.dradera.ampersand.utils.signalr.client.SignalRFuture;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One hub of a HubConnection: invokes its server methods and dispatches its events. Event names
 * match without regard to case.
 */
public class HubProxy {

    private final Gson mGson = new Gson();
    private final HubConnection mConnection;
    private final String mHubName;
    private final Map<String, List<Action<JsonArray>>> mSubscriptions = new ConcurrentHashMap<>();

    HubProxy(HubConnection connection, String hubName) {
        mConnection = connection;
        mHubName = hubName;
    }

    /**
     * Calls handler with the event's first argument, read as parameter1.
     */
    public <E1> void on(String eventName, SubscriptionHandler1<E1> handler, Class<E1> parameter1) {
        mSubscriptions.computeIfAbsent(eventName.toLowerCase(Locale.ROOT), key -> new CopyOnWriteArrayList<>())
                .add(args -> handler.run(args.size() > 0 ? mGson.fromJson(args.get(0), parameter1) : null));
    }

    public SignalRFuture<Void> invoke(String method, Object... args) {
        return invoke((Class<Void>) null, method, args);
    }

    /**
     * The future completes with the method's result read as resultClass, or fails with the hub's
     * error.
     */
    public <E> SignalRFuture<E> invoke(Class<E> resultClass, String method, Object... args) {
        return mConnection.invoke(mHubName, method, args, resultClass);
    }

    void onEvent(String eventName, JsonArray args) {
        List<Action<JsonArray>> handlers = mSubscriptions.get(eventName.toLowerCase(Locale.ROOT));
        if (handlers != null) for (Action<JsonArray> handler : handlers) handler.run(args);
    }
}
