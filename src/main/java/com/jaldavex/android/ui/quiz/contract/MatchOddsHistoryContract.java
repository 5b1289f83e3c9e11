/*
 * Contract for a match odds screen whose view shows two lists, one of general multiple items and
 * one odds history; the presenter side only extends the base presenter.
 */
package com.jaldavex.android.ui.quiz.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.MatchOddsHistoryBean;

import java.util.List;

public interface MatchOddsHistoryContract {

    interface View extends MvpView {

        void showMultipleItems(List<MultipleItem> multipleItems);

        void showOddsHistory(List<MatchOddsHistoryBean> oddsHistory);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
    }
}
