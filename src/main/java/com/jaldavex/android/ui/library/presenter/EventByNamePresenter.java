/*
 * Runs an event search by name through the library repository and passes the outcome to the view.
 * A result list goes to showSearchResults, and an error text goes to showMessage.
 * EventByNamePresenterMembersInjector sets the repository field after construction, so
 * searchEventsByName must not run before injection.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.library.EventByNameBean;
import com.jaldavex.android.ui.library.contract.EventByNameContract;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class EventByNamePresenter extends BasePresenter<EventByNameContract.EventByNameView>
        implements EventByNameContract.EventByNamePresenter {
    LibraryPresenter repository;
    /**
     * Holds the latest search; subscribeWith returns the observer it is given, so this is the
     * ResponseCallback itself.
     */
    Disposable disposable;

    EventByNamePresenter() {
    }

    public void searchEventsByName(String eventName) {
        // Passes the previous search to removeSubscription before a new one starts; on the first
        // call the field is still null.
        removeSubscription(disposable);
        disposable = repository.searchEvents(eventName)
                .subscribeWith(new ResponseCallback<List<EventByNameBean>>() {
                    @Override
                    public void handleSuccess(List<EventByNameBean> eventSeasonBeans) {
                        view.showSearchResults(eventSeasonBeans);
                    }

                    @Override
                    public void handleError(String s) {
                        view.showMessage(s);
                    }
                });
        addSubscription(disposable);
    }
}
