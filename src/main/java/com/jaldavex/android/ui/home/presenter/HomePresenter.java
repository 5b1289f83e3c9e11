/*
 * Drives the hot home screen with five independent loads: recommended matches, the recommendation
 * chart, banners, hot AI and the ball-go list. Each one requests data from HomeModel and passes it
 * to a matching view method. List results on success go through DataUtil.toList first, and
 * failures pass null to the same view method instead of a message. Every call passes an empty
 * string as the second view argument on both paths, and the loads share no state, so they can run
 * in any order.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.home.BallGoBean;
import com.jaldavex.android.bean.home.HomeHotAIBean;
import com.jaldavex.android.bean.home.HomeHotBannerBean;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.bean.home.RecommendMatchBean;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.ui.home.contract.HotContract;
import com.jaldavex.android.ui.home.model.HomeModel;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HotContract.View> implements HotContract.Presenter {

    @Inject
    HomeModel model;

    @Inject
    HomePresenter() {
        super();
    }

    @Override
    public void loadRecommendMatches(int homeAway, int expertId, long leagueId) {
        // homeAway, expertId and leagueId are passed straight to the model in that order; nothing
        // here checks their ranges.
        addSubscription(model.loadRecommendMatches(homeAway, expertId, leagueId).subscribeWith(new ResponseCallback<List<RecommendMatchBean>>() {
            @Override
            public void onSuccess(List<RecommendMatchBean> recommendMatchBeans) {
                List<RecommendMatchBean> safeBeans = DataUtil.toList(recommendMatchBeans);
                view.showHotMatches(safeBeans, "");
            }

            @Override
            public void onError(String errorMsg) {
                // On error the list argument is null, while success always goes through
                // DataUtil.toList; the error text itself is dropped.
                view.showHotMatches(null, "");
            }
        }));
    }

    @Override
    public void loadRecommendChart(long leagueId) {
        addSubscription(model.loadRecommendChart(leagueId).subscribeWith(new ResponseCallback<RecommendChartBean.RecommendChartNewBean>() {
            @Override
            public void onSuccess(RecommendChartBean.RecommendChartNewBean chartBeans) {
                // The chart bean is passed on as received, with no substitute for null of the kind
                // LeaguePresenter uses.
                view.showHotChart(chartBeans, "");
            }

            @Override
            public void onError(String errorMsg) {
                // Casting null gives it a static type, so the call resolves to the showHotChart
                // variant that takes a RecommendChartNewBean.
                view.showHotChart((RecommendChartBean.RecommendChartNewBean) null, "");
            }
        }));
    }

    @Override
    public void loadBanners() {
        addSubscription(model.loadHotBanners().subscribeWith(new ResponseCallback<List<HomeHotBannerBean>>() {
            // Error handling is declared before success here; the order of the two overrides has
            // no effect on behaviour.
            @Override
            public void onError(String errorMsg) {
                view.showHotBanners((List<HomeHotBannerBean>) null, "");
            }

            @Override
            public void onSuccess(List<HomeHotBannerBean> homeBannerBeans) {
                List<HomeHotBannerBean> homeBannerBeanList = DataUtil.toList(homeBannerBeans);
                view.showHotBanners(homeBannerBeanList, "");
            }
        }));
    }

    @Override
    public void loadHotAi() {
        addSubscription(model.loadHotAi().subscribeWith(new ResponseCallback<HomeHotAIBean>() {
            @Override
            public void onSuccess(HomeHotAIBean homeHotAIBean) {
                view.showHotAi(homeHotAIBean, "");
            }

            @Override
            public void onError(String errorMsg) {
                view.showHotAi((HomeHotAIBean) null, "");
            }
        }));
    }

    @Override
    public void loadBallGo() {
        addSubscription(model.loadBallGo().subscribeWith(new ResponseCallback<List<BallGoBean>>() {

            @Override
            public void onError(String errorMsg) {
                view.showBallGo(null, "");
            }

            @Override
            public void onSuccess(List<BallGoBean> ballGoBeans) {
                List<BallGoBean> safeBeans = DataUtil.toList(ballGoBeans);
                view.showBallGo(safeBeans, "");
            }
        }));
    }

}
