/*
 * Loads an event's charts and matches from the library repository and splits them into two view
 * updates. The charts go straight to showCharts, and the matches become a typed row list for
 * showMatchCharts. On success both updates carry an empty message; on failure both get null data
 * with the error text. The repository field is injected after construction, and disposable tracks
 * the latest load so that a new load replaces it.
 */
package com.jaldavex.android.ui.library.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.library.EventDatabaseBean;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.ui.library.contract.ChartContract;
import com.jaldavex.android.ui.library.presenter2.LibraryPresenter;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EventDatabasePresenter extends BasePresenter<ChartContract.ChartView>
        implements ChartContract.ChartPresenter {

    LibraryPresenter repository;
    Disposable disposable;

    public EventDatabasePresenter() {
    }

    public void loadEventDatabase(String tournamentId, String tournamentName, String eventId, String eventName) {
        // Passes the previous load to removeSubscription first; on the first call the field is
        // still null.
        removeSubscription(disposable);
        disposable = repository.getEventDatabase(tournamentId, tournamentName, eventId, eventName)
                .subscribeWith(new ResponseCallback<EventDatabaseBean>() {
                    @Override
                    public void handleSuccess(EventDatabaseBean eventDatabaseBean) {
                        // A null result is treated as an empty bean, so the view still receives
                        // both updates.
                        if (eventDatabaseBean == null)
                            eventDatabaseBean = new EventDatabaseBean();
                        view.showCharts(eventDatabaseBean.getCharts(),"");

                        if (!eventDatabaseBean.getMatchs().isEmpty()) {
                            // item types: 0 = chart header (only with charts), 2 = match header, 3 = match row
                            List<MultipleItem> items = new ArrayList<>();
                            // The cast selects the Object overload of DataUtil.isEmpty. Example:
                            // charts present and three matches give row types 0, 2, 3, 3, 3; no
                            // charts and two matches give 2, 3, 3.
                            if(!DataUtil.isEmpty((Object) eventDatabaseBean.getCharts()))
                                items.add(new MultipleItem(0, null));
                            items.add(new MultipleItem(2, null));
                            for (EventDatabaseBean.Match item : eventDatabaseBean.getMatchs()) {
                                // Each match bean is changed in place to carry the event name
                                // before it is wrapped as a row.
                                item.setTypeName(eventDatabaseBean.getEventName());
                                items.add(new MultipleItem(3, item));
                            }
                            view.showMatchCharts(items,"");
                        } else {
                            // With no matches the view still gets an empty list, not null, so it
                            // can tell this case apart from the null sent on error.
                            view.showMatchCharts(new ArrayList<>(),"");
                        }
                    }

                    @Override
                    public void handleError(String s) {
                        view.showCharts(null,s);
                        view.showMatchCharts(null,s);
                    }
                });
        addSubscription(disposable);
    }
}
