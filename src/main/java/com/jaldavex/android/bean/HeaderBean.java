/*
 * Supplies client and device details: app version, channel, client type, device id, device model
 * and OS version. Each getter computes its value on every call, drawing on the running
 * application, the analytics channel config, the cloud push service or AppInfoUtil.
 */
package com.jaldavex.android.bean;

import android.text.TextUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.common.util.AppInfoUtil;
import com.umeng.analytics.AnalyticsConfig;

public class HeaderBean {
    private String appVersion;
    private String channel;
    private String clientType;
    private String deviceId;
    private String machType;
    private String osVersion;

    public String getAppVersion() {
        return AppInfoUtil.getVersionName(RunxApplication.getInstance());
    }

    /**
     * Falls back to "runx" when the analytics channel is null or empty. The channel is looked up
     * twice, once to test it and once to return it.
     */
    public String getChannel() {
        return !TextUtils.isEmpty(AnalyticsConfig.getChannel(RunxApplication.getInstance())) ?
                AnalyticsConfig.getChannel(RunxApplication.getInstance()) : "runx";
    }

    public String getClientType() {
        // Returns the fixed value "A" on every call.
        return "A";
    }

    public String getDeviceId() {
        return PushServiceFactory.getCloudPushService().getDeviceId();
    }

    public String getMachType() {
        return AppInfoUtil.getDeviceModel();
    }

    public String getOsVersion() {
        return AppInfoUtil.getOsVersion();
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMachType(String machType) {
        this.machType = machType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
