/*
 * Builds a cup competition's focus page: a header holding a compact recommended-match strip, a
 * chart block and an info section, placed above a paged news list served by MatchPresenter. The
 * tag bean read from the arguments supplies the id sent with every request. refreshData fires
 * three requests (charts, matches, first news page), and the code does not rely on the order their
 * callbacks come back in. showRecommendMatches and showRecommendCharts each bump loadedCount, and
 * the line between the two blocks is only decided once both have answered. showRecommendNews then
 * chooses content, empty or error state from the news page and the two header blocks.
 */
package com.jaldavex.android.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.home.HomeNewsBean;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.bean.home.RecommendMatchBean;
import com.jaldavex.android.bean.library.LibraryHotEventBean;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.home.adapter.HomeNewsAdapter;
import com.jaldavex.android.ui.home.contract.RecommendContract;
import com.jaldavex.android.ui.home.presenter.MatchPresenter;
import com.jaldavex.android.ui.home.view.HomeRecommendChartView;
import com.jaldavex.android.ui.home.view.HomeRecommendMatchView;
import com.jaldavex.android.ui.library.fragment.LibraryDetailFragment;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.List;

/**
 * 杯赛焦点(赛事)
 */
public class HomeCupFocusFragment extends BaseListFragment<MatchPresenter>
        implements RecommendContract.View {

    /**
     * Tag from newInstance, read back in initData; its event id, name and icon build the bean for
     * the chart "more" link.
     */
    private HomeTagBean tag;
    private long tagId;

    private CupFocusHeader header;

    /**
     * Stays true until the first news result arrives, so setupContent sends no second set of
     * requests before the initial load has answered.
     */
    private boolean firstLoad = true;
    /**
     * Header callbacks (matches, charts) received since the last refresh; refreshData resets it to
     * 0 and updateHeaderVisibility waits for it to reach 2.
     */
    private int loadedCount;

    /**
     * Stores the bean under key "bean", the same key initData reads.
     */
    public static Fragment newInstance(HomeTagBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        Fragment fragment = new HomeCupFocusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void loadData() {
        // Fetches only a news page for the current pageIndex; header blocks are reloaded by
        // refreshData alone.
        presenter.loadMatchInfo(tagId, pageIndex, pageSize);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1,
                ContextCompat.getDrawable(getContext(), R.drawable.recycle_divider_default));
    }

    @Override
    protected View createHeaderView() {
        // Inflated with no parent; the CupFocusHeader is kept because every show callback reaches
        // its views through it, so this must run before any of them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_cup_focus_header, null);
        header = new CupFocusHeader(view);
        return view;
    }

    @Override
    protected boolean isShowEmptyView() {
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 赛事试图头部
     */
    public class CupFocusHeader {
        //精彩赛事
        private HomeRecommendMatchView matchView;
        //智能图表
        private HomeRecommendChartView chartView;
        private View lineView;
        //赛事资料
        private LinearLayout infoLayout;
        private View infoLineView;

        public CupFocusHeader(View view) {
            matchView = view.findViewById(R.id.ll_recommend_layout);
            // Match strip uses the compact style and the chart block the second type; these are
            // fixed once, when the header is built.
            matchView.setStyle(HomeRecommendMatchView.styleCompact);
            lineView = view.findViewById(R.id.view_line_one);
            infoLayout = view.findViewById(R.id.view_information);
            infoLineView = view.findViewById(R.id.view_info_line);
            chartView = view.findViewById(R.id.ll_chart_layout);
            chartView.setType(HomeRecommendChartView.TYPE_SECOND);
            chartView.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is read at click time, so it must have been set by initData by then;
                    // page index 0 is passed with the event id turned into a string.
                    startFragment(LibraryDetailFragment.newInstance(0, new LibraryHotEventBean(String.valueOf(tag.getEventId()), tag.getEventName(), tag.getIcon())));
                }
            });
        }

        /**
         * 设置赛事资料的显示
         */
        public void setInfoVisibility(int visibility) {
            infoLayout.setVisibility(visibility);
            // The info line hides only when both the match view and the chart view are empty,
            // whatever visibility the news list asked for.
            infoLineView.setVisibility(matchView.isEmpty() && chartView.isDataEmpty() ? View.GONE : View
                    .VISIBLE);
        }
    }


    @Override
    public void refreshData() {
        // Paging and the callback count are reset before the three requests go out, so
        // updateHeaderVisibility waits for both fresh header answers.
        pageIndex = 0;
        loadedCount = 0;
        presenter.loadRecommendChart(tagId);
        presenter.loadRecommendMatch(tagId);
        presenter.loadMatchInfo(tagId, pageIndex, pageSize);
    }

    public void setupContent() {
        // Calls that arrive before injection has set the presenter are ignored.
        if (null == presenter) {
            return;
        }
        if (!firstLoad) {
            refreshData();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setFocusableInTouchMode(false);
        // Loads the header blocks and the first news page as soon as the list view is set up.
        refreshData();
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            tag = (HomeTagBean) getArguments().getSerializable("bean");
            tagId = tag.getId();
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new HomeNewsAdapter(null);
    }

    @Override
    public void showRecommendNews(List<HomeNewsBean> list, String msg) {
        super.showList(list);
        // showList has already applied this page, so the info section follows what the adapter now
        // holds, not just this page.
        header.setInfoVisibility(adapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        // Any news callback, even an empty one, lets setupContent refresh from now on.
        firstLoad = false;
        if (list == null || list.isEmpty()) {
            showError(msg, true);
        }
        // The whole-page state only changes on page 0 with no news and both header blocks empty;
        // for example page 0, an empty list, no matches and no charts lead to the empty or error
        // page, while any match or chart data shows content.
        if (pageIndex == 0 && DataUtil.isEmpty(list)
                && header.matchView.isEmpty() && header.chartView.isDataEmpty()) {
            if (DataUtil.isValid(list)) {
                mLoadingLayout.showEmpty();
            } else {
                mLoadingLayout.showError();
                // Tapping the error page runs the base class retry listener.
                mLoadingLayout.setErrorClickListener(retryClickListener);
            }
        } else {
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void showRecommendMatches(List<RecommendMatchBean> items, String msg) {
        // Old matches are cleared first so an empty answer leaves nothing from the previous load.
        header.matchView.clearMatches();
        //精彩赛事
        if (items != null && !items.isEmpty()) {
            header.matchView.setVisibility(View.VISIBLE);
            header.matchView.setMatches(items);
        } else {
            header.matchView.setVisibility(View.GONE);
            showError(msg, true);
        }
        // Counted whether the answer had items or not, so an empty block still unlocks the line
        // decision.
        loadedCount++;
        updateHeaderVisibility();
    }

    @Override
    public void showRecommendCharts(List<RecommendChartBean> items, String msg) {
        //智能图表
        header.chartView.clearCharts();
        if (items != null && !items.isEmpty()) {
            header.chartView.setVisibility(View.VISIBLE);
            header.chartView.setData(new RecommendChartBean.RecommendChartNewBean(items));
        } else {
            showError(msg, true);
            header.chartView.setVisibility(View.GONE);
        }
        loadedCount++;
        updateHeaderVisibility();
    }

    private void updateHeaderVisibility() {
        // Before both callbacks the line is left as it was; after them it shows only when both
        // blocks have data, e.g. matches present but charts empty hides it.
        if (loadedCount >= 2) {
            header.lineView.setVisibility(!header.matchView.isEmpty() && !header.chartView.isDataEmpty() ?
                    View.VISIBLE : View.GONE);
        }
    }
}
