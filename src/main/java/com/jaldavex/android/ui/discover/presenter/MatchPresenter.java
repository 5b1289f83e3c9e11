/*
 * Loads scoreboards by game type and date, and fixture lists by game id, date and show type, from
 * MatchApi. Each success goes to the matching view method, and every failure goes to showMessage.
 * Both loaders register their Disposable with addSubscription and keep no reference to it, so a
 * second call adds a request rather than replacing the first.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.discover.MatchFixtureListBean;
import com.jaldavex.android.bean.discover.MatchScoreBoardBean;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.discover.contract.MatchContract;

import java.util.List;

public class MatchPresenter extends BasePresenter<MatchContract.View2> implements MatchContract.Presenter {

    private MatchApi api;

    public MatchPresenter(MatchApi api) {
        this.api = api;
    }

    public void loadScoreBoards(int gameType, String date){
        // gameType and date are forwarded unchanged; the date format is whatever getScoreBoards
        // accepts, as nothing is checked here.
        addSubscription(api.getScoreBoards(gameType, date)
                .subscribeWith(new ResponseCallback<List<MatchScoreBoardBean>>() {
                    @Override
                    public void onSuccess(List<MatchScoreBoardBean> matchScoreBoardBeans) {
                        view.showScoreBoards(matchScoreBoardBeans);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }
                }));
    }

    public void loadFixtures(int gameId, String date, int showType){
        // showType goes to getFixtureList as is; the presenter gives it no meaning of its own.
        addSubscription(api.getFixtureList(gameId, date, showType)
                .subscribeWith(new ResponseCallback<List<MatchFixtureListBean>>() {
                    @Override
                    public void onSuccess(List<MatchFixtureListBean> matchFixtureListBeans) {
                        view.showFixtures(matchFixtureListBeans);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }
                }));
    }
}
