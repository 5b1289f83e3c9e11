package com.aliyun.vodplayer.core.flow;

import android.content.Context;
import android.text.TextUtils;

import com.alivc.player.AliyunErrorCode;
import com.aliyun.media.player.source.data.model.MediaSource;
import com.aliyun.player.PlayerWrapper;
import com.aliyun.player2.PlayerSource;
import com.aliyun.player2.PlayerStats;
import com.aliyun.vod.player.source.info.model.PlayInfo;
import com.aliyun.vodplayer.core.flow.local.LocalFlow;
import com.aliyun.vodplayer.core.flow.url.UrlFlow;

/**
 * Stand-in for the Aliyun VOD player SDK's BaseFlow (what turns a play source into streams),
 * with no real service behind it: nothing is fetched. A flow holds at most one stream, the URL
 * it was made with, as quality {@link #QUALITY}, clear (unencrypted), with no other stream info.
 * <p>
 * {@link #start()} reports at once, on the calling thread, {@code onSourceReady("")} when there
 * is a URL and {@code onPlayInfoFailed} with {@link AliyunErrorCode#ALIVC_ERROR_NO_INPUTFILE} when there is
 * none (the VOD, STS and live time-shift services that other sources need do not exist here).
 */
public abstract class BaseFlow {

    /** The quality name of the single stream; the standard quality chooser knows it as "OD". */
    public static final String QUALITY = "OD";

    private final String url;
    private BaseFlowListener flowListener;
    private PlayerWrapper qualityChooser;

    protected BaseFlow() {
        this(null);
    }

    protected BaseFlow(String url) {
        this.url = url;
    }

    /**
     * @return a {@link LocalFlow} for a path ("/..." or "file:..."), a {@link UrlFlow} for any
     * other URL, null for a null source or an empty URL
     */
    public static BaseFlow createFlow(Context context, PlayerSource source) {
        if (source == null || TextUtils.isEmpty(source.getUrl())) {
            return null;
        }
        String url = source.getUrl();
        if (url.startsWith("/") || url.startsWith("file:")) {
            return new LocalFlow(context, url);
        }
        return new UrlFlow(context, url);
    }

    public static boolean hasSetSource(BaseFlow flow) {
        return flow != null && !TextUtils.isEmpty(flow.url);
    }

    public void setFlowListener(BaseFlowListener listener) {
        flowListener = listener;
    }

    public void start() {
        if (flowListener == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            AliyunErrorCode code = AliyunErrorCode.ALIVC_ERROR_NO_INPUTFILE;
            flowListener.onPlayInfoFailed(code.getCode(), code.getDescription(null), "");
        } else {
            flowListener.onSourceReady("");
        }
    }

    /**
     * {@link #start()} is done before it returns, so there is nothing to cancel.
     */
    public void cancel() {
    }

    public String getBusinessId() {
        return null;
    }

    public boolean hasCachedInput() {
        return false;
    }

    public String getTargetQuality() {
        return QUALITY;
    }

    /**
     * @return new stats with the URL as source id and play URL and a duration of 0 for
     * {@link #QUALITY}
     */
    public PlayerStats getMediaInfo() {
        PlayerStats stats = new PlayerStats();
        stats.setSourceId(url == null ? "" : url);
        stats.setPlayUrl(url == null ? "" : url);
        stats.putDuration(QUALITY, 0L);
        return stats;
    }

    /**
     * @return the same chooser on every call, over the flow's one stream (none without a URL)
     */
    public PlayerWrapper getQualityChooser() {
        if (qualityChooser == null) {
            MediaSource mediaSource = new MediaSource();
            if (!TextUtils.isEmpty(url)) {
                PlayInfo playInfo = new PlayInfo();
                playInfo.setUrl(url);
                playInfo.setQuality(QUALITY);
                mediaSource.getPlayInfoList().add(playInfo);
            }
            qualityChooser = new PlayerWrapper(mediaSource, url);
        }
        return qualityChooser;
    }

    public interface BaseFlowListener {
        void onPlayInfoFailed(int code, String reason, String requestId);

        void onSourceReady(String requestId);
    }
}
