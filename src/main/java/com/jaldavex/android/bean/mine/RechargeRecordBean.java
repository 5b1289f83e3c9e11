/*
 * Records one past recharge: an id, a creation date string, a channel type string and two amounts
 * held as ints, so only whole units are kept.
 */
package com.jaldavex.android.bean.mine;

public class RechargeRecordBean {

    /**
     * cashAmount and paymentAmount are set separately, and nothing here ties one to the other;
     * both read 0 when never set.
     */
    private int cashAmount;
    private String chanelType;
    private String createDate;
    private long id;
    private int paymentAmount;

    public int getCashAmount() {
        return cashAmount;
    }

    public String getChanelType() {
        return chanelType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getId() {
        return id;
    }

    public int getPaymentAmount() {
        return paymentAmount;
    }

    public void setCashAmount(int cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setChanelType(String chanelType) {
        this.chanelType = chanelType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPaymentAmount(int paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}
