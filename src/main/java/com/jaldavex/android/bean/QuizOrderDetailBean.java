/*
 * Models one order's detail as a three-level tree: the order's own fields, a list of
 * OrderItemsBean, and inside each item a list of BetsBean. Getters return stored values and
 * setters overwrite them with no checks, so lists never set are null rather than empty and any
 * loop over orderItems or bets must handle that. Lists are kept by reference: a setter stores the
 * caller's list object and the getter returns that same object, so changes made through either
 * side show up in the bean.
 */
package com.jaldavex.android.bean;

import java.util.List;

public class QuizOrderDetailBean {

    /**
     * An int, whereas QuizOrderBean keeps orderId as a long; an id above Integer.MAX_VALUE
     * (2147483647) fits there but not here.
     */
    private int orderId;
    private String orderNo;
    private int totalAmount;
    private int paymentStatus;
    private int orderStatus;
    /**
     * createDate and predictionTime are plain Strings with no parsing or format check.
     */
    private String createDate;
    private int winAmount;
    private String customsType;
    private String predictionTime;
    private int multiple;
    /**
     * bonusIntervalMin and bonusIntervalMax are set independently and nothing keeps min at or
     * below max, so a reader comparing them must not assume that order.
     */
    private long bonusIntervalMin;
    private long bonusIntervalMax;

    private List<OrderItemsBean> orderItems;

    public long getBonusIntervalMax() {
        return bonusIntervalMax;
    }

    public long getBonusIntervalMin() {
        return bonusIntervalMin;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCustomsType() {
        return customsType;
    }

    public int getMultiple() {
        return multiple;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Returns the same list object last passed to setOrderItems, or null if it was never called.
     */
    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getPredictionTime() {
        return predictionTime;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getWinAmount() {
        return winAmount;
    }

    public void setBonusIntervalMax(long bonusIntervalMax) {
        this.bonusIntervalMax = bonusIntervalMax;
    }

    public void setBonusIntervalMin(long bonusIntervalMin) {
        this.bonusIntervalMin = bonusIntervalMin;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomsType(String customsType) {
        this.customsType = customsType;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPredictionTime(String predictionTime) {
        this.predictionTime = predictionTime;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWinAmount(int winAmount) {
        this.winAmount = winAmount;
    }

    /**
     * Declared static, so an item can be built without an enclosing QuizOrderDetailBean; it holds
     * per-item fields plus its own bets list.
     */
    public static class OrderItemsBean {
        private int id;
        private String issue;
        private String homeName;
        private String visitName;
        /**
         * homeScore and visitScore are ints, so an unset score reads 0, the same as a real score
         * of 0.
         */
        private int homeScore;
        private int visitScore;
        /**
         * winValue is a String rather than a number, stored and returned unchanged.
         */
        private String winValue;

        private List<BetsBean> bets;

        /**
         * Same reference rule as getOrderItems: null until setBets is called.
         */
        public List<BetsBean> getBets() {
            return bets;
        }

        public String getHomeName() {
            return homeName;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public int getId() {
            return id;
        }

        public String getIssue() {
            return issue;
        }

        public String getVisitName() {
            return visitName;
        }

        public int getVisitScore() {
            return visitScore;
        }

        public String getWinValue() {
            return winValue;
        }

        public void setBets(List<BetsBean> bets) {
            this.bets = bets;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public void setHomeScore(int homeScore) {
            this.homeScore = homeScore;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public void setVisitName(String visitName) {
            this.visitName = visitName;
        }

        public void setVisitScore(int visitScore) {
            this.visitScore = visitScore;
        }

        public void setWinValue(String winValue) {
            this.winValue = winValue;
        }

        /**
         * Static and nested two levels deep, so outside code names it
         * QuizOrderDetailBean.OrderItemsBean.BetsBean; it holds one bet's fields.
         */
        public static class BetsBean {
            private int id;
            /**
             * lotteryType is an int and betLotteryType a separate String; each has its own getter
             * and setter and neither is derived from the other.
             */
            private int lotteryType;
            private String betLotteryType;
            private String lotteryTypeName;
            /**
             * rate is a double, so a value such as 1.1 is held only approximately in binary
             * floating point.
             */
            private double rate;
            /**
             * isWin is an int, not a boolean, so more than two values can be stored; its accessors
             * are getIsWin and setIsWin.
             */
            private int isWin;
            private String betLotteryTypeName;

            public String getBetLotteryType() {
                return betLotteryType;
            }

            public String getBetLotteryTypeName() {
                return betLotteryTypeName;
            }

            public int getId() {
                return id;
            }

            public int getIsWin() {
                return isWin;
            }

            public int getLotteryType() {
                return lotteryType;
            }

            public String getLotteryTypeName() {
                return lotteryTypeName;
            }

            public double getRate() {
                return rate;
            }

            public void setBetLotteryType(String betLotteryType) {
                this.betLotteryType = betLotteryType;
            }

            public void setBetLotteryTypeName(String betLotteryTypeName) {
                this.betLotteryTypeName = betLotteryTypeName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsWin(int isWin) {
                this.isWin = isWin;
            }

            public void setLotteryType(int lotteryType) {
                this.lotteryType = lotteryType;
            }

            public void setLotteryTypeName(String lotteryTypeName) {
                this.lotteryTypeName = lotteryTypeName;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }
        }
    }
}
