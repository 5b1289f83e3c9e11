package com.aliyun.vodplayer.media;

/**
 * Stand-in for the Aliyun VOD player SDK's IAliyunVodPlayer, with no real service behind it:
 * only the listener type the project uses is here.
 */
public interface IAliyunVodPlayer {

    interface OnPreparedListener {
        void onPrepared();
    }
}
