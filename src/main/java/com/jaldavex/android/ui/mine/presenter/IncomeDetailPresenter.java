/*
 * Requests one page of income and expense details from the wallet service. It hands the list to
 * the view, or the error text to showMessage.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.mine.IncomeExpendDetailBean;
import com.jaldavex.android.ui.api.WalletService;
import com.jaldavex.android.ui.mine.contract.IncomeExpendDetailContract;

import java.util.List;

public class IncomeDetailPresenter extends BasePresenter<IncomeExpendDetailContract.View2>
        implements IncomeExpendDetailContract.Presenter {

    private WalletService repository;

    public IncomeDetailPresenter(WalletService repository) {
        this.repository = repository;
    }

    /**
     * sessionKey is an int here and is forwarded with page unchanged; neither is range-checked
     * before the request.
     */
    public void loadIncomeDetails(int sessionKey, int page) {
        addSubscription(repository.getIncomeExpendDetails(sessionKey, page).subscribeWith(new ResponseCallback<List<IncomeExpendDetailBean>>() {
            @Override
            public void onSuccess(List<IncomeExpendDetailBean> response) {
                view.showDetailList(response);
            }
            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }
}
