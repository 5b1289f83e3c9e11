/*
 * Loads a league's seasons and one season's details from MatchApi and forwards each result to its
 * own view method; failures go to showMessage. Each kind of request keeps its own Disposable
 * field. A new call of one kind removes only the previous request of that same kind, so loading
 * details leaves a pending season-list request alone, and the reverse.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.discover.LeagueSeasonBean;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.discover.contract.LeagueSeasonContract;

import java.util.List;

public class LeagueSeasonPresenter extends BasePresenter<LeagueSeasonContract.View2> implements LeagueSeasonContract.Presenter {

    private MatchApi api;
    private io.reactivex.disposables.Disposable seasonDisposable;
    private io.reactivex.disposables.Disposable seasonDetailDisposable;

    public LeagueSeasonPresenter(MatchApi api) {
        this.api = api;
    }

    public void loadLeagueSeasons(int leagueId){
        // The previous request of this kind is handed to removeSubscription before the field is
        // overwritten; on the first call the field is still null.
        removeSubscription(seasonDisposable);
        seasonDisposable = api.getLeagueSeasons(leagueId)
                .subscribeWith(new ResponseCallback<List<LeagueSeasonBean>>() {
                    @Override
                    public void onSuccess(List<LeagueSeasonBean> leagueSeasonBeans) {
                        view.showLeagueSeasons(leagueSeasonBeans);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }
                });
        // Registered after being stored, so the field and the subscription set refer to the same
        // request, which the next call can then remove.
        addSubscription(seasonDisposable);
    }

    public void loadSeasonDetails(int leagueId, String season){
        // Same replace-then-register order as loadLeagueSeasons, but with its own field; season is
        // passed to the API unchanged.
        removeSubscription(seasonDetailDisposable);
        seasonDetailDisposable = api.getLeagueSeasonList(leagueId, season)
                .subscribeWith(new ResponseCallback<List<LeagueSeasonBean>>() {
                    @Override
                    public void onSuccess(List<LeagueSeasonBean> leagueSeasonBeans) {
                        view.showSeasonDetails(leagueSeasonBeans);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }
                });
        addSubscription(seasonDetailDisposable);
    }
}
