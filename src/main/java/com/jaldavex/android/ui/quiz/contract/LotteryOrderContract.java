/*
 * Defines the view callbacks for pricing and saving a lottery order: rate changes and stops
 * reported on a rejected save, a calculated result, a saved signal and a plain error. The
 * presenter side adds nothing to the base presenter.
 */
package com.jaldavex.android.ui.quiz.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.CalculateLotteryOrderBean;
import com.jaldavex.android.bean.SavelotteryorderV2Bean;

import java.util.List;

public interface LotteryOrderContract {

    interface View extends MvpView {

        void showRatesChanges(List<SavelotteryorderV2Bean.RatesChange> ratesChange);

        void showStops(int[] mStops);

        void showCalculateResult(CalculateLotteryOrderBean calculateLotteryOrderBean);

        void showOrderSaved();

        void showError(String error);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
    }
}
