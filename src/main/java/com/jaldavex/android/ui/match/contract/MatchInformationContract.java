/*
 * Pairs a presenter with no methods of its own with a view that takes a list of
 * MatchInformationBean to display.
 */
package com.jaldavex.android.ui.match.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.match.MatchInformationBean;

import java.util.List;

public interface MatchInformationContract {
    interface MatchInformationPresenter extends Presenter<MatchInformationView> {
    }

    interface MatchInformationView extends MvpView {
        void showMatchInfo(List<MatchInformationBean> match);
    }
}
