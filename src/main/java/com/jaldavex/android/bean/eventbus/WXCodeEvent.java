/*
 * Event object carrying the code from a WeChat authorization login, set in the constructor and
 * replaceable through its setter.
 */
package com.jaldavex.android.bean.eventbus;

/**
 * 微信授权登录结果
 */
public class WXCodeEvent {

    private String code;//微信授权登录返回的code

    public WXCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
