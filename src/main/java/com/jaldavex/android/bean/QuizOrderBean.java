/*
 * Carries one order summary as plain fields with paired getters and setters that store and return
 * values unchanged, with no validation, so unset fields read 0, 0L or null.
 */
package com.jaldavex.android.bean;

public class QuizOrderBean {

    /**
     * A long here, while QuizOrderDetailBean keeps orderId as an int, so an id above 2147483647
     * fits this bean but not the detail bean.
     */
    private long orderId;
    private String type;
    private String createDate;
    private int totalAmount;
    private int winAmount;
    /**
     * paymentStatus and orderStatus are raw ints with no constants defined here, so their meaning
     * is fixed only by the code that reads them.
     */
    private int paymentStatus;
    private int orderStatus;

    public String getCreateDate() {
        return createDate;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public String getType() {
        return type;
    }

    public int getWinAmount() {
        return winAmount;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWinAmount(int winAmount) {
        this.winAmount = winAmount;
    }
}
