/*
 * Presenter for the quiz order list. It reads the session key from RunxApplication, requests one
 * page of orders from MatchApi with the caller's page and sort type, and sends the list to
 * showOrderList or the failure message to showMessage.
 */
package com.jaldavex.android.ui.mine.presenter;

import android.text.TextUtils;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.QuizOrderBean;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.mine.contract.QuizOrderListContract;

import java.util.List;

public class QuizOrderPresenter extends BasePresenter<QuizOrderListContract.View2> implements QuizOrderListContract.Presenter {

    private MatchApi model;

    public QuizOrderPresenter(MatchApi model) {
        this.model = model;
    }

    /**
     * Returns with no request and no view call when the session key is null or empty. Otherwise
     * the key, page and sortType reach getQuizOrders in that order.
     */
    public void loadQuizOrders(int page, int sortType) {
        String sessionKey = RunxApplication.getInstance().getSessionKey();
        if (TextUtils.isEmpty(sessionKey)) {
            return;
        }
        addSubscription(this.model.getQuizOrders(sessionKey, page, sortType).subscribeWith(new ResponseCallback<List<QuizOrderBean>>() {

            @Override
            public void onSuccess(List<QuizOrderBean> data) {
                QuizOrderPresenter.this.view.showOrderList(data);
            }

            @Override
            public void onFailure(String message) {
                QuizOrderPresenter.this.view.showMessage(message);
            }

        }));
    }
}
