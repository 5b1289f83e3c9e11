package com.aliyun.vodplayer.core.flow.local;

import android.content.Context;

import com.aliyun.vodplayer.core.flow.BaseFlow;

/**
 * Stand-in for the Aliyun VOD player SDK's flow for a local file, with no real service behind
 * it: see {@link BaseFlow}; the path is the only stream (the file is not read).
 */
public class LocalFlow extends BaseFlow {

    public LocalFlow(Context context, String path) {
        super(path);
    }
}
