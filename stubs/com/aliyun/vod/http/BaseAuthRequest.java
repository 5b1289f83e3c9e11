package com.aliyun.vod.http;

import android.content.Context;

/**
 * Stand-in for the Aliyun VOD SDK's BaseAuthRequest (a request for a play credential), with no
 * real service behind it. {@link #start()} runs {@link #requestPlayAuth()} on the calling thread
 * (the stand-in does no I/O, so there is nothing to wait for); the subclass reports through
 * {@link #onSuccess} or {@link #onFailed}, which pass the result to the callback.
 */
public abstract class BaseAuthRequest {

    protected volatile boolean wantStop = false;

    private final AuthCallback<String> callback;
    private int timeout;

    public BaseAuthRequest(Context context, AuthCallback<String> callback) {
        this.callback = callback;
    }

    public abstract void requestPlayAuth();

    public abstract void stopInner();

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void start() {
        requestPlayAuth();
    }

    /**
     * Marks the request stopped and lets the subclass abort what it is doing.
     */
    public void release() {
        wantStop = true;
        stopInner();
    }

    protected void onSuccess(String playAuth, String requestId) {
        if (callback != null) {
            callback.onSuccess(playAuth, requestId);
        }
    }

    protected void onFailed(int code, String message, String requestId) {
        if (callback != null) {
            callback.onFailed(code, message, requestId);
        }
    }

    public interface AuthCallback<T> {
        void onFailed(int code, String message, String requestId);

        void onSuccess(T result, String requestId);
    }
}
