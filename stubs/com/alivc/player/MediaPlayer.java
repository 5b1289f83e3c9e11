/*
 * Declares only the player's callback interfaces and enums, with none of the player's own methods;
 * VideoRotate maps each rotation to its degrees, so ROTATE_90 gives 90.
 */
package com.alivc.player;

/**
 * Stand-in for the Aliyun player SDK's MediaPlayer, with no real service behind it: the listener
 * types and enums of {@link AliVcMediaPlayer}.
 */
public interface MediaPlayer {

    interface MediaPlayerPreparedListener {
        void onPrepared();
    }

    interface MediaPlayerCompletedListener {
        void onCompleted();
    }

    interface MediaPlayerErrorListener {
        void onError(int errorCode, String errorMsg);
    }

    interface MediaPlayerInfoListener {
        void onInfo(int what, int extra);
    }

    interface MediaPlayerStoppedListener {
        void onStopped();
    }

    interface MediaPlayerSeekCompleteListener {
        void onSeekCompleted();
    }

    interface MediaPlayerVideoSizeChangeListener {
        void onVideoSizeChange(int width, int height);
    }

    interface MediaPlayerCircleStartListener {
        void onCircleStart();
    }

    interface MediaPlayerPcmDataListener {
        void onPcmData(byte[] data, int size);
    }

    enum VideoMirrorMode {
        VIDEO_MIRROR_MODE_NONE,
        VIDEO_MIRROR_MODE_HORIZONTAL,
        VIDEO_MIRROR_MODE_VERTICAL
    }

    enum VideoRotate {
        ROTATE_0(0),
        ROTATE_90(90),
        ROTATE_180(180),
        ROTATE_270(270);

        private final int rotate;

        VideoRotate(int rotate) {
            this.rotate = rotate;
        }

        public int getRotate() {
            return rotate;
        }
    }

    enum VideoScalingMode {
        VIDEO_SCALING_MODE_SCALE_TO_FIT,
        VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }

    enum Definition {
        fd,
        ld,
        sd,
        hd,
        _2k,
        _4k,
        od,
        custom
    }
}
