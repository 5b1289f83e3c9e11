/*
 * Holds the details of one betting order: the match with its teams, logos and scores, the bet
 * content, its rate and key, the stake and win amounts, and the order status. Every field has a
 * plain getter and setter with no checks, and nothing is computed. Any link between fields, such
 * as a win amount against the total amount and rate, is whatever the caller supplied.
 */
package com.jaldavex.android.bean.match;

/**
 * 竞猜订单详情
 */
public class MatchOrderDetailBean {

    private int concede;
    private String createDate;
    private String homeLogo;
    private String homeName;
    /**
     * homeScore and visitScore read 0 until set, so an unset score looks the same as a real score
     * of 0.
     */
    private int homeScore;
    private String lotteryContent;
    private int matId;
    private String matName;
    private int orderId;
    /**
     * orderStatus is a raw int, and no set of allowed values is enforced here.
     */
    private int orderStatus;
    /**
     * rate is a double but the amounts are ints, so a caller that fills an amount from a rate must
     * choose how to round: (int) (15 * 1.85) truncates 27.75 to 27.
     */
    private double rate;
    private String rateKey;
    /**
     * startTime and createDate are strings with no format check, so any parsing and its failures
     * fall to the caller.
     */
    private String startTime;
    private int totalAmount;
    private String typeLogo;
    private String typeName;
    private String visitLogo;
    private String visitName;
    private int visitScore;
    private int winAmount;
    /**
     * winValue is text while winAmount is an int; they are stored separately, and nothing keeps
     * them in step.
     */
    private String winValue;

    public int getConcede() {
        return concede;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getHomeName() {
        return homeName;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public String getLotteryContent() {
        return lotteryContent;
    }

    public int getMatId() {
        return matId;
    }

    public String getMatName() {
        return matName;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public double getRate() {
        return rate;
    }

    public String getRateKey() {
        return rateKey;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public String getTypeLogo() {
        return typeLogo;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVisitLogo() {
        return visitLogo;
    }

    public String getVisitName() {
        return visitName;
    }

    public int getVisitScore() {
        return visitScore;
    }

    public int getWinAmount() {
        return winAmount;
    }

    public String getWinValue() {
        return winValue;
    }

    public void setConcede(int concede) {
        this.concede = concede;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public void setLotteryContent(String lotteryContent) {
        this.lotteryContent = lotteryContent;
    }

    public void setMatId(int matId) {
        this.matId = matId;
    }

    public void setMatName(String matName) {
        this.matName = matName;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRateKey(String rateKey) {
        this.rateKey = rateKey;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTypeLogo(String typeLogo) {
        this.typeLogo = typeLogo;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVisitLogo(String visitLogo) {
        this.visitLogo = visitLogo;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public void setVisitScore(int visitScore) {
        this.visitScore = visitScore;
    }

    public void setWinAmount(int winAmount) {
        this.winAmount = winAmount;
    }

    public void setWinValue(String winValue) {
        this.winValue = winValue;
    }
}
