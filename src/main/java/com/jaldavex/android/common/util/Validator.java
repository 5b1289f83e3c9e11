/*
 * Each check first tests for empty input, then matches the trimmed text against a pattern for the
 * whole string. It shows a toast for whichever step fails first.
 */
package com.jaldavex.android.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.jaldavex.android.R;

/**
 * Input checks for the login, bind-phone and address forms. A failed check shows a toast and
 * returns false.
 */
public class Validator {

    /**
     * matches needs the whole string to fit, so 12 digits fail; spaces around the number are
     * trimmed off before the match.
     */
    private static final String MOBILE = "1\\d{10}";
    private static final String VERIFY_CODE = "\\d{4}";

    /**
     * A mainland mobile number: 11 digits starting with 1, e.g. "13800138000".
     */
    public static boolean checkMobile(Context context, String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(context, R.string.mobile_is_empty);
            return false;
        }
        // Text of only spaces passes the empty check and fails here, so it gets this message, not
        // the empty one.
        if (!mobile.trim().matches(MOBILE)) {
            ToastUtil.show(context, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * The sms code: 4 digits.
     */
    public static boolean checkVerifyCode(Context context, String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(context, "请输入验证码");
            return false;
        }
        if (!code.trim().matches(VERIFY_CODE)) {
            ToastUtil.show(context, "请输入正确的验证码");
            return false;
        }
        return true;
    }
}
