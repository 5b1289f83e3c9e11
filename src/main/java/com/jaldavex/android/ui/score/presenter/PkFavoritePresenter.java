/*
 * Fetches the favorite-match list, which takes no arguments, from the injected ScoreService. It
 * hands the list, or the error text, to the view.
 */
package com.jaldavex.android.ui.score.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.score.PkFavoriteMatchBean;
import com.jaldavex.android.ui.api.ScoreService;
import com.jaldavex.android.ui.score.contract.PkFavoriteContract;

import java.util.List;

/**
 * PK被关注类管理类
 */

public class PkFavoritePresenter extends BasePresenter<PkFavoriteContract.View2> implements PkFavoriteContract.Presenter {
    ScoreService service;

    public void loadPkFavorites() {
        // service is set only by PkFavoritePresenterMembersInjector, so this must run after
        // injection. Each call starts its own request, handed to addSubscription.
        addSubscription(service.getFavoriteMatches().subscribeWith(new ResponseCallback<List<PkFavoriteMatchBean>>() {
            @Override
            public void onSuccess(List<PkFavoriteMatchBean> pkFavoriteBeen) {
                view.showFavoriteMatches(pkFavoriteBeen);
            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }
}
