/*
 * Drives the live-match list. loadLives sends the match ids kept in FocusStore to the score
 * service and hands the returned list to the view. toggleFocus asks the server to flip a match's
 * follow flag, then tells the view to redraw that row. Both service fields are set by
 * LivePresenterMembersInjector after construction, so neither method works before injection.
 */
package com.jaldavex.android.ui.score.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.live.LiveBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.storage.FocusStore;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.api.ScoreService;
import com.jaldavex.android.ui.score.contract.LiveContract;

import java.util.List;
import java.util.Set;

public class LivePresenter extends BasePresenter<LiveContract.View2> implements LiveContract.Presenter {
    ScoreService service;
    MatchApi focusService;

    public void toggleFocus(final LiveBean.LiveVosBean bean, final int position) {
        if (PushNavigator.isLoggedIn()) {
            // The flag sent is the opposite of the current one: isFocus 0 sends 1, and any other
            // value, such as 1 or 2, sends 0. The bean itself is not changed here.
            addSubscription(focusService.requestMatchAction(bean.getId(), bean.getIsFocus() == 0 ? 1 : 0)
                    .subscribeWith(new ResponseCallback<Object>() {
                        @Override
                        public void onError(String msg) {
                            view.showMessage(msg);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            view.showLiveVos(bean,position);

                        }
                    }));
        } else {
            // When logged out, the view gets the same callback but no request is sent, so the bean
            // reaches the view with its flag unchanged.
            view.showLiveVos(bean,position);
        }
    }

    public void loadLives() {
        Set<String> ids = FocusStore.getInstance().getFocusIds();
        String[] temp = new String[ids.size()];
        // toArray fills this array, sized to the set, in the set's iteration order. An empty set
        // sends an empty array.
        temp = ids.toArray(temp);

        addSubscription(service.getLives(temp)
                .subscribeWith(new ResponseCallback<List<LiveBean>>() {
                    @Override
                    public void onSuccess(List<LiveBean> liveBeen) {
                        view.showLives(liveBeen);
                    }

                    @Override
                    public void onError(String msg) {
                        view.showMessage(msg);
                    }
                }));
    }
}
