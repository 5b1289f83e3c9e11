package com.aliyun.vod.player.flow;

import android.content.Context;

import com.alivc.player.AliyunErrorCode;
import com.aliyun.player.PlayerWrapper;
import com.aliyun.player2.PlayerConfig;
import com.aliyun.player2.PlayerStats;

/**
 * Stand-in for the Aliyun VOD SDK's BaseFlow as seen by the project's PlayAuthSource, with no
 * real service behind it. The project's VodPlayer checks a
 * {@link com.aliyun.vodplayer.core.flow.BaseFlow} for being a PlayAuthSource, so this class
 * extends that one (and so has no URL and no stream of its own there).
 * <p>
 * {@link #create} makes a flow for a {@link PlayerConfig}; there is no VOD service to fetch
 * streams from, so its {@link #prepare()} calls {@link BaseFlowListener#onFailed} at once with
 * {@link AliyunErrorCode#ALIVC_ERR_NO_NETWORK}.
 */
public abstract class BaseFlow extends com.aliyun.vodplayer.core.flow.BaseFlow {

    private static final int DEFAULT_TIMEOUT = 10000;

    protected BaseFlowListener listener;
    protected volatile boolean wantStop = false;

    public static BaseFlow create(Context context, PlayerConfig config) {
        return new NoServiceFlow(config);
    }

    public abstract boolean isValid();

    public abstract void prepare();

    protected abstract void release();

    public abstract String getVideoId();

    public abstract PlayerStats getStats();

    public abstract String getRequestId();

    public abstract PlayerWrapper getTrackInfo();

    protected abstract boolean hasConfig();

    public void setListener(BaseFlowListener listener) {
        this.listener = listener;
    }

    /**
     * @return the time allowed for a request, in milliseconds
     */
    public int getTimeout() {
        return DEFAULT_TIMEOUT;
    }

    public void stop() {
        wantStop = true;
        release();
    }

    public interface BaseFlowListener {
        void onFailed(int errorCode, String errorMsg, String requestId);

        void onSuccess(String requestId);
    }

    private static class NoServiceFlow extends BaseFlow {
        private final PlayerConfig config;

        NoServiceFlow(PlayerConfig config) {
            this.config = config;
        }

        @Override
        public boolean isValid() {
            return config != null;
        }

        @Override
        public void prepare() {
            if (listener != null) {
                AliyunErrorCode code = AliyunErrorCode.ALIVC_ERR_NO_NETWORK;
                listener.onFailed(code.getCode(), code.getDescription(null), "");
            }
        }

        @Override
        protected void release() {
        }

        @Override
        public String getVideoId() {
            return null;
        }

        @Override
        public PlayerStats getStats() {
            return null;
        }

        @Override
        public String getRequestId() {
            return null;
        }

        @Override
        public PlayerWrapper getTrackInfo() {
            return null;
        }

        @Override
        protected boolean hasConfig() {
            return config != null;
        }
    }
}
