/*
 * Declares the player's public types: four fixed rotation angles, mirror and scaling modes, the
 * playback state names, and one small callback interface per player event. PlayerProxy implements
 * this interface and takes these listener types in its setters. OnErrorListener is the only
 * listener that also declares constants, which are three message ids read from
 * ResourceIds.StringIds.
 */
package com.aliyun.player2;

/**
 * 播放器接口
 */
public interface PlayerApi {

    /**
     * A class with a private constructor rather than an enum, so the four static instances are the
     * only RotationMode objects. getDegrees returns the angle an instance was created with; for
     * example, ROTATE_90 gives 90.
     */
    public static class RotationMode {
        public static RotationMode ROTATE_0 = new RotationMode(0);
        public static RotationMode ROTATE_90 = new RotationMode(90);
        public static RotationMode ROTATE_180 = new RotationMode(180);
        public static RotationMode ROTATE_270 = new RotationMode(270);
        private int degrees;

        private RotationMode(int value) {
            this.degrees = value;
        }



        public int getDegrees() {
            return degrees;
        }
    }

    public static enum MirrorMode {
        /**
         * Each constant stores an int code, in declaration order 0, 1 and 2.
         */
        VIDEO_MIRROR_MODE_NONE(0), VIDEO_MIRROR_MODE_HORIZONTAL(1), VIDEO_MIRROR_MODE_VERTICAL(2);
        private int value;

        private MirrorMode(int value) {
            this.value = value;
        }
    }

    public static enum ScalingMode {
        VIDEO_SCALING_MODE_SCALE_TO_FIT(0), VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING(1);
        private int value;

        private ScalingMode(int value) {
            this.value = value;
        }
    }

    /**
     * PlayerProxy.getState reports Idle both for a fresh player and for one whose core has been
     * destroyed.
     */
    public static enum PlayerState {
        Idle, // 空闲
        Prepared, // 准备好了
        Started, // 开始播放
        Paused, // 暂停
        Stopped, // 停止
        Completed, // 完毕
        Released, // 销毁
        ChangeQuality, // 切换清晰度
        Replay, // 重放
        Error, // 错误
        SeekLive,
    }

    public static interface OnErrorListener {
        /**
         * These are not compile-time constants, because ResourceIds assigns their sources in a
         * static block. Initializing this interface therefore reads them from StringIds at run
         * time.
         */
        public static int ERROR_NO_MEDIAPLAYER = ResourceIds.StringIds.alivc_no_mediaplayer;
        public static int ERROR_CANNOT_CHANGE_QUALITY = ResourceIds.StringIds.alivc_cannot_change_quality;
        public static int ERROR_QUALITY_SAME = ResourceIds.StringIds.alivc_quality_same;

        public void onError(String arg0);
    }

    public static interface PlayerMarker {

    }



    public static interface OnPreparedListener {
        public void onPrepared();
    }

    public static interface OnStoppedListener {
        public void onStopped();
    }

    public static interface OnReleasedListener {
        public void onReleased();
    }

    public static interface OnStartListener {
        public void onStart();
    }

    public static interface OnStartedListener {
        public void onStarted();
    }

    public static interface OnPauseListener {
        public void onPause();
    }

    public static interface OnResumeListener {
        public void onResume();
    }

    public static interface OnCompletionListener {
        public void onCompletion();
    }

    public static interface OnErrorDetailListener {
        /**
         * Reports an error as two ints plus a string, in contrast to the single string that
         * OnErrorListener receives.
         */
        public void onErrorDetail(int what, int extra, String arg);
    }

    public static interface OnBufferingProgressListener {
        /**
         * All three values are longs: the amount buffered, the total, and a bitrate.
         */
        public void onBufferingProgress(long buffered, long total, long bitrate);
    }

    /**
     * An implementation must supply all three callbacks: changed, changed-to with the new state as
     * an int, and unchanged.
     */
    public static interface OnStateChangeListener {
        public void onStateChanged();

        public void onStateChangedTo(int currentState);

        public void onStateUnchanged();
    }

    public static interface OnProgressListener {
        public void onProgress(long progress);
    }

    /**
     * Declares no methods, like PlayerMarker, so it serves only as a type for
     * PlayerProxy.setOnStateListener.
     */
    public static interface OnStateListener {
    }

    public static interface OnInfoListener {
        public void onInfo(int info, int extra);
    }

    public static interface OnDebugInfoListener {
        public void onDebugInfo(String tag, String message);
    }

    public static interface OnFrameDataListener {
        public void onFrameData(byte[] data, int pts);
    }

    public static interface OnVideoSizeChangedListener {
        public void onVideoSizeChanged(int width, int height);
    }

    public static interface OnSeekCompleteListener {
        public void onSeekComplete();
    }
}
