/*
 * Fetches two history lists for a schedule id, the concede list and the Wdl list, and sends either
 * one to the same view method, showList. Each list keeps its own subscription field, so loading
 * one never removes the other's request, while repeating the same load replaces its earlier
 * handle. A failure reaches the view as null data with the error code, and a success as the list
 * passed through DataUtil.checkList with an empty code.
 */
package com.jaldavex.android.ui.seek.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.match.HistoryConcedeBean;
import com.jaldavex.android.bean.match.HistoryWdlBean;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.ui.seek.contract.SeekBallListContract;
import com.jaldavex.android.ui.seek.repository.SeekRepository;

import java.util.List;

public class HistoryPresenter extends BasePresenter<SeekBallListContract.View> implements SeekBallListContract.Presenter {
    SeekRepository repository;

    /**
     * The handle of the latest loadConcede request, null before the first call.
     */
    io.reactivex.disposables.Disposable concedeSubscription;
    /**
     * The handle of the latest loadWdl request, kept apart from the concede handle.
     */
    io.reactivex.disposables.Disposable wdlSubscription;

    public void loadConcede(long id) {
        removeSubscription(concedeSubscription);
        concedeSubscription = repository.fetchConcedeList(id)
                .subscribeWith(new ResponseCallback<List<HistoryConcedeBean>>() {
                    @Override public void onFailure(String code) {
                        view.showList(null, code);
                    }

                    @Override public void onSuccess(List<HistoryConcedeBean> data) {
                        // The list goes through DataUtil.checkList before display, and the empty
                        // code tells the view the call succeeded.
                        view.showList(DataUtil.checkList(data), "");
                    }
                });
        addSubscription(concedeSubscription);
    }

    public void loadWdl(long id) {
        removeSubscription(wdlSubscription);
        wdlSubscription = repository.fetchWdlList(id)
                .subscribeWith(new ResponseCallback<List<HistoryWdlBean>>() {
                    @Override public void onFailure(String code) {
                        // This failure has the same shape as in loadConcede, so the arguments
                        // alone do not show which list failed.
                        view.showList(null, code);
                    }

                    @Override public void onSuccess(List<HistoryWdlBean> data) {
                        view.showList(DataUtil.checkList(data), "");
                    }
                });
        addSubscription(wdlSubscription);

    }
}
