/*
 * Holds recharge options plus a usable balance; each option pairs a whole-number recharge amount
 * with a double gold amount and a checked flag.
 */
package com.jaldavex.android.bean.mine;

import java.util.List;

public class RechargeChoicesBean {

    private List<RechargeChoicesListBean> rechargeChoicesList;
    private double useBalance;

    public List<RechargeChoicesListBean> getRechargeChoicesList() {
        return rechargeChoicesList;
    }

    public double getUseBalance() {
        return useBalance;
    }

    public void setRechargeChoicesList(List<RechargeChoicesListBean> rechargeChoicesList) {
        this.rechargeChoicesList = rechargeChoicesList;
    }

    public void setUseBalance(double useBalance) {
        this.useBalance = useBalance;
    }

    /**
     * checked defaults to false and is stored per item with no link between items, so keeping a
     * single selection means clearing the other items yourself.
     */
    public static class RechargeChoicesListBean {
        private boolean checked;
        private double gold_amount;
        private long id;
        /**
         * An int, so only whole amounts fit, while gold_amount is a double; for example, 10.5 is
         * kept exactly as a gold amount but cannot be stored as a recharge_amount.
         */
        private int recharge_amount;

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
}
