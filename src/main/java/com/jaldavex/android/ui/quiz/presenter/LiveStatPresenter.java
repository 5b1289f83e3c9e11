/*
 * Loads live data for one match through MatchApi and forwards it to the view. Each load method
 * subscribes to an API call, hands the subscription to addSubscription, and routes the callback
 * result to a single view method. On success that method gets the data with an empty error text;
 * on failure it gets null data with the error text.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.MatchLiveStatBean;
import com.jaldavex.android.bean.MatchOutsBean;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.quiz.contract.LiveStatContract;

import java.util.List;

public class LiveStatPresenter extends BasePresenter<LiveStatContract.View> implements LiveStatContract.Presenter {

    private MatchApi model;

    public LiveStatPresenter(MatchApi model) {
        this.model = model;
    }

    /**
     * Requests the live items of a match; each call starts a new request, and both its success and
     * its failure end in showLiveItems.
     */
    public void loadLiveItems(long matchId) {
        addSubscription(model.getLiveOutsList(matchId).subscribeWith(new ResponseCallback<List<MatchOutsBean.LiveItem>>() {
            @Override
            public void onSuccess(List<MatchOutsBean.LiveItem> liveEventBeanList) {
                onLiveItemsLoaded(liveEventBeanList);
            }

            public void onLiveItemsLoaded(List<MatchOutsBean.LiveItem> liveEventBeanList) {
                view.showLiveItems(liveEventBeanList, "");
            }

            @Override
            public void onError(String error) {
                // The view gets a null list here, and the error text is the only payload.
                view.showLiveItems(null, error);
            }
        }));
    }

    public void loadLiveStat(long matchId) {
        addSubscription(model.getMatchLiveStat(matchId).subscribeWith(new ResponseCallback<MatchLiveStatBean>() {
            @Override
            public void onSuccess(MatchLiveStatBean matchLiveStatBean) {
                onLiveStatLoaded(matchLiveStatBean);
            }

            public void onLiveStatLoaded(MatchLiveStatBean matchLiveStatBean) {
                view.showLiveStat(matchLiveStatBean, "");
            }

            @Override
            public void onError(String error) {
                view.showLiveStat(null, error);
            }
        }));
    }

}
