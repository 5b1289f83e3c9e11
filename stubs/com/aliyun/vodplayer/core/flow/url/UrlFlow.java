package com.aliyun.vodplayer.core.flow.url;

import android.content.Context;

import com.aliyun.vodplayer.core.flow.BaseFlow;

/**
 * Stand-in for the Aliyun VOD player SDK's flow for a plain URL, with no real service behind it:
 * see {@link BaseFlow}; the URL is the only stream.
 */
public class UrlFlow extends BaseFlow {

    public UrlFlow(Context context, String url) {
        super(url);
    }
}
