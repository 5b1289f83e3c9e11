package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the QQ open SDK's Tencent (QQ login and share), with no real service behind it:
 * there is no QQ app to hand a request to, so each request completes as if the user had agreed in
 * QQ. The QQ account is one per process, with an openid made once (32 hex digits, as QQ gives one
 * per app and account).
 * <p>
 * {@link #login} hands the listener's {@link IUiListener#onComplete} a JSONObject as the SDK does
 * (ret 0, openid, access_token, expires_in, msg), with a new access token
 * each time, and from then on this instance has a session ({@link #isSessionValid()},
 * {@link #getOpenId()}). {@link #shareToQQ} (to a chat, or to Qzone with cflag 1) hands
 * onComplete a JSONObject with ret 0. Both answer on the main thread after the call returns, as
 * when QQ hands back to the app. No activity result ever comes back, so the onActivityResult
 * methods handle nothing and return false.
 */
public class Tencent {

    private static final String OPEN_ID = hex();

    private String openId;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        // True once login has run on this instance, and it never lapses even though the response
        // gives an expires_in; the SDK's check also looks at when the token expires.
        return openId != null;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * @return 0; the result goes to {@code listener}
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", OPEN_ID);
            response.put("access_token", hex());
            response.put("expires_in", 7776000);
            response.put("msg", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        openId = OPEN_ID;
        complete(listener, response);
        return 0;
    }

    /**
     * The params bundle is never read, so a share completes with ret 0 whatever it holds or lacks,
     * where the SDK shares the content the bundle describes.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        complete(listener, response);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
                                               IUiListener listener) {
        return false;
    }

    private static void complete(final IUiListener listener, final JSONObject response) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(response);
                }
            });
        }
    }

    private static String hex() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }
}
