/*
 * Loads the PK match list for a given date string from the injected ScoreService, then passes the
 * list or the error text to the view.
 */
package com.jaldavex.android.ui.score.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.score.PkMatchBean;
import com.jaldavex.android.ui.api.ScoreService;
import com.jaldavex.android.ui.score.contract.PkMatchContract;

import java.util.List;

public class PkMatchPresenter extends BasePresenter<PkMatchContract.View2> implements PkMatchContract.Presenter {
    ScoreService service;

    public void loadPkMatch(String date) {
        // The date reaches the service exactly as given, with no parsing or check here. Its format
        // is whatever getPkMatches expects.
        addSubscription(service.getPkMatches(date).subscribeWith(new ResponseCallback<List<PkMatchBean>>() {
            @Override
            public void onSuccess(List<PkMatchBean> pkMatchBeen) {
                view.showPkMatches(pkMatchBeen);
             }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }
}
