/*
 * Plain, non-Serializable holder for a payment outcome: a long balance plus success and
 * automatic-pay flags, each read and written through a getter and setter with no checks.
 */
package com.jaldavex.android.bean;

public class ContentPayBean {

    private long balance;
    private boolean isAutomaticPay;
    private boolean isSuccess;

    public long getBalance() {
        return balance;
    }

    public boolean isAutomaticPay() {
        return isAutomaticPay;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setAutomaticPay(boolean automaticPay) {
        isAutomaticPay = automaticPay;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
