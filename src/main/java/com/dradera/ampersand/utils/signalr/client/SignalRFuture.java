package com.dradera.ampersand.utils.signalr.client;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * A result that arrives later. It completes once, from any thread, with a value or an error;
 * done and onError callbacks added after that run at once on the adding thread.
 */
public class SignalRFuture<V> {

    private final List<Action<V>> mDoneActions = new ArrayList<>();
    private final List<ErrorCallback> mErrorCallbacks = new ArrayList<>();
    private boolean mIsDone;
    private V mResult;
    private Throwable mError;

    public void setResult(V result) {
        List<Action<V>> actions;
        synchronized (this) {
            if (mIsDone) return;
            mResult = result;
            mIsDone = true;
            actions = new ArrayList<>(mDoneActions);
            notifyAll();
        }
        for (Action<V> action : actions) action.run(result);
    }

    public void triggerError(Throwable error) {
        List<ErrorCallback> callbacks;
        synchronized (this) {
            if (mIsDone) return;
            mError = error;
            mIsDone = true;
            callbacks = new ArrayList<>(mErrorCallbacks);
            notifyAll();
        }
        for (ErrorCallback callback : callbacks) callback.onError(error);
    }

    public SignalRFuture<V> done(Action<V> action) {
        synchronized (this) {
            if (!mIsDone) {
                mDoneActions.add(action);
                return this;
            }
            if (mError != null) return this;
        }
        action.run(mResult);
        return this;
    }

    public SignalRFuture<V> onError(ErrorCallback errorCallback) {
        synchronized (this) {
            if (!mIsDone) {
                mErrorCallbacks.add(errorCallback);
                return this;
            }
            if (mError == null) return this;
        }
        errorCallback.onError(mError);
        return this;
    }

    /**
     * Waits without a time limit. A failed future throws ExecutionException holding its error.
     */
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (!mIsDone) wait();
        if (mError != null) throw new ExecutionException(mError);
        return mResult;
    }
}
