package com.aliyun.vod.http;

import java.io.IOException;

/**
 * Stand-in for the Aliyun VOD SDK's HttpClientHelper, with no real service behind it: there is
 * no VOD service to call, so {@link #execute()} always fails with an IOException and nothing is
 * sent.
 */
public class HttpClientHelper {

    /**
     * URL dropped; the SDK's helper requests it in execute.
     */
    public HttpClientHelper(String url) {
    }

    public String execute() throws IOException {
        throw new IOException("no VOD service in this build: request not sent");
    }

    public void stop() {
    }
}
