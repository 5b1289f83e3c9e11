/*
 * MVP contract for recommendations. The presenter loads charts, match info and recommended matches
 * for a league, and the view receives news, charts or matches.
 */
package com.jaldavex.android.ui.home.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.home.HomeNewsBean;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.bean.home.RecommendMatchBean;

import java.util.List;

public interface RecommendContract {
    interface View extends MvpView {
        /**
         * Each show method carries a type string with its list.
         */
        void showRecommendNews(List<HomeNewsBean> response, String type);

        void showRecommendCharts(List<RecommendChartBean> list, String type);

        void showRecommendMatches(List<RecommendMatchBean> list, String type);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
        void loadRecommendChart(long leagueId);
        void loadMatchInfo(long leagueId, int roundId, int pageSize);
        void loadRecommendMatch(long leagueId);
    }
}
