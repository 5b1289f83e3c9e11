/*
 * Holds one quiz order's details as a mutable bean: order-level numbers and statuses, plus a list
 * of nested item rows that each have an id, a win flag, a name, a logo, odds and a win value.
 * There is no logic or validation. Every accessor reads or writes its field directly, so
 * primitives stay 0 and references stay null until a setter runs.
 */
package com.jaldavex.android.bean.worldcup;

import java.util.List;

public class QuizOrderDetailGJBean {

    /**
     * The two bonus bounds are the only long fields, while amounts such as totalAmount and
     * winAmount are int, so a value above Integer.MAX_VALUE fits here but not in the amounts.
     */
    private long bonusIntervalMax;
    private long bonusIntervalMin;
    /**
     * createDate and type are stored exactly as given, with no parsing or format check.
     */
    private String createDate;
    private int multiple;
    private int orderId;
    private String orderNo;
    private int orderStatus;
    private int paymentStatus;
    private int totalAmount;
    private String type;
    private int winAmount;
    /**
     * Null until setOrderItems runs. The setter keeps the caller's list reference and the getter
     * returns that same reference, so a change made through either side shows in both.
     */
    private List<OrderItemsBean> orderItems;

    public long getBonusIntervalMax() {
        return bonusIntervalMax;
    }

    public void setBonusIntervalMax(long bonusIntervalMax) {
        this.bonusIntervalMax = bonusIntervalMax;
    }

    public long getBonusIntervalMin() {
        return bonusIntervalMin;
    }

    public void setBonusIntervalMin(long bonusIntervalMin) {
        this.bonusIntervalMin = bonusIntervalMin;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(int winAmount) {
        this.winAmount = winAmount;
    }

    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * Static nested row type, so it can be created without an outer order instance. odds and
     * winValue are strings and isWin is an int flag with no range check.
     */
    public static class OrderItemsBean {

        private int id;
        private int isWin;
        private String logo;
        private String name;
        private String odds;
        private String winValue;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsWin() {
            return isWin;
        }

        public void setIsWin(int isWin) {
            this.isWin = isWin;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public String getWinValue() {
            return winValue;
        }

        public void setWinValue(String winValue) {
            this.winValue = winValue;
        }
    }

}
