package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * Stand-in for the Aliyun push SDK's PushServiceFactory, with no real service behind it: no push
 * channel is opened, so a message arrives only as an intent someone hands to the app's
 * AliyunMessageIntentService.
 * <p>
 * {@link #getCloudPushService()} always returns the same service, also before {@link #init}.
 * Its {@code register} calls {@link CommonCallback#onFailed} at once with the code
 * {@link #ERROR_NO_PUSH_SERVICE}, since there is nothing to register with. Its
 * {@code getDeviceId} returns an id made once per process (32 hex digits), so the requests that
 * carry a device id still have one.
 */
public class PushServiceFactory {

    public static final String ERROR_NO_PUSH_SERVICE = "NO_PUSH_SERVICE";

    private static final String TAG = "PushServiceFactory";

    private static final CloudPushService SERVICE = new LocalPushService();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        Log.d(TAG, "init: stand-in push SDK, no push channel is opened");
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static class LocalPushService implements CloudPushService {

        private final String deviceId = UUID.randomUUID().toString().replace("-", "");

        @Override
        public void register(Context context, CommonCallback callback) {
            if (callback != null) {
                callback.onFailed(ERROR_NO_PUSH_SERVICE, "no push service in this build: device "
                        + deviceId + " is not registered and will receive no push messages");
            }
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    }
}
