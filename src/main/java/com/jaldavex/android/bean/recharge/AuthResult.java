/*
 * Turns the raw map into fields in one constructor pass, then parses result a second time for
 * three keys. The getters only read what the constructor set, so an instance never changes after
 * it is built.
 */
package com.jaldavex.android.bean.recharge;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of an Alipay authorization: the map returned by the Alipay SDK's AuthTask.authV2, read
 * into its values. The result string is a list of key=value pairs joined by "&"; alipay_open_id,
 * auth_code and result_code are taken from it. With removeBrackets the values lose the double
 * quotes around them. Success is resultStatus "9000" together with resultCode "200".
 */
public class AuthResult {

    private String alipayOpenId;
    private String authCode;
    private String memo;
    private String result;
    private String resultCode;
    private String resultStatus;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null, so the getters return null rather than failing.
        if (rawResult == null) {
            return;
        }

        // Unknown keys are ignored, so extra entries in the map fill no field.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }

        // Without a result string there is nothing to split, so the three parsed fields stay null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        String[] resultValue = result.split("&");
        for (String value : resultValue) {
            // Pairs are matched by prefix, then getValue cuts off the key and its equals sign:
            // auth_code="abc" gives "abc", and removeBrackets may then strip the quotes.
            if (value.startsWith("alipay_open_id")) {
                alipayOpenId = removeBrackets(getValue("alipay_open_id=", value), removeBrackets);
                // continue skips the later prefix checks once a pair has matched.
                continue;
            }
            if (value.startsWith("auth_code")) {
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets);
                continue;
            }
            if (value.startsWith("result_code")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);
            }
        }
    }

    /**
     * Removes at most one leading and one trailing double quote: "abc" becomes abc, and "abc
     * becomes abc. Null or empty input, or remove false, returns str unchanged.
     */
    private String removeBrackets(String str, boolean remove) {
        if (remove && !TextUtils.isEmpty(str)) {
            if (str.startsWith("\"")) {
                str = str.replaceFirst("\"", "");
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    private String getValue(String header, String data) {
        // A pair that is the bare key with no equals sign is shorter than header, and substring
        // then throws StringIndexOutOfBoundsException.
        return data.substring(header.length());
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Prints memo, result and status only; the parsed open id, auth code and result code are
        // left out.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
