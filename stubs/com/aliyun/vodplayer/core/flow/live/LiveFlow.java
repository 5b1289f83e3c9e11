package com.aliyun.vodplayer.core.flow.live;

import android.content.Context;

import com.aliyun.vodplayer.core.flow.BaseFlow;

/**
 * Stand-in for the Aliyun VOD player SDK's flow for a live stream, with no real service behind
 * it: see {@link BaseFlow}; the URL is the only stream and there is no time-shift service, so
 * {@link #getTimeShiftUrl()} is null. {@link BaseFlow#createFlow} never makes one.
 */
public class LiveFlow extends BaseFlow {

    public LiveFlow(Context context, String url) {
        super(url);
    }

    public String getTimeShiftUrl() {
        return null;
    }
}
