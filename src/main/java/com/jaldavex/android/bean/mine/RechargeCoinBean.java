/*
 * Same shape as the other choices bean, a usable balance plus a list of options, but the list
 * holds RechargeCoinItemBean, which also carries a cash-back amount; the field keeps the
 * rechargeChoicesList name.
 */
package com.jaldavex.android.bean.mine;

import java.util.List;

public class RechargeCoinBean {

    private List<RechargeCoinItemBean> rechargeChoicesList;
    private double useBalance;

    public List<RechargeCoinItemBean> getRechargeChoicesList() {
        return rechargeChoicesList;
    }

    public double getUseBalance() {
        return useBalance;
    }

    public void setRechargeChoicesList(List<RechargeCoinItemBean> rechargeChoicesList) {
        this.rechargeChoicesList = rechargeChoicesList;
    }

    public void setUseBalance(double useBalance) {
        this.useBalance = useBalance;
    }


}
