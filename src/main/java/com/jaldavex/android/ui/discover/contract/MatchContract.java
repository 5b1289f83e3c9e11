/*
 * MVP contract for matches: scoreboard rows and fixture lists are two separate results, each
 * delivered to the view through its own method.
 */
package com.jaldavex.android.ui.discover.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.discover.MatchFixtureListBean;
import com.jaldavex.android.bean.discover.MatchScoreBoardBean;

import java.util.List;

public interface MatchContract {

    interface View2 extends MvpView{

        void showScoreBoards(List<MatchScoreBoardBean> scoreBoardBeanList);

        void showFixtures(List<MatchFixtureListBean> fixtures);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2>{
    }
}
