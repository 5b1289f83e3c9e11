/*
 * MVP contract for the hot section. The presenter loads recommended matches, a recommendation
 * chart, banners, hot AI items and BallGo items, and the view receives each result through its own
 * show method.
 */
package com.jaldavex.android.ui.home.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.home.BallGoBean;
import com.jaldavex.android.bean.home.HomeHotAIBean;
import com.jaldavex.android.bean.home.HomeHotBannerBean;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.bean.home.RecommendMatchBean;

import java.util.List;

public interface HotContract {
    interface View extends MvpView {

        /**
         * showHotAi carries a topic string. The other four show methods carry a tab string with
         * their data.
         */
        void showHotAi(HomeHotAIBean bean, String topic);

        void showHotChart(RecommendChartBean.RecommendChartNewBean bean, String tab);

        void showHotBanners(List<HomeHotBannerBean> list, String tab);
        void showHotMatches(List<RecommendMatchBean> recommendMatchBeans, String tab);
        void showBallGo(List<BallGoBean> items, String tab);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
        /**
         * Matches are filtered by home or away side, expert id and league id.
         */
        void loadRecommendMatches(int homeAway, int expertId, long leagueId);
        void loadRecommendChart(long leagueId);
        void loadBanners();
        void loadHotAi();
        void loadBallGo();
    }
}
