/*
 * MVP contract for one league's page. The presenter loads matches, offset-paged news and
 * recommendation charts, each keyed by league id, and the view receives each as a list.
 */
package com.jaldavex.android.ui.home.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.home.HomeLeagueMatchBean;
import com.jaldavex.android.bean.home.HomeNewsBean;
import com.jaldavex.android.bean.home.RecommendChartBean;

import java.util.List;

public interface LeagueNewsContract {
    interface View extends MvpView {
        void showLeagueNews(List<HomeNewsBean> response);

        /**
         * Charts arrive together with an event id string.
         */
        void showLeagueCharts(List<RecommendChartBean> list, String eventId);

        void showLeagueMatches(List<HomeLeagueMatchBean> list);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
        void loadLeagueMatches(long leagueId);
        /**
         * News is paged by offset and page size.
         */
        void loadHomeNews(long leagueId, int offset, int pageSize);
        void loadRecommendCharts(long leagueId);
    }
}
