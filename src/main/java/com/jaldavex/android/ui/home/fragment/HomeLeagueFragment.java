/*
 * Builds a league's home page: a header with a horizontal list of matches, a chart block,
 * schedule, points and info entries, placed above a paged news list served by LeaguePresenter.
 * initView and refreshData each request matches, charts and the first news page for the tag id,
 * while loadData fetches further news pages only. Each show callback updates just its own part of
 * the header. The chart and match callbacks also switch the page to content and stop the
 * pull-to-refresh spinner, but the match callback only does so when it has items.
 */
package com.jaldavex.android.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.home.HomeLeagueMatchBean;
import com.jaldavex.android.bean.home.HomeNewsBean;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.bean.library.LibraryHotEventBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.MatchStatusUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.home.adapter.HomeNewsAdapter;
import com.jaldavex.android.ui.home.contract.LeagueNewsContract;
import com.jaldavex.android.ui.home.presenter.LeaguePresenter;
import com.jaldavex.android.ui.home.view.HomeRecommendChartView;
import com.jaldavex.android.ui.library.fragment.LibraryDetailFragment;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.List;

/**
 * 杯赛首页(联赛)
 */
public class HomeLeagueFragment extends BaseListFragment<LeaguePresenter>
        implements LeagueNewsContract.View {
    /**
     * Tag from newInstance; its event id, name and icon build the bean passed to every
     * LibraryDetailFragment the header opens.
     */
    private HomeTagBean tag;
    private long tagId;

    /**
     * Kept so the show callbacks can reach the header views; set in createHeaderView.
     */
    private LeagueHeader header;

    /**
     * Stores the bean under key "bean", the same key initData reads.
     */
    public static Fragment newInstance(HomeTagBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        Fragment fragment = new HomeLeagueFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isShowEmptyView() {
        return false;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1,
                ContextCompat.getDrawable(getContext(), R.drawable.recycle_divider_default));
    }

    @Override
    protected View createHeaderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_league_header, null);
        header = new LeagueHeader(view);
        return view;
    }

    @Override
    public void loadData() {
        // Loads only a news page; header data comes from initView or refreshData.
        presenter.loadHomeNews(tagId, pageIndex, pageSize);
    }

    @Override
    protected void initView() {
        super.initView();
        // Matches, charts and the first news page are all requested as soon as the view exists,
        // using the tagId set in initData.
        presenter.loadLeagueMatches(tagId);
        presenter.loadRecommendCharts(tagId);
        presenter.loadHomeNews(tagId, pageIndex, pageSize);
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
    public void refreshData() {
        // Back to the first page before reloading, so the news callback replaces the list rather
        // than adding to it.
        pageIndex = 0;
        presenter.loadLeagueMatches(tagId);
        presenter.loadRecommendCharts(tagId);
        presenter.loadHomeNews(tagId, pageIndex, pageSize);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showLeagueNews(List<HomeNewsBean> list) {
        super.showList(list);
        // Info entry is shown only when the adapter holds news after this page has been applied.
        header.setInfoVisibility(adapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 联赛焦点头部视图
     */
    public class LeagueHeader {
        //往期赛程
        private RecyclerView matchList;
        //智能图表
        private HomeRecommendChartView chartView;
        //赛程
        private LinearLayout scheduleLayout;
        //积分
        private LinearLayout integralLayout;
        //赛事资料
        private View infoView;

        /**
         * Looks up the header's child views and wires three click targets to
         * LibraryDetailFragment: chart "more" with index 0, schedule with 2 and points with 1,
         * each built from the tag read at click time.
         */
        public LeagueHeader(View view) {
            matchList = view.findViewById(R.id.rv_league_match);
            chartView = view.findViewById(R.id.ll_chart_layout);
            // The chart block uses the third type here.
            chartView.setType(HomeRecommendChartView.TYPE_THIRD);
            scheduleLayout = view.findViewById(R.id.ll_schedule);
            integralLayout = view.findViewById(R.id.ll_integral);
            infoView = view.findViewById(R.id.view_information);
            chartView.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startFragment(LibraryDetailFragment.newInstance(0, new LibraryHotEventBean(String.valueOf(tag.getEventId()), tag.getEventName(), tag.getIcon())));
                }
            });
            scheduleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startFragment(LibraryDetailFragment.newInstance(2, new LibraryHotEventBean(String.valueOf(tag.getEventId()), tag.getEventName(), tag.getIcon())));
                }
            });
            integralLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startFragment(LibraryDetailFragment.newInstance(1, new LibraryHotEventBean(String.valueOf(tag.getEventId()), tag.getEventName(), tag.getIcon())));
                }
            });
        }

        /**
         * 设置赛事资料的显示
         */
        public void setInfoVisibility(int visibility) {
            infoView.setVisibility(visibility);
        }
    }

    @Override
    public void showLeagueCharts(List<RecommendChartBean> list, String msg) {
        // Any chart answer, even an empty one, reveals the page and ends the pull-to-refresh
        // spinner.
        mLoadingLayout.showContent();
        mSwipeLayout.setRefreshing(false);
        // Old charts are cleared first so an empty answer leaves nothing from the previous load.
        header.chartView.clearCharts();
        //智能图表
        if (list != null && !list.isEmpty()) {
            header.chartView.setVisibility(View.VISIBLE);
            header.chartView.setData(new RecommendChartBean.RecommendChartNewBean(list));
        } else {
            header.chartView.setVisibility(View.GONE);
            showError(msg, true);
        }
        // Runs after the visibility is set so the line above the chart follows the new state.
        syncPreviousSiblingVisibility(header.chartView);
    }

    @Override
    public void showLeagueMatches(List<HomeLeagueMatchBean> items) {
        // An empty or null list only hides the match row; it does not touch the loading layout or
        // the refresh spinner.
        if (items != null && !items.isEmpty()) {
            //精彩赛事
            mLoadingLayout.showContent();
            mSwipeLayout.setRefreshing(false);
            header.matchList.setVisibility(View.VISIBLE);
            // A new adapter is built over the items on each call, replacing the old one instead of
            // updating it.
            header.matchList.setAdapter(new BaseQuickAdapter<HomeLeagueMatchBean, BaseViewHolder>(R.layout.item_home_league_match, items) {

                protected void bindMatch(BaseViewHolder holder, final HomeLeagueMatchBean matchBean) {
                    // Null entries are skipped, and a missing home or away team leaves that side
                    // unbound.
                    if (matchBean == null) return;
                    HomeLeagueMatchBean.TeamBean home = matchBean.getHome();
                    if (home != null) {
                        holder.setText(R.id.tv_match_home_name, home.getName());
                        ImageLoader.loadImageSized(mContext, home.getLogo(), (ImageView) holder.getView(R.id.iv_match_home_logo),
                                R.drawable.icon_default_circle);
                    }
                    HomeLeagueMatchBean.TeamBean away = matchBean.getAway();
                    if (away != null) {
                        holder.setText(R.id.tv_match_visit_name, away.getName());
                        ImageLoader.loadImageSized(mContext, away.getLogo(), (ImageView) holder.getView(R.id.iv_match_visit_logo),
                                R.drawable.icon_default_circle);
                    }
                    holder.setText(R.id.tv_match_time, matchBean.getStartTime());
                    // The round number is formatted into the some_round1 string.
                    holder.setText(R.id.tv_match_round, String.format(getString(R.string.some_round1), matchBean.getRound()));
                    // Not started: the score is hidden and "vs" is shown in the description color;
                    // any other status shows the score, hides "vs" and gives it the change color.
                    if (MatchStatusUtil.isNotStarted(matchBean.getStatus())) {
                        holder.setVisible(R.id.tv_match_score, false);
                        holder.setVisible(R.id.tv_match_vs, true);
                        holder.setTextColor(R.id.tv_match_vs, ContextCompat.getColor(mContext, R.color.color_content_des));
                    } else {
                        holder.setVisible(R.id.tv_match_score, true);
                        holder.setVisible(R.id.tv_match_vs, false);
                        holder.setTextColor(R.id.tv_match_vs, ContextCompat.getColor(mContext, R.color.color_content_change));
                        HomeLeagueMatchBean.ScoreBean score = matchBean.getScore();
                        if (score != null) {
                            // Score text is home then away, e.g. 2 and 1 become "2 : 1"; with no
                            // score bean the text is left as it was.
                            holder.setText(R.id.tv_match_score, score.getHome() + " : " + score.getAway());
                        }
                    }
                    holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the row opens the match detail screen for this match's id.
                            MatchDetailActivity.start(mContext, matchBean.getMatchId());
                        }
                    });
                }

                @Override
                protected void convert(BaseViewHolder holder, HomeLeagueMatchBean item) {
                    bindMatch(holder, item);
                }
            });
            // Laid out as a single horizontal row.
            header.matchList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        } else {
            header.matchList.setVisibility(View.GONE);
        }
    }

    /**
     * 如果自己隐藏了要同步隐藏前一个view(图表上方分割线)
     */
    private void syncPreviousSiblingVisibility(View mChartView) {
        // Copies the chart view's visibility to the child right before it in the same parent, but
        // only when the chart sits in that parent and is not its last child; e.g. with the chart
        // at index 3 of 5 children, child 2 is hidden when the chart is.
        if (mChartView.getParent() instanceof ViewGroup) {
            ViewGroup v = (ViewGroup) mChartView.getParent();
            if (v.indexOfChild(mChartView) != -1) {
                if (v.indexOfChild(mChartView) < (v.getChildCount() - 1)) {
                    v.getChildAt(v.indexOfChild(mChartView) - 1).setVisibility(mChartView.getVisibility());
                }
            }
        }
    }

}
