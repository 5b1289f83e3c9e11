/*
 * Holds the fields of a verification exchange: mobile number, send type, the code to check, a
 * separate code field and the client type. Every member is a plain get/set pair with no checks.
 */
package com.jaldavex.android.bean.login;

public class VerifyBean {

    /**
     * 客户端类型
     */
    private Object clientType;

    private String code;

    /**
     * 手机号
     */
    private String mobileNo;

    /**
     * 发送消息类型
     */
    private String sendType;

    /**
     * 校验的验证码
     */
    private String verifyCode;

    /**
     * clientType is typed as Object, so a caller must cast the returned value back to whatever
     * type was stored. It is null until set.
     */
    public Object getClientType() {
        return clientType;
    }

    public String getCode() {
        return code;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getSendType() {
        return sendType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setClientType(Object clientType) {
        this.clientType = clientType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
