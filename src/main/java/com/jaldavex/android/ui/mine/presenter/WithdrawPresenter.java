/*
 * Submits a withdrawal of the given amount to the named account through the home service. It
 * passes the raw response to showResult, or the error text to showMessage.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.ui.api.HomeService;
import com.jaldavex.android.ui.mine.contract.CommonResultContract;

public class WithdrawPresenter extends BasePresenter<CommonResultContract.View2> implements CommonResultContract.Presenter {

    private HomeService repository;

    public WithdrawPresenter(HomeService repository) {
        this.repository = repository;
    }

    /**
     * price stays a string and is sent unparsed, so any format check must happen before this call.
     */
    public void submitWithdraw(String price, String account, String accountName) {
        addSubscription(repository.postRequestWithExtra(price, account, accountName).subscribeWith(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                view.showResult(response);
            }
            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }
}
