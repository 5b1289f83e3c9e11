/*
 * Shows the matches of a SeekBallResultBean passed as an argument and lets the user narrow them
 * through a popup filter panel. initView fills the header and the list, builds the comma-joined
 * match id string and sets up the popup. Picking filters makes onFilterChanged send the selected
 * key and value pairs, plus the match ids, to the presenter. The presenter reports the matching
 * ids through showFilters, which updates the confirm count and collects the matching beans;
 * confirm then replaces the list with them. Every dismissal resets the selection and calls
 * presenter.dispose().
 */
package com.jaldavex.android.ui.seek.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.seek.SeekBallResultBean;
import com.jaldavex.android.bean.seek.SeekResultFilterBean;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.android.ui.seek.adapter.SeekBallResultAdapter;
import com.jaldavex.android.ui.seek.adapter.SeekBallResultFilterPopAdapter;
import com.jaldavex.android.ui.seek.contract.SeekBallFilterContract;
import com.jaldavex.android.ui.seek.presenter.ListPresenter;
import com.jaldavex.android.widget.FilterPopupWindow;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeekBallResultFragment extends BaseListFragment<ListPresenter> implements SeekBallFilterContract.View, SeekBallResultFilterPopAdapter.OnFilterChangedListener {
    /**
     * Argument key under which newInstance stores the result bean and readArguments reads it back.
     */
    public static final String KEY = "bean";
    private SeekBallResultFilterPopAdapter filterAdapter;
    private TextView confirmView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_games)
    TextView tvGames;
    @BindView(R.id.tv_Issue)
    TextView tvIssue;
    @BindView(R.id.v_title)
    View vTitle;
    private FilterPopupWindow filterPopup;
    /**
     * Unfiltered result read from the arguments; restore default and the id lookup in showFilters
     * both use its match list.
     */
    private SeekBallResultBean resultBean;

    /**
     * Comma-joined ids of every match, built once in initView and sent with each filter query.
     */
    private String matchIds = "";

    /**
     * Matches for the ids from the last showFilters call; it is emptied at the start of each call
     * and shown when confirm is tapped.
     */
    private List<SeekBallResultBean.MatchsBean> selectedMatches = new ArrayList<>();

    public static SeekBallResultFragment newInstance(SeekBallResultBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, bean);
        SeekBallResultFragment fragment = new SeekBallResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A count of zero or less shows 0 in grey, and any positive count shows in dark text. For
     * example, 4 formats seek_confirm with 4, while -1 formats it with 0.
     */
    private void updateConfirmButton(int count) {
        confirmView.setText(String.format(getString(R.string.seek_confirm), count <= 0 ? 0 : count));
        confirmView.setTextColor(Color.parseColor(count <= 0 ? "#999999" : "#222222"));
    }

    /**
     * The outer loop keeps the order of the match list, not the order of the ids. A match is added
     * once for each equal id, so an id repeated in ids adds that match twice.
     */
    private void collectSelectedMatches(List<String> ids, List<SeekBallResultBean.MatchsBean> matchIdBeanList) {
        for (SeekBallResultBean.MatchsBean bean_temp : matchIdBeanList)
            for (String id_temp : ids)
                if (id_temp.equals(bean_temp.getId()))
                    selectedMatches.add(bean_temp);
    }

    /**
     * Builds the filter popup. It inflates the panel, creates a focusable MATCH_PARENT-sized popup
     * that closes on outside touch, fills its grid from buildFilterItems, and wires restore
     * default, confirm, dismissal and background taps.
     */
    private void setupContent() {
        View vid = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_seek_ball_result_filtrate, null);
        filterPopup = new FilterPopupWindow(vid, -1, -1);
        // On older platform versions, PopupWindow needs a non-null background drawable to react to
        // outside touches and back presses.
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        filterPopup.setAnimationStyle(R.style.PopWindowTopShow);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setFocusable(true);

        confirmView = (TextView) vid.findViewById(R.id.tv_confirm);
        RecyclerView distanceView = (RecyclerView) vid.findViewById(R.id.rv_distance);
        filterAdapter = new SeekBallResultFilterPopAdapter(buildFilterItems(), SeekBallResultFragment.this);
        distanceView.setAdapter(filterAdapter);
        // The grid has 37 spans per row. Type 2 items take 11, type 1 items take 8, and type 0
        // items take 15 if their id is 0 and 5 otherwise. So the first row is 15 + 11 + 11 = 37,
        // and the ranking row is 5 + 4×8 = 37.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 37);
        manager.setSpanSizeLookup((new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                MultipleItem filterBeanMultipleItem = (MultipleItem) filterAdapter.getItem(position);
                SeekResultFilterBean filterBean = (SeekResultFilterBean) filterBeanMultipleItem.getData();
                if (filterBean.getType() == 2) {
                    return 11;
                } else if (filterBean.getType() == 1) {
                    return 8;
                } else {
                    return filterBean.getId() == 0 ? 15 : 5;
                }
            }
        }));
        distanceView.setLayoutManager(manager);
        distanceView.addItemDecoration(new DrawableDividerDecoration(1, ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default)));
        ((TextView) vid.findViewById(R.id.tv_restore_default)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full match list comes back, and dismiss triggers the dismiss listener below,
                // which clears the filter selection.
                filterPopup.dismiss();
                showList(resultBean.getMatchs());
                // Pull-to-refresh is turned off after every list swap, since refreshData does
                // nothing.
                mSwipeLayout.setEnabled(false);
            }
        });
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path: confirm, restore default, a background tap, an
                // outside touch or the filter toggle.
                updateConfirmButton(0);
                filterAdapter.resetFilters();
                presenter.dispose();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing until showFilters has collected at least one match, so the
                // popup stays open on a zero count.
                if (selectedMatches.size() > 0) {
                    filterPopup.dismiss();
                    showList(selectedMatches);
                    mSwipeLayout.setEnabled(false);
                }
            }
        });
        // swallow touches on the panel so they don't reach the dismissing background
        vid.findViewById(R.id.ll_pop).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Taps on the background view around the panel close the popup; touches on the panel
        // itself are consumed above and never reach here.
        vid.findViewById(R.id.rl_pop_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });
    }


    /**
     * List order decides the grid rows, and span size is read from the bean's type, not the
     * item's. Entries built with a key (contrast, integral or ranking) and a value are the
     * selectable options. The empty-label entry has bean type 1 and fills the integral row: 5 +
     * 3×8 + 8 = 37.
     */
    private List<MultipleItem> buildFilterItems() {
        List<MultipleItem> list = new ArrayList<>();
        list.add(new MultipleItem(0, new SeekResultFilterBean(0, 0, "本赛季")));
        list.add(new MultipleItem(2, new SeekResultFilterBean(2, 1, "主队高于客队", "contrast", 1)));
        list.add(new MultipleItem(2, new SeekResultFilterBean(2, 2, "客队高于主队", "contrast", 2)));
        list.add(new MultipleItem(0, new SeekResultFilterBean(0, -1, "积分")));
        list.add(new MultipleItem(1, new SeekResultFilterBean(1, 3, "1～3", "integral", 1)));
        list.add(new MultipleItem(1, new SeekResultFilterBean(1, 4, "4～6", "integral", 2)));
        list.add(new MultipleItem(1, new SeekResultFilterBean(1, 5, "7+", "integral", 3)));
        list.add(new MultipleItem(0, new SeekResultFilterBean(1, -1, "")));
        list.add(new MultipleItem(0, new SeekResultFilterBean(0, -1, "排名")));
        list.add(new MultipleItem(1, new SeekResultFilterBean(1, 6, "1～3", "ranking", 1)));
        list.add(new MultipleItem(1, new SeekResultFilterBean(1, 7, "4～6", "ranking", 2)));
        list.add(new MultipleItem(1, new SeekResultFilterBean(1, 8, "7～9", "ranking", 3)));
        list.add(new MultipleItem(1, new SeekResultFilterBean(1, 9, "10+", "ranking", 4)));
        return list;
    }

    /**
     * Appends each id plus a comma to whatever matchIds already holds. For example, ids 11 and 12
     * give "11,12," with the trailing comma.
     */
    private void buildMatchIds(List<SeekBallResultBean.MatchsBean> matchIdBeanList) {
        for (SeekBallResultBean.MatchsBean bean : matchIdBeanList)
            matchIds += bean.getId() + ",";
    }

    /**
     * Selected beans are merged by key, so two selections with the same key leave only the last
     * value put into the map.
     */
    @Override
    public void onFilterChanged() {
        if (this.filterAdapter != null) {
            HashMap<String, Object> filters = new HashMap<>();
            for (Map.Entry<Integer, SeekResultFilterBean> entry : this.filterAdapter.getSelectedFilters().entrySet()) {
                SeekResultFilterBean bean = entry.getValue();
                filters.put(bean.getKey(), bean.getValue());
            }
            filters.put("matchIds", matchIds);
            // A query is sent only with exactly two distinct keys plus matchIds. For example,
            // contrast=1 and ranking=2 make 3 entries and load; integral alone makes 2 entries and
            // only resets the counter to 0.
            if (filters.size() == 3) {
                presenter.loadList(filters);
            } else {
                updateConfirmButton(0);
            }
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1, ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
    }

    /**
     * Paging is off; the list only shows the argument's matches or a filtered subset of them.
     */
    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seek_ball_result;
    }

    /**
     * If there is no argument bundle, this throws; if the key is absent, resultBean stays null and
     * initView fails when it reads the bean.
     */
    @Override
    protected void readArguments() {
        super.readArguments();
        this.resultBean = (SeekBallResultBean) getArguments().getSerializable(KEY);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithBack(this.toolbar, toolbarTitle, getString(R.string.seek_result), true);
        setupContent();
        // Both display flags default to true when nothing is stored under these preference keys.
        boolean hasBank = SpUtil.getBoolean(getContext(), "show_bank", true);
        boolean hasCompanys = SpUtil.getBoolean(getContext(), "show_cards", true);
        ((SeekBallResultAdapter) this.adapter).setDisplayOptions(hasBank, hasCompanys);
        this.tvIssue.setText(String.format(getString(R.string.how_series), resultBean.getIssue()));
        // The match count is wrapped in a font tag and parsed by Html.fromHtml, so only that
        // number is coloured.
        this.tvGames.setText(Html.fromHtml(String.format(getString(R.string.how_rounds), "<font color='#E03662'>" + resultBean.getMatchs().size() + "</font>")));
        showList(resultBean.getMatchs());
        // matchIds is read only in onFilterChanged, which can run only once the popup is open,
        // after this line.
        buildMatchIds(resultBean.getMatchs());
        mSwipeLayout.setEnabled(false);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter is created with no data; showList in initView supplies the items.
        return new SeekBallResultAdapter(null);
    }

    @Override
    public void refreshData() {

    }

    /**
     * Shared by the text and icon filter views. It toggles the popup: if the popup is open it is
     * dismissed, which resets the selection through the dismiss listener; otherwise it drops below
     * vTitle with a zero count.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_filtrate || id == R.id.iv_filtrate) {
            if (this.filterPopup.isShowing()) {
                this.filterPopup.dismiss();
                return;
            } else {
                int[] location = new int[2];
                recyclerView.getLocationOnScreen(location);
                this.filterPopup.showAsDropDown(vTitle);
                this.updateConfirmButton(0);
            }
        }
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The list holds MatchsBean items, and the id string is parsed as a long, so a non-numeric
        // id throws NumberFormatException.
        SeekBallResultBean.MatchsBean match = (SeekBallResultBean.MatchsBean) adapter.getItem(position);
        MatchDetailActivity.start(getActivity(), Long.parseLong(match.getId()));
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void loadData() {

    }

    /**
     * Receives the ids the presenter matched. Null or empty shows 0 and leaves selectedMatches
     * empty, so confirm does nothing. Otherwise the count is the number of ids; for example, 3 ids
     * show 3 even if fewer of them match a bean.
     */
    @Override
    public void showFilters(List<String> filters) {
        if (selectedMatches.size() > 0)
            selectedMatches.clear();
        if (filters == null || filters.size() == 0) {
            updateConfirmButton(0);
            return;
        }
        updateConfirmButton(filters.size());
        collectSelectedMatches(filters, resultBean.getMatchs());
    }

    /**
     * Only the label text is reset to a zero count, and then the message is shown in a toast with
     * an "error" prefix.
     */
    @Override
    public void showError(String msg) {
        this.confirmView.setText(String.format(getString(R.string.seek_confirm), 0));
        ToastUtil.showToast(getContext(), "error" + msg);
    }

    /**
     * Base injection runs first, then the component's inject overload for this fragment type.
     */
    @Override
    public void inject(ComponentInjector componentInjector) {
        super.inject(componentInjector);
        componentInjector.inject(this);
    }
}
