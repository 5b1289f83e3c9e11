/*
 * Reads the three known keys from the raw map in one constructor pass and then exposes them
 * unchanged. Unlike AuthResult, it does not split result into pairs.
 */
package com.jaldavex.android.bean.recharge;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of an Alipay payment: the map returned by the Alipay SDK's PayTask.payV2, read into its
 * three values. A null map leaves all three null. resultStatus "9000" means paid.
 */
public class PayResult {

    private String memo;
    private String result;
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        // Other keys are ignored, and a key absent from the map leaves its field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
