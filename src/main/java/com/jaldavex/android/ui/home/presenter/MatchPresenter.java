/*
 * Loads recommendation charts, recommended matches and news for a league, and gathers the results
 * in a shared map whose put method decides what the view shows. loadRecommendChart clears the map
 * and so starts a new round, while the other two loads only add to it. Each load keeps its own
 * disposable, passes the previous one to removeSubscription, then registers the new one with
 * addSubscription. Errors store null under their key and also call the view directly.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.home.HomeNewsBean;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.bean.home.RecommendMatchBean;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.ui.home.contract.RecommendContract;
import com.jaldavex.android.ui.home.model.HomeModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MatchPresenter extends BasePresenter<RecommendContract.View> implements RecommendContract.Presenter {
    @Inject
    HomeModel model;

    /**
     * Map keys for the three result kinds; every put and lookup in dataMap uses them.
     */
    private final String chartKey = "RECOMMENDCHART";
    private final String matchKey = "RECOMMENDMATCH";
    private final String matchInfoKey = "MATCHINFO";

    @Inject
    MatchPresenter() {
        super();
    }

    /**
     * The latest disposable for each load, kept so that a repeated call can pass the earlier
     * request to removeSubscription; each is null before its first load.
     */
    io.reactivex.disposables.Disposable chartSubscription;
    io.reactivex.disposables.Disposable recommendSubscription;
    io.reactivex.disposables.Disposable matchInfoSubscription;
    // After a clear, the view is refreshed only once chart, match and news data are all present;
    // otherwise only the news section is refreshed.
    private Map<String, Object> dataMap = new HashMap() {
        // True from a clear until the second news put of that round; it starts false, so puts made
        // before any clear only refresh news.
        private boolean cleared = false;

        public Object putData(String key, Object value) {
            // This is checked before super.put, so only a news value that replaces an existing
            // news entry ends the waiting state.
            if (dataMap.containsKey(matchInfoKey) && key.equals(matchInfoKey)) {
                cleared = false;
            }
            Object obj = super.put(key, value);
            if (cleared) {
                // Example after a clear: the chart put and then the match put show nothing, and
                // the news put completes the set and shows all three. A null stored by an error
                // counts as present but fails the instanceof List test, so that section is
                // skipped.
                if (dataMap.containsKey(chartKey) && dataMap.containsKey(matchKey) && dataMap.containsKey(matchInfoKey)) {
                    if (dataMap.get(chartKey) instanceof List) {
                        view.showRecommendCharts((List<RecommendChartBean>) dataMap.get(chartKey), "");
                    }
                    if (dataMap.get(matchKey) instanceof List) {
                        view.showRecommendMatches((List<RecommendMatchBean>) dataMap.get(matchKey), "");
                    }
                    if (dataMap.get(matchInfoKey) instanceof List) {
                        view.showRecommendNews((List<HomeNewsBean>) dataMap.get(matchInfoKey), "");
                    }
                }
            } else {
                if (dataMap.get(matchInfoKey) instanceof List) {
                    view.showRecommendNews((List<HomeNewsBean>) dataMap.get(matchInfoKey), "");
                }
            }

            return obj;
        }

        @Override
        public void clear() {
            super.clear();
            cleared = true;
        }

        @Override
        public Object put(Object key, Object value) {
            return putData((String) key, value);
        }
    };

    @Override
    public void loadRecommendChart(long leagueId) {
        // Clearing happens only here, before the new chart request, so a chart load always
        // restarts the wait for all three results.
        dataMap.clear();
        removeSubscription(chartSubscription);
        chartSubscription = model.loadRecommendChart(leagueId).subscribeWith(new ResponseCallback<RecommendChartBean.RecommendChartNewBean>() {
            @Override
            public void onSuccess(RecommendChartBean.RecommendChartNewBean recommendChartBean) {
                RecommendChartBean.RecommendChartNewBean newBean;
                if (recommendChartBean == null) {
                    newBean = new RecommendChartBean.RecommendChartNewBean();
                } else {
                    newBean = recommendChartBean;
                }
                dataMap.put(chartKey, DataUtil.toList(newBean.getCharts()));
            }

            @Override
            public void onError(String errorMsg) {
                dataMap.put(chartKey, null);
                view.showRecommendCharts(null, "");
            }
        });
        addSubscription(chartSubscription);
    }

    @Override
    public void loadMatchInfo(long leagueId, int roundId, int pageSize) {
        removeSubscription(matchInfoSubscription);
        matchInfoSubscription = model.loadNews(leagueId, roundId, pageSize).subscribeWith(new ResponseCallback<List<HomeNewsBean>>() {
            @Override
            public void onError(String errorMsg) {
                dataMap.put(matchInfoKey, null);
                view.showRecommendNews(null, "");
            }

            @Override
            public void onSuccess(List<HomeNewsBean> homeNewsBeans) {
                List<HomeNewsBean> safeBeans = DataUtil.toList(homeNewsBeans);
                dataMap.put(matchInfoKey, safeBeans);
            }
        });
        addSubscription(matchInfoSubscription);
    }

    @Override
    public void loadRecommendMatch(long leagueId) {
        removeSubscription(recommendSubscription);
        // The first two arguments are fixed at 0; only leagueId varies.
        recommendSubscription = model.loadRecommendMatches(0, 0, leagueId).subscribeWith(new ResponseCallback<List<RecommendMatchBean>>() {
            @Override
            public void onError(String errorMsg) {
                view.showRecommendMatches(null, "");
                dataMap.put(matchKey, null);
            }

            @Override
            public void onSuccess(List<RecommendMatchBean> recommendMatchBeans) {

                List<RecommendMatchBean> safeBeans = DataUtil.toList(recommendMatchBeans);
                dataMap.put(matchKey, safeBeans);
            }
        });
        addSubscription(recommendSubscription);
    }
}
