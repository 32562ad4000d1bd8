/*
 * Implements the HTTP transport with OkHttp. negotiate, send and abort share one helper that turns
 * an enqueued call into a SignalRFuture, which fails on network errors and on non-2xx answers.
 * start builds a client with the caller's read timeout and keeps the stream call in a field so
 * that stop can cancel it from another thread. A reader thread parses the event stream and passes
 * each event's data to onData. Whatever ends the stream, whether the end of the body, an HTTP
 * error, a timeout, cancellation or an exception from onData, is reported once through onClosed.
 */
package com.dradera.ampersand.utils.signalr.client.transport;

import com.dradera.ampersand.utils.signalr.client.Action;
import com.dradera.ampersand.utils.signalr.client.ErrorCallback;
import com.dradera.ampersand.utils.signalr.client.LogLevel;
import com.dradera.ampersand.utils.signalr.client.Logger;
import com.dradera.ampersand.utils.signalr.client.SignalRFuture;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Server-sent events over OkHttp: the stream is read on its own daemon thread, requests are
 * enqueued so no caller thread blocks on the network.
 */
public class ServerSentEventsTransport implements ClientTransport {

    /**
     * One client for all instances. start derives its client with newBuilder, which in OkHttp
     * shares the connection pool and dispatcher, so the stream differs from the other requests
     * only in its read timeout.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Logger mLogger;
    /**
     * Volatile because start writes it on the caller's thread and stop may read it on another.
     * Only the latest stream is held, so after a second start, stop cancels only that one.
     */
    private volatile Call mStream;

    public ServerSentEventsTransport(Logger logger) {
        mLogger = logger;
    }

    @Override
    public String getName() {
        return "serverSentEvents";
    }

    @Override
    public SignalRFuture<String> negotiate(String url) {
        return request(new Request.Builder().url(url).get().build());
    }

    @Override
    public SignalRFuture<String> send(String url, String data) {
        return request(new Request.Builder().url(url).post(new FormBody.Builder().add("data", data).build()).build());
    }

    @Override
    public void abort(String url) {
        // OkHttp needs a body for a POST, so an empty form is sent. The returned future is
        // dropped, which is why abort never waits for the answer.
        request(new Request.Builder().url(url).post(new FormBody.Builder().build()).build());
    }

    @Override
    public void start(String url, long readTimeoutMillis, Action<String> onData, ErrorCallback onClosed) {
        // In OkHttp a read timeout of 0 means no limit. Otherwise a silent stream fails with a
        // timeout exception, which reaches onClosed through the catch below.
        Call call = CLIENT.newBuilder().readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS).build()
                .newCall(new Request.Builder().url(url).header("Accept", "text/event-stream").build());
        mStream = call;
        Thread reader = new Thread(() -> {
            Throwable reason;
            // execute blocks only this reader thread. The try-with-resources closes the response
            // on every path out of the loop.
            try (Response response = call.execute()) {
                // Thrown so that a refused connect takes the same closing path as every other
                // failure.
                if (!response.isSuccessful()) throw new IOException("connect answered HTTP " + response.code());
                BufferedSource source = response.body().source();
                StringBuilder data = new StringBuilder();
                String line;
                // An event is its "data:" lines up to a blank line; other fields and comments are skipped.
                while ((line = source.readUtf8Line()) != null) {
                    if (line.isEmpty()) {
                        // A blank line ends an event, but an event without data lines is not
                        // dispatched. The buffer is cleared either way.
                        if (data.length() > 0) onData.run(data.toString());
                        data.setLength(0);
                    } else if (line.startsWith("data:")) {
                        if (data.length() > 0) data.append('\n');
                        // Example: "data: {\"C\":1}" loses 6 characters and gives {"C":1}, while
                        // "data:x" loses 5 and gives x. The lines "data: a" and "data: b" followed
                        // by a blank line give "a\nb".
                        data.append(line.startsWith("data: ") ? line.substring(6) : line.substring(5));
                    }
                }
                // A normal end of the body is still reported as a closure. Data after the last
                // blank line is never dispatched.
                reason = new IOException("stream ended");
            } catch (Throwable e) {
                reason = e;
            }
            log("stream closed: " + reason, LogLevel.Information);
            onClosed.onError(reason);
        }, "signalr-sse");
        // A daemon thread, so an open stream does not keep the JVM alive.
        reader.setDaemon(true);
        reader.start();
    }

    @Override
    public void stop() {
        Call stream = mStream;
        // Cancelling makes the blocked read throw on the reader thread, so onClosed still runs
        // after stop.
        if (stream != null) stream.cancel();
    }

    private SignalRFuture<String> request(Request request) {
        SignalRFuture<String> future = new SignalRFuture<>();
        log(request.method() + " " + request.url(), LogLevel.Verbose);
        // The callbacks run on OkHttp's dispatcher threads, so the future completes there and not
        // on the caller's thread.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                future.triggerError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // body.string() reads the whole body. On failure the message names only the
                    // encoded path, for example "/signalr/send answered HTTP 500".
                    if (response.isSuccessful()) future.setResult(body.string());
                    else future.triggerError(new IOException(request.url().encodedPath() + " answered HTTP " + response.code()));
                } catch (IOException e) {
                    future.triggerError(e);
                }
            }
        });
        return future;
    }

    private void log(String message, LogLevel level) {
        if (mLogger != null) mLogger.log(message, level);
    }
}
