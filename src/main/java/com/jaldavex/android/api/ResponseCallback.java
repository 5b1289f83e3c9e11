package com.jaldavex.android.api;

import android.util.Log;

import com.jaldavex.android.common.exception.LotteryOrderException;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one api request, passed to {@code subscribeWith} and kept by the presenter as a
 * Disposable. Callers override only the hooks they need; each hook by default hands on to the
 * next one, so exactly one overridden method of each chain is reached:
 * <ul>
 * <li>success: {@link #onSuccess} then {@link #handleSuccess}. The data is null when the
 * server answered success without data.</li>
 * <li>a server error code: {@link #onResult(int, String, Object)} then {@link #onError(String)}
 * with the server message.</li>
 * <li>errors: {@link #onError(String)}, then {@link #onFailure}, then {@link #handleError}. A
 * network failure gives {@link #MSG_NETWORK}, any other failure {@link #MSG_REQUEST_FAILED}.</li>
 * </ul>
 * {@link #onComplete()} does nothing.
 */
public abstract class ResponseCallback<T> extends DisposableObserver<T> {

    private static final String TAG = "ResponseCallback";

    public static final String MSG_NETWORK = "网络连接失败，请检查网络";
    public static final String MSG_REQUEST_FAILED = "请求失败，请稍后重试";

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ResponseCheckFunction.NoDataException) {
            onSuccess(null);
        } else if (e instanceof LotteryOrderException) {
            LotteryOrderException error = (LotteryOrderException) e;
            onResult(error.getCode(), error.getMessage(), error.getData());
        } else {
            Log.w(TAG, "request failed", e);
            String message = e instanceof IOException ? MSG_NETWORK : MSG_REQUEST_FAILED;
            onError(message);
        }
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T data) {
        handleSuccess(data);
    }

    public void handleSuccess(T data) {
    }

    /**
     * The server answered with an error code; data is whatever came with it (often null).
     */
    public void onResult(int code, String msg, Object data) {
        onError(msg);
    }

    public void onError(String msg) {
        onFailure(msg);
    }

    public void onFailure(String msg) {
        handleError(msg);
    }

    public void handleError(String msg) {
    }
}
