/*
 * Drives the match detail screen through MatchApi. It loads the match, its live frames and reward
 * data, sends follow actions and reward claims, and forwards each result to one view method. Every
 * request is registered with addSubscription and answered through a ResponseCallback. Failures
 * mostly go to showMessage, while follow requests report through showError.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.chat.RewardBean;
import com.jaldavex.android.bean.match.LiveFramesBean;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.api.VideoService;
import com.jaldavex.android.ui.quiz.contract.MatchDetailContract;

public class MatchDetailPresenter extends BasePresenter<MatchDetailContract.View> implements MatchDetailContract.Presenter {

    private MatchApi model;
    private VideoService dataSource;

    public MatchDetailPresenter(MatchApi model, VideoService dataSource) {
        this.model = model;
        this.dataSource = dataSource;
    }

    /**
     * Failure goes to showMessage rather than showError, so showMatchList is called only with
     * loaded data.
     */
    public void loadMatchList(long matchId) {
        addSubscription(model.getMatchDetail(matchId).subscribeWith(new ResponseCallback<MatchListBean>() {
            @Override
            public void onSuccess(MatchListBean matchListBean) {
                onMatchListLoaded(matchListBean);
            }

            public void onMatchListLoaded(MatchListBean matchListBean) {
                view.showMatchList(matchListBean);
            }

            @Override
            public void onError(String error) {
                view.showMessage(error);
            }
        }));
    }

    /*
    关注
     */
    public void updateFollowStatus(final long matchId, int action) {
        // When isLoggedIn is false no request is sent, yet the view still gets showError with an
        // empty string. That is the same call it gets after a successful request, so only a
        // non-empty text marks a failure.
        if (PushNavigator.isLoggedIn()) {
            addSubscription(model.requestMatchAction(matchId, action).subscribeWith(new ResponseCallback<Object>() {
                @Override
                public void onError(String errorMsg) {
                    view.showError(errorMsg);
                }

                @Override
                public void onSuccess(Object o) {
                    view.showError("");
                }
            }));
        } else {
            view.showError("");
        }
    }

    /*
    播报
     */
    public void loadLiveFrames(long matchId, long lastFrameId) {
        // Each call asks for frames of matchId relative to lastFrameId and passes the returned
        // bean to showLiveFrames unchanged.
        addSubscription(model.getLiveFrames(matchId, lastFrameId).subscribeWith(new ResponseCallback<LiveFramesBean>() {
            @Override
            public void onSuccess(LiveFramesBean liveFramesBean) {
                onLiveFramesLoaded(liveFramesBean);
            }

            public void onLiveFramesLoaded(LiveFramesBean liveFramesBean) {
                view.showLiveFrames(liveFramesBean);
            }

            @Override
            public void onError(String error) {
                view.showMessage(error);
            }
        }));
    }

    public void loadReward(long matchId) {
        addSubscription(model.getReward(matchId).subscribeWith(new ResponseCallback<RewardBean>() {
            @Override
            public void onSuccess(RewardBean rewardBean) {
                onRewardLoaded(rewardBean);
            }

            public void onRewardLoaded(RewardBean rewardBean) {
                view.showReward(rewardBean);
            }

            // A failed reward request reaches no view method, so showReward is called only on
            // success.
            @Override
            public void onError(String error) {

            }
        }));
    }


    public void claimReward(long matchId, long rewardId) {
        addSubscription(model.requestMatchPair(matchId, rewardId).subscribeWith(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // rewardId comes from the enclosing call, so the view gets that id back and
                // nothing from the response object.
                view.showSuccessId(rewardId);
            }

            @Override
            public void onError(String error) {
                view.showMessage(error);
            }
        }));
    }

}
