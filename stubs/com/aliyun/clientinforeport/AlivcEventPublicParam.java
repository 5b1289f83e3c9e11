package com.aliyun.clientinforeport;

import android.content.Context;

/**
 * Stand-in for the Aliyun client info report SDK's AlivcEventPublicParam (the fields sent with
 * every player event), with no real service behind it: {@link AlivcEventReporter} sends nothing,
 * so the setters keep nothing.
 */
public class AlivcEventPublicParam {

    public enum VideoType {
        vod
    }

    public AlivcEventPublicParam(Context context) {
    }

    public void setModule(String module) {
    }

    public void setSubModule(String subModule) {
    }

    public void setProduct(String product) {
    }

    public void setLogStore(String logStore) {
    }

    public void setAppVersion(String appVersion) {
    }

    public void setBusinessId(String businessId) {
    }

    public void setVideoType(VideoType videoType) {
    }

    public void refreshRequestId() {
    }
}
