/*
 * Holds a message, a session key and an integer payState, each read and written directly; payState
 * is a primitive, so an unset instance reports 0 rather than null.
 */
package com.jaldavex.android.bean.shop;

public class PaymentBean {

    private String message;
    private int payState;
    private String sessionKey;

    public String getMessage() {
        return message;
    }

    public int getPayState() {
        return payState;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
