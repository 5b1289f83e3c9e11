/*
 * Lists season entries for one event and season as MultipleItem rows drawn by
 * MatchIntegralAdapter. newInstance packs eventId, seasonId, position and type into the arguments,
 * and readArguments unpacks them. type picks the adapter's mode, while the other three build the
 * EventSeasonListRequestBody that refreshData sends to the presenter's loadSeasonList. Results
 * return through showMultipleItems. setSeasonId lets a caller switch season and reload in place.
 */
package com.jaldavex.android.ui.library.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.EventSeasonListRequestBody;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.home.adapter.MatchIntegralAdapter;
import com.jaldavex.android.ui.library.contract.MultipleItemContract;
import com.jaldavex.android.ui.library.presenter.EventSeasonListPresenter;
import com.jaldavex.android.widget.decoration.ThresholdDividerDecoration;

import java.util.List;

public class LibrarySeasonListFragment extends BaseListFragment<EventSeasonListPresenter>
        implements MultipleItemContract.MultipleItemView {
    private String eventId;
    private String seasonId;
    /**
     * This field is separate from the position parameter of the click callbacks; inside those
     * methods the parameter shadows the field and means the tapped row.
     */
    private int position;
    private int type;

    public static Fragment newInstance(String eventId,
                                                String seasonId, int position, int type) {
        LibrarySeasonListFragment fragment = new LibrarySeasonListFragment();
        Bundle b = new Bundle();
        b.putString("eventId", eventId);
        b.putString("seasonId", seasonId);
        b.putInt("position", position);
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void inject(ComponentInjector componentInjector) {
        super.inject(componentInjector);
        componentInjector.inject(this);
    }

    @Override
    public void showMultipleItems(List<MultipleItem> items) {
        super.showList(items);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Built from two divider drawables, the default one and the second one. Each is paired
        // with a number (1 and 2) whose meaning lies with ThresholdDividerDecoration.
        return new ThresholdDividerDecoration(1,
                ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default), 2
                , ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_second));
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void loadData() {
    }

    public void setSeasonId(String seasonId) {
        // readArguments also assigns seasonId, so a value set here before readArguments runs is
        // replaced by the argument value.
        this.seasonId = seasonId;
        // Before injection there is no presenter to call; in that case the new id is used later by
        // the refreshData call in initView.
        if (presenter != null) {
            refreshData();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        refreshData();
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            eventId = getArguments().getString("eventId");
            seasonId = getArguments().getString("seasonId");
            type = getArguments().getInt("type");
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // type stays 0 until readArguments sets it, so the arguments must be read before the
        // adapter is created.
        return new MatchIntegralAdapter(null, type);
    }

    @Override
    public void refreshData() {
        // position is sent as text, so 2 becomes "2". A null seasonId or eventId, left by missing
        // arguments, is passed through unchanged.
        presenter.loadSeasonList(new EventSeasonListRequestBody(seasonId, eventId, String.valueOf(position)));
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
