/*
 * Shows a single-choice list of odds companies and announces each new selection on the default
 * EventBus. The list and initial index come from the arguments. initView marks the initial company
 * as checked. A click on an unchecked row moves the check to it and posts an
 * OddsCompanySwitchEvent with that company's id.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.bean.eventbus.OddsCompanySwitchEvent;
import com.jaldavex.android.bean.match.MatchOddsItemBean;
import com.jaldavex.android.ui.quiz.adapter.OddsCompanyAdapter;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OddsCompanyFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * This list is also the adapter's data, so setting the check flags changes what the rows show.
     */
    private List<MatchOddsItemBean> items;
    /**
     * Index of the company to check at start; it is ignored when it falls outside the list.
     */
    private int position;

    public static Fragment newInstance(List<MatchOddsItemBean> items, int position) {
        Bundle args = new Bundle();
        // The cast requires the list passed in to be Serializable, for example an ArrayList; other
        // lists throw a ClassCastException here.
        args.putSerializable("list", (Serializable) items);
        args.putInt("position", position);

        OddsCompanyFragment fragment = new OddsCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void attachPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_odds_company;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The visible hint must be set before the base onActivityCreated runs.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {
        // A null list or an out-of-range position leaves no row checked.
        if (items != null && position < items.size()) items.get(position).setCheck(true);
        OddsCompanyAdapter adapter = new OddsCompanyAdapter(R.layout.item_odds_company, items);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                MatchOddsItemBean item = items.get(position);
                if (!item.isCheck()) {
                    for (MatchOddsItemBean datum : items) {
                        datum.setCheck(false);
                    }
                    item.setCheck(true);
                    quickAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new OddsCompanySwitchEvent(item.getId()));
                }
            }
        });

    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            // The list type cannot be checked at runtime; the list is read back as it was stored
            // in newInstance.
            items = (List<MatchOddsItemBean>) getArguments().getSerializable("list");
            position = getArguments().getInt("position");
        }
    }
}
