/*
 * Holds a user's account figures: ten separate balances as doubles and an int new-user marker.
 * Each value is stored and returned as given, and no balance is derived from another, so
 * useBalance is not computed from the rest here. When UserInfoBean has no account object, it hands
 * out a new one in which every balance reads 0.0 and isNewUser reads 0.
 */
package com.jaldavex.android.bean.mine;

public class UserCoinBean {
    /**
     * The balances are binary floating point, so sums can drift: 0.1 + 0.2 gives
     * 0.30000000000000004. Round before comparing or showing amounts.
     */
    private double activityBalance;
    private double coinBalance;
    private double expertBalance;
    /**
     * frozenBalance is an independent figure; any subtraction of it from another balance has to
     * happen in the caller.
     */
    private double frozenBalance;
    private int isNewUser;
    private double mallBalance;
    private double matchBalance;
    private double rechargeBalance;
    private double taskBalance;
    private double thdBalance;
    private double useBalance;

    public double getActivityBalance() {
        return activityBalance;
    }

    public double getCoinBalance() {
        return coinBalance;
    }

    public double getExpertBalance() {
        return expertBalance;
    }

    public double getFrozenBalance() {
        return frozenBalance;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public double getMallBalance() {
        return mallBalance;
    }

    public double getMatchBalance() {
        return matchBalance;
    }

    public double getRechargeBalance() {
        return rechargeBalance;
    }

    public double getTaskBalance() {
        return taskBalance;
    }

    public double getThdBalance() {
        return thdBalance;
    }

    public double getUseBalance() {
        return useBalance;
    }

    public void setActivityBalance(double activityBalance) {
        this.activityBalance = activityBalance;
    }

    public void setCoinBalance(double coinBalance) {
        this.coinBalance = coinBalance;
    }

    public void setExpertBalance(double expertBalance) {
        this.expertBalance = expertBalance;
    }

    public void setFrozenBalance(double frozenBalance) {
        this.frozenBalance = frozenBalance;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setMallBalance(double mallBalance) {
        this.mallBalance = mallBalance;
    }

    public void setMatchBalance(double matchBalance) {
        this.matchBalance = matchBalance;
    }

    public void setRechargeBalance(double rechargeBalance) {
        this.rechargeBalance = rechargeBalance;
    }

    public void setTaskBalance(double taskBalance) {
        this.taskBalance = taskBalance;
    }

    public void setThdBalance(double thdBalance) {
        this.thdBalance = thdBalance;
    }

    public void setUseBalance(double useBalance) {
        this.useBalance = useBalance;
    }

}
