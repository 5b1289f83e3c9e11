/*
 * Fetches standings for a season request from the library repository and passes the resulting
 * MultipleItem list to showMultipleItems. A failure also calls showMultipleItems, with null, and
 * drops the error text, so the view gets no message. EventSeasonListPresenterMembersInjector sets
 * the repository field after construction.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.EventSeasonListRequestBody;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.ui.library.contract.MultipleItemContract;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;

import java.util.List;

public class EventSeasonListPresenter extends BasePresenter<MultipleItemContract.MultipleItemView>
        implements MultipleItemContract.MultipleItemPresenter {
    LibraryPresenter repository;

    public EventSeasonListPresenter() {
    }

    public void loadSeasonList(EventSeasonListRequestBody requestBody) {
        // Each call adds its own subscription and removes none, so overlapping calls each deliver
        // their result to the view in whatever order they finish.
        addSubscription(repository.getStandings(requestBody)
                .subscribeWith(new ResponseCallback<List<MultipleItem>>() {
                    @Override
                    public void handleSuccess(List<MultipleItem> multipleItems) {
                        view.showMultipleItems(multipleItems);
                    }

                    @Override
                    public void handleError(String s) {
                        view.showMultipleItems(null);
                    }
                }));
    }
}
