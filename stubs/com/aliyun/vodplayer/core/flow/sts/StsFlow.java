package com.aliyun.vodplayer.core.flow.sts;

import android.content.Context;

import com.aliyun.vodplayer.core.flow.BaseFlow;

/**
 * Stand-in for the Aliyun VOD player SDK's flow for a video id with STS credentials, with no
 * real service behind it: there is no VOD service to ask for streams, so this flow has none
 * ({@link BaseFlow#start()} reports failure) and {@link BaseFlow#createFlow} never makes one.
 */
public class StsFlow extends BaseFlow {

    public StsFlow(Context context) {
        super();
    }
}
