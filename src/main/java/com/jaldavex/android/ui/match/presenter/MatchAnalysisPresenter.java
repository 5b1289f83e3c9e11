/*
 * Each load method starts one MatchApi request, registers it through addSubscription and hands the
 * result to one view method. On error it passes null, so the view treats failure like missing
 * data. Only loadHalfFullAnalysis reshapes the response: it builds header and gain items plus
 * maxima for the view. The pairing of request and view method is fixed by each method as written.
 * For example, loadSchedule requests getRecentGainMatches and shows the result with
 * showFutureMatches.
 */
package com.jaldavex.android.ui.match.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.analysis.AnaHalfFullBean;
import com.jaldavex.android.bean.match.analysis.AnaLeagueRankBean;
import com.jaldavex.android.bean.match.analysis.AnaRecentGainBean;
import com.jaldavex.android.bean.match.analysis.CornerBean;
import com.jaldavex.android.bean.match.analysis.GoalNameBean;
import com.jaldavex.android.bean.match.analysis.HalfFullGainBean;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.match.analysis.MatchAnalysisHelper;
import com.jaldavex.android.ui.match.contract.MatchAnalysisContract;

import java.util.ArrayList;
import java.util.List;

public class MatchAnalysisPresenter extends BasePresenter<MatchAnalysisContract.MatchAnalysisView> implements MatchAnalysisContract.MatchAnalysisPresenter {

    /**
     * Source of every request made here, supplied once through the constructor.
     */
    private MatchApi repository;

    public MatchAnalysisPresenter(MatchApi repository) {
        this.repository = repository;
    }

    /**
     * The result goes to showFutureMatches, and null on error.
     */
    public void loadSchedule(String matchId) {
        addSubscription(repository.getRecentGainMatches(matchId).subscribeWith(new ResponseCallback<List<MultipleItem>>() {
            @Override
            public void onSuccess(List<MultipleItem> data) {
                MatchAnalysisPresenter.this.view.showFutureMatches(data);
            }

            @Override
            public void onError(String message) {
                MatchAnalysisPresenter.this.view.showFutureMatches(null);
            }
        }));
    }

    /**
     * leagueIds is passed to the request unchanged.
     */
    public void loadHalfFullAnalysis(String matchId, int leagueIds) {
        addSubscription(repository.getHalfFullAnalysis(matchId, leagueIds).subscribeWith(new ResponseCallback<AnaHalfFullBean>() {
            @Override
            public void onSuccess(AnaHalfFullBean data) {
                // items stays null when data is null or has no gains, so the view receives a null
                // list in both cases.
                List<MultipleItem> items = null;
                if (data != null) {
                    List<HalfFullGainBean> gains = data.getGains();
                    if (gains != null && !gains.isEmpty()) {
                        // 0: header item, 1: one item per gain
                        items = new ArrayList<>();
                        // The header comes first, then one type-1 item per gain, matching the
                        // types AnaStatAdapter binds. Three gains give four items.
                        items.add(new MultipleItem(0, data));
                        for (HalfFullGainBean gain : gains) {
                            items.add(new MultipleItem(1, gain));
                        }
                    }
                }
                // The maxima are computed from the raw response even when items is null.
                MatchAnalysisPresenter.this.view.showMatchItems(items, MatchAnalysisHelper.getHalfFullMaxes(data));
            }

            @Override
            public void onError(String message) {
                // Both arguments are null on failure.
                MatchAnalysisPresenter.this.view.showMatchItems(null, null);
            }
        }));
    }

    /**
     * limit and offset pass straight to getCoachAnalysis, and the result goes to
     * showSamePlateMatches.
     */
    public void loadMatchList(String matchId, int limit, int offset) {
        addSubscription(repository.getCoachAnalysis(matchId, limit, offset).subscribeWith(new ResponseCallback<List<MultipleItem>>() {
            @Override
            public void onSuccess(List<MultipleItem> data) {
                MatchAnalysisPresenter.this.view.showSamePlateMatches(data);
            }

            @Override
            public void onError(String message) {
                MatchAnalysisPresenter.this.view.showSamePlateMatches(null);
            }
        }));
    }

    /**
     * The Boolean flags are boxed, so null can be passed on to the request.
     */
    public void loadGoalNames(String matchId, int index, Boolean isHome, Boolean isLastYear, int ago) {
        addSubscription(repository.getGoalAnalysis(matchId, index, isHome, isLastYear, ago).subscribeWith(new ResponseCallback<List<GoalNameBean>>() {
            @Override
            public void onSuccess(List<GoalNameBean> data) {
                MatchAnalysisPresenter.this.view.showGoalNames(data);
            }

            @Override
            public void onError(String message) {
                MatchAnalysisPresenter.this.view.showGoalNames(null);
            }
        }));
    }

    /**
     * The result goes to showLeagueRank.
     */
    public void loadLeagueRank(String matchId, Boolean isHome, Boolean isLastYear) {
        addSubscription(repository.getLeagueRanks(matchId, isHome, isLastYear).subscribeWith(new ResponseCallback<List<AnaLeagueRankBean>>() {
            @Override
            public void onSuccess(List<AnaLeagueRankBean> data) {
                MatchAnalysisPresenter.this.view.showLeagueRank(data);
            }

            @Override
            public void onError(String message) {
                // The cast gives null a static type, which decides which showLeagueRank method is
                // called.
                MatchAnalysisPresenter.this.view.showLeagueRank((List<AnaLeagueRankBean>) null);
            }
        }));
    }

    /**
     * Requests getMatchAnalysis and shows the result with showHistoryMatches.
     */
    public void loadGainList(String matchId, Boolean isHome, Boolean isLastYear, int ago) {
        addSubscription(repository.getMatchAnalysis(matchId, isHome, isLastYear, ago).subscribeWith(new ResponseCallback<List<MultipleItem>>() {
            @Override
            public void onSuccess(List<MultipleItem> data) {
                MatchAnalysisPresenter.this.view.showHistoryMatches(data);
            }

            @Override
            public void onError(String message) {
                MatchAnalysisPresenter.this.view.showHistoryMatches(null);
            }
        }));
    }

    /**
     * Requests getSamePlateAnalysis by index and shows the result with showCoachMatches.
     */
    public void loadRecentForm(String matchId, int index) {
        addSubscription(repository.getSamePlateAnalysis(matchId, index).subscribeWith(new ResponseCallback<List<MultipleItem>>() {
            @Override
            public void onSuccess(List<MultipleItem> data) {
                MatchAnalysisPresenter.this.view.showCoachMatches(data);
            }

            @Override
            public void onError(String message) {
                MatchAnalysisPresenter.this.view.showCoachMatches(null);
            }
        }));
    }

    /**
     * number and offset go to getCoachList, and the result goes to showContrastMatches.
     */
    public void loadRankList(String matchId, int number, int offset) {
        addSubscription(repository.getCoachList(matchId, number, offset).subscribeWith(new ResponseCallback<List<MultipleItem>>() {
            @Override
            public void onSuccess(List<MultipleItem> data) {
                MatchAnalysisPresenter.this.view.showContrastMatches(data);
            }

            @Override
            public void onError(String message) {
                MatchAnalysisPresenter.this.view.showContrastMatches(null);
            }
        }));
    }

    /**
     * The single AnaRecentGainBean result goes to showRecentGain.
     */
    public void loadRecentGain(String matchId, Boolean isHome, Boolean isLastYear, int ago) {
        addSubscription(repository.getRecentGainAnalysis(matchId, isHome, isLastYear, ago).subscribeWith(new ResponseCallback<AnaRecentGainBean>() {
            @Override
            public void onSuccess(AnaRecentGainBean data) {
                MatchAnalysisPresenter.this.view.showRecentGain(data);
            }

            @Override
            public void onError(String message) {
                MatchAnalysisPresenter.this.view.showRecentGain((AnaRecentGainBean) null);
            }
        }));
    }

    /**
     * isHalf and type pass straight to getCornerAnalysis, and the result goes to showCorner.
     */
    public void loadCornerStats(String matchId, Boolean isHome, Boolean isHalf, int type) {
        addSubscription(repository.getCornerAnalysis(matchId, isHome, isHalf, type).subscribeWith(new ResponseCallback<CornerBean>() {
            @Override
            public void onSuccess(CornerBean data) {
                MatchAnalysisPresenter.this.view.showCorner(data);
            }

            @Override
            public void onError(String message) {
                MatchAnalysisPresenter.this.view.showCorner((CornerBean) null);
            }
        }));
    }
}
