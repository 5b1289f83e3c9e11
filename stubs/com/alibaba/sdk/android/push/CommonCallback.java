package com.alibaba.sdk.android.push;

/**
 * Stand-in for the Aliyun push SDK's CommonCallback, with no real service behind it. It is the
 * result callback of {@link CloudPushService#register}: the stand-in service calls
 * {@link #onFailed} because no device is ever registered.
 */
public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
