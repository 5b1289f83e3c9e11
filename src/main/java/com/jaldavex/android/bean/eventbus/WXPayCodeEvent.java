/*
 * Event object carrying the int result code of a WeChat payment, set in the constructor and
 * replaceable through its setter.
 */
package com.jaldavex.android.bean.eventbus;

/**
 * 微信支付结果
 */
public class WXPayCodeEvent {

    private int code;//BaseResp.errCode: 0 成功, -2 用户取消, 其他 失败

    public WXPayCodeEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
