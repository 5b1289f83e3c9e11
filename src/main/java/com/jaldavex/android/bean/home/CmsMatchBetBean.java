/*
 * Holds the editable state of one bet entry: a position index, a coin amount starting at 100 and a
 * rate starting at 1.00, changed only through setters with no checks.
 */
package com.jaldavex.android.bean.home;

public class CmsMatchBetBean {
    private int position;
    private int coin = 100;
    private double rate = 1.00;

    public int getCoin() {
        return coin;
    }

    public int getPosition() {
        return position;
    }

    public double getRate() {
        return rate;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
