/*
 * Wraps a native media player core behind the PlayerApi interface, driving it from a
 * source-resolving flow and a state machine. setSource builds a flow and prepareInternal starts
 * it; the flow answers through a weakly held listener with applySource or onPlayInfoFailed.
 * applySource copies media info and the quality chooser from the flow, then startPrepare creates
 * or reuses the core, picks a play info, pushes stored settings and calls prepare. Core events
 * reach the inner listener classes, which update the state machine and forward to caller-supplied
 * listeners; the prepared callback branches on the current state. The inPrepare flag blocks a
 * second prepare until the flow fails, the core prepares or errors, or stop is called.
 */
package com.aliyun.player;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.Window;
import android.view.WindowManager;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.CacheRuleChecker;
import com.alivc.player.VcPlayerLog;
import com.alivc.player.logreport.ErrorEvent;
import com.aliyun.clientinforeport.AlivcEventPublicParam;
import com.aliyun.vodplayer.core.flow.BaseFlow;
import com.aliyun.playauth.PlayAuthSource;
import com.aliyun.vodplayer.core.flow.live.LiveFlow;
import com.aliyun.vodplayer.core.flow.live.LiveTimeUpdater;
import com.aliyun.vodplayer.core.flow.local.LocalFlow;
import com.aliyun.vodplayer.core.flow.sts.StsFlow;
import com.aliyun.vodplayer.core.flow.url.UrlFlow;
import com.aliyun.vodplayer.core.flow.vod.model.PlayInfo;
import com.aliyun.player.impl.MediaPlayerImpl;
import com.aliyun.player2.PlayerApi;
import com.aliyun.player2.PlayerSource;
import com.aliyun.player2.PlayerStats;
import com.aliyun.report.DefinitionChangeReport;
import com.aliyun.report.LiveShiftReport;
import com.aliyun.report.ReplayReport;
import com.aliyun.vodplayer.utils.Base64Util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点播播放器
 */
public class VodPlayer implements PlayerApi {

    private static final String TAG = "" + VodPlayer.class.getSimpleName();
    /**
     * Static, so one cached pool is shared by every instance; setThreadPool replaces it for all of
     * them, not just the caller.
     */
    private static ExecutorService threadPool = Executors.newCachedThreadPool();
    private Context context = null;
    /**
     * Resolves the caller's source into play info; replaced on every accepted setSource and set to
     * null by release.
     */
    private BaseFlow flow;
    /**
     * Null before the first createCore and after release; most public methods treat a null checker
     * as "nothing to do", and getState reports Idle for it.
     */
    private PlayerStateMachine stateChecker = null;
    /**
     * Created lazily by startPrepare and reused by later prepares; null before the first prepare
     * and again after release, which is why nearly every method null-checks it.
     */
    private MediaPlayerImpl playerCore = null;
    /**
     * Caller-supplied listeners; each is stored by its setter and every call site checks it for
     * null, so any of them may be left unset.
     */
    private PlayerApi.OnInfoListener infoListener = null;
    private PlayerApi.OnErrorDetailListener errorListener = null;
    private PlayerApi.OnPreparedListener replayListener = null;
    private PlayerApi.OnCompletionListener startedListener = null;
    private PlayerApi.OnReleasedListener preparedListener = null;
    private PlayerApi.OnStartedListener completionListener = null;
    private PlayerApi.OnPauseListener renderListener = null;
    private PlayerApi.OnFrameDataListener dataListener = null;
    private PlayerApi.OnStoppedListener seekCompleteListener = null;
    private PlayerApi.OnStateListener stopListener = null;
    private PlayerApi.OnVideoSizeChangedListener videoSizeListener = null;
    private PlayerApi.OnStartListener circleStartListener = null;
    private PlayerApi.OnBufferingProgressListener progressListener = null;
    private PlayerApi.OnProgressListener seekRestoreListener = null;
    private PlayerApi.OnSeekCompleteListener authExpiredListener = null;
    private PlayerApi.OnDebugInfoListener reportListener = null;
    private PlayerApi.OnStateChangeListener bufferListener = null;
    private PlayerApi.OnErrorListener changeQualityListener = null;
    private PlayerApi.OnResumeListener bufferingStartListener = null;

    /**
     * These three are copied from the flow in applySource and replay, and are read by getPlayInfo,
     * cacheResource and the prepared callback.
     */
    private PlayerStats mediaInfo;
    private PlayerWrapper qualityChooser;
    private ScalingMode scalingMode = ScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private boolean autoPlay = false;
    private String targetQuality;
    private String userAgent;
    /**
     * The four cache fields are passed unchanged to cacheResource on every prepare.
     */
    private boolean cacheEnabled = false;
    private String cacheKey = null;
    private int cacheIndex = 0;
    private long cacheOffset = 0;
    private AlivcEventPublicParam eventParam = null;
    /**
     * Holds the last non-empty request id reported by the flow; it is attached to every error
     * event sent from this class.
     */
    private String serverRequestId = "";
    /**
     * Created the first time a live flow finishes preparing and reused afterwards; paused and
     * resumed with playback and with buffering start and end.
     */
    private LiveTimeUpdater liveTimeUpdater;
    /**
     * Used instead of targetQuality by getPlayInfo while the state machine is in ChangeQuality.
     */
    private String pendingQuality = null;
    private String sourceUrl = null;
    private Surface surface = null;
    private PlayerHandler handler = null;
    /**
     * Set when playback completes and cleared at the start of every startPrepare; while set,
     * getCurrentPosition reports the duration instead of asking the core.
     */
    private boolean completed = false;
    /**
     * -1 means no pending live seek; startPrepare only appends the time-shift query when both this
     * and liveOffset are positive, and the SeekLive prepared branch resets it to -1.
     */
    private long seekPosition = -1;
    private long liveOffset = -1;
    /**
     * Read by the SeekLive prepared branch to decide whether playback resumes or stays paused
     * after the reprepare.
     */
    private PlayerApi.PlayerState previousState = null;
    /**
     * The first prepare keeps the request id created with the event parameters; every later
     * prepare or replay refreshes it first.
     */
    private boolean firstPrepare = true;
    /**
     * Re-entrance guard: set just before the flow starts, and cleared on flow failure, on every
     * early return in startPrepare, on core error, on prepared and by stop.
     */
    private boolean inPrepare = false;
    /**
     * In createCore this flag chooses between enabling and disabling the core's native log.
     */
    private boolean hardwareDecode = false;
    /**
     * speed and mute are kept so startPrepare can push them to the core again on every prepare,
     * including a core created after the setter was called.
     */
    private float speed = 1.0f;
    private boolean mute = false;
    private MirrorMode mirrorMode = MirrorMode.VIDEO_MIRROR_MODE_NONE;
    private RotationMode rotationMode = RotationMode.ROTATE_0;
    /**
     * Subtracted from the time the quality-change prepare finishes to give the duration sent in
     * the definition-change report.
     */
    private long prepareStartTime;
    private long qualityChangeStart = 0;
    /**
     * Latest width from the core's size-changed callback; stays 0 until the first one arrives.
     */
    private int videoWidth = 0;

    /**
     * Fills the shared event parameters that every report and error event below sends, then
     * creates the handler; Handler's no-argument constructor binds it to the calling thread's
     * Looper, so the player must be built on a thread that has one.
     */
    public VodPlayer(Context context) {
        this.context = context;
        eventParam = new AlivcEventPublicParam(context);
        eventParam.setModule("saas_player");
        eventParam.setVideoType(AlivcEventPublicParam.VideoType.vod);
        eventParam.setProduct("player");
        eventParam.setSubModule("play");
        eventParam.setLogStore("newplayer");
        eventParam.setAppVersion("3.4.6");
        handler = new PlayerHandler(this);
        VcPlayerLog.e(TAG, "");
    }

    public static ExecutorService getThreadPool() {
        return threadPool;
    }

    /**
     * Below one second the value is printed as whole milliseconds, otherwise as seconds with two
     * decimals; for example 250 gives "250 msec" and 1500 gives "1.50 sec".
     */
    private static String formatTime(long time) {
        if (time >= 1000L) {
            float sec = (float) time / 1000.f;
            return String.format(Locale.US, "%.2f sec", sec);
        } else {
            return String.format(Locale.US, "%d msec", time);
        }
    }

    /**
     * Chooses a scale by magnitude: sizes of at least 100000 are divided by a million, sizes of at
     * least 100 by a thousand, smaller sizes are used as they are.
     */
    private static String formatSize(long size) {
        if (size >= 100000L) {
            float sec = (float) size / 1000.f / 1000.f;
            return String.format(Locale.US, "", sec);
        } else if (size >= 100L) {
            float sec = (float) size / 1000.f;
            return String.format(Locale.US, "", sec);
        } else {
            return String.format(Locale.US, "", size);
        }
    }

    /**
     * Builds a JSON object from the media id and the chosen play info, Base64-encodes it and
     * returns the single-line result that startPrepare sets as the core's header; a JSONException
     * only logs, so the fields put before it are still sent.
     */
    private String getHeaderJsonReport(PlayInfo defaultInfo) {
        JSONObject header = new JSONObject();
        try {
            header.put("type", "");
            header.put("mid", mediaInfo.getSourceId());
            header.put("", defaultInfo.getDefinition());
            header.put("bit", defaultInfo.getBitrate());
            header.put("fps", defaultInfo.getFps());
            header.put("size", defaultInfo.getSize());
            header.put("", defaultInfo.getWidth());
            header.put("", defaultInfo.getHeight());
            header.put("", defaultInfo.getDuration());
        } catch (JSONException e) {
            VcPlayerLog.e(TAG, "" + e.getMessage());
        }
        String headerJson = header.toString();
        VcPlayerLog.d(TAG, "header json = " + headerJson);
        headerJson = Base64Util.encode(headerJson);
        // Any line breaks in the encoded text are removed so the value stays on one line when used
        // as a header.
        String encode = headerJson.replaceAll("\n", "").replaceAll("\r", "");
        VcPlayerLog.d(TAG, "header base64 = " + encode);
        return encode;
    }

    /**
     * Without a core this returns 0 whatever defaultValue is; otherwise the core's double property
     * for the given code.
     */
    public double getDoubleStat(int index, double defaultValue) {
        if (playerCore == null) {
            return 0;
        } else {
            return playerCore.getPropertyDouble(index, defaultValue);
        }
    }

    /**
     * Same contract as getDoubleStat for integer properties: 0 without a core.
     */
    public long getLongStat(int index, long defaultValue) {
        if (playerCore == null) {
            return 0;
        } else {
            return playerCore.getPropertyLong(index, defaultValue);
        }
    }

    /**
     * Adds one entry for a statistics code and returns the same map so the loops in getStatistics
     * can reassign it. Codes 10001 to 10003 become a double with the enum's unit, 18000 to 18003 a
     * bare double, and 20001 to 20024 a long formatted per code: for example 20003 with value 2
     * becomes "MediaCodec", and 20005 with 1500 becomes "1.50 sec". A code outside all three
     * ranges adds nothing.
     */
    private Map<String, String> fillStatMap(int arg, Map<String, String> bundle) {
        if ((arg <= 10003) && (10001 <= arg)) {
            double doubleValue = getDoubleStat(arg, 0.0f);
            bundle.put(PlayerStatKey.keyForCode(arg), Double.toString(doubleValue).concat(PlayerStatKey.unitForCode(arg)));
        }
        if ((arg >= 18000) && (18003 >= arg)) {
            double doubleValue = getDoubleStat(arg, 0.0f);
            bundle.put(PlayerStatKey.keyForCode(arg), Double.toString(doubleValue));
        }
        if ((arg <= 20024) && (20001 <= arg)) {
            long longValue = getLongStat(arg, 0);
            String value;
            switch (arg) {
                case 20007:
                case 20008:
                    value = formatSize(longValue);
                    break;
                case 20005:
                case 20006:
                    value = formatTime(longValue);
                    break;
                case 20003:
                    if (longValue == 1) {
                        value = "AVCodec";
                    } else if (longValue == 2) {
                        value = "MediaCodec";
                    } else {
                        value = Long.toString(longValue).concat(PlayerStatKey.unitForCode(arg));
                    }
                    break;
                default:
                    value = Long.toString(longValue).concat(PlayerStatKey.unitForCode(arg));
                    break;
            }
            bundle.put((PlayerStatKey.keyForCode(arg)), value);
        }
        return bundle;
    }

    private void dispatchError(int code, int extra, String reason) {
        if (handler != null) {
            // Cancels the pending delayed report message so it cannot fire after playback has
            // failed.
            handler.removeMessages(0);
        }
        VcPlayerLog.d(TAG, "sendErrorToOut arg1  = " + code
                + " ,arg2 = " + extra
                + " , des = " + reason);

        // A code of -1 is swallowed here and never reaches the caller's error listener.
        if (code != -1) {
            if (errorListener != null) {
                errorListener.onErrorDetail(code, extra, reason);
            }
        }
    }

    /**
     * 拉取播放信息失败的处理
     */
    private void onPlayInfoFailed(int code, String reason, String avidcServerId) {
        if (!TextUtils.isEmpty(avidcServerId)) {
            serverRequestId = avidcServerId;
        }
        LiveShiftReport.reportResult(eventParam, false);
        VcPlayerLog.e(TAG, "VideoPlayInfoRequest fail : code = " + code + ", msg = " + reason);
        VcPlayerLog.d("", "onFlowResultFail inPrepare = false");
        inPrepare = false;
        ErrorEvent.ErrorEventArgs args = new ErrorEvent.ErrorEventArgs();
        args.error_code = code;
        args.error_msg = reason;
        args.servier_requestID = serverRequestId;
        ErrorEvent.sendEvent(args, eventParam);
        if (AliyunErrorCode.ALIVC_ERR_AUTH_EXPIRED.getCode() == code && authExpiredListener != null) {
            authExpiredListener.onSeekComplete();
        } else {
            dispatchError(code, 2, reason);
        }
    }


    /**
     * Forwards live time updates to the progress listener.
     */
    private void onProgress(long percent, long extraInt1, long extraInt2) {
        // Reached through WeakProgressListener from the live time updater, so the updater never
        // holds the player strongly.
        if (progressListener != null) {
            progressListener.onBufferingProgress(percent, extraInt1, extraInt2);
        }
    }

    /**
     * Handles the delayed message posted after prepare and passes the current source and quality to the listener.
     */
    private void onHandlerMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // The report is skipped if the source or its play info can no longer be resolved;
                // of the flow kinds, only URL, PlayAuthSource and STS flows are reported.
                if (flow != null && getPlayInfo() != null && mediaInfo != null) {
                    String mid = mediaInfo.getSourceId();
                    String quality = getCurrentQuality();
                    if (flow instanceof UrlFlow
                            || flow instanceof PlayAuthSource
                            || flow instanceof StsFlow) {
                        if (reportListener != null) {
                            reportListener.onDebugInfo(mid, quality);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tags the core as playing a local flow or not, then decides whether the core may cache while
     * playing. For a local flow, caching stays on only when the quality chooser still yields a
     * play info for an empty quality; for every other flow a CacheRuleChecker built from the path,
     * filter and maximum duration judges the media state and the duration of the current version.
     * Called from startPrepare after the core exists and the quality chooser is set.
     */
    private void cacheResource(boolean can, String path, int filter, long maxDuration) {
        if (flow != null
                && flow instanceof LocalFlow) {
            Map<String, Object> localFlow = new HashMap<String, Object>();
            localFlow.put("isLocalFlow", true);
            playerCore.setTags(localFlow);
            if (can) {
                PlayInfo localPlayInfo = qualityChooser.openSource("", false);
                if (localPlayInfo != null) {
                    playerCore.setPlayingCache(can, path, filter, maxDuration);
                } else {
                    playerCore.setPlayingCache(false, path, filter, maxDuration);
                }
            } else {
                playerCore.setPlayingCache(false, path, filter, maxDuration);
            }
        } else {
            Map<String, Object> localFlow = new HashMap<String, Object>();
            localFlow.put("isLocalFlow", false);
            playerCore.setTags(localFlow);
            boolean canCache = can;
            if (can) {
                CacheRuleChecker cacheRuleChecker = new CacheRuleChecker(path, filter, maxDuration);
                // Only consulted when the caller asked for caching; a false request is passed
                // through to the core unchanged.
                canCache = cacheRuleChecker.canCache(mediaInfo.getState(), mediaInfo.getDuration(
                        qualityChooser.getVersion()));
            }
            VcPlayerLog.d("" + TAG, "caCache = " + canCache);
            playerCore.setPlayingCache(canCache, path, filter, maxDuration);
        }
    }

    /**
     * Called once the flow has resolved the source; records the request id and starts preparing.
     */
    private void applySource(String serverId) {
        // An empty id keeps the one recorded earlier, so a later callback without an id does not
        // erase it.
        if (!TextUtils.isEmpty(serverId)) {
            serverRequestId = serverId;
        }
        if (flow != null) {
            String businessId = flow.getBusinessId();
            if (!TextUtils.isEmpty(businessId)) {
                eventParam.setBusinessId(businessId);
            }
        }
        // Reports success before preparing, so the result is reported even if startPrepare then
        // fails on an empty play info.
        LiveShiftReport.reportResult(eventParam, true);
        if (flow != null) {
            // startPrepare and getPlayInfo read these fields, so they must be copied from the flow
            // before preparing.
            mediaInfo = flow.getMediaInfo();
            qualityChooser = flow.getQualityChooser();
            targetQuality = flow.getTargetQuality();
            startPrepare();
        }
    }

    /**
     * Entry point for a fresh prepare: ignored while one is in progress. Without a source it
     * clears the flag and reports no input file both to the caller and as an error event;
     * otherwise it starts the flow, whose result later arrives at applySource or onPlayInfoFailed.
     */
    private void prepareInternal() {
        if (inPrepare) {
            return;
        }
        // The first prepare keeps the request id made in the constructor; each later one gets a
        // new id so its reports are grouped separately.
        if (firstPrepare) {
            firstPrepare = false;
        } else {
            eventParam.refreshRequestId();
        }

        VcPlayerLog.d("", "prepareAsyncInner inPrepare = true");
        inPrepare = true;
        if (!BaseFlow.hasSetSource(flow)) {
            VcPlayerLog.w(TAG, "！！！！！BaseFlow.hasSetSource");
            VcPlayerLog.d("", "prepareAsyncInner BaseFlow.hasSetSource inPrepare = false");
            inPrepare = false;
            AliyunErrorCode errorCode = AliyunErrorCode.ALIVC_ERROR_NO_INPUTFILE;
            dispatchError(errorCode.getCode(), 2, errorCode.getDescription(context));
            ErrorEvent.ErrorEventArgs args = new ErrorEvent.ErrorEventArgs();
            args.error_code = errorCode.getCode();
            args.error_msg = errorCode.getDescription(context);
            args.videoTimeStampMs = 0;
            args.servier_requestID = serverRequestId;
            ErrorEvent.sendEvent(args, eventParam);
        } else {
            String url = "";
            if (flow instanceof StsFlow) {
                url = "";
            } else if (!(flow instanceof LocalFlow) || !(flow instanceof LiveFlow)) {
                url = "";
            }
            LiveShiftReport.reportLiveShift(eventParam, url, (flow instanceof LiveFlow));
            // The listener holds the player only weakly, so a flow still running after the player
            // is dropped cannot keep it reachable.
            flow.setFlowListener(new WeakFlowListener(this));
            flow.start();
        }
    }

    /**
     * Second half of preparing, run once the flow has a source or directly by replay: makes sure a
     * core and a state machine exist, asks the state machine whether Prepare is allowed, resolves
     * the play info, configures the core and starts its asynchronous prepare. Every early return
     * clears inPrepare so a later prepare is not blocked.
     */
    private void startPrepare() {
        VcPlayerLog.d(TAG, "");
        completed = false;
        // A reused core still gets new inner listeners, the same step createCore performs for a
        // new one.
        if (playerCore == null) {
            createCore();
        } else {
            registerCoreListeners();
        }

        if (stateChecker == null) {
            VcPlayerLog.d("", "mStateChecker == null inPrepare = false");
            inPrepare = false;
            return;
        }
        // The state machine may refuse a prepare in its current state; the call then ends silently
        // without reporting an error.
        if (!stateChecker.canPerform(PlayerStateMachine.PlayerAction.Prepare)) {
            VcPlayerLog.d("", "!canDo inPrepare = false");
            inPrepare = false;
            return;
        }

        VcPlayerLog.d(TAG, "");
        PlayInfo playInfo = getPlayInfo();
        VcPlayerLog.d("" + TAG, "playInfo = " + playInfo);

        AliyunErrorCode errorCode = AliyunErrorCode.ALIVC_ERROR_NO_INPUTFILE;

        // No play info for the chosen quality is reported as a missing input file, the same error
        // as an empty URL below.
        if (playInfo == null) {
            inPrepare = false;
            dispatchError(errorCode.getCode(), 2, errorCode.getDescription(context));
            ErrorEvent.ErrorEventArgs args = new ErrorEvent.ErrorEventArgs();
            args.error_code = errorCode.getCode();
            args.error_msg = errorCode.getDescription(context);
            args.servier_requestID = serverRequestId;
            ErrorEvent.sendEvent(args, eventParam);
            return;
        }
        String url = playInfo.getUrl();
        // For a live seek the time-shift offset is appended as query parameters. A URL ending in
        // "?" or "&" gets them directly, one without a query gets "?" first, and one with a query
        // gets "&" first; with liveOffset 100, a URL without a query ends in
        // "?lhs_offset_unix_s_0=100&lhs_start=1".
        if ((flow instanceof LiveFlow) && (seekPosition > 0) && (liveOffset > 0)) {
            Uri uri = Uri.parse(url);
            String query = uri.getQuery();
            if (url.endsWith("?") || url.endsWith("&")) {
                url += "lhs_offset_unix_s_0=" + liveOffset + "&lhs_start=1";
            } else {
                if (TextUtils.isEmpty(query)) {
                    url += "?lhs_offset_unix_s_0=" + liveOffset + "&lhs_start=1";
                } else {
                    url += "&lhs_offset_unix_s_0=" + liveOffset + "&lhs_start=1";
                }
            }
            playInfo.setUrl(url);
        }

        Map<String, Object> urlWithBitrate = new HashMap<String, Object>();
        // qualityChooser must be non-null here, as this line dereferences it before any of the
        // checks below.
        urlWithBitrate.put("definition", qualityChooser.getDefinition(qualityChooser.getVersion()).name());
        playerCore.setTags(urlWithBitrate);
        // Read again so the empty check and the log see the URL after any time-shift parameters
        // were appended.
        url = playInfo.getUrl();
        VcPlayerLog.w(TAG, "prepareAsync  url  = " + url);
        if (TextUtils.isEmpty(url)) {
            VcPlayerLog.d("", "isEmpty(url) inPrepare = false");
            inPrepare = false;
            dispatchError(errorCode.getCode(), 2, errorCode.getDescription(context));
            ErrorEvent.ErrorEventArgs args = new ErrorEvent.ErrorEventArgs();
            args.error_code = errorCode.getCode();
            args.error_msg = errorCode.getDescription(context);
            args.videoTimeStampMs = 0;
            args.servier_requestID = serverRequestId;
            ErrorEvent.sendEvent(args, eventParam);
        } else {
            // Only these three flow kinds get the encoded media header; for the others a null
            // header is set, so a header left from an earlier source is not reused.
            if (flow instanceof UrlFlow
                    || flow instanceof StsFlow
                    || flow instanceof PlayAuthSource) {
                String header = getHeaderJsonReport(playInfo);
                playerCore.setHeader(header);
            } else {
                playerCore.setHeader((String) null);
            }

            if (qualityChooser != null) {
                playerCore.setSource((com.aliyun.media.player.source.data.model.PlayInfo) playInfo, qualityChooser.getPlayerId());
            } else {
                playerCore.setSource((com.aliyun.media.player.source.data.model.PlayInfo) playInfo, null);
            }
            // Stored settings are applied after setSource and before prepare, so a core created in
            // this call gets the values set while no core existed.
            cacheResource(cacheEnabled, cacheKey, cacheIndex, cacheOffset);
            setMute(mute);
            setScalingMode(scalingMode);
            setUserAgent(userAgent);
            setSpeed(speed);

            playerCore.prepare();

            if (handler != null) {
                // Any earlier pending message is removed first, so at most one delayed report is
                // queued per prepare.
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 7140000L);
            }
        }
    }

    /**
     * Chooses which quality to open: pendingQuality while the state machine is in ChangeQuality,
     * targetQuality otherwise, and passes on whether the flow has cached input. Returns null when
     * there is no quality chooser or it yields nothing; otherwise returns the result of
     * PlayInfo.copyOf, which is the object startPrepare then edits. The state machine is read
     * whenever a quality chooser exists, so it must be non-null then.
     */
    private PlayInfo getPlayInfo() {
        PlayInfo playInfo = null;
        boolean hasCachedInput = false;
        if (flow != null) {
            hasCachedInput = flow.hasCachedInput();
        }
        VcPlayerLog.d("", "mQualityChooser = " + qualityChooser + " , mTargetQuality = " + targetQuality);
        if (qualityChooser != null && stateChecker.getState() == PlayerApi.PlayerState.ChangeQuality) {
            playInfo = qualityChooser.openSource(pendingQuality, hasCachedInput);
        } else if (qualityChooser != null) {
            playInfo = qualityChooser.openSource(targetQuality, hasCachedInput);
        }
        VcPlayerLog.d("" + TAG, "playInfo = " + playInfo);
        if (playInfo != null) {
            PlayInfo cache = playInfo;
            playInfo = PlayInfo.copyOf(cache);
        } else {
            VcPlayerLog.d("", "playInfo == null inPrepare = false");
        }
        return playInfo;
    }

    /**
     * Builds a new core, registers the inner listeners, passes the event parameters and the stored
     * surface, and sets native logging from hardwareDecode. The state machine is replaced with a
     * fresh Idle one unless it is in ChangeQuality, so a quality switch keeps its state across the
     * new core.
     */
    private void createCore() {
        playerCore = new MediaPlayerImpl(context);
        registerCoreListeners();
        playerCore.setPublicParam(eventParam);
        playerCore.setVideoSurface(surface);
        if (hardwareDecode) {
            MediaPlayerImpl.enableNativeLog();
        } else {
            MediaPlayerImpl.disableNativeLog();
        }
        if (stateChecker == null || stateChecker.getState() != PlayerApi.PlayerState.ChangeQuality) {
            stateChecker = new PlayerStateMachine();
            stateChecker.setState(PlayerApi.PlayerState.Idle);
        }

    }

    /**
     * Registers a new instance of each inner listener; called for every prepare, whether the core
     * is new or reused.
     */
    private void registerCoreListeners() {
        playerCore.setInfoListener(new InnerInfoListener());
        playerCore.setErrorListener(new InnerErrorListener());
        playerCore.setPreparedListener(new InnerPreparedListener());
        playerCore.setCompletedListener(new InnerCompletionListener());
        playerCore.setStoppedListener(new InnerRenderListener());
        playerCore.setPcmDataListener(new InnerDataListener());
        playerCore.setSeekCompleteListener(new InnerSeekCompleteListener());
        // This listener has no methods of its own; it only satisfies the setter.
        playerCore.setBufferListener(new InnerPlaceholderListener());
        playerCore.setVideoSizeListener(new InnerVideoSizeChangedListener());
        playerCore.setCircleStartListener(new InnerCircleStartListener());
    }

    /**
     * Stops and destroys the core only when the state machine allows Release; otherwise the core
     * is left as it is, and release still drops the references afterwards.
     */
    private void releaseCore() {
        if (playerCore != null && stateChecker != null
                && stateChecker.canPerform(PlayerStateMachine.PlayerAction.Release)) {
            playerCore.stop();
            playerCore.destroy();
            if (stateChecker != null) {
                stateChecker.setState(PlayerApi.PlayerState.Released);
            }
        }
    }

    public void surfaceChanged() {
        if (playerCore != null) {
            playerCore.onSurfaceChanged();
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (playerCore != null) {
            playerCore.setPlaySpeed(speed);
        }
    }

    /**
     * When the state machine does not allow a seek, for example before preparing, the position is
     * stored as the core's start position instead.
     */
    public void seekTo(int position) {
        if (playerCore != null && stateChecker != null) {
            if (!stateChecker.canPerform(PlayerStateMachine.PlayerAction.Seek)) {
                playerCore.setStartPosition(position);
            } else {
                playerCore.seekTo(position);
            }
        }
    }

    /**
     * Kept in a field so createCore can hand it to a core made later.
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (playerCore != null) {
            playerCore.setVideoSurface(this.surface);
        }
    }

    public void setDisplay(SurfaceHolder holder) {
        Surface surface = holder.getSurface();
        setSurface(surface);
    }

    /**
     * Ignored while a prepare is running. Otherwise it replaces the flow, resets any existing
     * state machine to Idle and immediately starts preparing, so there is no separate prepare
     * call.
     */
    public void setSource(PlayerSource source) {
        if (inPrepare) {
            return;
        }
        flow = BaseFlow.createFlow(context, source);
        if (stateChecker != null) {
            stateChecker.setState(PlayerApi.PlayerState.Idle);
        }
        prepareInternal();
    }

    ///////////////////////////////////////////  listener /////////////////////////////////////////

    public void setStartedListener(PlayerApi.OnCompletionListener listener) {
        startedListener = listener;
    }

    public void setStopListener(PlayerApi.OnStateListener listener) {
        stopListener = listener;
    }

    public void setChangeQualityListener(PlayerApi.OnErrorListener listener) {
        changeQualityListener = listener;
        VcPlayerLog.e(TAG, "切换清晰度 $ setChangeQualityListener = " + changeQualityListener);
    }

    public void setCircleStartListener(PlayerApi.OnStartListener listener) {
        circleStartListener = listener;
    }

    public void setCompletionListener(PlayerApi.OnStartedListener listener) {
        completionListener = listener;
    }

    public void setErrorListener(PlayerApi.OnErrorDetailListener listener) {
        errorListener = listener;
    }

    public void setBufferingStartListener(PlayerApi.OnResumeListener listener) {
        bufferingStartListener = listener;
    }

    public void setInfoListener(PlayerApi.OnInfoListener listener) {
        infoListener = listener;
    }

    public void setBufferListener(PlayerApi.OnStateChangeListener listener) {
        bufferListener = listener;
    }

    public void setDataListener(PlayerApi.OnFrameDataListener listener) {
        dataListener = listener;
    }

    public void setPreparedListener(PlayerApi.OnReleasedListener listener) {
        preparedListener = listener;
    }

    public void setReplayListener(PlayerApi.OnPreparedListener listener) {
        replayListener = listener;
    }

    public void setSeekCompleteListener(PlayerApi.OnStoppedListener listener) {
        seekCompleteListener = listener;
    }

    public void setRenderListener(PlayerApi.OnPauseListener listener) {
        renderListener = listener;
    }

    public void setAuthExpiredListener(PlayerApi.OnSeekCompleteListener listener) {
        authExpiredListener = listener;
    }

    public void setVideoSizeChangedListener(PlayerApi.OnVideoSizeChangedListener listener) {
        videoSizeListener = listener;
    }

    /**
     * A null mode leaves the stored mode unchanged but is still passed to an existing core;
     * setRotationMode below follows the same pattern.
     */
    public void setMirrorMode(MirrorMode mode) {
        if (mode != null) {
            mirrorMode = mode;
        }
        if (playerCore != null) {
            playerCore.setVideoMirrorMode(mode);
        }
    }

    public void setRotationMode(RotationMode mode) {
        if (mode != null) {
            rotationMode = mode;
        }
        if (playerCore != null) {
            playerCore.setVideoRotate(mode);
        }
    }

    /**
     * The core receives the enum's ordinal, so the order of ScalingMode constants is part of the
     * contract with the core.
     */
    public void setScalingMode(ScalingMode mode) {
        scalingMode = mode;
        if (playerCore != null) {
            playerCore.setScalingMode(mode.ordinal());
        }
    }

    /**
     * The value is passed to the core's setRefer.
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        if (playerCore != null) {
            playerCore.setRefer(this.userAgent);
        }
    }

    public void setThreadPool(ExecutorService threadPool) {
        VodPlayer.threadPool = threadPool;
    }

    /**
     * Read only when a plain prepare completes; the quality-change and replay branches start
     * playback regardless.
     */
    public void setAutoPlay(boolean auto) {
        autoPlay = auto;
    }

    /**
     * The live time updater is resumed together with playback so the live clock only advances
     * while playing.
     */
    public void start() {
        if (playerCore != null && stateChecker != null && stateChecker.canPerform(PlayerStateMachine.PlayerAction.Start)) {
            playerCore.play();
            if (liveTimeUpdater != null) {
                liveTimeUpdater.resume();
            }
            stateChecker.setState(PlayerApi.PlayerState.Started);
        }
    }

    /**
     * Takes a percentage and passes the core a fraction: 50 becomes 0.5f.
     */
    public void setVolume(int volume) {
        if (playerCore != null) {
            playerCore.setVolume(volume * 1.0f / 100);
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (playerCore != null) {
            playerCore.setCirclePlay(this.mute);
        }
    }

    /**
     * Mirrors start: the core and the live time updater are paused together, and the state only
     * changes when the state machine allows Pause.
     */
    public void pause() {
        if (playerCore != null && stateChecker != null && stateChecker.canPerform(PlayerStateMachine.PlayerAction.Pause)) {
            playerCore.pause();
            if (liveTimeUpdater != null) {
                liveTimeUpdater.pause();
            }
            stateChecker.setState(PlayerApi.PlayerState.Paused);
        }
    }

    /**
     * With an Activity context only this window's brightness changes, from a 0 to 100 value: 40
     * becomes 0.4f, and 0 or less is ignored. With any other context the system setting is
     * switched to manual and scaled to 0 to 255, so 40 becomes 102; without the write-settings
     * permission the exception is caught and only logged.
     */
    public void setScreenBrightness(int screenBrightness) {
        if (context instanceof Activity) {
            VcPlayerLog.d("Player", "setScreenBrightness mContext instanceof Activity brightness = " + screenBrightness);
            if (screenBrightness > 0) {
                Window window = ((Activity) context).getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                float f = screenBrightness / 100.0f;
                layoutParams.screenBrightness = f;
                window.setAttributes(layoutParams);
            }
        } else {
            try {
                boolean b = Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, (int) (screenBrightness * 2.55f));
                VcPlayerLog.d("Player", "setScreenBrightness suc " + b);
            } catch (Exception e) {
                VcPlayerLog.e("Player", "cannot set brightness cause of no write_setting permission e = " + e.getMessage());
            }
        }
    }

    public void stop() {
        VcPlayerLog.d("", "stop(url) inPrepare = " + inPrepare);
        // A running flow is cancelled so its result cannot start a prepare after the stop;
        // inPrepare is cleared either way so a new prepare can begin.
        if (inPrepare) {
            flow.cancel();
        }
        inPrepare = false;
        if (playerCore != null && stateChecker != null) {
            stateChecker.setState(PlayerApi.PlayerState.Stopped);
            if (stateChecker.canPerform(PlayerStateMachine.PlayerAction.Stop)) {
                if (liveTimeUpdater != null) {
                    liveTimeUpdater.stop();
                }
                // The pending delayed report is dropped together with the core stop.
                if (handler != null) {
                    handler.removeMessages(0);
                }
                playerCore.stop();
            }
        }
    }

    /**
     * After release every core-backed getter takes its null branch (returning 0 or Idle), and the
     * next setSource builds a new core and state machine.
     */
    public void release() {
        releaseCore();
        stateChecker = null;
        playerCore = null;
        flow = null;
    }

    /**
     * Inverse of setVolume: a core volume of 0.5 is reported as 50.
     */
    public int getVolume() {
        if (playerCore == null) {
            return 0;
        } else {
            return (int) (playerCore.getVolume() * 100);
        }
    }

    /**
     * Without a core this is a full prepare through the flow. Otherwise, unless already in Replay,
     * it stops the core, enters Replay and copies the flow's data again; the catch also covers a
     * null flow, leaving the three fields null. With media info and a quality chooser it skips the
     * flow and calls startPrepare directly; otherwise it goes through prepareInternal. The Replay
     * state makes the prepared callback start playback and notify replayListener.
     */
    public void replay() {
        if (playerCore == null) {
            prepareInternal();
        } else {
            PlayerApi.PlayerState state = getState();
            if (state != PlayerApi.PlayerState.Replay) {
                playerCore.stop();
                stateChecker.setState(PlayerApi.PlayerState.Replay);
                try {
                    mediaInfo = flow.getMediaInfo();
                    qualityChooser = flow.getQualityChooser();
                    targetQuality = flow.getTargetQuality();
                } catch (Exception e) {
                    mediaInfo = null;
                    qualityChooser = null;
                    targetQuality = null;
                }
                VcPlayerLog.d("", "replay ");
                if (mediaInfo != null && qualityChooser != null) {
                    if (firstPrepare) {
                        firstPrepare = false;
                    } else {
                        eventParam.refreshRequestId();
                    }
                    startPrepare();
                } else {
                    VcPlayerLog.d("", "replay mAliyunMediaInfo = null || mQualityChooser = null ");
                    prepareInternal();
                }
            }
        }
    }

    /**
     * Walks the three code ranges and lets fillStatMap add an entry for each code it recognises;
     * without a core every value is 0.
     */
    public Map<String, String> getStatistics() {
        Map<String, String> bundle = new HashMap<String, String>();
        for (int i = 10001; i <= 10003; i++) {
            bundle = fillStatMap(i, bundle);
        }
        for (int i = 18000; i <= 18004; i++) {
            bundle = fillStatMap(i, bundle);
        }
        for (int i = 20001; i <= 20024; i++) {
            bundle = fillStatMap(i, bundle);
        }
        return bundle;
    }

    public int getBufferPosition() {
        if (playerCore == null) {
            return 0;
        } else {
            return playerCore.getBufferPosition();
        }
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public long getDuration() {
        if (playerCore == null) {
            return 0;
        }
        return playerCore.getDuration();
    }

    /**
     * After completion the duration is returned instead of the core's position.
     */
    public long getCurrentPosition() {
        if (playerCore == null) {
            return 0;
        }
        VcPlayerLog.d(TAG, "getCurrentPosition isCompletion = " + completed);
        return completed ? getDuration() : playerCore.getCurrentPosition();
    }

    /**
     * Paused counts as playing here; only Started and Paused return true.
     */
    public boolean isPlaying() {
        PlayerApi.PlayerState state = getState();
        if (state == PlayerApi.PlayerState.Started
                || state == PlayerApi.PlayerState.Paused) {
            return true;
        } else {
            return false;
        }
    }

    public PlayerApi.PlayerState getState() {
        if (stateChecker == null) {
            return PlayerApi.PlayerState.Idle;
        }
        return stateChecker.getState();
    }

    public PlayerStats getMediaInfo() {
        return mediaInfo;
    }

    public String getCurrentQuality() {
        String version = null;
        if (qualityChooser != null) {
            version = qualityChooser.getVersion();
        }
        return version;
    }

    /**
     * Maps each statistics code to the key name and unit used in getStatistics. Lookups scan every
     * constant in order; an unknown code gives a null key and an empty unit.
     */
    enum PlayerStatKey {

        FLT_VIDEO_DECODE_FPS("dec-fps", 10001),
        FLT_VIDEO_OUTPUT_FSP("out-fps", 10002),
        FLT_FFP_PLAYBACK_RATE("plybk-rate", 10003),

        INT64_SELECT_VIDEO_STREAM("select-v", 20001),
        INT64_SELECT_AUDIO_STREAM("select_a", 20002),
        INT64_VIDEO_DECODER("v-dec", 20003),
        INT64_AUDIO_DECODER("a-dec", 20004),
        INT64_VIDEO_CACHE_DURATION("vcache-dur", "sec", 20005),
        INT64_AUDIO_CACHE_DURATION("acache-dur", "sec", 20006),
        INT64_VIDEO_CACHE_BYTES("vcache-bytes", 20007),
        INT64_AUDIO_CACHE_BYTES("acache-bytes", 20008),
        INT64_VIDEO_CACHE_PACKETS("vcache-pkts", 20009),
        INT64_AUDIO_CACHE_PACKETS("acache-pkts", 20010),

        DOUBLE_CREATE_PLAY_TIME("create_player", 18000),
        DOUBLE_OPEN_FORMAT_TIME("open-url", 18001),
        DOUBLE_FIND_STREAM_TIME("find-stream", 18002),
        DOUBLE_OPEN_STREAM_TIME("open-stream", 18003);

        private String keyName;
        private int code;
        private String unit;

        PlayerStatKey(String keyName, int code) {
            this.keyName = keyName;
            this.code = code;
            this.unit = new String("");
        }

        PlayerStatKey(String keyName, String unit, int code) {
            this.keyName = keyName;
            this.code = code;
            this.unit = unit;
        }

        public static String keyForCode(int code) {
            for (PlayerStatKey k : PlayerStatKey.values()) {
                if (k.getCode() == code) {
                    return k.keyName;
                }
            }
            return null;
        }

        public static String unitForCode(int code) {
            for (PlayerStatKey k : PlayerStatKey.values()) {
                if (k.getCode() == code) {
                    return k.unit;
                }
            }
            return new String("");
        }

        public int getCode() {
            return code;
        }

    }

    /**
     * Handles core info codes: 3 notifies bufferingStartListener; 101 pauses the live clock and
     * calls onStateChanged; 102 resumes the live clock and calls onStateUnchanged; 105 passes the
     * buffering percentage to onStateChangedTo. Every code, handled or not, is then forwarded to
     * infoListener.
     */
    private class InnerInfoListener implements PlayerApi.OnInfoListener {
        @Override
        public void onInfo(int arg0, int arg1) {
            VcPlayerLog.d(TAG, "InnerInfoListener $ onInfo == arg0 = " + arg0 + ", arg1 = " + arg1);
            if (3 == arg0) {
                if (stateChecker != null && stateChecker.getState() == PlayerApi.PlayerState.ChangeQuality) {
                    VcPlayerLog.d(TAG, "");
                }
                if (bufferingStartListener != null) {
                    bufferingStartListener.onResume();
                }
            } else if (101 == arg0) { // 缓冲开始
                VcPlayerLog.d(TAG, "");
                if (liveTimeUpdater != null) {
                    liveTimeUpdater.pause();
                }
                if (bufferListener != null) {
                    bufferListener.onStateChanged();
                }
            } else if (102 == arg0) { // 缓冲结束
                VcPlayerLog.d(TAG, "缓冲结束 liveTimeUpdater = " + liveTimeUpdater);
                if (liveTimeUpdater != null) {
                    liveTimeUpdater.resume();
                }
                if (bufferListener != null) {
                    bufferListener.onStateUnchanged();
                }
            } else if (105 == arg0) { //缓冲进度
                VcPlayerLog.d(TAG, (arg1) + "%");
                if (bufferListener != null) {
                    bufferListener.onStateChangedTo(arg1);
                }
            }
            if (infoListener != null) {
                infoListener.onInfo(arg0, arg1);
            }
        }
    }

    /**
     * Puts the state machine in Error, clears inPrepare so a new prepare is possible, and passes
     * the core's error to dispatchError. Assumes the state machine is non-null.
     */
    private class InnerErrorListener implements PlayerApi.OnErrorDetailListener {
        @Override
        public void onErrorDetail(int arg0, int arg1, String s) {
            stateChecker.setState(PlayerApi.PlayerState.Error);
            VcPlayerLog.d("", "InnerErrorListener $ onError inPrepare = false");
            inPrepare = false;
            VcPlayerLog.w(TAG, "InnerErrorListener $ onError == arg0 = " + arg0
                    + ", arg1 = " + arg1);
            dispatchError(arg0, arg1, s);
            if (getState() == PlayerApi.PlayerState.Replay) {
                ReplayReport.reportReplay(eventParam, false);
            }
        }
    }

    /**
     * Registered as the core's prepared listener. Returns early if the player was released
     * meanwhile, tags the core with the bitrate of the current quality, then acts on the state the
     * prepare was started from: quality change, replay, live seek or a plain prepare. The quality
     * chooser must be set when this runs.
     */
    private class InnerPreparedListener implements PlayerApi.OnReleasedListener {
        @Override
        public void onReleased() {
            VcPlayerLog.d(TAG, "InnerPreparedListener $ onPrepared");
            VcPlayerLog.d("", "InnerPreparedListener $ onPrepared inPrepare = false");
            inPrepare = false;
            if (stateChecker == null) {
                VcPlayerLog.w(TAG, "InnerPreparedListener $ onPrepared released, return");
                return;
            }
            double bitRate = qualityChooser.getDoubleProperty(getCurrentQuality(), false);
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("bitRate", bitRate);

            playerCore.setTags(map);

            // A quality switch starts playing at once, tells changeQualityListener the new quality
            // and reports the switch with its elapsed time.
            if (stateChecker.getState() == PlayerApi.PlayerState.ChangeQuality) {
                VcPlayerLog.d(TAG, "");
                long prepareTime = System.currentTimeMillis();
                stateChecker.setState(PlayerApi.PlayerState.Prepared);
                start();
                qualityChangeStart = 0;

                VcPlayerLog.e(TAG, "切换清晰度 $ onPrepared mOutChangeQualityListener = " + changeQualityListener);
                if (changeQualityListener != null) {
                    changeQualityListener.onError(getCurrentQuality());
                }
                DefinitionChangeReport.reportDefinitionChange(eventParam, sourceUrl, getCurrentQuality(),
                        prepareTime - prepareStartTime);
            } else if (stateChecker.getState().equals(PlayerApi.PlayerState.Replay)) {
                VcPlayerLog.d(TAG, "重播 $ onPrepared");
                stateChecker.setState(PlayerApi.PlayerState.Prepared);
                start();
                if (replayListener != null) {
                    replayListener.onPrepared();
                }
                ReplayReport.reportReplay(eventParam, true);
            } else if (stateChecker.getState().equals(PlayerApi.PlayerState.SeekLive)) {
                stateChecker.setState(PlayerApi.PlayerState.Prepared);
                if (flow instanceof LiveFlow) {
                    if (liveTimeUpdater != null) {
                        liveTimeUpdater.stop();
                    } else {
                        liveTimeUpdater = new LiveTimeUpdater(context, ((LiveFlow) flow).getTimeShiftUrl());
                        liveTimeUpdater.setUpdateListener(new WeakProgressListener(VodPlayer.this));
                    }
                    liveTimeUpdater.setStartTime(seekPosition);
                    liveTimeUpdater.start();
                }
                if (previousState == PlayerApi.PlayerState.Started) {
                    start();
                    stateChecker.setState(PlayerApi.PlayerState.Started);
                } else {
                    stateChecker.setState(PlayerApi.PlayerState.Paused);
                    liveTimeUpdater.pause();
                }
                if (seekRestoreListener != null) {
                    seekRestoreListener.onProgress(seekPosition);
                }
                seekPosition = -1;
            } else {
                stateChecker.setState(PlayerApi.PlayerState.Prepared);
                if (flow instanceof LiveFlow) {
                    if (liveTimeUpdater != null) {
                        liveTimeUpdater.stop();
                    } else {
                        liveTimeUpdater = new LiveTimeUpdater(context, ((LiveFlow) flow).getTimeShiftUrl());
                        liveTimeUpdater.setUpdateListener(new WeakProgressListener(VodPlayer.this));
                    }
                    liveTimeUpdater.setStartTime(-1);
                    liveTimeUpdater.start();
                }
                if (preparedListener != null) {
                    preparedListener.onReleased();
                }
                if (autoPlay) {
                    start();
                    if (startedListener != null) {
                        startedListener.onCompletion();
                    }
                }
            }
        }
    }

    /**
     * Registered as the core's completion listener. Marks the state Completed and sets completed,
     * so getCurrentPosition reports the duration until the next prepare clears it.
     */
    private class InnerCompletionListener implements PlayerApi.OnStartedListener {
        @Override
        public void onStarted() {
            VcPlayerLog.d(TAG, " InnerCompletionListener $ onCompletion");
            stateChecker.setState(PlayerApi.PlayerState.Completed);
            completed = true;
            if (completionListener != null) {
                completionListener.onStarted();
            }
        }
    }

    /**
     * Passes each audio sample buffer and its sample rate to dataListener without touching them.
     */
    private class InnerDataListener implements PlayerApi.OnFrameDataListener {
        @Override
        public void onFrameData(byte[] data, int sampleRate) {
            if (dataListener != null) {
                dataListener.onFrameData(data, sampleRate);
            }
        }
    }

    private class InnerPlaceholderListener implements PlayerApi.OnStateListener {

    }

    /**
     * Registered as the core's stopped listener; it forwards the event to renderListener.onPause.
     */
    private class InnerRenderListener implements PlayerApi.OnPauseListener {
        @Override
        public void onPause() {
            if (renderListener != null) {
                renderListener.onPause();
            }
        }
    }

    /**
     * Registered as the core's seek-complete listener; it forwards to
     * seekCompleteListener.onStopped.
     */
    private class InnerSeekCompleteListener implements PlayerApi.OnStoppedListener {
        @Override
        public void onStopped() {
            VcPlayerLog.d(TAG, "InnerSeekCompleteListener $ onSeekComplete  ");
            if (seekCompleteListener != null) {
                seekCompleteListener.onStopped();
            }
        }
    }

    private class InnerVideoSizeChangedListener implements PlayerApi.OnVideoSizeChangedListener {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            VcPlayerLog.d(TAG, "InnerVideoSizeChangedListener $ onVideoSizeChanged  "
                    + "width = " + width + " , height = " + height);
            // Stored before notifying so getVideoWidth already gives the new width inside the
            // caller's listener.
            videoWidth = width;
            if (videoSizeListener != null) {
                videoSizeListener.onVideoSizeChanged(width, height);
            }
        }
    }

    /**
     * Registered as the core's circle-start listener; forwards to circleStartListener.
     */
    private class InnerCircleStartListener implements PlayerApi.OnStartListener {

        @Override
        public void onStart() {
            VcPlayerLog.d(TAG, "InnerCircleStartListener $ onCircleStart  ");
            if (circleStartListener != null) {
                circleStartListener.onStart();
            }
        }
    }

    /**
     * Holds the player weakly so the live time updater cannot keep it alive; updates arriving
     * after the player is collected are dropped.
     */
    private static class WeakProgressListener implements PlayerApi.OnBufferingProgressListener {
        private WeakReference<VodPlayer> playerRef;

        public WeakProgressListener(VodPlayer player) {
            playerRef = new WeakReference<VodPlayer>(player);
        }

        @Override
        public void onBufferingProgress(long percent, long extraInt1, long extraInt2) {
            VodPlayer player = playerRef.get();
            if (player != null) {
                player.onProgress(percent, extraInt1, extraInt2);
            }
        }
    }

    /**
     * Holds the player weakly; if it has been collected, the flow's result is dropped and no
     * prepare starts.
     */
    private static class WeakFlowListener implements BaseFlow.BaseFlowListener {
        private WeakReference<VodPlayer> playerRef;

        WeakFlowListener(VodPlayer player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void onPlayInfoFailed(int code, String reason, String avidcServerId) {
            VodPlayer player = playerRef.get();
            if (player != null) {
                player.onPlayInfoFailed(code, reason, avidcServerId);
            }
        }

        @Override
        public void onSourceReady(String serverId) {
            VodPlayer player = playerRef.get();
            if (player != null) {
                player.applySource(serverId);
            }
        }

    }

    /**
     * Static with a weak reference, so a delayed message still in the queue does not keep the
     * player reachable; messages arriving after collection are ignored.
     */
    private static class PlayerHandler extends Handler {
        private WeakReference<VodPlayer> playerRef;

        public PlayerHandler(VodPlayer player) {
            playerRef = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(Message msg) {
            VodPlayer player = playerRef.get();
            if (player != null) {
                player.onHandlerMessage(msg);
            }
            super.handleMessage(msg);
        }
    }
}
