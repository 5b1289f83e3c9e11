package com.alivc.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.clientinforeport.AlivcEventPublicParam;

import java.util.Map;

/**
 * Stand-in for the Aliyun player SDK's AliVcMediaPlayer, with no real service behind it: it
 * decodes and shows nothing, but goes through the player's states and calls its listeners as if
 * every source were an empty clip (duration 0, position 0, video size never reported).
 * <p>
 * All listener calls are posted to the main looper, so none happens inside the call that causes
 * it:
 * <ul>
 * <li>{@link #prepare} with a URL: onPrepared. With an empty URL: onError with
 * {@link AliyunErrorCode#ALIVC_ERROR_NO_INPUTFILE}.</li>
 * <li>{@link #play} / {@link #resume} from prepared, paused or completed: playing; the first play
 * after a prepare reports onInfo(3, 0) (first frame shown); then, the clip being empty,
 * onCompleted, unless circle play is on (then it plays on and reports nothing more).</li>
 * <li>{@link #pause}: paused, no callback (a pending completion is dropped).</li>
 * <li>{@link #seekTo}: position stays 0; onSeekCompleted when prepared, playing, paused or
 * completed.</li>
 * <li>{@link #stop}: stopped, onStopped.</li>
 * <li>{@link #destroy}: drops every pending callback and ignores later calls.</li>
 * </ul>
 * Calls that make no sense in the current state (play before prepared, say) are ignored.
 * Properties (getPropertyDouble/Long) have no statistics behind them and return the default
 * passed in.
 */
public class AliVcMediaPlayer implements MediaPlayer {

    private static final String TAG = "AliVcMediaPlayer";

    /** onInfo code for "first frame shown". */
    private static final int INFO_FIRST_FRAME = 3;

    private enum State {
        IDLE, PREPARING, PREPARED, PLAYING, PAUSED, COMPLETED, STOPPED, ERROR, DESTROYED
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private State state = State.IDLE;
    private boolean firstFrameShown = false;
    private boolean circlePlay = false;
    private int volume = 100;
    private int position = 0;

    private MediaPlayerPreparedListener preparedListener;
    private MediaPlayerCompletedListener completedListener;
    private MediaPlayerErrorListener errorListener;
    private MediaPlayerInfoListener infoListener;
    private MediaPlayerStoppedListener stoppedListener;
    private MediaPlayerSeekCompleteListener seekCompleteListener;
    private MediaPlayerVideoSizeChangeListener videoSizeChangeListener;
    private MediaPlayerCircleStartListener circleStartListener;
    private MediaPlayerPcmDataListener pcmDataListener;

    /**
     * The context and surface are ignored, whereas the SDK's player renders into the given
     * surface.
     */
    public AliVcMediaPlayer(Context context, Surface surface) {
    }

    public static void init(Context context) {
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public void prepare(String url, int startPosition, int decodeMode, String key, int circleCount,
                        String header) {
        if (state == State.DESTROYED) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        position = 0;
        firstFrameShown = false;
        // Only url is read; startPosition, decodeMode, key, circleCount and header have no effect
        // here, unlike in the SDK's prepare.
        if (url == null || url.length() == 0) {
            state = State.ERROR;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (errorListener != null) {
                        AliyunErrorCode code = AliyunErrorCode.ALIVC_ERROR_NO_INPUTFILE;
                        errorListener.onError(code.getCode(), code.getDescription(null));
                    }
                }
            });
            return;
        }
        state = State.PREPARING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                state = State.PREPARED;
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            }
        });
    }

    public void play() {
        if (state != State.PREPARED && state != State.PAUSED && state != State.COMPLETED) {
            VcPlayerLog.w(TAG, "play ignored in state " + state);
            return;
        }
        state = State.PLAYING;
        if (!firstFrameShown) {
            firstFrameShown = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (infoListener != null) {
                        infoListener.onInfo(INFO_FIRST_FRAME, 0);
                    }
                }
            });
        }
        if (!circlePlay) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (state == State.PLAYING && !circlePlay) {
                        state = State.COMPLETED;
                        if (completedListener != null) {
                            completedListener.onCompleted();
                        }
                    }
                }
            });
        }
    }

    public void resume() {
        play();
    }

    public void pause() {
        if (state == State.PLAYING) {
            state = State.PAUSED;
        }
    }

    public void stop() {
        if (state == State.IDLE || state == State.DESTROYED) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        state = State.STOPPED;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stoppedListener != null) {
                    stoppedListener.onStopped();
                }
            }
        });
    }

    public void seekTo(int msec) {
        if (state != State.PREPARED && state != State.PLAYING && state != State.PAUSED
                && state != State.COMPLETED) {
            return;
        }
        position = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekCompleted();
                }
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        state = State.DESTROYED;
        preparedListener = null;
        completedListener = null;
        errorListener = null;
        infoListener = null;
        stoppedListener = null;
        seekCompleteListener = null;
        videoSizeChangeListener = null;
        circleStartListener = null;
        pcmDataListener = null;
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    public int getCurrentPosition() {
        return position;
    }

    /**
     * Always 0 here, whereas the SDK's player reports the length of the loaded clip.
     */
    public int getDuration() {
        return 0;
    }

    public int getBufferPosition() {
        return 0;
    }

    /**
     * The volume is only stored and returned, since no sound is played; the SDK's player applies
     * it to playback.
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getVolume() {
        return volume;
    }

    public double getPropertyDouble(int key, double defaultValue) {
        return defaultValue;
    }

    public long getPropertyLong(int key, long defaultValue) {
        return defaultValue;
    }

    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
        preparedListener = listener;
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
        completedListener = listener;
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
        errorListener = listener;
    }

    public void setInfoListener(MediaPlayerInfoListener listener) {
        infoListener = listener;
    }

    public void setStoppedListener(MediaPlayerStoppedListener listener) {
        stoppedListener = listener;
    }

    public void setSeekCompleteListener(MediaPlayerSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    public void setVideoSizeChangeListener(MediaPlayerVideoSizeChangeListener listener) {
        videoSizeChangeListener = listener;
    }

    public void setCircleStartListener(MediaPlayerCircleStartListener listener) {
        circleStartListener = listener;
    }

    public void setPcmDataListener(MediaPlayerPcmDataListener listener) {
        pcmDataListener = listener;
    }

    /** Nothing is drawn, so the surface is not used. */
    public void setVideoSurface(Surface surface) {
    }

    public void setSurfaceChanged() {
    }

    public void setPublicParameter(AlivcEventPublicParam param) {
    }

    public void setRefer(String refer) {
    }

    public void setTag(Map<String, Object> tags) {
    }

    /**
     * This method, setPlaySpeed and the mirror, rotate and scaling setters below drop their
     * arguments. The SDK's player applies them to caching, speed and how the video is drawn.
     */
    public void setPlayingCache(boolean enable, String cacheDir, int maxSize, long maxDuration) {
    }

    public void setPlaySpeed(float speed) {
    }

    public void setRenderMirrorMode(VideoMirrorMode mode) {
    }

    public void setRenderRotate(VideoRotate rotate) {
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
    }

    public void enableNativeLog() {
    }

    public void disableNativeLog() {
    }
}
