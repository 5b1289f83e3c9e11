/*
 * Pairs a view with its presenter for match scores. The view receives the matches as typed
 * MultipleItem rows.
 */
package com.jaldavex.android.ui.library.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.MultipleItem;

import java.util.List;

/**
 * 描述：赛事比分
 */

public interface MatchContract {

    interface MatchView extends MvpView {


        void showMatches(List<MultipleItem> list);
    }

    interface MatchPresenter extends Presenter<MatchView> {
    }

}
