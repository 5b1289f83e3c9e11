/*
 * Shows the match schedule of one event season, one round at a time. initView asks
 * LibraryMatchPresenter for the round list. showRounds stores it and picks the first round flagged
 * as in progress, or else the first round. showRound then shows that round's label, sets the
 * arrows and requests its matches, which come back through showMatches. The previous and next
 * arrows and a picker dialog move selectedRound within roundItems, and each move repeats
 * showRound. changeSeason clears all round state before fetching the new season's rounds. stageId
 * and roundId hold the ids of the last round requested, or null after changeSeason, and
 * refreshData reuses them.
 */
package com.jaldavex.android.ui.library.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.EventSeasonListRequestBody;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.RoundItemBean;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.RoundDialogFragment;
import com.jaldavex.android.ui.home.adapter.MatchScheduleAdapter;
import com.jaldavex.android.ui.library.contract.RoundMatchContract;
import com.jaldavex.android.ui.library.presenter.LibraryMatchPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.List;

public class LibraryScheduleFragment extends BaseListFragment<LibraryMatchPresenter> implements RoundMatchContract.RoundMatchView {

    @BindView(R.id.ll_round)
    LinearLayout roundLayout;
    @BindView(R.id.tv_pre_round)
    ImageView tvPreRound;
    @BindView(R.id.tv_round_num)
    TextView tvRoundNum;
    @BindView(R.id.tv_next_round)
    ImageView tvNextRound;

    /**
     * Set only from a non-empty list in showRounds and cleared by changeSeason, so a null or empty
     * value means no round list has arrived yet for the current season.
     */
    private List<RoundItemBean> roundItems;
    /**
     * The round currently shown. Navigation finds its position with roundItems.indexOf, so it is
     * expected to be an element of roundItems.
     */
    private RoundItemBean selectedRound;
    private String eventId;
    private String seasonId;
    /**
     * The stage and round ids of the shown round, copied in showRound so refreshData can reload
     * the same round.
     */
    private String stageId;
    private String roundId;
    private int type;

    /**
     * type is only stored and later passed to MatchScheduleAdapter; it does not change which
     * requests are made.
     */
    public static Fragment newInstance(String eventId, String seasonId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("seasonId", seasonId);
        bundle.putInt("type", type);
        LibraryScheduleFragment fragment = new LibraryScheduleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showRounds(List<RoundItemBean> roundList) {
        // A null or empty list stops the refresh spinner and shows the empty state, leaving
        // roundItems as it was.
        if (roundList != null && !roundList.isEmpty()) {
            roundItems = roundList;

            // 定位到进行中的轮次
            int doingIndex = findDoingRoundIndex(roundList);
            selectedRound = roundItems.get(doingIndex);
            showRound(doingIndex);

        } else {
            mSwipeLayout.setRefreshing(false);
            mLoadingLayout.showEmpty();
        }
    }

    private void showRound(int index) {
        // Does nothing while no round is selected. The label, the arrows and the request all
        // follow the round now held in selectedRound.
        if (selectedRound != null) {
            tvRoundNum.setText(selectedRound.convertValue());
            roundLayout.setVisibility(View.VISIBLE);
            updateRoundArrows(index);

            stageId = selectedRound.getStageId();
            roundId = selectedRound.getRoundId();
            // Loading is shown before the request; the rows come back through showMatches.
            mLoadingLayout.showLoading();
            presenter.loadSeasonMatches(new EventSeasonListRequestBody(seasonId, eventId, stageId, roundId));
        }
    }

    /**
     * Index 0 hides the previous arrow and index size-1 hides the next one, so a single round
     * hides both. Example: with five rounds, index 2 shows both arrows. INVISIBLE keeps the
     * arrow's space, so the label does not shift.
     */
    private void updateRoundArrows(int index) {
        if (roundItems != null && !roundItems.isEmpty()) {
            if (index == 0) {
                tvPreRound.setVisibility(View.INVISIBLE);
            } else {
                tvPreRound.setVisibility(View.VISIBLE);
            }

            if (index == roundItems.size() - 1) {
                tvNextRound.setVisibility(View.INVISIBLE);
            } else {
                tvNextRound.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the position of the first round whose isDoing() is true, or 0 when none is. For
     * example, flags [false, true, true] give 1.
     */
    private int findDoingRoundIndex(List<RoundItemBean> roundList){
        int index = 0;
        for (int i=0; i<roundList.size(); i++){
            if (roundList.get(i).isDoing()){
                index = i;
                break;
            }
        }
        return index;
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
        return R.layout.fragment_match_schedule;
    }

    @Override
    protected void initView() {
        super.initView();
        // Only the round list is requested here; matches are requested once showRounds picks a
        // round.
        presenter.loadRoundMatches(eventId, seasonId);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            eventId = getArguments().getString("eventId");
            seasonId = getArguments().getString("seasonId");
            type = getArguments().getInt("type");
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new MatchScheduleAdapter(null, type);
    }

    @Override
    public void refreshData() {
        // Once rounds are known, a refresh reloads the matches of the round being shown. Otherwise
        // it starts over from the round list.
        if (roundItems != null && !roundItems.isEmpty()) {
            presenter.loadSeasonMatches(new EventSeasonListRequestBody(seasonId, eventId, stageId, roundId));
        } else {
            presenter.loadRoundMatches(eventId, seasonId);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick({R.id.tv_pre_round, R.id.tv_next_round, R.id.ll_round_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pre_round:
                // indexOf gives -1 for a round not in the list, and the > 0 test then ignores the
                // tap, as it does on the first round.
                int preIndex = roundItems.indexOf(selectedRound);
                if (preIndex > 0) {
                    selectedRound = roundItems.get(preIndex - 1);
                    showRound(preIndex - 1);
                }
                break;

            case R.id.tv_next_round:
                // On the last round nextIndex equals size-1 and the tap does nothing.
                int nextIndex = roundItems.indexOf(selectedRound);
                if (nextIndex < roundItems.size() - 1) {
                    selectedRound = roundItems.get(nextIndex + 1);
                    showRound(nextIndex + 1);
                }
                break;

            case R.id.ll_round_num:
                int index = roundItems.indexOf(selectedRound);
                // A selection missing from the list opens the picker at the first round.
                if (index <0 ){
                    index = 0;
                }
                RoundDialogFragment fragment = RoundDialogFragment.newInstance(roundItems, index);
                fragment.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int requestCode, Object result) {
                        // The dialog result replaces selectedRound directly. A null result clears
                        // the selection and leaves the shown round and its matches unchanged.
                        selectedRound = (RoundItemBean) result;
                        if (selectedRound != null) {
                            int index = roundItems.indexOf(selectedRound);
                            showRound(index);
                        }
                    }
                });
                fragment.show(getChildFragmentManager(), RoundDialogFragment.class.getName());
                break;
        }
    }

    public void changeSeason(String seasonId) {
        this.seasonId = seasonId;
        // Round state is dropped so that refreshData falls back to loading the round list until
        // showRounds runs again.
        roundItems = null;
        selectedRound = null;
        stageId = null;
        roundId = null;
        // mLoadingLayout and presenter are checked for null, so the loading view and the request
        // are skipped when either is not set yet.
        if (mLoadingLayout != null) {
            mLoadingLayout.showLoading();
        }
        roundLayout.setVisibility(View.GONE);
        if (null != presenter){
            presenter.loadRoundMatches(eventId,seasonId);
        }
    }

    @Override
    public void showMatches(List<MultipleItem> matchItems) {
        // Match rows go into the list through showList.
        super.showList(matchItems);
    }
}
