/*
 * MVP contract for recharging. The presenter adds no methods. View2 receives two separate results:
 * the recharge coin data as RechargeCoinBean, and a recharge result as RechargeBean.
 */
package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.mine.RechargeBean;
import com.jaldavex.android.bean.mine.RechargeCoinBean;

public interface RechargeContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void showRechargeCoin(RechargeCoinBean rechargeCoinBean);
        void showRecharge(RechargeBean rechargeBean);
    }
}
