/*
 * Builds the library home list from two sources: the items the repository returns directly from
 * getLibraryItems, and the hot events fetched asynchronously with getHotEvents. The last
 * successful fetch stays in cachedItems and is reused by every later publish, including one that
 * follows a failed fetch.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.ui.library.contract.MatchContract;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;

import java.util.ArrayList;
import java.util.List;

public class LibraryHomePresenter extends BasePresenter<MatchContract.MatchView>
        implements MatchContract.MatchPresenter {

    /**
     * Null until the first successful fetch; each later success replaces it and does not merge
     * with it.
     */
    private List<MultipleItem> cachedItems;
    private LibraryPresenter repository;

    public LibraryHomePresenter(LibraryPresenter repository) {
        this.repository = repository;
    }

    public void loadHomeItems() {
        addSubscription(repository.getHotEvents()
                .subscribeWith(new ResponseCallback<List<MultipleItem>>() {
                    @Override
                    public void handleSuccess(List<MultipleItem> list) {
                        cachedItems = list;
                        publishItems();
                    }

                    @Override
                    public void handleError(String s) {
                        // A failure still publishes, so the view gets the local items plus
                        // anything an earlier success cached; the error text is not shown.
                        publishItems();
                    }

                }));
    }

    // Local library items first, followed by the last fetched items if any.
    public void publishItems() {
        List<MultipleItem> items = new ArrayList<>();
        // Example: two local items and three cached ones give a list of five with the local two
        // first; before any successful fetch the list holds just the two.
        items.addAll(repository.getLibraryItems());
        if(cachedItems != null && !cachedItems.isEmpty())
            items.addAll(cachedItems);
        view.showMatches(items);
    }
}
