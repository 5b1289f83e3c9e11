package com.aliyun.vodplayer.core.flow.live;

import android.content.Context;

import com.aliyun.player2.PlayerApi;

/**
 * Stand-in for the Aliyun VOD player SDK's LiveTimeUpdater (which follows the live time of a
 * time-shifted stream), with no real service behind it: there is no time-shift service to ask,
 * so it never calls its listener; start, pause, resume and stop do nothing.
 */
public class LiveTimeUpdater {

    private PlayerApi.OnBufferingProgressListener updateListener;

    public LiveTimeUpdater(Context context, String timeShiftUrl) {
    }

    public void setUpdateListener(PlayerApi.OnBufferingProgressListener listener) {
        updateListener = listener;
    }

    public void setStartTime(long startTime) {
    }

    public void start() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }
}
