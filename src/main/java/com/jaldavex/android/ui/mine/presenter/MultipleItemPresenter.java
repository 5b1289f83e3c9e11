/*
 * Presenter that fetches one page of messages through HomeService.getMessages. The resulting list
 * goes to showItemList, and a failure message goes to showMessage.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.ui.api.HomeService;
import com.jaldavex.android.ui.mine.contract.MultipleItemContract;

import java.util.List;

public class MultipleItemPresenter extends BasePresenter<MultipleItemContract.View2> implements MultipleItemContract.Presenter {

    private HomeService model;

    public MultipleItemPresenter(HomeService model) {
        this.model = model;
    }

    /**
     * sessionKey is passed on as given, without the emptiness check other presenters do. For
     * example, loadMultipleItems(key, 2, 20) calls getMessages(key, 20, 2).
     */
    public void loadMultipleItems(String sessionKey, int page, int pageSize) {
        // the service takes the page size before the page
        addSubscription(this.model.getMessages(sessionKey, pageSize, page).subscribeWith(new ResponseCallback<List<MultipleItem>>() {

            @Override
            public void onSuccess(List<MultipleItem> data) {
                MultipleItemPresenter.this.view.showItemList(data);
            }

            @Override
            public void onFailure(String message) {
                MultipleItemPresenter.this.view.showMessage(message);
            }

        }));
    }
}
