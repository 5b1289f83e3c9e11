/*
 * Pairs a view with its presenter for loading event seasons. The view receives the list of seasons
 * and a separate message string.
 */
package com.jaldavex.android.ui.library.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.EventSeasonBean;

import java.util.List;

public interface EventSeasonContract {

    interface EventSeasonView extends MvpView {
        void showSeasons(List<EventSeasonBean> list);

        void showMessage4(String message);
    }

    interface EventSeasonPresenter extends Presenter<EventSeasonView> {

    }

}
