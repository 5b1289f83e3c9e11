/*
 * Pairs a view with its presenter for rounds together with their match scores. The view gets the
 * round list and the match rows through two separate calls, so each part can update on its own.
 */
package com.jaldavex.android.ui.library.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.RoundItemBean;

import java.util.List;

/**
 * 描述：轮次和其对应的赛事比分
 */

public interface RoundMatchContract {

    interface RoundMatchView extends MvpView {
        void showRounds(List<RoundItemBean> list);

        void showMatches(List<MultipleItem> list);
    }

    interface RoundMatchPresenter extends Presenter<RoundMatchView> {
    }

}
