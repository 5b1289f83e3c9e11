/*
 * Shows the odds-change history of one match as a list, for the bet type and company passed in
 * through the fragment arguments. readArguments stores the match id, type and company, and
 * refreshData passes all three to the presenter's loadOddsChanges. The presenter answers through
 * showOddsChanges or showMessage, and both then show or hide the itemContent header row depending
 * on whether the adapter holds any rows. initView sends the first request itself, and setupContent
 * asks for a new one only after a list has come back. Paging is turned off and rows are laid out
 * in reverse order.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MatchOddsChangesBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.quiz.adapter.MatchGrounderAdapter;
import com.jaldavex.android.ui.quiz.contract.MatchOddsChangesContract;
import com.jaldavex.android.ui.quiz.presenter.MatchOddsChangesPresenter;
import com.jaldavex.android.widget.decoration.GridSpacingDecoration;

import java.util.List;

public class MatchGrounderFragment extends BaseListFragment<MatchOddsChangesPresenter> implements MatchOddsChangesContract.View {

    /**
     * Filled from the "id" argument and sent to the presenter on every refreshData call.
     */
    private long matchId;
    /**
     * Defaults to 1, but readArguments always overwrites it, and getInt returns 0 when the "type"
     * argument is absent.
     */
    private int type = 1;
    /**
     * Sent with each request, so a list from another company needs a new fragment instance.
     */
    private String company;
    /**
     * Column header row above the list, labelled in refreshItemContent and visible only while the
     * adapter has rows.
     */
    @BindView(R.id.item_content)
    View itemContent;
    /**
     * Stays true until the first odds list arrives, so setupContent does not trigger a second
     * request while the one from initView is still pending.
     */
    private boolean firstLoad = true;

    /**
     * The bundle keys "id", "type" and "company" must match the ones read back in readArguments.
     */
    public static Fragment newInstance(int type, long id, String company) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putInt("type", type);
        bundle.putString("company", company);
        MatchGrounderFragment matchGrounderFragment = new MatchGrounderFragment();
        matchGrounderFragment.setArguments(bundle);
        return matchGrounderFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_grounder;
    }

    @Override
    protected void initView() {
        super.initView();
        // Hides the header before any data arrives, so an empty screen shows no column titles.
        itemContent.setVisibility(View.GONE);
        // initView starts the first request, which is why setupContent checks firstLoad before
        // sending another.
        refreshData();
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        matchId = getArguments().getLong("id");
        type = getArguments().getInt("type");
        company = getArguments().getString("company");
    }

    @Override
    public void loadData() {

    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // With reverse layout the adapter's last item is drawn at the top of the list and its
        // first item at the bottom.
        llm.setReverseLayout(true);
        mRecyclerView.setHasFixedSize(true);
        // One column with 7dp spacing, converted to pixels for the screen density, so a 3.0
        // density screen gets 21px gaps.
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(1, DensityUtil.dp2px(getContext(), 7), true, 0));
        return llm;
    }

    @Override
    public void inject(ComponentInjector componentInjector) {
        super.inject(componentInjector);
        componentInjector.inject(this);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // The whole history arrives in one response, so there is no next page to request.
        return false;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The type picks how the adapter draws rows, and it must agree with the header labels
        // chosen in refreshItemContent; rows are filled later by showList.
        return new MatchGrounderAdapter(type, null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Does nothing until the first list has arrived. After an error the flag stays true, so this
     * still does nothing.
     */
    public void setupContent() {
        if (!firstLoad) {
            refreshData();
        }
    }

    @Override
    public void refreshData() {
        // Uses the values read from the arguments; getLong returns 0 when "id" is missing.
        presenter.loadOddsChanges(matchId, type, company);
    }

    @Override
    public void showOddsChanges(List<MatchOddsChangesBean> list, String company) {
        super.showList(list);
        // Cleared only on a successful result, which lets later setupContent calls refresh.
        firstLoad = false;
        refreshItemContent();
    }

    @Override
    public void showMessage(String content) {
        super.showMessage(content);
        // Even after an error the header follows the adapter, so rows from an earlier load keep it
        // visible.
        refreshItemContent();
    }

    private void refreshItemContent() {
        // The header appears only when at least one row exists; otherwise it is hidden.
        if (adapter.getItemCount() != 0) {
            itemContent.setVisibility(View.VISIBLE);
            itemContent.setPadding(DensityUtil.dp2px(getContext(), 7), 0, DensityUtil.dp2px(getContext(), 7), 0);
            ((TextView) itemContent.findViewById(R.id.one_tv)).setText(getString(R.string.match_time));
            // Types 0, 1 and 2 relabel columns three to five; for example type 2 shows size_big,
            // match_tie2 and size_small. Any other type leaves those columns with their earlier
            // text.
            if (type == 0) {
                ((TextView) itemContent.findViewById(R.id.three_tv)).setText(getString(R.string.home_win1));
                ((TextView) itemContent.findViewById(R.id.four_tv)).setText(getString(R.string.match_tie2));
                ((TextView) itemContent.findViewById(R.id.five_tv)).setText(getString(R.string.visit_win1));
            } else if (type == 1) {
                ((TextView) itemContent.findViewById(R.id.three_tv)).setText(getString(R.string.home_win));
                ((TextView) itemContent.findViewById(R.id.four_tv)).setText(getString(R.string.match_tie1));
                ((TextView) itemContent.findViewById(R.id.five_tv)).setText(getString(R.string.visit_win));
            } else if (type == 2) {
                ((TextView) itemContent.findViewById(R.id.three_tv)).setText(getString(R.string.size_big));
                ((TextView) itemContent.findViewById(R.id.four_tv)).setText(getString(R.string.match_tie2));
                ((TextView) itemContent.findViewById(R.id.five_tv)).setText(getString(R.string.size_small));
            }
            ((TextView) itemContent.findViewById(R.id.two_tv)).setText(getString(R.string.score));
            ((TextView) itemContent.findViewById(R.id.six_tv)).setText(getString(R.string.odds_change_time));
        } else {
            itemContent.setVisibility(View.GONE);
        }
    }
}
