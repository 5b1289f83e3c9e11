/*
 * Fetches the filter options for one sport type and match period, then passes either the
 * FiltrateBean or the error text to the attached view. The service arrives through the
 * constructor, which FiltratePresenterFactory calls.
 */
package com.jaldavex.android.ui.score.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.score.FiltrateBean;
import com.jaldavex.android.ui.api.ScoreService;
import com.jaldavex.android.ui.score.contract.FiltrateContract;

public class FiltratePresenter extends BasePresenter<FiltrateContract.View2> implements FiltrateContract.Presenter {
    private ScoreService service;

    public FiltratePresenter(ScoreService service) {
        this.service = service;
    }

    public void loadFiltrate(int sportsTypeId, String matchPeriod) {
        // Each call starts a new request, and its subscription goes to addSubscription in
        // BasePresenter. Both callbacks use view, so the view must be attached before the reply
        // comes back.
        addSubscription(service.getFiltrate(sportsTypeId, matchPeriod).subscribeWith(new ResponseCallback<FiltrateBean>() {
            @Override
            public void onSuccess(FiltrateBean filtrateBeen) {
                view.showFiltrate(filtrateBeen);


            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }
}
