/*
 * Contract for showing a match's odds changes, which reach the view as a list with an error text
 * alongside.
 */
package com.jaldavex.android.ui.quiz.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.MatchOddsChangesBean;

import java.util.List;

public interface MatchOddsChangesContract {

    interface View extends MvpView {

        void showOddsChanges(List<MatchOddsChangesBean> oddsChanges, String errorMessage);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
    }
}
