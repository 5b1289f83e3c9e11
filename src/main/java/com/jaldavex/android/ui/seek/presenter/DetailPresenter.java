/*
 * Loads one history detail record through the injected repository and hands the outcome to the
 * view as a pair of data and code. Both the repository and the view are used without null checks,
 * so injection and view attachment must happen before loadDetail is called. Failures arrive as
 * null data with the error code, and successes as a non-null bean with an empty code.
 */
package com.jaldavex.android.ui.seek.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.match.HistoryDetailBean;
import com.jaldavex.android.ui.seek.contract.SeekBallDetailContract;
import com.jaldavex.android.ui.seek.repository.SeekRepository;

public class DetailPresenter extends BasePresenter<SeekBallDetailContract.View> implements SeekBallDetailContract.Presenter {
    /**
     * Filled by DetailPresenterMembersInjector after the constructor runs, so it stays null until
     * then.
     */
    SeekRepository repository;

    io.reactivex.disposables.Disposable subscriptionCreator;

    public void loadDetail(String schedule_id, String companyId, String asia, String ou, String eu) {
        // The previous handle goes to removeSubscription before the field is overwritten, so this
        // field only ever refers to the latest request.
        removeSubscription(subscriptionCreator);
        subscriptionCreator = repository.fetchDetail(schedule_id, companyId, asia, ou, eu)
                .subscribeWith(new ResponseCallback<HistoryDetailBean>() {
                    @Override public void onFailure(String code){
                        view.showDetail(null, code);
                    }
                    @Override public void onSuccess(HistoryDetailBean data){
                        // A null success payload becomes an empty bean, so on success the view
                        // never receives null and can treat null as failure.
                        view.showDetail(data == null ? new HistoryDetailBean() : data, "");
                    }
                });
        addSubscription(subscriptionCreator);
    }
}
