package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask, with no real service behind it: no payment is ever
 * made. {@link #payV2} answers at once "not paid": resultStatus "6001" (cancelled by the user),
 * an empty result and a memo saying why. Only a test may set another answer, through the
 * package-private {@link #setResultForTest}; the app's code must never call it.
 */
public class PayTask {

    private static volatile Map<String, String> resultForTest;

    public PayTask(Activity activity) {
    }

    /**
     * @return a new map with the keys resultStatus, result and memo
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = resultForTest;
        if (answer != null) {
            return new HashMap<String, String>(answer);
        }
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "not paid: this build has no Alipay SDK");
        return result;
    }

    /**
     * Test only: the map every later payV2 returns (a copy of it); null goes back to "not paid".
     */
    static void setResultForTest(Map<String, String> result) {
        resultForTest = result == null ? null : new HashMap<String, String>(result);
    }
}
