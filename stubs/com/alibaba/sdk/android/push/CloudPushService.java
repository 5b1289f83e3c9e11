package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * Stand-in for the Aliyun push SDK's CloudPushService, with no real service behind it. The
 * instance from {@link com.alibaba.sdk.android.push.noonesdk.PushServiceFactory} registers
 * nothing and reports that through the callback; its device id is made locally.
 */
public interface CloudPushService {

    /**
     * Reports the result of registering this device to {@code callback}, on the calling thread.
     */
    void register(Context context, CommonCallback callback);

    /**
     * A device id that is never empty; with no push service it is not known to any server.
     */
    String getDeviceId();
}
