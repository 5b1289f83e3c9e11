/*
 * Handles a lottery order in two ways: saveOrder sends the order through MatchApi and maps the
 * server's answer to view calls, while calculateOrder computes the award locally with a calculator
 * chosen by lottery code. Save results arrive through a ResponseCallback registered with
 * addSubscription. The calculation runs on the calling thread, and each outcome it catches ends in
 * one showCalculateResult call.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.CalculateLotteryOrderBean;
import com.jaldavex.android.bean.SaveLotteryOrderBean;
import com.jaldavex.android.bean.SavelotteryorderV2Bean;
import com.jaldavex.android.common.exception.LotteryOrderException;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.common.util.calculateLotteryOrder.bball.LotteryCalculatorBBallImpl;
import com.jaldavex.android.common.util.calculateLotteryOrder.fball.LotteryCalculatorFBallImpl;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.quiz.contract.LotteryOrderContract;

public class LotteryOrderPresenter extends BasePresenter<LotteryOrderContract.View> implements LotteryOrderContract.Presenter {

    private MatchApi model;

    public LotteryOrderPresenter(MatchApi model) {
        this.model = model;
    }

    public void saveOrder(SaveLotteryOrderBean saveLotteryOrderBean, LotterCode lotteryCode) {
        addSubscription(model.saveLotteryOrder(saveLotteryOrderBean).subscribeWith(new ResponseCallback<SavelotteryorderV2Bean>() {
            @Override
            public void onSuccess(SavelotteryorderV2Bean savelotteryorderV2BeanBaseLoanBank) {
                onSaveSuccess(savelotteryorderV2BeanBaseLoanBank);
            }

            public void onSaveSuccess(SavelotteryorderV2Bean savelotteryorderV2Bean) {
                view.showOrderSaved();
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }

            // Handles responses that carry a result code. For code 1100013, the rates changes in
            // the returned bean, if there is one, are shown and the message is cleared. For code
            // 1100038 with such a bean, the stops are shown and the message is cleared. Every path
            // then calls onError, so a handled code reaches showError with null. Any other code,
            // or 1100038 without a bean, passes the original message.
            @Override
            public void onResult(int code, String msg, Object data) {
                if (code == 1100013) {
                    if (data != null && data instanceof SavelotteryorderV2Bean) {
                        view.showRatesChanges(((SavelotteryorderV2Bean) data).getRatesChange());
                    }
                    msg = null;
                } else if (code == 1100038 && data != null && data instanceof SavelotteryorderV2Bean) {
                    view.showStops(((SavelotteryorderV2Bean) data).getStops());
                    msg = null;
                }
                onError(msg);
            }
        }));
    }

    /*
    计算奖金
     */
    public void calculateOrder(SaveLotteryOrderBean saveLotteryOrderBean, LotterCode lotteryCode) {
        try {
            CalculateLotteryOrderBean result = null;
            // Only JCZQ and JCLQ pick a calculator; any other code, including null, leaves result
            // null and so leads to the zero result below.
            if (lotteryCode == LotterCode.JCZQ) {
                result = LotteryCalculatorFBallImpl.calculateLotteryAward(saveLotteryOrderBean);
            } else if (lotteryCode == LotterCode.JCLQ) {
                result = LotteryCalculatorBBallImpl.calculateLotteryAward(saveLotteryOrderBean);
            }
            if (result == null) {
                throw new LotteryOrderException(1, "result is null");
            }
            view.showCalculateResult(result);
        } catch (LotteryOrderException e) {
            // A LotteryOrderException, whether from a calculator or from the null check above,
            // yields a bean with two zero amounts, so the view still receives a result.
            view.showCalculateResult(new CalculateLotteryOrderBean(0L, 0L));
        }
    }

}
