package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask, with no real service behind it: no payment is ever
 * made. {@link #payV2} answers at once "not paid": resultStatus "6001" (cancelled by the user),
 * an empty result and a memo saying why.
 */
public class PayTask {

    /**
     * The activity is ignored; the Alipay SDK's PayTask uses it to show its payment pages.
     */
    public PayTask(Activity activity) {
    }

    /**
     * @return a new map with the keys resultStatus, result and memo
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "not paid: this build has no Alipay SDK");
        return result;
    }
}
