/*
 * Prepares a video in two stages. prepare first fetches a play credential with GetPlayAuthRequest,
 * using the ids and keys from PlayAuthConfig. On success it builds a PlayerConfig and hands
 * preparation to an inner BaseFlow made by BaseFlow.create. Failures from either stage, and a stop
 * seen through wantStop before either stage begins, reach the inherited listener, and a success
 * from the inner flow is relayed to it unchanged. The credential passes between the stages through
 * the playAuth field. The stats, request id and track getters read from the inner flow, so they
 * return null until the second stage has started.
 */
package com.aliyun.playauth;

import android.content.Context;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vod.http.BaseAuthRequest;
import com.aliyun.player.PlayerWrapper;
import com.aliyun.vod.player.flow.BaseFlow;
import com.aliyun.player2.PlayAuthConfig;
import com.aliyun.player2.PlayerConfig;
import com.aliyun.player2.PlayerStats;

import java.lang.ref.WeakReference;

public class PlayAuthSource extends BaseFlow {
    private static final String TAG = PlayAuthSource.class.getSimpleName();
    private PlayAuthConfig config;
    private BaseFlow innerSource;
    private String playAuth;
    private WeakReference<Context> contextRef;
    private GetPlayAuthRequest authRequest;

    public PlayAuthSource(Context context, PlayAuthConfig config) {
        this.contextRef = new WeakReference<>(context);
        this.config = config;
    }

    @Override
    public boolean isValid() {
        // A null config counts as invalid; otherwise the config decides.
        return config != null ? config.isValid() : false;
    }

    @Override
    public void prepare() {
        // On success this callback discards the request id it receives and moves straight to the
        // second stage.
        fetchPlayAuth(contextRef.get(), new BaseFlowListener(){
            @Override
            public void onFailed(int errorCode, String errorMsg, String requestId) {
                if (listener != null) {
                    listener.onFailed(errorCode, errorMsg, requestId);
                }
            }

            @Override
            public void onSuccess(String vid) {
                // 获取成功后开始转发
                startForwarding();
            }
        });
    }

    @Override
    protected void release() {
        if (authRequest != null) {
            authRequest.release();
        }
        // Stops the inner flow only if the second stage has created it.
        if (innerSource != null) {
            innerSource.stop();
        }
    }

    @Override
    public String getVideoId() {
        return config != null ? config.getPlayAuth() : null;
    }

    @Override
    public PlayerStats getStats() {
        // Delegates to the inner flow, which exists only after startInner has run, so this returns
        // null before then.
        return innerSource != null ? innerSource.getStats() : null;
    }

    @Override
    public String getRequestId() {
        return innerSource != null ? innerSource.getRequestId() : null;
    }

    @Override
    public PlayerWrapper getTrackInfo() {
        return innerSource != null ? innerSource.getTrackInfo() : null;
    }

    @Override
    protected boolean hasConfig() {
        return config != null ? true : false;
    }

    private void fetchPlayAuth(Context context, final BaseFlowListener listener) {
        // Checked first so that a stop requested before prepare reports code -1 without touching
        // the config or the network.
        if (wantStop) {
            VcPlayerLog.e(TAG, " fail : stop..");
            if (listener != null) {
                listener.onFailed(-1, "", "");
            }
            return;
        }
        // config is read without a null check, so this path assumes a non-null config, which is
        // what hasConfig reports.
        String videoId = config.getVideoId();
        String accessKeyId = config.getAccessKeyId();
        String accessKeySecret = config.getAccessKeySecret();
        String secutityToken = config.getSecurityToken();
        GetPlayAuthRequest request = new GetPlayAuthRequest(contextRef.get(), videoId, accessKeyId, accessKeySecret, secutityToken, new BaseAuthRequest.AuthCallback<String>() {
            @Override
           public void onFailed(int code, String msg, String requestId) {
                VcPlayerLog.e(TAG, "requestAuthInfo fail : code = " + code + ", msg = " + msg);
                if (listener != null) {
                    listener.onFailed(code, msg, requestId);
                }
            }

            @Override
            public void onSuccess(String playAuth, String requestId) {
                // The credential is saved on the outer instance before the listener fires, because
                // startInner reads this field when it builds the PlayerConfig.
                PlayAuthSource.this.playAuth = playAuth;
                if (listener != null) {
                    listener.onSuccess(requestId);
                }
            }
        });
        // Applies this flow's timeout to the request before start is called.
        request.setTimeout(getTimeout());
        request.start();
    }

    /**
     * Wraps the outer listener with null checks, since listener may be unset when the inner
     * results arrive.
     */
    private void startForwarding() {
        // 开始转发
        startInner(contextRef.get(), new BaseFlowListener(){
            @Override
            public void onFailed(int errorCode, String errorMsg, String requestId) {
                if (listener != null) {
                    listener.onFailed(errorCode, errorMsg, requestId);
                }
            }

            @Override
            public void onSuccess(String vid) {
                if (listener != null) {
                    listener.onSuccess(vid);
                }
            }
        });
    }

    private void startInner(Context context, final  BaseFlowListener listener) {
        // This second stop check catches a stop requested while the credential was being fetched.
        // It ends the flow with code -1 before any inner flow is created.
        if (wantStop) {
            VcPlayerLog.e(TAG, " fail : stop..");
            if (listener != null) {
                listener.onFailed(-1, "", "");
            }

            return;
        }
        PlayerConfig.Builder builder = new PlayerConfig.Builder();
        builder.setDebug(isValid());
        builder.setSecurityToken(playAuth);
        builder.setAccessKeySecret(getVideoId());
        builder.setAccessKeyId(config.getVideoId());

        PlayerConfig playerConfig = builder.build();

        // The new inner flow replaces any earlier one in the field, and release and the delegating
        // getters then use it.
        innerSource = BaseFlow.create(contextRef.get(), playerConfig);
        innerSource.setListener(new BaseFlowListener(){
            @Override
            public void onFailed(int errorCode, String errorMsg, String requestId) {
                // Not null-checked because startInner is called only from startForwarding, which
                // always passes its own non-null wrapper.
                listener.onFailed(errorCode, errorMsg, requestId);
            }

            @Override
            public void onSuccess(String vid) {
                listener.onSuccess(vid);
            }
        });
        // Starts the inner flow's own preparation. Its results come back through the listener set
        // just above, so setting that listener after this call could miss a result.
        innerSource.prepare();
    }
}
