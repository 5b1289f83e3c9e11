/*
 * Groups one dated entry of balance changes: a date and a sort date as strings, a name, an int
 * type and a list of balance items, each holding an amount, a label and a symbol as strings.
 * Values pass through the accessors unchanged, and the list is null if never set.
 */
package com.jaldavex.android.bean.mine;

import java.util.List;

public class IncomeExpendDetailBean {
    private List<BalanceOrMoneyBean> balanceOrMoney;
    private String date;

    public List<BalanceOrMoneyBean> getBalanceOrMoney() {
        return balanceOrMoney;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getSortDate() {
        return sortDate;
    }

    public int getType() {
        return type;
    }

    public void setBalanceOrMoney(List<BalanceOrMoneyBean> balanceOrMoney) {
        this.balanceOrMoney = balanceOrMoney;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortDate(String sortDate) {
        this.sortDate = sortDate;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * These fields follow the accessors but behave like the ones above, since Java places no
     * ordering rule on instance fields that methods use.
     */
    private String name;
    private String sortDate;
    private int type;

    public static class BalanceOrMoneyBean {

        /**
         * The amount is a string, so any arithmetic needs parsing first, and a blank or
         * non-numeric value fails at that step.
         */
        private String balance;
        private String balanceName;
        private String symbol;

        public String getBalance() {
            return balance;
        }

        public String getBalanceName() {
            return balanceName;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setBalanceName(String balanceName) {
            this.balanceName = balanceName;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }
}
