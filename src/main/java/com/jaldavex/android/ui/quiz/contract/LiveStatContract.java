/*
 * Pairs a view and presenter for a match's live data: the view gets stats or live items together
 * with an error text, empty on success and set when the load fails.
 */
package com.jaldavex.android.ui.quiz.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.MatchLiveStatBean;
import com.jaldavex.android.bean.MatchOutsBean;

import java.util.List;

public interface LiveStatContract {

    interface View extends MvpView {

        void showLiveStat(MatchLiveStatBean liveStat, String errorMessage);

        void showLiveItems(List<MatchOutsBean.LiveItem> liveItems, String errorMessage);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
    }
}
