/*
 * Shows a competition's schedule one round at a time, with arrows and a picker to move between
 * rounds. initData reads the id from the newInstance arguments, and initView asks the presenter
 * for the stages. showRound(RoundBean) turns the stages into round items, selects the last one and
 * requests its schedule, which arrives through showRoundItems. The selected round's stage id and
 * round number are kept, so refreshData and the navigation buttons can reload the same round or a
 * neighbouring one.
 */
package com.jaldavex.android.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.OrientationHelper;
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
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.RoundBean;
import com.jaldavex.android.bean.home.RoundItemBean;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.RoundDialogFragment;
import com.jaldavex.android.ui.home.adapter.MatchScheduleAdapter;
import com.jaldavex.android.ui.home.contract.RoundContract;
import com.jaldavex.android.ui.home.presenter.HomeRoundPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @script: 赛程head fragment
 */
public class MatchScheduleFragment extends BaseListFragment<HomeRoundPresenter>
        implements RoundContract.View {


    @BindView(R.id.ll_round)
    LinearLayout roundLayout;
    @BindView(R.id.tv_pre_round)
    ImageView tvPreRound;
    @BindView(R.id.tv_round_num)
    TextView tvRoundNum;
    @BindView(R.id.tv_next_round)
    ImageView tvNextRound;

    /**
     * Selected round; the navigation code finds its position in rounds with indexOf.
     */
    private RoundItemBean currentRound = null;
    private List<RoundItemBean> rounds;
    private long scheduleId;
    /**
     * Query values for the selected round, set in showRound(int) and reused by refreshData.
     */
    private String stageId, roundNumber;


    /**
     * The id travels in the arguments bundle under "id" and is read back in initData.
     */
    public static Fragment newInstance(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        MatchScheduleFragment fragment = new MatchScheduleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_schedule;
    }


    @Override
    protected void initView() {
        super.initView();
        presenter.loadRound(scheduleId);
    }

    @Override
    protected void initData() {
        super.initData();
        if (null != getArguments()) {
            scheduleId = getArguments().getLong("id");
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new MatchScheduleAdapter(null, 2);
    }

    @Override
    public void refreshData() {
        // Pull-to-refresh reloads the selected round once rounds are known, and otherwise retries
        // loading the stages.
        if (rounds != null && !rounds.isEmpty()) {
            presenter.loadSchedule(scheduleId, stageId, roundNumber);
        } else {
            presenter.loadRound(scheduleId);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Paging is off, so the list changes only through refreshes and round switches.
        return false;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(OrientationHelper.VERTICAL,
                ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showRound(RoundBean data) {
        // No data or no stages stops the refresh spinner and shows the empty view, leaving any
        // earlier rounds in place.
        if (data == null) {
            mSwipeLayout.setRefreshing(false);
            mLoadingLayout.showEmpty();
            return;
        }
        List<RoundBean.StagesBean> stages = data.getStages();
        if (stages == null || stages.isEmpty()) {
            mSwipeLayout.setRefreshing(false);
            mLoadingLayout.showEmpty();
            return;
        }
        List<RoundItemBean> items = new ArrayList<>();
        for (RoundBean.StagesBean bean : stages) {
            items.add(new RoundItemBean(bean.getName(), bean.getId()));
        }
        rounds = items;
        // The last stage starts selected: with 3 stages index 2 is shown, the next arrow is hidden
        // and the previous arrow is visible.
        currentRound = rounds.get(rounds.size() - 1);
        showRound(rounds.size() - 1);
    }

    @Override
    public void showRoundItems(List<MultipleItem> data) {
        super.showList(data);
    }


    /**
     * currentIndex must be currentRound's position in rounds, since it only drives the arrows; the
     * label and query values come from currentRound itself.
     */
    private void showRound(int currentIndex) {
        if (currentRound == null) {
            return;
        }
        tvRoundNum.setText(currentRound.convertValue());
        roundLayout.setVisibility(View.VISIBLE);
        updateRoundArrows(currentIndex);
        stageId = currentRound.getStageId();
        roundNumber = String.valueOf(currentRound.getRound());
        //加载赛程数据
        mLoadingLayout.showLoading();
        presenter.loadSchedule(scheduleId, stageId, roundNumber);
    }

    private void updateRoundArrows(int currentIndex) {
        if (rounds == null || rounds.isEmpty()) {
            return;
        }
        // Arrows hide at the ends, so with a single round both are hidden.
        if (currentIndex == 0) {
            tvPreRound.setVisibility(View.INVISIBLE);
        } else {
            tvPreRound.setVisibility(View.VISIBLE);
        }
        if (currentIndex == (rounds.size() - 1)) {
            tvNextRound.setVisibility(View.INVISIBLE);
        } else {
            tvNextRound.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_round_num, R.id.tv_pre_round, R.id.tv_next_round})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_round_num:
                // indexOf returns -1 when the current round is not in the list, and the picker
                // then starts at 0.
                int currentIndex = rounds.indexOf(currentRound);
                currentIndex = currentIndex < 0 ? 0 : currentIndex;
                RoundDialogFragment dialogFragment = RoundDialogFragment.newInstance(rounds, currentIndex);
                dialogFragment.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int index, Object bean) {
                        currentRound = (RoundItemBean) bean;
                        if (currentRound == null) {
                            return;
                        }
                        // The picker's index argument is not used; the position is looked up from
                        // the returned item instead.
                        int newIndex = rounds.indexOf(currentRound);
                        showRound(newIndex);
                    }
                });
                dialogFragment.show(this.getChildFragmentManager(), RoundDialogFragment.class.getName());
                break;
            case R.id.tv_next_round:
                currentIndex = rounds.indexOf(currentRound);
                // On the last round there is nothing further: with 4 rounds, index 3 stops here.
                if (currentIndex >= rounds.size() - 1) {
                    return;
                }
                currentRound = rounds.get(currentIndex + 1);
                showRound(currentIndex + 1);
                break;
            case R.id.tv_pre_round:
                currentIndex = rounds.indexOf(currentRound);
                // On the first round, or not found (-1), there is nothing earlier.
                if (currentIndex <= 0) {
                    return;
                }
                currentRound = rounds.get(currentIndex - 1);
                showRound(currentIndex - 1);
                break;
        }
    }

    @Override
    public void loadData() {

    }
}
