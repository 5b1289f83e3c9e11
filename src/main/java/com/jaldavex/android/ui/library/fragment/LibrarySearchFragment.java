/*
 * Searches events by name as the user types and lets the user follow or unfollow results. The
 * followed list is stored through SpUtil under "library_focus". readArguments loads it into
 * focusedEvents, or an empty list if JsonUtil gives null. Each text change clears the results and
 * asks EventByNamePresenter to search. showSearchResults marks results already in focusedEvents
 * before showing them. Toggling follow updates focusedEvents, writes it back as JSON and posts a
 * LibraryFocusUpdateEvent on the default EventBus. Tapping a result opens its detail page and
 * finishes the host activity; cancel hides the keyboard and finishes it too.
 */
package com.jaldavex.android.ui.library.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.eventbus.LibraryFocusUpdateEvent;
import com.jaldavex.android.bean.library.EventByNameBean;
import com.jaldavex.android.bean.library.LibraryHotEventBean;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.KeyboardUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.library.adapter.LibrarySearchAdapter;
import com.jaldavex.android.ui.library.contract.EventByNameContract;
import com.jaldavex.android.ui.library.presenter.EventByNamePresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LibrarySearchFragment extends BaseListFragment<EventByNamePresenter> implements EventByNameContract.EventByNameView {

    @BindView(R.id.et_search)
    EditText search;

    private List<LibraryHotEventBean> focusedEvents;

    public static LibrarySearchFragment newInstance() {
        return new LibrarySearchFragment();
    }

    /**
     * Marks the fragment as visible to the user once its activity exists, whatever the hint was
     * before.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setUserVisibleHint(true);
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showSearchResults(List<EventByNameBean> eventByNameBeans) {
        // Each result whose id is in focusedEvents gets its focus flag set; with nothing followed
        // the results are shown unchanged. Example: followed ids [a, c] and results [a, b, c] mark
        // a and c.
        if (focusedEvents != null && !focusedEvents.isEmpty()) {
            for (EventByNameBean eventBean : eventByNameBeans) {
                if (indexOfEvent(eventBean.getId()) != -1) {
                    eventBean.setFocus(true);
                }
            }
            super.showList(eventByNameBeans);
        } else {
            super.showList(eventByNameBeans);
        }
        // Pull-to-refresh is turned off after every result, since refreshData does nothing here.
        mSwipeLayout.setEnabled(false);
    }

    /**
     * Returns the first position in focusedEvents whose getEventId equals the given id, or -1 if
     * none does; a later duplicate is never reached.
     */
    private int indexOfEvent(String eventId) {
        if (focusedEvents.isEmpty()) {
            return -1;
        }

        for (int i = 0; i < focusedEvents.size(); i++){
            if (focusedEvents.get(i).getEventId().equals(eventId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void loadData() {

    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1, ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_library_search;
    }

    @Override
    protected void initView() {
        super.initView();
        // Content is shown at once, because no request runs until the user types.
        mLoadingLayout.showContent();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Old results are cleared before each request, so earlier matches are not shown
                // while the new search runs. Every edit starts a search, including one that
                // empties the field.
                adapter.setNewData(null);
                presenter.searchEventsByName(s.toString());
            }
        });
        // The keyboard is opened after a 200 ms delay rather than straight away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.showKeyboard(search, getActivity());
            }
        },200);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        // If JsonUtil returns null it is replaced by an empty list, so later code can use
        // focusedEvents without null checks.
        focusedEvents = JsonUtil.fromJsonList(SpUtil.getString(getActivity(), "library_focus"), LibraryHotEventBean.class);
        if (focusedEvents == null){
            focusedEvents = new ArrayList<>();
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new LibrarySearchAdapter();
    }

    @Override
    public void refreshData() {

    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                KeyboardUtil.hideKeyboard(getActivity());
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_attention:
                EventByNameBean item = (EventByNameBean) adapter.getItem(position);
                // Unfollowing saves and posts only when the id is found in focusedEvents.
                // Following appends an entry built from the result's id, short name and logo, then
                // saves and posts. In both cases only this row is redrawn.
                if (item.isFocus()) {
                    item.setFocus(false);
                    if (indexOfEvent(item.getId()) != -1) {
                        focusedEvents.remove(indexOfEvent(item.getId()));
                        SpUtil.putString(getActivity(), "library_focus", JsonUtil.toJson(focusedEvents));
                        EventBus.getDefault().post(new LibraryFocusUpdateEvent());
                    }
                } else {
                    item.setFocus(true);
                    focusedEvents.add(new LibraryHotEventBean(item.getId(), item.getShortName(), item.getLogo()));
                    SpUtil.putString(getActivity(), "library_focus", JsonUtil.toJson(focusedEvents));
                    EventBus.getDefault().post(new LibraryFocusUpdateEvent());
                }
                this.adapter.notifyItemChanged(position);
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventByNameBean item = (EventByNameBean) adapter.getItem(position);
        // Starts the detail page for the tapped result, then finishes the host activity.
        startFragment(LibraryDetailFragment.newInstance(0,new LibraryHotEventBean(item.getId(),item.getShortName(),item.getLogo())));
        getActivity().finish();
    }
}
