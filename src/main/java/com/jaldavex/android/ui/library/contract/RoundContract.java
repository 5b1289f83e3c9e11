/*
 * Pairs a view with its presenter for rounds. The view receives RoundItemBean entries, which can
 * be shown with LibraryChartTabAdapter.
 */
package com.jaldavex.android.ui.library.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.home.RoundItemBean;

import java.util.List;

/**
 * 描述：轮次
 */

public interface RoundContract {

    interface RoundView extends MvpView{
        void showRounds(List<RoundItemBean> list);

    }

    interface RoundPresenter extends Presenter<RoundView>{
    }

}
