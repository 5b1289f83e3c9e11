/*
 * Carries payment state for paid content, a long balance, an int price and an int isPay flag, each
 * with plain accessors; NewsDetailBean extends it to carry these fields alongside an article.
 */
package com.jaldavex.android.bean.home;

import java.io.Serializable;

public class InfoPayBean implements Serializable {

    private long balance;
    private int isPay;
    private int price;

    public long getBalance() {
        return balance;
    }

    public int getIsPay() {
        return isPay;
    }

    public int getPrice() {
        return price;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
