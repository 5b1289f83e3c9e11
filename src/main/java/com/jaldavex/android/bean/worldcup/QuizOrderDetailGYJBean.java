/*
 * Holds one quiz order's details as a mutable bean with the same order-level fields as
 * QuizOrderDetailGJBean. Its nested item rows differ: each names two sides, home and visit, and
 * each side has its own name and logo. Accessors only read or write their field, so unset
 * primitives stay 0 and unset references stay null.
 */
package com.jaldavex.android.bean.worldcup;

import java.util.List;

public class QuizOrderDetailGYJBean {

    /**
     * The bonus bounds are long, while totalAmount, winAmount and the other counters are int.
     * Values are stored exactly as set, with no check that the minimum stays at or below the
     * maximum.
     */
    private long bonusIntervalMax;
    private long bonusIntervalMin;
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
     * Null until setOrderItems runs. The stored reference is the caller's own list, so edits made
     * to that list after setting it show through getOrderItems.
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
     * Distinct from QuizOrderDetailGJBean.OrderItemsBean despite sharing its simple name, so code
     * that imports both must qualify each one by its outer class.
     */
    public static class OrderItemsBean {

        /**
         * Visit and home fields come in pairs, a name and a logo for each side, and nothing links
         * the two fields of a pair except their names.
         */
        private String visitLogo;
        private String visitName;
        private String homeLogo;
        private String homeName;
        private int id;
        /**
         * isWin is an int flag, and odds and winValue are strings; none of them is checked or
         * converted here.
         */
        private int isWin;
        private String odds;
        private String winValue;

        public String getVisitLogo() {
            return visitLogo;
        }

        public void setVisitLogo(String visitLogo) {
            this.visitLogo = visitLogo;
        }

        public String getVisitName() {
            return visitName;
        }

        public void setVisitName(String visitName) {
            this.visitName = visitName;
        }

        public String getHomeLogo() {
            return homeLogo;
        }

        public void setHomeLogo(String homeLogo) {
            this.homeLogo = homeLogo;
        }

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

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
