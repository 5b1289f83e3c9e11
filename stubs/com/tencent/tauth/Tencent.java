package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the QQ open SDK's Tencent (QQ login and share), with no real service behind it:
 * there is no QQ app to hand a request to. There is never a session ({@link #isSessionValid()}
 * is false, {@link #getOpenId()} null), and {@link #login} and {@link #shareToQQ} call
 * {@link IUiListener#onError} at once, on the calling thread, with a {@link UiError} whose code
 * is {@link #ERROR_NO_QQ}. No activity result ever comes back, so the onActivityResult methods
 * handle nothing and return false.
 */
public class Tencent {

    public static final int ERROR_NO_QQ = -1;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return false;
    }

    public String getOpenId() {
        return null;
    }

    /**
     * @return 0; the result goes to {@code listener}
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        reportNoQq(listener, "login");
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportNoQq(listener, "share");
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
                                               IUiListener listener) {
        return false;
    }

    private void reportNoQq(IUiListener listener, String action) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NO_QQ, "QQ is not available: this build has no QQ open SDK",
                    action + " not done (app id " + appId + ")"));
        }
    }
}
