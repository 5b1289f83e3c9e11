/*
 * Presenter for the recharge screen, backed by WalletService. One call loads the available
 * recharge coin options and sends them to showRechargeCoin. The other submits a recharge and sends
 * the resulting RechargeBean to showRecharge. Both report failures through showMessage.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.mine.RechargeBean;
import com.jaldavex.android.bean.mine.RechargeCoinBean;
import com.jaldavex.android.ui.api.WalletService;
import com.jaldavex.android.ui.mine.contract.RechargeContract;

public class RechargePresenter extends BasePresenter<RechargeContract.View2> implements RechargeContract.Presenter {

    private WalletService model;

    public RechargePresenter(WalletService model) {
        this.model = model;
    }

    /**
     * The caller supplies the session key; it is passed on without the emptiness check some other
     * presenters do.
     */
    public void loadRechargeCoins(String sessionKey) {
        addSubscription(this.model.getRechargeCoin(sessionKey).subscribeWith(new ResponseCallback<RechargeCoinBean>() {

            @Override
            public void onSuccess(RechargeCoinBean data) {
                RechargePresenter.this.view.showRechargeCoin(data);
            }

            @Override
            public void onFailure(String message) {
                RechargePresenter.this.view.showMessage(message);
            }

        }));
    }

    /**
     * paymentAmount arrives as a long and transferAmount as a String. Both, with sessionKey and
     * type, go to postRecharge as given, with no conversion or validation here.
     */
    public void recharge(String sessionKey, String type, long paymentAmount, String transferAmount) {
        addSubscription(this.model.postRecharge(sessionKey, type, paymentAmount, transferAmount).subscribeWith(new ResponseCallback<RechargeBean>() {

            @Override
            public void onSuccess(RechargeBean data) {
                RechargePresenter.this.view.showRecharge(data);
            }

            @Override
            public void onFailure(String message) {
                RechargePresenter.this.view.showMessage(message);
            }

        }));
    }
}
