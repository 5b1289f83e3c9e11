/*
 * Presenter for quiz order details in three variants: plain, GJ and GYJ. Each loader follows the
 * same path. It returns early when the application has no session key, fetches the order by number
 * from MatchApi, sends the typed bean to its own show method, and sends failures to showMessage.
 */
package com.jaldavex.android.ui.mine.presenter;

import android.text.TextUtils;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.QuizOrderDetailBean;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGJBean;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGYJBean;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.mine.contract.QuizOrderDetailContract;

public class QuizOrderDetailPresenter extends BasePresenter<QuizOrderDetailContract.View2> implements QuizOrderDetailContract.Presenter {

    private MatchApi model;

    public QuizOrderDetailPresenter(MatchApi model) {
        this.model = model;
    }

    /**
     * The session key is only tested for presence; it is not passed to getQuizOrderDetail. With a
     * null or empty key the method returns without any view call.
     */
    public void loadQuizOrderDetail(String orderNumber) {
        if (TextUtils.isEmpty(RunxApplication.getInstance().getSessionKey())) {
            return;
        }
        addSubscription(this.model.getQuizOrderDetail(orderNumber).subscribeWith(new ResponseCallback<QuizOrderDetailBean>() {

            @Override
            public void onSuccess(QuizOrderDetailBean data) {
                QuizOrderDetailPresenter.this.view.showOrderDetail(data);
            }

            @Override
            public void onFailure(String message) {
                QuizOrderDetailPresenter.this.view.showMessage(message);
            }

        }));
    }

    /**
     * Same guard as loadQuizOrderDetail, but the request is getQuizOrderDetailGJ and success goes
     * to showGjOrderDetail with a QuizOrderDetailGJBean.
     */
    public void loadQuizOrderDetailGJ(String orderNumber) {
        if (TextUtils.isEmpty(RunxApplication.getInstance().getSessionKey())) {
            return;
        }
        addSubscription(this.model.getQuizOrderDetailGJ(orderNumber).subscribeWith(new ResponseCallback<QuizOrderDetailGJBean>() {

            @Override
            public void onSuccess(QuizOrderDetailGJBean data) {
                QuizOrderDetailPresenter.this.view.showGjOrderDetail(data);
            }

            @Override
            public void onFailure(String message) {
                QuizOrderDetailPresenter.this.view.showMessage(message);
            }

        }));
    }

    /**
     * Same guard again; the request is getQuizOrderDetailGYJ, and the QuizOrderDetailGYJBean goes
     * to showGyjOrderDetail.
     */
    public void loadQuizOrderDetailGYJ(String orderNumber) {
        if (TextUtils.isEmpty(RunxApplication.getInstance().getSessionKey())) {
            return;
        }
        addSubscription(this.model.getQuizOrderDetailGYJ(orderNumber).subscribeWith(new ResponseCallback<QuizOrderDetailGYJBean>() {

            @Override
            public void onSuccess(QuizOrderDetailGYJBean data) {
                QuizOrderDetailPresenter.this.view.showGyjOrderDetail(data);
            }

            @Override
            public void onFailure(String message) {
                QuizOrderDetailPresenter.this.view.showMessage(message);
            }

        }));
    }
}
