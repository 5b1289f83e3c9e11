/*
 * MVP contract for a history detail screen. The view gets the detail and an error string in a
 * single showDetail call, and the presenter adds no methods.
 */
package com.jaldavex.android.ui.seek.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.match.HistoryDetailBean;

public interface SeekBallDetailContract {
    interface View extends MvpView {
        void showDetail(HistoryDetailBean historyDetailBean, String error);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {

    }
}
