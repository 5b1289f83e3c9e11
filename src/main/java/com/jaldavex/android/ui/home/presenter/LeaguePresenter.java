/*
 * Loads a league's matches, a page of league news and the league's recommendation charts from
 * HomeModel, and forwards each to the view. Matches and charts report failure by passing null to
 * the view, while news failures produce no view call. The three loads share only the injected
 * model, so they may be issued in any order.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.home.HomeLeagueMatchBean;
import com.jaldavex.android.bean.home.HomeNewsBean;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.ui.home.contract.LeagueNewsContract;
import com.jaldavex.android.ui.home.model.HomeModel;

import java.util.List;

import javax.inject.Inject;

public class LeaguePresenter extends BasePresenter<LeagueNewsContract.View> implements LeagueNewsContract.Presenter {

    @Inject
    HomeModel model;

    @Inject
    LeaguePresenter() {
        super();
    }

    @Override
    public void loadLeagueMatches(long leagueId) {
        addSubscription(model.loadLeagueMatches(leagueId).subscribeWith(new ResponseCallback<List<HomeLeagueMatchBean>>() {
            @Override
            public void onError(String errorMsg) {
                view.showLeagueMatches(null);
            }

            @Override
            public void onSuccess(List<HomeLeagueMatchBean> homeLeagueMatchBeans) {
                view.showLeagueMatches(homeLeagueMatchBeans);
            }
        }));
    }

    @Override
    public void loadHomeNews(long leagueId, int offset, int pageSize) {
        // offset and pageSize select the page and are passed to loadNews unchanged, so any paging
        // arithmetic is left to the caller.
        addSubscription(model.loadNews(leagueId, offset, pageSize).subscribeWith(new ResponseCallback<List<HomeNewsBean>>() {
            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onSuccess(List<HomeNewsBean> homeLeagueNewsBeans) {
                view.showLeagueNews(homeLeagueNewsBeans);
            }
        }));
    }

    @Override
    public void loadRecommendCharts(long leagueId) {
        addSubscription(model.loadRecommendChart(leagueId).subscribeWith(new ResponseCallback<RecommendChartBean.RecommendChartNewBean>() {
            @Override
            public void onSuccess(RecommendChartBean.RecommendChartNewBean chartBeans) {
                RecommendChartBean.RecommendChartNewBean newBean;
                // A null chart result is replaced by a freshly constructed bean so that getCharts
                // can be called; the view then gets whatever charts that new bean holds by
                // default.
                if (chartBeans == null) {
                    newBean = new RecommendChartBean.RecommendChartNewBean();
                }else {
                    newBean = chartBeans;
                }
                view.showLeagueCharts(newBean.getCharts(), "");
            }

            @Override
            public void onError(String errorMsg) {
                // The success path passes an empty string here, but the error path passes the
                // error message as the second argument.
                view.showLeagueCharts(null, errorMsg);

            }
        }));
    }
}
