/*
 * One recharge option: an id, a whole-number recharge amount, double gold and cash-back amounts,
 * and a checked flag that starts false.
 */
package com.jaldavex.android.bean.mine;

public class RechargeCoinItemBean {
    /**
     * Stored independently of the other amounts; this class computes no total, so any sum of gold
     * and cash-back is left to the caller.
     */
    private double cashBackAmount;
    private boolean checked;
    private double gold_amount;
    private long id;
    private int recharge_amount;

    public double getCashBackAmount() {
        return cashBackAmount;
    }

    public double getGold_amount() {
        return gold_amount;
    }

    public long getId() {
        return id;
    }

    public int getRecharge_amount() {
        return recharge_amount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCashBackAmount(double cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setGold_amount(double gold_amount) {
        this.gold_amount = gold_amount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRecharge_amount(int recharge_amount) {
        this.recharge_amount = recharge_amount;
    }

}
