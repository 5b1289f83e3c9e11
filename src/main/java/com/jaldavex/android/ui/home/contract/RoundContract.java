/*
 * MVP contract for schedule rounds. The presenter loads an event's round data and then its
 * schedule for a chosen round and group, which the view receives as MultipleItem rows.
 */
package com.jaldavex.android.ui.home.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.RoundBean;

import java.util.List;

public interface RoundContract {
    interface View extends MvpView {

        void showRoundItems(List<MultipleItem> response);

        void showRound(RoundBean t);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
        void loadRound(long eventId);
        void loadSchedule(long eventId, String round, String group);
    }

}
