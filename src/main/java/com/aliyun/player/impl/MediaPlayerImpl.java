/*
 * Adapts AliVcMediaPlayer to PlayerApi listener types and lets callers configure playback before
 * the native player exists. The constructor only initialises the native library. The first
 * prepare, or the first after destroy, creates the player through initPlayer, which replays
 * settings kept in fields such as surface, tags, cache, loop, mirror, rotation and scaling. Most
 * setters store their value and also push it when a player exists, while play, pause, seek, speed
 * and volume act only on an existing player. prepare relies on setSource for its URL, and destroy
 * drops listeners and the player.
 */
package com.aliyun.player.impl;

import android.content.Context;
import android.view.Surface;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.AliyunErrorCode;
import com.alivc.player.MediaPlayer;
import com.alivc.player.TBMPlayer;
import com.alivc.player.VcPlayerLog;
import com.aliyun.clientinforeport.AlivcEventPublicParam;
import com.aliyun.media.player.source.data.model.PlayInfo;
import com.aliyun.player2.PlayerApi;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Media Player Impl
 */
public class MediaPlayerImpl {
    private static final String TAG = MediaPlayerImpl.class.getSimpleName();
    /**
     * Read only inside initPlayer, so enableNativeLog and disableNativeLog affect players created
     * after the call, not one that already exists. Being static, the setting is shared by every
     * instance.
     */
    private static boolean NativeLogEnabled = false;
    // 设备上下文。
    private Context context = null;
    private AliVcMediaPlayer player = null;
    private int decodeMode = 1;

    private String sourceUrl = null;
    private String decryptKey = null;
    /**
     * Loop count passed to prepare. setSource resets it to 10 for unencrypted sources and derives
     * it through TBMPlayer for encrypted ones.
     */
    private int circleCount = 10;
    private String header, refer;
    private Surface surface = null;
    /**
     * Applies to the next prepare only, which resets it to 0.
     */
    private int startPosition = 0;

    /**
     * Cache settings stored while no player exists; initPlayer applies them to a new player only
     * when cacheEnabled is true.
     */
    private boolean cacheEnabled = false;
    private String cacheDir = null;
    private int cacheSize = 0;
    private long cacheDuration = 0;

    private boolean circlePlay = false;
    AlivcEventPublicParam publicParam = null;
    /**
     * The listener fields are named after the native events they carry, not after their types.
     * Seek completion calls onStopped, completion calls onStarted, prepared calls onReleased, and
     * the native stopped event calls onPause.
     */
    private PlayerApi.OnVideoSizeChangedListener videoSizeListener = null;
    private PlayerApi.OnStateListener bufferListener = null;
    private PlayerApi.OnStoppedListener seekCompleteListener = null;
    private PlayerApi.OnStartedListener completedListener = null;
    private PlayerApi.OnReleasedListener preparedListener = null;
    private PlayerApi.OnErrorDetailListener errorListener = null;
    private PlayerApi.OnInfoListener infoListener = null;
    private PlayerApi.OnPauseListener stoppedListener = null;
    private PlayerApi.OnFrameDataListener pcmDataListener = null;
    private PlayerApi.OnStartListener circleStartListener = null;

    private int errorCode = AliyunErrorCode.ALIVC_SUCCESS.getCode();

    // Set by pause and cleared by play, stop and prepare, so play knows whether to resume.
    private boolean paused = false;

    private PlayerApi.MirrorMode mirrorMode = PlayerApi.MirrorMode.VIDEO_MIRROR_MODE_NONE;
    private PlayerApi.RotationMode rotate = PlayerApi.RotationMode.ROTATE_0;

    /**
     * Tags gathered while no player exists; initPlayer hands them to the new player.
     */
    private Map<String, Object> tags = new HashMap<String, Object>();

    /**
     * Kept as an ordinal int, which setScalingMode maps back to an enum constant.
     */
    private int scalingMode = MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT.ordinal();

    public static void enableNativeLog(){
        NativeLogEnabled = true;
    }

    public static void disableNativeLog(){
        NativeLogEnabled = false;
    }


    /**
     * Only initialises the native player library with the context; the AliVcMediaPlayer itself is
     * created lazily by the first prepare.
     */
    public MediaPlayerImpl(Context context) {
        this.context = context;
        AliVcMediaPlayer.init(this.context);
    }

    /**
     * Holds the owner only weakly, so registering this listener with the native player does not
     * keep the owner alive. Once the owner is collected, the callback is dropped silently.
     * PcmDataListener below works the same way.
     */
    private static class CircleStartListener implements MediaPlayer.MediaPlayerCircleStartListener {

        private WeakReference<MediaPlayerImpl> ref;

        public CircleStartListener(MediaPlayerImpl player) {
            this.ref = new WeakReference<MediaPlayerImpl>(player);
        }

        @Override
        public void onCircleStart() {
            MediaPlayerImpl player = ref.get();
            if (player != null) {
                player.onCircleStart2();
            }
        }
    }
    private static class PcmDataListener implements MediaPlayer.MediaPlayerPcmDataListener {

        private WeakReference<MediaPlayerImpl> ref;

        public PcmDataListener(MediaPlayerImpl player) {
            this.ref = new WeakReference<MediaPlayerImpl>(player);
        }

        @Override
        public void onPcmData(byte[] pcmData, int size) {
            MediaPlayerImpl player = ref.get();
            if (player != null) {
                player.onPcmData2(pcmData, size);
            }
        }
    }

    private void onCircleStart2() {
        if (circleStartListener != null) {
            circleStartListener.onStart();
        }
    }

    private void onPcmData2(byte[] pcmData, int size) {
        if (pcmDataListener != null) {
            pcmDataListener.onFrameData(pcmData, size);
        }
    }

    /**
     * 初始化AliVcMediaPlayer。
     */
    private void initPlayer() {
        VcPlayerLog.d(TAG, "initAlivcMediaPlayer surface = " + surface);

        // Creates the player with the surface setVideoSurface last stored, which may be null, then
        // registers forwarders. Each forwarder reads its listener field when the event fires. A
        // listener set after this call therefore still receives events, and clearing the field
        // silences them.
        player = new AliVcMediaPlayer(context, surface);
        player.setPublicParameter(publicParam);

        player.setVideoSizeChangeListener(new MediaPlayer.MediaPlayerVideoSizeChangeListener() {
            @Override
            public void onVideoSizeChange(int width, int height) {
                if (videoSizeListener != null) {
                    videoSizeListener.onVideoSizeChanged(width, height);
                }
            }
        });

        player.setSeekCompleteListener(new MediaPlayer.MediaPlayerSeekCompleteListener() {
            @Override
            public void onSeekCompleted() {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onStopped();
                }
            }
        });

        player.setCompletedListener(new MediaPlayer.MediaPlayerCompletedListener() {
            @Override
            public void onCompleted() {
                if (completedListener != null) {
                    completedListener.onStarted();
                }
            }
        });

        player.setPreparedListener(new MediaPlayer.MediaPlayerPreparedListener() {
            @Override
            public void onPrepared() {
                VcPlayerLog.e("dbg0115", "AVM prepared =====");
                if (preparedListener != null) {
                    preparedListener.onReleased();
                }
            }
        });

        player.setErrorListener(new MediaPlayer.MediaPlayerErrorListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (errorListener != null) {
                    // The same native code is passed as both of the first two arguments.
                    errorListener.onErrorDetail(errorCode, errorCode, errorMsg);
                }
            }
        });

        player.setInfoListener(new MediaPlayer.MediaPlayerInfoListener() {
            @Override
            public void onInfo(int infoCode, int extraValue) {
                if (infoListener != null) {
                    infoListener.onInfo(infoCode, extraValue);
                }
            }
        });

        player.setStoppedListener(new MediaPlayer.MediaPlayerStoppedListener() {
            @Override
            public void onStopped() {
                if (stoppedListener != null) {
                    stoppedListener.onPause();
                }
            }
        });

        // These two go through weak references, unlike the anonymous forwarders above, which keep
        // this object reachable through their implicit outer reference.
        player.setCircleStartListener(new CircleStartListener(this));
        player.setPcmDataListener(new PcmDataListener(this));
        if (NativeLogEnabled) {
            player.enableNativeLog();
        } else {
            player.disableNativeLog();
        }
        // Replays the settings recorded while no player existed. player is already assigned, so
        // each setter now takes its non-null branch and pushes the stored value to the new player.
        // For tags, setTags sends the gathered map instead of adding to it.
        setTags(tags);

        if (cacheEnabled) {
            player.setPlayingCache(true, cacheDir, cacheSize, cacheDuration);
        }

        setCirclePlay(circlePlay);
        setVideoMirrorMode(mirrorMode);
        setVideoRotate(rotate);
        setScalingMode(scalingMode);

    }

    /**
     * 销毁
     */
    private void innerDestroy() {
        // Clears the callback fields listed here, so events after destroy reach no caller and a
        // later prepare needs them set again. It then releases the native player and nulls it, so
        // the next prepare builds a fresh one from the stored settings.
        videoSizeListener = null;
        bufferListener = null;
        seekCompleteListener = null;
        completedListener = null;
        preparedListener = null;
        errorListener = null;
        infoListener = null;
        stoppedListener = null;

        if (player != null) {
            VcPlayerLog.w(TAG, "innerDestroy start");
            player.destroy();
            player = null;
            VcPlayerLog.w(TAG, "innerDestroy end");
        }
    }

    /**
     * 停止
     */
    private void innerStop() {
        if (player != null) {
            VcPlayerLog.d(TAG,"innerStop");
            player.stop();
            paused = false;
        }
    }

    /**
     * 暂停播放
     */
    private void innerPause() {
        if (player != null) {
            VcPlayerLog.d(TAG,"innerPause");
            player.pause();
            paused = true;
        }
    }

    private void innerPlay() {
        if (player != null) {
            VcPlayerLog.d(TAG,"innerPlay");
            // When the player has been paused, resume is called instead of play.
            if (paused) {
                player.resume();
            } else {
                player.play();
            }
            paused = false;
        }
    }

    // Prepare source
    private void innerPrepare() {
        // The first prepare, or the first after destroy, builds the player and replays stored
        // settings before preparing.
        if (player == null) {
            initPlayer();
        }
        VcPlayerLog.d(TAG,"innerPrepare， encrypted = " + (decryptKey != null));
        // Refer and header are read here on each prepare, so changing them afterwards takes effect
        // only at the next prepare.
        player.setRefer(refer);
        // Passes the URL, decryption key and loop count recorded by setSource; calling prepare
        // before setSource sends a null URL.
        player.prepare(sourceUrl,  startPosition, decodeMode, decryptKey, circleCount,header);
        paused = false;
        // A start position set with setStartPosition applies to this prepare only; later prepares
        // start from 0 unless it is set again.
        startPosition = 0;
    }

    public double getPropertyDouble(int key, double arg0) {
        if (player == null) {
            // Without a player both property getters return 0 rather than arg0; arg0 is only
            // passed through to the player.
            return 0.0d;
        }
        return player.getPropertyDouble(key, arg0);
    }

    public long getPropertyLong(int key, long arg0) {
        if (player == null) {
            return 0;
        }
        return player.getPropertyLong(key, arg0);
    }

    /**
     * @see #innerPrepare()
     */
    public void prepare() {
        innerPrepare();
    }

    public void setVolume(float volume) {
        if (player != null) {
            // Multiplies by 100 and truncates, so 0.756 becomes 75, which getVolume reports back
            // as 0.75. The call is dropped, not stored, when no player exists.
            player.setVolume((int) (volume * 100));
        }
    }

    /**
     * 设置开始播放位置。
     */
    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    /**
     * 设置播放器Surface。
     */
    public void setVideoSurface(Surface surface) {
        // Stored even when a player exists, so a player re-created after destroy is built with the
        // latest surface.
        this.surface = surface;
        if (player != null) {
            VcPlayerLog.d(TAG,"setVideoSurface surface = " + surface);
            player.setVideoSurface(surface);
        }
    }

    public void setSource(PlayInfo playInfo, String sdkVersion) {
        sourceUrl = playInfo.getUrl();
        // For an encrypted source, the key is derived from the play auth and key material, and the
        // loop count from the play auth. Both are consumed by each later prepare. A non-encrypted
        // source clears the key, so prepare sends null and the default count of 10.
        if (playInfo.isEncrypted()) {
            String playAuth = playInfo.getPlayAuth();
            decryptKey = TBMPlayer.getKey(sdkVersion, playAuth, playInfo.getKeyMaterial());
            circleCount = TBMPlayer.getCircleCount(sdkVersion,playAuth, "");
        } else {
            decryptKey = null;
            circleCount = 10;
        }
    }


    public void setBufferListener(PlayerApi.OnStateListener bufferListener) {
        this.bufferListener = bufferListener;
    }


    public void setCircleStartListener(PlayerApi.OnStartListener preCircleStartListener) {
        this.circleStartListener = preCircleStartListener;
    }

    public void setCompletedListener(PlayerApi.OnStartedListener preCompletedListener) {
        this.completedListener = preCompletedListener;
    }

    public void setErrorListener(PlayerApi.OnErrorDetailListener preErrorListener) {
        this.errorListener = preErrorListener;
    }


    public void setInfoListener(PlayerApi.OnInfoListener preInfoListener) {
        this.infoListener = preInfoListener;
    }

    public void setPcmDataListener(PlayerApi.OnFrameDataListener preAlivcPlayPcmDataListener) {
        this.pcmDataListener = preAlivcPlayPcmDataListener;
    }

    public void setPreparedListener(PlayerApi.OnReleasedListener prePreparedListener) {
        this.preparedListener = prePreparedListener;
    }

    public void setSeekCompleteListener(PlayerApi.OnStoppedListener preSeekCompleteListener) {
        this.seekCompleteListener = preSeekCompleteListener;
    }

    public void setStoppedListener(PlayerApi.OnPauseListener preStoppedListener) {
        this.stoppedListener = preStoppedListener;
    }

    public void setVideoSizeListener(PlayerApi.OnVideoSizeChangedListener preVideoSizeChangeListener) {
        this.videoSizeListener = preVideoSizeChangeListener;
    }

    public void setVideoMirrorMode(PlayerApi.MirrorMode mode) {
        mirrorMode = mode;
        if (player != null) {
            MediaPlayer.VideoMirrorMode aliVcVideoMirrorMode;
            // Matches by ordinal between PlayerApi.MirrorMode and MediaPlayer.VideoMirrorMode, so
            // the result depends on declaration order. A mode whose position matches none of the
            // three constants falls back to NONE.
            if (mode.ordinal() == MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_NONE.ordinal()) {
                aliVcVideoMirrorMode = MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_NONE;
            } else if (mode.ordinal() == MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_HORIZONTAL.ordinal()) {
                aliVcVideoMirrorMode = MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_HORIZONTAL;
            } else if (mode.ordinal() == MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_VERTICAL.ordinal()) {
                aliVcVideoMirrorMode = MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_VERTICAL;
            } else {
                aliVcVideoMirrorMode = MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_NONE;
            }
            player.setRenderMirrorMode(aliVcVideoMirrorMode);
        }
    }


    public void setVideoRotate(PlayerApi.RotationMode mode) {
        rotate = mode;
        if (player != null) {
            MediaPlayer.VideoRotate aliVcVideoRotateMode;
            // Matches by degrees rather than ordinal; a value equal to none of the four rotations
            // falls back to ROTATE_0.
            if (mode.getDegrees() == MediaPlayer.VideoRotate.ROTATE_0.getRotate()) {
                aliVcVideoRotateMode = MediaPlayer.VideoRotate.ROTATE_0;
            } else if (mode.getDegrees() == MediaPlayer.VideoRotate.ROTATE_90.getRotate()) {
                aliVcVideoRotateMode = MediaPlayer.VideoRotate.ROTATE_90;
            } else if (mode.getDegrees() == MediaPlayer.VideoRotate.ROTATE_180.getRotate()) {
                aliVcVideoRotateMode = MediaPlayer.VideoRotate.ROTATE_180;
            } else if (mode.getDegrees() == MediaPlayer.VideoRotate.ROTATE_270.getRotate()) {
                aliVcVideoRotateMode = MediaPlayer.VideoRotate.ROTATE_270;
            } else {
                aliVcVideoRotateMode = MediaPlayer.VideoRotate.ROTATE_0;
            }
            player.setRenderRotate(aliVcVideoRotateMode);
        }
    }

    public void setPublicParam(AlivcEventPublicParam publicParam) {
        this.publicParam = publicParam;
        if (player != null) {
            player.setPublicParameter(this.publicParam);
        }
    }

    public void setHeader(String header) {
        VcPlayerLog.d(TAG,"header = " + header);
        this.header = header;
    }

    /**
     * 设置标签。播放器尚未创建时先暂存，创建后再设置。
     * @param ta tag内容
     */
    public void setTags(Map<String, Object> ta) {
        // Once a player exists, tags go straight to it and are not added to the stored map. A
        // player re-created after destroy therefore receives only tags gathered while no player
        // existed.
        if (player != null) {
            player.setTag(ta);
        } else {
            tags.putAll(ta);
        }
    }

    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
        if (player != null) {
            player.setCirclePlay(this.circlePlay);
        }
    }

    /**
     * 播放缓存控制接口。
     */
    public void setPlayingCache(boolean enable, String cacheDir, int cacheSize, long cacheDuration) {
        // With no player the values are stored for initPlayer. With a player they are applied
        // directly and not stored, so a player re-created after destroy gets the last values
        // stored while none existed.
        if (player == null) {
            this.cacheEnabled = enable;
            this.cacheDir = cacheDir;
            this.cacheSize = cacheSize;
            this.cacheDuration = cacheDuration;
        } else {
            player.setPlayingCache(enable, cacheDir, cacheSize, cacheDuration);
        }
    }

    public void play() {
        innerPlay();
    }

    /**
     * 设置播放速率
     */
    public void setPlaySpeed(float speed) {
        // Not stored, so a speed set before the first prepare, or before one that follows destroy,
        // is lost.
        if (player != null) {
            player.setPlaySpeed(speed);
        }
    }

    public void seekTo(int position) {
        innerSeekTo(position);
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public void pause() {
        innerPause();
    }

    public void innerSeekTo(int positon) {
        // Seeks are dropped when no player exists; seekTo only forwards here.
        if (player != null) {
            VcPlayerLog.d(TAG,"innerSeekTo " + positon);
            player.seekTo(positon);
        }
    }

    public void stop() {
        innerStop();
    }

    /**
     * By default, the scaling mode is {@link MediaPlayer.VideoScalingMode#VIDEO_SCALING_MODE_SCALE_TO_FIT}.
     * @param mode {@link MediaPlayer.VideoScalingMode#VIDEO_SCALING_MODE_SCALE_TO_FIT} OR {@link MediaPlayer.VideoScalingMode#VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING}
     */
    public void setScalingMode(int mode) {
        // Same split as setPlayingCache: only a value set while no player exists is kept for the
        // next player.
        if (player == null) {
            this.scalingMode = mode;
        } else {
            // Any int other than the SCALE_TO_FIT ordinal, even an out-of-range one, selects
            // SCALE_TO_FIT_WITH_CROPPING.
            MediaPlayer.VideoScalingMode scalingMode = mode == MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT.ordinal()
                    ? MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT : MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING;
            player.setVideoScalingMode(scalingMode);
        }
    }

    /**
     * @see #innerDestroy()
     */
    public void destroy() {
        innerDestroy();
    }

    public float getVolume() {
        // Reads back the int percentage and divides by 100, so a stored 75 returns 0.75; returns 0
        // without a player.
        return player == null ? 0 : ((float) player.getVolume() / 100);
    }

    public int getCurrentPosition() {
        // Position, duration and buffer position all report 0 while no player exists, that is
        // before the first prepare or after destroy.
        return player == null ? 0 : player.getCurrentPosition();
    }

    public int getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public int getBufferPosition() {
        return player == null ? 0 : player.getBufferPosition();
    }

    public void onSurfaceChanged() {
        if (null != player) {
            player.setSurfaceChanged();
        }
    }

}
