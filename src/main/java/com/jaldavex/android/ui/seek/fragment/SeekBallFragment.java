/*
 * Builds the ball-search screen: two collapsible grids of filter options, one for the history data
 * set and one for the recent one, each built by buildItems and drawn on a 23-column grid. A tap on
 * an option updates that grid adapter's map of type to selected id. submitSelections then turns
 * each complete pair of choices into request parameters and hands them to the presenter, whose
 * answer arrives in showResult and sets the count on the confirm button. Confirm passes the held
 * result's issue to the presenter's search, and an empty message in showError then saves the
 * choices to SeekBallStore and opens the result page. Both adapters must exist before
 * submitSelections runs, which initView arranges.
 */
package com.jaldavex.android.ui.seek.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.seek.SeekBallResultBean;
import com.jaldavex.android.bean.seek.SeekBean;
import com.jaldavex.android.common.storage.SeekBallStore;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.seek.adapter.SeekBallAdapter;
import com.jaldavex.android.ui.seek.contract.SeekBallContract;
import com.jaldavex.android.ui.seek.presenter.SeekBallPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜球
 */

public class SeekBallFragment extends BasePresenterFragment<SeekBallPresenter> implements SeekBallContract.View {
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.tv_latest)
    TextView tvLatest;
    @BindView(R.id.rv_latest)
    RecyclerView rvLatest;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * One adapter per grid; each keeps its own type-to-id selection map, which handleItemClick,
     * submitSelections and saveSelections read or change in place.
     */
    private SeekBallAdapter historyAdapter;
    private SeekBallAdapter latestAdapter;

    /**
     * Last answer from the presenter, possibly null; confirm searches with its issue, and the
     * result page is opened with it.
     */
    private SeekBallResultBean result;
    /**
     * Set to true by submitSelections once a grid has both of its choices made; when confirm is
     * pressed without a result, it picks which hint toast is shown.
     */
    private boolean hasSelection = false;


    /**
     * Gives each item a width out of the grid's 23 columns so that a group header and its options
     * fill one row. A header takes 8. Team options take 7 for id 1 and 4 for the other two
     * (8+7+4+4 = 23). Each streak or rate option takes 5 (8+5+5+5 = 23).
     */
    private GridLayoutManager.SpanSizeLookup createSpanSizeLookup(final SeekBallAdapter adapter) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                //通过GridLayoutManager设置每个条目占用的列数
                SeekBean value = (SeekBean) ((MultipleItem) adapter.getItem(position)).getData();
                if (viewType == 0) {
                    return 8;
                } else if (viewType == 2) {
                    return 5;
                } else {
                    if (value.getId() == 1) {
                        return 7;
                    } else {
                        return 4;
                    }
                }
            }

        };
    }

    /**
     * Returns null when the adapter gives back no item for the position, and handleItemClick then
     * does nothing.
     */
    private SeekBean getBeanAt(BaseQuickAdapter adapter, int position) {
        MultipleItem item = (MultipleItem) adapter.getItem(position);
        if (item == null) return null;
        return (SeekBean) item.getData();
    }

    /**
     * Flips the list between visible and gone and puts the matching arrow at the right of its
     * title.
     */
    private void toggleListVisibility(RecyclerView list, TextView view) {
        Drawable arrow;
        if (list.getVisibility() == View.VISIBLE) {
            list.setVisibility(View.GONE);
            arrow = ContextCompat.getDrawable(getActivity(), R.drawable.runx_match_analysis_arrow_hide);
        } else {
            list.setVisibility(View.VISIBLE);
            arrow = ContextCompat.getDrawable(getActivity(), R.drawable.runx_match_analysis_arrow_visible);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the 13 dp square must be
        // set first or the arrow has no size.
        arrow.setBounds(0, 0, DensityUtil.dp2px(getActivity(), 13.0F), DensityUtil.dp2px(getActivity(), 13.0F));
        view.setCompoundDrawables(null, null, arrow, null);
    }

    /**
     * Puts the beta badge, sized 23 by 15 dp, at the right end of a title.
     */
    private void setBetaIcon(TextView tv) {
        Drawable beta = ContextCompat.getDrawable(getActivity(), R.drawable.runx_seek_ball_beta);
        //noinspection ConstantConditions
        beta.setBounds(0, 0, DensityUtil.dp2px(getActivity(), 23.0F), DensityUtil.dp2px(getActivity(), 15.0F));
        tv.setCompoundDrawables(null, null, beta, null);
    }

    /**
     * Applies a tap inside an option to that grid's selection map, which is keyed by type and
     * holds one id per type. Every streak and rate option shares type 2, so picking one replaces
     * any other in the same grid, while the team options use type 1.
     */
    private void handleItemClick(final SeekBean bean, View view, SeekBallAdapter adapter) {
        if (bean == null) return;
        HashMap<Integer, Integer> statusMap = adapter.getSelectedIds();
        switch (view.getId()) {
            // Tapping the name toggles: the option already chosen is cleared, and any other option
            // of that type takes its place.
            case R.id.tv_name:
                if (statusMap.containsKey(bean.getType()) &&
                        statusMap.get(bean.getType()) == bean.getId()) {
                    // 取消选择
                    statusMap.remove(bean.getType());
                } else {
                    // 选中
                    statusMap.put(bean.getType(), bean.getId());
                }
                // Redraws to show the new state, then resubmits so the confirm count follows each
                // change.
                adapter.notifyDataSetChanged();
                submitSelections();
                break;
            // Tapping the option's outer area only ever selects; when the option is already
            // chosen, nothing changes and no request is sent.
            case R.id.ll_type:
                if (!statusMap.containsKey(bean.getType()) ||
                        statusMap.get(bean.getType()) != bean.getId()) {
                    // 选中
                    statusMap.put(bean.getType(), bean.getId());
                    adapter.notifyDataSetChanged();
                    submitSelections();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared grid setup for both lists: 23 columns to match createSpanSizeLookup, nested scrolling
     * turned off, and child taps routed to handleItemClick with the tapped bean.
     */
    private void setupRecycler(SeekBallAdapter seekAdapter, RecyclerView recyclerView) {
        recyclerView.setAdapter(seekAdapter);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 23);
        manager.setSpanSizeLookup(createSpanSizeLookup(seekAdapter));
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DrawableDividerDecoration(DividerItemDecoration.VERTICAL,
                ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default)));
        seekAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SeekBean bean = getBeanAt(adapter, position);
                handleItemClick(bean, view, (SeekBallAdapter) adapter);
            }
        });
    }

    public static SeekBallFragment newInstance() {
        return new SeekBallFragment();
    }

    /**
     * Restores the history grid's saved selection map before binding it, so the first submit in
     * initView already carries earlier choices.
     */
    private void initHistory() {
        historyAdapter = new SeekBallAdapter(buildItems("history"));
        historyAdapter.updateSelectedIds(SeekBallStore.getInstance().getHistoryCategory(getActivity()));
        setupRecycler(historyAdapter, rvHistory);
    }

    /**
     * Same as initHistory for the recent grid, whose items are built with the recent prefix.
     */
    private void initLatest() {
        latestAdapter = new SeekBallAdapter(buildItems("recent"));
        latestAdapter.updateSelectedIds(SeekBallStore.getInstance().getLatestCategory(getActivity()));
        setupRecycler(latestAdapter, rvLatest);
    }

    /**
     * Persists both maps; showError calls it only on success, so choices that led to no result are
     * not stored.
     */
    private void saveSelections() {
        HashMap<Integer, Integer> historyIds = historyAdapter.getSelectedIds();
        HashMap<Integer, Integer> latestIds = latestAdapter.getSelectedIds();

        SeekBallStore.getInstance().setHistoryCategory(getActivity(), historyIds);
        SeekBallStore.getInstance().setLatestCategory(getActivity(), latestIds);
    }

    /**
     * Builds request parameters from each grid whose map holds exactly two entries, that is, a
     * team choice and a type-2 choice; a grid with fewer adds nothing. For each stored type and id
     * pair, it scans the grid's items for the bean with that pair and adds that bean's request
     * name and value. Example: in the history grid, choosing 主队 (type 1, id 2) and 5～6 under 最近连负
     * (type 2, id 5) gives the map {1=2, 2=5}, of size 2, so both beans contribute. The request is
     * sent even when no parameters were added.
     */
    private void submitSelections() {
        HashMap<Integer, Integer> historyIds = historyAdapter.getSelectedIds();
        HashMap<Integer, Integer> latestIds = latestAdapter.getSelectedIds();
        HashMap<String, Integer> reqParams = new HashMap<>();
        if (historyIds.size() == 2) {
            for (Map.Entry<Integer, Integer> entry : historyIds.entrySet()) {
                for (MultipleItem item : (List<MultipleItem>) historyAdapter.getData()) {

                    SeekBean bean = (SeekBean) item.getData();
                    if (bean.getType() == entry.getKey() && bean.getId() == entry.getValue()) {
                        reqParams.put(bean.getRequestName(), bean.getRequestValue());
                    }
                }
            }
            hasSelection = true;
        }
        // Same matching for the recent grid, whose items carry the recent prefix instead of
        // history.
        if (latestIds.size() == 2) {
            for (Map.Entry<Integer, Integer> entry : latestIds.entrySet()) {
                for (MultipleItem item : (List<MultipleItem>) latestAdapter.getData()) {
                    SeekBean bean = (SeekBean) item.getData();
                    if (bean.getType() == entry.getKey() && bean.getId() == entry.getValue()) {
                        reqParams.put(bean.getRequestName(), bean.getRequestValue());
                    }
                }
            }
            hasSelection = true;
        }
        presenter.submitBall(reqParams);
    }

    /**
     * Lays out one grid's options in a fixed order. A header item (view type 0, id -1) comes
     * before each group. The three team options follow as view type 1 with type 1, then six groups
     * of three ranges as view type 2, all with type 2 and ids 1 to 18 running across the groups.
     * Ids must stay unique within type 2 because the selection map stores one id per type. The
     * given prefix, history or recent, starts each option's parameter name.
     */
    private List<MultipleItem> buildItems(String type) {
        List<MultipleItem> list = new ArrayList<>();
        list.add(new MultipleItem(0,
                new SeekBean(1, -1, "")));
        list.add(new MultipleItem(1,
                new SeekBean(1, 1, "任意主客队", type + ".team", 1)));
        list.add(new MultipleItem(1,
                new SeekBean(1, 2, "主队", type + ".team", 2)));
        list.add(new MultipleItem(1,
                new SeekBean(1, 3, "客队", type + ".team", 3)));

        list.add(new MultipleItem(0,
                new SeekBean(2, -1, "最近连胜")));
        list.add(new MultipleItem(2,
                new SeekBean(2, 1, "3～4", type + ".consecutiveWin", 1)));
        list.add(new MultipleItem(2,
                new SeekBean(2, 2, "5～6", type + ".consecutiveWin", 2)));
        list.add(new MultipleItem(2,
                new SeekBean(2, 3, "7+", type + ".consecutiveWin", 3)));

        list.add(new MultipleItem(0,
                new SeekBean(2, -1, "最近连负")));
        list.add(new MultipleItem(2,
                new SeekBean(2, 4, "3～4", type + ".consecutiveLose", 1)));
        list.add(new MultipleItem(2,
                new SeekBean(2, 5, "5～6", type + ".consecutiveLose", 2)));
        list.add(new MultipleItem(2,
                new SeekBean(2, 6, "7+", type + ".consecutiveLose", 3)));

        list.add(new MultipleItem(0,
                new SeekBean(2, -1, "最近让球连赢")));
        list.add(new MultipleItem(2,
                new SeekBean(2, 7, "3～4", type + ".concedeConsecutiveWin", 1)));
        list.add(new MultipleItem(2,
                new SeekBean(2, 8, "5～6", type + ".concedeConsecutiveWin", 2)));
        list.add(new MultipleItem(2,
                new SeekBean(2, 9, "7+", type + ".concedeConsecutiveWin", 3)));

        list.add(new MultipleItem(0,
                new SeekBean(2, -1, "最近让球连输")));
        list.add(new MultipleItem(2,
                new SeekBean(2, 10, "3～4", type + ".concedeConsecutiveLose", 1)));
        list.add(new MultipleItem(2,
                new SeekBean(2, 11, "5～6", type + ".concedeConsecutiveLose", 2)));
        list.add(new MultipleItem(2,
                new SeekBean(2, 12, "7+", type + ".concedeConsecutiveLose", 3)));

        list.add(new MultipleItem(0,
                new SeekBean(2, -1, "让球赢率(近20)")));
        list.add(new MultipleItem(2,
                new SeekBean(2, 13, "60～65", type + ".concedeWinRate", 1)));
        list.add(new MultipleItem(2,
                new SeekBean(2, 14, "66～70", type + ".concedeWinRate", 2)));
        list.add(new MultipleItem(2,
                new SeekBean(2, 15, "71+", type + ".concedeWinRate", 3)));

        list.add(new MultipleItem(0,
                new SeekBean(2, -1, "让球输率(近20)")));
        list.add(new MultipleItem(2,
                new SeekBean(2, 16, "60～65", type + ".concedeLoseRate", 1)));
        list.add(new MultipleItem(2,
                new SeekBean(2, 17, "66～70", type + ".concedeLoseRate", 2)));
        list.add(new MultipleItem(2,
                new SeekBean(2, 18, "71+", type + ".concedeLoseRate", 3)));


        return list;
    }

    /**
     * Shows the match count on the confirm button; negative counts are shown as 0.
     */
    public void setConfirmCount(int count) {
        btnConfirm.setText(String.format(getString(R.string.seek_confirm), count <= 0 ? 0 : count));
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showResult(SeekBallResultBean result) {
        this.result = result;
        if (result == null) {
            setConfirmCount(0);
        } else {
            List<SeekBallResultBean.MatchsBean> data = result.getMatchs();
            if (data == null || data.isEmpty()) {
                setConfirmCount(0);
            } else {
                setConfirmCount(data.size());
            }
        }
    }


    @Override
    protected boolean isMenuEnabled() {
        return true;
    }

    @Override
    protected void onMenuClicked() {
        startFragment(SeekBallHistoryMainFragment.newInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seek;
    }

    /**
     * An empty message is handled as the go-ahead: choices are saved and the result page opens
     * with the held result. Any other message is shown as a toast.
     */
    @Override
    public void showError(String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            saveSelections();
            startFragment(SeekBallResultFragment.newInstance(result));
        } else {
            ToastUtil.show(getActivity(), errorMsg);
        }
    }

    /**
     * Order matters here. The toggles run once to set each list's starting visibility and arrow.
     * Both adapters are built before submitSelections, which reads them both.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitleWithBack(toolbar, toolbarTitle, getString(R.string.seek_ball), true);
        toggleListVisibility(rvHistory, tvHistory);
        toggleListVisibility(rvLatest, tvLatest);
        setConfirmCount(0);
        initHistory();
        initLatest();
        submitSelections();
    }

    @Override
    protected void initMenu(MenuItem item) {
        item.setIcon(R.drawable.runx_seek_history);
    }

    @OnClick({R.id.tv_history, R.id.tv_latest, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_latest:
                toggleListVisibility(rvLatest, tvLatest);
                break;
            case R.id.tv_history:
                toggleListVisibility(rvHistory, tvHistory);
                break;
            // Searches by the held result's issue; without a result, one of two hint strings is
            // shown, chosen by hasSelection.
            case R.id.btn_confirm:
                if (result != null) {
                    presenter.search(result.getIssue());
                } else {
                    ToastUtil.show(getActivity(), getString(hasSelection ? R.string.seek_non_conformity :
                            R.string.seek_at_least_on));
                }
                break;
            default:
                break;
        }
    }
}
