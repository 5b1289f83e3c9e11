/*
 * Contract for a grouped match list: the presenter loads matches by category and area, or loads
 * results, and the view receives groups keyed by string in a TreeMap, so they iterate in sorted
 * key order.
 */
package com.jaldavex.android.ui.quiz.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.match.MatchListBean;

import java.util.List;
import java.util.TreeMap;

public interface MatchListContract {

    interface View extends MvpView {

        void showMatchListGroups(TreeMap<String, List<MatchListBean>> matchListGroups);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {

        void loadMatches(int catId, int areaId);

        void loadMatchResults(long id, String time, int type, int typeId);
    }
}
