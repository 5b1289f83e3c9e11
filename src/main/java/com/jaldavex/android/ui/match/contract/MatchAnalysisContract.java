/*
 * Declares the presenter-view pair for the match analysis screen. The presenter adds nothing to
 * the base Presenter, and the view exposes one show method per analysis section, each taking the
 * data ready to display.
 */
package com.jaldavex.android.ui.match.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.analysis.AnaLeagueRankBean;
import com.jaldavex.android.bean.match.analysis.AnaRecentGainBean;
import com.jaldavex.android.bean.match.analysis.CornerBean;
import com.jaldavex.android.bean.match.analysis.GoalNameBean;

import java.util.List;

public interface MatchAnalysisContract {

    interface MatchAnalysisPresenter extends Presenter<MatchAnalysisView> {
    }

    interface MatchAnalysisView extends MvpView {

        void showRecentGain(AnaRecentGainBean recentGainBean);

        void showCorner(CornerBean cornerBean);

        void showLeagueRank(List<AnaLeagueRankBean> leagueRankBeanList);

        /**
         * hasMore is passed alongside the items as a separate int array.
         */
        void showMatchItems(List<MultipleItem> matchItems, int[] hasMore);

        void showHistoryMatches(List<MultipleItem> list);

        void showGoalNames(List<GoalNameBean> list);

        void showSamePlateMatches(List<MultipleItem> list);

        void showContrastMatches(List<MultipleItem> list);

        void showCoachMatches(List<MultipleItem> list);

        void showFutureMatches(List<MultipleItem> list);
    }
}
