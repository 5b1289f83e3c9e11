/*
 * Shows a paged list of past match results for the day, date and type passed in as arguments,
 * loaded through the presenter and rendered by the list base class. The first non-null response is
 * kept in historyDetail. From it the fragment builds the filter data for the popup, the title, and
 * the "see today" button, and these are built only once. Choosing a filter item opens a filter
 * screen for a result. The keys it returns are resolved against the matching map in historyDetail
 * into values, joined into filterText, and the list reloads from page 0 with that text.
 * setupContent must run before onMenuClicked, and loadFilters must run before a filter is picked,
 * or the popup and filtrateBean are missing.
 */
package com.jaldavex.android.ui.seek.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.match.HistoryDetailBean;
import com.jaldavex.android.bean.match.SeekBallHistoryItemBean;
import com.jaldavex.android.bean.match.seek.SeekBallResultBean;
import com.jaldavex.android.bean.score.FiltrateBean;
import com.jaldavex.android.bean.score.FiltrateFirstWordBean;
import com.jaldavex.android.bean.score.FiltrateMatchBean;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.android.ui.score.fragment.FiltrateFragment;
import com.jaldavex.android.ui.score.fragment.FiltrateMainFragment;
import com.jaldavex.android.ui.seek.adapter.SeekBallHistoryDetailAdapter;
import com.jaldavex.android.ui.seek.contract.SeekBallDetailContract;
import com.jaldavex.android.ui.seek.presenter.DetailPresenter;
import com.jaldavex.android.widget.FilterPopupWindow;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * @描述: 球探赛果 比赛详情
 */
public class SeekBallDetailFragment extends BaseListFragment<DetailPresenter> implements SeekBallDetailContract.View {
    /**
     * Request code shared by both filter screens launched from the popup; onActivityResult reacts
     * only to this code combined with RESULT_OK.
     */
    private final int REQUEST_FILTER = 205;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_see_today)
    Button btnSeeToday;
    @BindView(R.id.ll_header)
    View llHeader;
    @BindView(R.id.ll_bottom)
    View llBottom;
    /**
     * Stays true until a response arrives while historyDetail is set, so filters, title and button
     * text are built once and later pages or filtered reloads leave them alone.
     */
    private boolean firstLoad = true;

    private String date;
    private String type;
    private String day;
    /**
     * Holds the first non-null response and is never replaced; filter keys are resolved against
     * its maps, and "see today" reads its issue and todays.
     */
    private HistoryDetailBean historyDetail;
    /**
     * Comma-separated values sent with every load; null until a filter result is applied.
     */
    private String filterText;

    private FiltrateBean filtrateBean;
    private FilterPopupWindow filterPopup;

    private int popupOffset;

    /**
     * The argument keys here must match the ones read back in initData.
     */
    public static SeekBallDetailFragment newInstance(String day, String date, String type) {
        Bundle args = new Bundle();
        args.putString("date", date);
        args.putString("type", type);
        args.putString("day", day);

        SeekBallDetailFragment fragment = new SeekBallDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private List<FiltrateFirstWordBean> buildFirstWordList(LinkedHashMap<String, List<String>> map) {
        // Delegates with an empty first word, so the whole map becomes one unlabelled group.
        return buildFirstWordList(map, "");
    }

    /**
     * Always returns a one-element list: a single group labelled firstWord holding one bean per
     * key of the map, even when the map is empty.
     */
    private List<FiltrateFirstWordBean> buildFirstWordList(LinkedHashMap<String, List<String>> map, String firstWord) {
        List<FiltrateFirstWordBean> beanList = new ArrayList<>();
        FiltrateFirstWordBean firstWordBean = new FiltrateFirstWordBean();
        firstWordBean.setFirstWord(firstWord);
        List<FiltrateMatchBean> beans = buildMatchBeans(map);
        firstWordBean.setNameList(beans);
        beanList.add(firstWordBean);
        return beanList;
    }

    /**
     * Gathers the values of each requested key that exists in the map, in the order of keys;
     * unknown keys are skipped and duplicates kept. Example: keys [A, C] against {A:[1,2], B:[3]}
     * gives [1, 2].
     */
    private List<String> filterByKeys(List<String> keys, LinkedHashMap<String, List<String>> map) {
        List<String> tempList = new ArrayList<>();
        for (String key : keys) {
            if (map.containsKey(key))
                tempList.addAll(map.get(key));
        }
        return tempList;
    }

    /**
     * Type -1 opens the main match filter when filtrateBean exists; otherwise, including type 7, a
     * FiltrateFragment opens for that type. Both report back under REQUEST_FILTER, and the popup
     * closes after each launch.
     */
    private void bindFilterItem(View root, @IdRes int id, final int type) {
        TextView filterItem = root.findViewById(id);
        filterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == -1 && filtrateBean != null) {
                    startFragmentForResult(FiltrateMainFragment.newInstance(filtrateBean), REQUEST_FILTER);
                } else {
                    startFragmentForResult(FiltrateFragment.newInstance(type, filtrateBean), REQUEST_FILTER);
                }
                filterPopup.dismiss();
            }
        });
    }

    private void setupContent() {
        final View root = LayoutInflater.from(getContext()).inflate(R.layout.pop_his_filter, null);
        // The popup's width is measured before it is shown. onMenuClicked uses it to place the
        // popup flush against the right edge of the screen.
        popupOffset = ScreenUtil.measureWidth(root);
        filterPopup = new FilterPopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background, outside touch and focus together let a tap outside the popup or the back
        // key dismiss it.
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        filterPopup.setAnimationStyle(R.style.PopWindowTopShow);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setFocusable(true);

        // These type codes return in the result: 7 selects the concede branch in onActivityResult.
        bindFilterItem(root, R.id.tv_match, -1);
        bindFilterItem(root, R.id.tv_concede, 7);
    }

    /**
     * Always leaves a fresh FiltrateBean, empty if the response has no event filter. Otherwise
     * null maps and lists are replaced with empty ones and written back into historyDetail, so
     * onActivityResult can iterate them later.
     */
    private void loadFilters() {
        filtrateBean = new FiltrateBean();

        if (DataUtil.isEmpty(historyDetail.getMatchs().getEventFilter()))
            return;

        HistoryDetailBean.EventFilter eventFilter = historyDetail.getMatchs().getEventFilter();
        // 亚盘为空时初始化
        historyDetail.getMatchs().setConcedeFilter((LinkedHashMap) DataUtil.newIfNull(historyDetail.getMatchs().getConcedeFilter(), LinkedHashMap.class));

        eventFilter.setAllMatch(DataUtil.emptyIfNull(eventFilter.getAllMatch()));
        eventFilter.setFirst(DataUtil.emptyIfNull(eventFilter.getFirst()));
        eventFilter.setFootballMatch((LinkedHashMap) DataUtil.newIfNull(eventFilter.getFootballMatch(), LinkedHashMap.class));
        eventFilter.setLotteryMatch((LinkedHashMap) DataUtil.newIfNull(eventFilter.getLotteryMatch(), LinkedHashMap.class));
        eventFilter.setNorthMatch((LinkedHashMap) DataUtil.newIfNull(eventFilter.getNorthMatch(), LinkedHashMap.class));

        List<FiltrateFirstWordBean> beanList = new ArrayList<>();

        // Each AllMatch entry becomes one group labelled with its own first word.
        for (HistoryDetailBean.AllMatch allMatch : eventFilter.getAllMatch()) {
            allMatch.setFilter((LinkedHashMap) DataUtil.newIfNull(allMatch.getFilter(), LinkedHashMap.class));
            beanList.addAll(buildFirstWordList(allMatch.getFilter(), allMatch.getFirstWord()));
        }

        // A name is flagged with 1 when it appears in the event filter's First list. Example:
        // First = [X] and names X, Y give X 1 and Y 0.
        for (FiltrateFirstWordBean wordBean : beanList) {
            List<FiltrateMatchBean> beans = DataUtil.emptyIfNull(wordBean.getNameList());
            for (FiltrateMatchBean matchBean : beans) {
                int isFir = eventFilter.getFirst().contains(matchBean.getTypeName()) ? 1 : 0;
                matchBean.setIsFir(isFir);
            }
        }

        filtrateBean.setAllMatch(beanList);
        filtrateBean.setFootballMatch(buildFirstWordList(eventFilter.getFootballMatch()));
        filtrateBean.setLotteryMatch(buildFirstWordList(eventFilter.getLotteryMatch()));
        filtrateBean.setNorthMatch(buildFirstWordList(eventFilter.getNorthMatch()));

        // Concede keys swap "-" for "受" for display, and onActivityResult swaps them back before
        // lookup. Example: "0.5-1" becomes "0.5受1".
        filtrateBean.setAsia(buildMatchBeans(historyDetail.getMatchs().getConcedeFilter()));
        for (FiltrateMatchBean filtrateBean : filtrateBean.getAsia()) {
            filtrateBean.setTypeName(filtrateBean.getTypeName().replaceAll("-", "受"));
        }
    }

    /**
     * Builds one bean per key in the map's insertion order, with the size of that key's value list
     * as its count.
     */
    private List<FiltrateMatchBean> buildMatchBeans(LinkedHashMap<String, List<String>> map) {
        List<FiltrateMatchBean> beans = new ArrayList<>();
        Set<String> keys = map.keySet();
        FiltrateMatchBean bean;
        for (String key : keys) {
            bean = new FiltrateMatchBean();
            bean.setTypeName(key);
            bean.setTypeNameCount(map.get(key).size());
            beans.add(bean);
        }
        return beans;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK) {
            int type = data.getIntExtra("type", -1);
            List<String> list = DataUtil.emptyIfNull(data.getStringArrayListExtra("list"));
            if (type == -1 || list.isEmpty()) {
                return;
            }

            List<String> newList = new ArrayList<>();
            if (type == 2) {    // 全部
                for (HistoryDetailBean.AllMatch all : historyDetail.getMatchs().getEventFilter().getAllMatch()) {
                    newList.addAll(filterByKeys(list, all.getFilter()));
                }
            } else if (type == 3) { // 足球
                newList.addAll(filterByKeys(list, historyDetail.getMatchs().getEventFilter().getFootballMatch()));
            } else if (type == 4) { // 竞彩
                newList.addAll(filterByKeys(list, historyDetail.getMatchs().getEventFilter().getLotteryMatch()));
            } else if (type == 5) { // 北单
                newList.addAll(filterByKeys(list, historyDetail.getMatchs().getEventFilter().getNorthMatch()));
            } else if (type == 7) { // 亚盘
                // Reverses the display substitution made in loadFilters so the names match the
                // original concede keys.
                List<String> tempList = new ArrayList<>();
                for (String s : list) {
                    tempList.add(s.replaceAll("受", "-"));
                }
                newList.addAll(filterByKeys(tempList, historyDetail.getMatchs().getConcedeFilter()));
            }

            // List.toString gives "[a, b]", and stripping the brackets leaves "a, b". The page
            // resets to 0 and the adapter is cleared before the refetch, so filtered rows do not
            // mix with the old ones.
            filterText = newList.toString().replaceAll("\\[", "").replaceAll("]", "");
            pageIndex = 0;
            mLoadingLayout.showLoading();
            adapter.setNewData(null);
            refreshData();
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showDetail(HistoryDetailBean data, String msg) {
        if (historyDetail == null) {
            historyDetail = data;
        }
        if (data == null) {
            showMessage(msg);
        } else {
            if (data.getMatchs() == null)
                data.setMatchs(new HistoryDetailBean.Matchs());
            data.getMatchs().setList(DataUtil.emptyIfNull(data.getMatchs().getList()));
            data.setTodays(DataUtil.emptyIfNull(data.getTodays()));
            showList(data.getMatchs().getList());
        }

        // Until historyDetail is set, each response re-evaluates the menu item and keeps the
        // header and bottom bar hidden.
        if (firstLoad) {
            if (historyDetail != null) {
                firstLoad = false;

                loadFilters();

                // The title is filled with day and the match count, with "0" used when the count
                // is empty.
                title.setText(Html.fromHtml(String.format(getString(R.string.history_detail_title),
                        day, DataUtil.defaultIfEmpty(data.getCount(), "0"))));
                btnSeeToday.setText(String.format(getString(R.string.seek_see_today), data.getTodays().size()));
                // The button shows how many matches are listed for today and is disabled when
                // there are none.
                btnSeeToday.setEnabled(!DataUtil.isEmpty(data.getTodays()));
            }

            if (toolbar.getMenu().size() > 0) {
                // The filter menu item starts hidden (see initMenu). It is shown only if
                // the first load produced rows.
                toolbar.getMenu().getItem(0).setVisible(adapter.getItemCount() > 0);
            }
            llHeader.setVisibility(historyDetail == null ? View.GONE : View.VISIBLE);
            llBottom.setVisibility(llHeader.getVisibility());
        }
    }

    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seekball_history_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithBack(toolbar, toolbarTitle, String.format(getString(R.string.how_series), date), true);

        // The popup is built here so it exists before the menu can be clicked.
        setupContent();

        refreshData();
    }

    @Override
    protected void initMenu(MenuItem item) {
        item.setIcon(R.drawable.runx_score_match_filtrate);
        // Hidden until showDetail finds rows on the first load.
        item.setVisible(false);
    }

    @Override
    protected void onMenuClicked() {
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            int[] location = new int[2];
            toolbar.getLocationOnScreen(location);
            filterPopup.showAtLocation(toolbar, Gravity.NO_GRAVITY,
                    ScreenUtil.getScreenWidth(getContext()) - popupOffset, location[1] + DensityUtil.dp2px(getContext(), 30.0F));
        }
    }

    @OnClick({R.id.btn_see_today})
    public void onSeeToday() {
        if (historyDetail != null && !DataUtil.isEmpty(historyDetail.getTodays())) {
            SeekBallResultBean bean = new SeekBallResultBean();
            bean.setIssue(historyDetail.getIssue());
            bean.setMatchs(historyDetail.getTodays());
            startFragment(SeekBallResultFragment.newInstance(bean));
        }
    }

    @Override
    protected boolean isMenuEnabled() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1,
                ContextCompat.getDrawable(getContext(), R.drawable.recycle_divider_default));
    }

    @Override
    protected void initData() {
        // Missing keys become empty strings; without a Bundle the fields stay null.
        super.initData();
        if (getArguments() != null) {
            date = getArguments().getString("date", "");
            type = getArguments().getString("type", "");
            day = getArguments().getString("day", "");
        }
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new SeekBallHistoryDetailAdapter(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SeekBallHistoryItemBean item = (SeekBallHistoryItemBean) adapter.getItem(position);
        MatchDetailActivity.start(getContext(), item.getMatchId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void refreshData() {
        presenter.loadDetail(day, date, type, String.valueOf(pageIndex), filterText);
    }
}
