/*
 * Builds the match-analysis tab as a set of collapsible sections: standings, history, recent form,
 * half/full, goals, corner chart, coach, referee, odds and schedule. initView reads nothing from
 * the views; it fires one presenter request per section. The presenter then calls the show* view
 * methods, which create each section's adapter on the first result and swap data on later ones.
 * Filter buttons, checkboxes and dialogs store their choice in fields and re-request just their
 * own section with the stored options. A floating menu lists only the sections that have received
 * data and scrolls to the chosen title. setTeams must run before results arrive, because adapters
 * receive the teams only when they are created.
 */
package com.jaldavex.android.ui.match.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.analysis.AnaLeagueRankBean;
import com.jaldavex.android.bean.match.analysis.AnaMenuBean;
import com.jaldavex.android.bean.match.analysis.AnaRecentGainBean;
import com.jaldavex.android.bean.match.analysis.CornerBean;
import com.jaldavex.android.bean.match.analysis.GoalNameBean;
import com.jaldavex.android.bean.match.analysis.TeamBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.DrawableUtils;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.AnaCoachDialogFragment;
import com.jaldavex.android.ui.dialog.AnaGoalDialogFragment;
import com.jaldavex.android.ui.dialog.AnaUmpireDialogFragment;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.ScreeningDialogFragment;
import com.jaldavex.android.ui.match.contract.MatchAnalysisContract;
import com.jaldavex.android.ui.match.adapter.AnaCoachAdapter;
import com.jaldavex.android.ui.match.adapter.AnaGoalAdapter;
import com.jaldavex.android.ui.match.adapter.AnaMatchAdapter;
import com.jaldavex.android.ui.match.adapter.AnaRankAdapter;
import com.jaldavex.android.ui.match.adapter.AnaSamePlateAdapter;
import com.jaldavex.android.ui.match.adapter.AnaScheduleAdapter;
import com.jaldavex.android.ui.match.adapter.AnaStatAdapter;
import com.jaldavex.android.ui.match.analysis.MatchAnalysisHelper;
import com.jaldavex.android.ui.match.presenter.MatchAnalysisPresenter;
import com.jaldavex.android.ui.quiz.fragment.MatchDetailFragment;
import com.jaldavex.android.widget.DragImageView;
import com.jaldavex.android.widget.FilterPopupWindow;
import com.jaldavex.android.widget.LoadingLayout;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;
import com.jaldavex.chart.ChartPoint;
import com.jaldavex.chart.LinesView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Serves both as the presenter's view, receiving results through the show* callbacks, and as a
 * page inside the match detail screen, receiving its available height through setContentHeight.
 */
public class MatchAnalysisFragment extends BasePresenterFragment<MatchAnalysisPresenter> implements MatchAnalysisContract.MatchAnalysisView, MatchDetailFragment.PageContent {
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.btn_rank_same_team)
    Button btnRankSameTeam;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.btn_history_same_team)
    Button btnHistorySameTeam;
    @BindView(R.id.btn_history_same_match)
    Button btnHistorySameMatch;
    @BindView(R.id.btn_history_screening)
    Button btnHistoryScreening;
    @BindView(R.id.ll_history_title)
    RelativeLayout llHistoryTitle;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.tv_latest)
    TextView tvLatest;
    @BindView(R.id.btn_latest_same_team)
    Button btnLatestSameTeam;
    @BindView(R.id.btn_latest_same_match)
    Button btnLatestSameMatch;
    @BindView(R.id.btn_latest_screening)
    Button btnLatestScreening;
    @BindView(R.id.ll_latest_title)
    RelativeLayout llLatestTitle;
    @BindView(R.id.ck_latest_contrast)
    CheckBox ckLatestContrast;
    @BindView(R.id.ll_latest)
    LinearLayout llLatest;
    @BindView(R.id.tv_half_full)
    TextView tvHalfFull;
    @BindView(R.id.btn_half_full_screening)
    Button btnHalfFullScreening;
    @BindView(R.id.ll_half_full)
    LinearLayout llHalfFull;
    @BindView(R.id.tv_goal)
    TextView tvGoal;
    @BindView(R.id.btn_goal_number)
    Button btnGoalNumber;
    @BindView(R.id.btn_goal_same_team)
    Button btnGoalSameTeam;
    @BindView(R.id.btn_goal_same_match)
    Button btnGoalSameMatch;
    @BindView(R.id.btn_goal_screening)
    Button btnGoalScreening;
    @BindView(R.id.ll_goal)
    LinearLayout llGoal;
    @BindView(R.id.tv_corner_kick)
    TextView tvCornerKick;
    @BindView(R.id.btn_corner_kick_screening)
    Button btnCornerKickScreening;
    @BindView(R.id.lv_chart)
    LinesView lvChart;
    @BindView(R.id.tv_corner_home)
    TextView tvCornerHome;
    @BindView(R.id.tv_corner_away)
    TextView tvCornerAway;
    @BindView(R.id.ll_corner_chart)
    RelativeLayout llCornerChart;
    @BindView(R.id.tv_corner_empty)
    TextView tvCornerEmpty;
    @BindView(R.id.ll_corner_kick)
    LinearLayout llCornerKick;
    @BindView(R.id.tv_chief_coach)
    TextView tvChiefCoach;
    @BindView(R.id.btn_chief_coach_vs)
    Button btnChiefCoachVs;
    @BindView(R.id.btn_chief_coach_screening)
    Button btnChiefCoachScreening;
    @BindView(R.id.ll_chief_coach)
    LinearLayout llChiefCoach;
    @BindView(R.id.tv_chief_umpire)
    TextView tvChiefUmpire;
    @BindView(R.id.btn_chief_umpire_home)
    Button btnChiefUmpireHome;
    @BindView(R.id.btn_chief_umpire_screening)
    Button btnChiefUmpireScreening;
    @BindView(R.id.ll_chief_umpire)
    LinearLayout llChiefUmpire;
    @BindView(R.id.tv_same_dish)
    TextView tvSameDish;
    @BindView(R.id.btn_same_dish_screening)
    Button btnSameDishScreening;
    @BindView(R.id.ll_same_dish)
    LinearLayout llSameDish;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.ll_schedule)
    LinearLayout llSchedule;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.rv_latest)
    RecyclerView rvLatest;
    @BindView(R.id.rv_half_full)
    RecyclerView rvHalfFull;
    @BindView(R.id.rv_goal)
    RecyclerView rvGoal;
    @BindView(R.id.rv_chief_coach)
    RecyclerView rvChiefCoach;
    @BindView(R.id.rv_chief_umpire)
    RecyclerView rvChiefUmpire;
    @BindView(R.id.rv_same_dish)
    RecyclerView rvSameDish;
    @BindView(R.id.rv_schedule)
    RecyclerView rvSchedule;
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.fat_menu)
    DragImageView fatMenuImage;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    /**
     * Section title views in menu-position order, so an AnaMenuBean position of 0 to 9 indexes
     * straight into this array when the menu scrolls.
     */
    private TextView[] titleViews;

    private AnaMatchAdapter historyAdapter;
    private AnaMatchAdapter latestAdapter;
    private AnaStatAdapter halfFullAdapter;
    private AnaGoalAdapter goalAdapter;
    private AnaCoachAdapter chiefCoachListAdapter;
    private AnaCoachAdapter chiefCoachAdapter;
    private AnaSamePlateAdapter sameDishAdapter;
    private AnaScheduleAdapter scheduleAdapter;
    private AnaRankAdapter rankAdapter;
    /**
     * Measured once in initPopupMenu; the width decides which screen edge the menu opens from.
     */
    private int popupWidth;
    private int popupHeight;
    private FilterPopupWindow popupMenu;
    /**
     * Shared with menuAdapter and kept sorted by position by addMenuItem, so one entry exists per
     * section in on-screen order.
     */
    private List<AnaMenuBean> menuItems;
    private BaseQuickAdapter menuAdapter;
    private AnaCoachDialogFragment chiefCoachDialog;
    private AnaUmpireDialogFragment chiefUmpireDialog;
    private AnaGoalDialogFragment goalDialog;
    private ScreeningDialogFragment screeningDialog;
    private String matchId;
    /**
     * Row counts for each section's filter, all starting at 10; showScreeningDialog updates them
     * and passes them back to the presenter on every reload.
     */
    private int historyCount = 10;
    private int latestCount = 10;
    private int halfFullCount = 10;
    private int goalCount = 10;
    private int cornerKickCount = 10;
    private int chiefCoachCount = 10;
    private int chiefUmpireCount = 10;
    private int sameDishCount = 10;
    /**
     * Option types picked in the coach, referee and goal dialogs, starting at 1, which matches the
     * button text the dialogs' callbacks set for type 1.
     */
    private int chiefCoachFilterType = 1;
    private int chiefUmpireFilterType = 1;
    private int goalFilterType = 1;
    private TeamBean homeTeam;
    private TeamBean awayTeam;
    /**
     * Counts results from the rank, history and recent-gain callbacks only; the other sections
     * never change it, so they cannot end the loading state.
     */
    private int loadedCount;
    /**
     * Last recent-gain result, cached so the contrast checkbox can rebuild the list without a new
     * request.
     */
    private AnaRecentGainBean recentGain;

    /**
     * Only shows a section and never hides it, so once a section has appeared, later empty results
     * leave its title and body on screen.
     */
    private void showSection(TextView tvTitle, LinearLayout llContent) {
        tvTitle.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the title's left drawable with a 16dp arrow that matches the expanded or collapsed
     * state just set, so it must be called after the visibility change.
     */
    private void setArrowIcon(TextView tvTitle, boolean expanded) {
        int arrowResId = expanded ? R.drawable.runx_match_analysis_arrow_visible : R.drawable.runx_match_analysis_arrow_hide;
        DrawableUtils.setCompoundDrawable(getActivity(), tvTitle, arrowResId, DensityUtil.dpToPx(getActivity(), 16f), Gravity.LEFT);
    }

    /**
     * 添加菜单条目 <br/>
     * 插入后进行排序并刷新UI
     *
     * @param bean 菜单条目
     */
    private void addMenuItem(AnaMenuBean bean) {
        // Without both objects there is no menu to update, so the item is dropped silently; this
        // is why initView calls initPopupMenu before any load request.
        if (menuItems == null || menuAdapter == null) {
            return;
        }
        // Sections report again after every filter change; matching on position keeps each section
        // in the menu once. For example, a second goal result with position 4 returns here.
        for (AnaMenuBean menuItem : menuItems) {
            if (bean.getPosition() == menuItem.getPosition()) {
                return;
            }
        }
        menuItems.add(bean);
        // Sorting by position keeps the menu in the same order as the page; positions are small
        // non-negative values, so the subtraction cannot overflow.
        Collections.sort(menuItems, new Comparator<AnaMenuBean>() {
            @Override
            public int compare(AnaMenuBean o1, AnaMenuBean o2) {
                return o1.getPosition() - o2.getPosition();
            }
        });
        menuAdapter.setNewData(menuItems);
    }

    /**
     * Shared list setup for the multi-item adapters: an empty placeholder view inside the section,
     * a vertical divider, and nested scrolling turned off so the outer NestedScrollView does all
     * scrolling.
     */
    private void setupRecyclerView(BaseMultiItemQuickAdapter adapter, ViewGroup parent, RecyclerView recyclerView) {
        // The placeholder is inflated into the section's own container, so a section whose adapter
        // holds no rows shows it inside the section body.
        adapter.setEmptyView(R.layout.view_analysis_empty, parent);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DrawableDividerDecoration(LinearLayout.VERTICAL,
                ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default), false));
        // With nested scrolling off the list grows to full height inside the scroll view, which is
        // what lets scrollTo on a title's top work from the menu.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Plots one line per series from packList, with the round number on the x axis and the gain on
     * the y axis; max sets how many horizontal grid lines are drawn.
     */
    private void drawCornerChart(LinesView lvChart, List<List<RecommendChartBean.Pack>> packList, int max) {
        // Colors are taken by series index, so only the first two series in packList have a color.
        int[] colors = {Color.parseColor("#ed5158"), Color.parseColor("#5a82f6")};
        if (packList == null || packList.isEmpty()) {
            return;
        }
        int lineNum;
        // The grid-line count shrinks as max grows so that labels do not crowd. For example, max 5
        // gives 6 lines, max 10 gives (11)/2+1 = 6, max 20 gives 20/3+1 = 7, max 30 gives 30/4+1 =
        // 8, and anything above 33 is fixed at 6.
        if (max < 8) {
            lineNum = max + 1;
        } else if (max < 15) {
            lineNum = (max + 1) / 2 + 1;
        } else if (max < 22) {
            lineNum = max / 3 + 1;
        } else if (max <= 33) {
            lineNum = max / 4 + 1;
        } else {
            lineNum = 6;
        }
        // Only max 0 yields a single line, since 0+1 = 1; it is raised to 2 so the y axis has two
        // ends to span.
        if (lineNum == 1) {
            lineNum++;
        }
        // The x-axis count comes from the first series only, so every series is expected to hold
        // the same number of rounds.
        lvChart.setYAxisCount(lineNum)
                .setSmooth(false)
                .setShowGrid(true)
                .setLineWidth(3)
                .setPointRadius(1)
                .setShowYAxis(true)
                .setLeftPadding(20)
                .setBottomPadding(30)
                .setTextSize(11.0F)
                .setShowLegend(false)
                .setFillArea(false)
                .setXAxisUnit(getContext().getString(R.string.bout))
                .setShowPoints(false)
                .setXAxisCount(packList.get(0).size());
        // All series are gathered into one LineSet and applied together at the end; if a pass
        // returns early, applyTo is never reached and the chart keeps its previous lines.
        final LinesView.LineSet lines = new LinesView.LineSet();
        for (int i = 0; i < packList.size(); i++) {
            List<RecommendChartBean.Pack> packs = packList.get(i);
            List<ChartPoint> points = new ArrayList<>();
            // Null packs are skipped, so a series can come out with fewer points than the x-axis
            // count.
            if (packs != null && !packs.isEmpty()) {
                for (int j = 0; j < packs.size(); j++) {
                    RecommendChartBean.Pack pack = packs.get(j);
                    if (pack != null) {
                        String score = pack.getGain();
                        // a missing gain is drawn below the chart's zero line
                        if (TextUtils.isEmpty(score) || score.equals("null")) {
                            points.add(new ChartPoint(-4.0F, pack.getBout()));
                        } else {
                            // A gain that is neither empty nor the text null goes through
                            // Integer.parseInt, so any non-numeric text throws
                            // NumberFormatException here.
                            points.add(new ChartPoint(Integer.parseInt(score), pack.getBout()));
                        }
                    }
                }
            }
            // A series with no usable points switches the whole section to its empty message and
            // returns, even when an earlier series was already built.
            if (points.isEmpty()) {
                tvCornerEmpty.setVisibility(View.VISIBLE);
                llCornerChart.setVisibility(View.GONE);
                return;
            }
            // The second argument is passed as 0 for every series.
            lines.addLine(points, 0, colors[i]);
        }
        lines.applyTo(lvChart);
    }

    /**
     * The match id goes under the key id, which is the same key readArguments reads back.
     */
    public static Fragment newInstance(String matchId) {
        Fragment fragment = new MatchAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Every clickable title, filter button and the floating menu button goes through this one
     * handler, dispatched by view id.
     */
    @OnClick({
            R.id.tv_rank, R.id.tv_history, R.id.tv_latest,
            R.id.tv_half_full, R.id.tv_goal, R.id.tv_corner_kick,
            R.id.tv_chief_coach, R.id.tv_chief_umpire,
            R.id.tv_same_dish, R.id.tv_schedule, R.id.btn_rank_same_team,
            R.id.btn_history_same_team, R.id.btn_history_same_match,
            R.id.btn_latest_same_team, R.id.btn_latest_same_match,
            R.id.btn_latest_screening, R.id.btn_half_full_screening,
            R.id.btn_goal_same_team, R.id.btn_goal_same_match,
            R.id.btn_goal_screening, R.id.btn_corner_kick_screening,
            R.id.btn_history_screening, R.id.btn_chief_coach_screening,
            R.id.btn_chief_coach_vs, R.id.btn_chief_umpire_screening,
            R.id.btn_chief_umpire_home, R.id.btn_same_dish_screening,
            R.id.btn_goal_number, R.id.fat_menu
    })
    public void onViewClicked(View view) {
        // Title taps flip their section between VISIBLE and GONE and then redraw the arrow from
        // the new state, so the arrow always matches what is on screen.
        switch (view.getId()) {
            case R.id.tv_rank:
                // Rank and schedule refuse to expand only once their adapter exists and is empty;
                // before the first result, rankAdapter is null and the tap still toggles.
                if (rankAdapter != null && rankAdapter.getData().isEmpty()) {
                    break;
                }
                llRank.setVisibility(llRank.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                setArrowIcon(tvRank, llRank.getVisibility() == View.VISIBLE);
                break;
            case R.id.tv_history:
                // The history and recent titles' button rows become visible only after non-empty
                // data arrives, so while they are GONE the tap does nothing.
                if (llHistoryTitle.getVisibility() == View.GONE) {
                    break;
                }
                llHistory.setVisibility(llHistory.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                setArrowIcon(tvHistory, llHistory.getVisibility() == View.VISIBLE);
                break;
            case R.id.tv_latest:
                if (llLatestTitle.getVisibility() == View.GONE) {
                    break;
                }
                llLatest.setVisibility(llLatest.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                setArrowIcon(tvLatest, llLatest.getVisibility() == View.VISIBLE);
                break;
            case R.id.tv_half_full:
                llHalfFull.setVisibility(llHalfFull.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                setArrowIcon(tvHalfFull, llHalfFull.getVisibility() == View.VISIBLE);
                break;
            case R.id.tv_goal:
                llGoal.setVisibility(llGoal.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                setArrowIcon(tvGoal, llGoal.getVisibility() == View.VISIBLE);
                break;
            case R.id.tv_corner_kick:
                llCornerKick.setVisibility(llCornerKick.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                setArrowIcon(tvCornerKick, llCornerKick.getVisibility() == View.VISIBLE);
                break;
            case R.id.tv_chief_coach:
                llChiefCoach.setVisibility(llChiefCoach.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                setArrowIcon(tvChiefCoach, llChiefCoach.getVisibility() == View.VISIBLE);
                break;
            case R.id.tv_chief_umpire:
                llChiefUmpire.setVisibility(llChiefUmpire.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                setArrowIcon(tvChiefUmpire, llChiefUmpire.getVisibility() == View.VISIBLE);
                break;
            case R.id.tv_same_dish:
                llSameDish.setVisibility(llSameDish.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                setArrowIcon(tvSameDish, llSameDish.getVisibility() == View.VISIBLE);
                break;
            case R.id.tv_schedule:
                if (scheduleAdapter != null && scheduleAdapter.getData().isEmpty()) {
                    break;
                }
                llSchedule.setVisibility(llSchedule.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                setArrowIcon(tvSchedule, llSchedule.getVisibility() == View.VISIBLE);
                break;
            case R.id.btn_rank_same_team:
                // Same-team and same-match buttons keep their on/off state in the view's selected
                // flag; the toggle runs first so the request carries the new value together with
                // the other button's current value.
                btnRankSameTeam.setSelected(!btnRankSameTeam.isSelected());
                presenter.loadLeagueRank(matchId, false, btnRankSameTeam.isSelected());
                break;
            case R.id.btn_history_same_team:
                btnHistorySameTeam.setSelected(!btnHistorySameTeam.isSelected());
                // Re-requests only the history section, keeping its current row count.
                presenter.loadGainList(matchId, btnHistorySameTeam.isSelected(),
                        btnHistorySameMatch.isSelected(), historyCount);
                break;
            case R.id.btn_history_same_match:
                btnHistorySameMatch.setSelected(!btnHistorySameMatch.isSelected());
                presenter.loadGainList(matchId, btnHistorySameTeam.isSelected(),
                        btnHistorySameMatch.isSelected(), historyCount);
                break;
            case R.id.btn_latest_same_team:
                btnLatestSameTeam.setSelected(!btnLatestSameTeam.isSelected());
                presenter.loadRecentGain(matchId, btnLatestSameTeam.isSelected(),
                        btnLatestSameMatch.isSelected(), latestCount);
                break;
            case R.id.btn_latest_same_match:
                btnLatestSameMatch.setSelected(!btnLatestSameMatch.isSelected());
                presenter.loadRecentGain(matchId, btnLatestSameTeam.isSelected(),
                        btnLatestSameMatch.isSelected(), latestCount);
                break;
            // Each screening button passes a fixed section code from 0 to 7, and
            // showScreeningDialog uses that code to know which count field to read and update.
            case R.id.btn_latest_screening:
                showScreeningDialog(1);
                break;
            case R.id.btn_goal_same_team:
                btnGoalSameTeam.setSelected(!btnGoalSameTeam.isSelected());
                presenter.loadGoalNames(matchId, goalFilterType,
                        btnGoalSameTeam.isSelected(), btnGoalSameMatch.isSelected(), goalCount);
                break;
            case R.id.btn_goal_same_match:
                btnGoalSameMatch.setSelected(!btnGoalSameMatch.isSelected());
                presenter.loadGoalNames(matchId, goalFilterType,
                        btnGoalSameTeam.isSelected(), btnGoalSameMatch.isSelected(), goalCount);
                break;
            case R.id.btn_half_full_screening:
                showScreeningDialog(2);
                break;
            case R.id.btn_goal_screening:
                showScreeningDialog(3);
                break;
            case R.id.btn_corner_kick_screening:
                showScreeningDialog(4);
                break;
            case R.id.btn_history_screening:
                showScreeningDialog(0);
                break;
            case R.id.btn_chief_coach_screening:
                showScreeningDialog(5);
                break;
            case R.id.btn_chief_coach_vs:
                showChiefCoachDialog();
                break;
            case R.id.btn_chief_umpire_screening:
                showScreeningDialog(6);
                break;
            case R.id.btn_chief_umpire_home:
                showChiefUmpireDialog();
                break;
            case R.id.btn_same_dish_screening:
                showScreeningDialog(7);
                break;
            case R.id.btn_goal_number:
                showGoalDialog();
                break;
            case R.id.fat_menu:
                // The button opens and closes the menu. Dismissing it shows the button again
                // through the dismiss listener set in initPopupMenu.
                if (popupMenu.isShowing()) {
                    popupMenu.dismiss();
                } else {
                    View rootView = getLayoutInflater().inflate(R.layout.activity_main, null);
                    // The side is chosen from the button's last drag position. For example, with a
                    // popup width of 300px, lastX 120 opens from the left and lastX 800 opens from
                    // the right.
                    if (fatMenuImage.getLastX() < popupWidth) {
                        popupMenu.setAnimationStyle(R.style.PopupAnimation_Left);
                        popupMenu.showAtLocation(rootView, Gravity.LEFT, 0, 0);
                    } else {
                        popupMenu.setAnimationStyle(R.style.PopupAnimation_right);
                        popupMenu.showAtLocation(rootView, Gravity.RIGHT, 0, 0);
                    }
                    // The button is hidden while the menu is open so it does not sit over the
                    // menu.
                    fatMenuImage.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * The dialog is created once and reused; the current type is pushed in before each show so the
     * dialog opens on the option last chosen.
     */
    private void showChiefUmpireDialog() {
        if (chiefUmpireDialog == null) {
            chiefUmpireDialog = AnaUmpireDialogFragment.newInstance();
        }
        // The current type is set before show so the dialog can open with it already selected.
        chiefUmpireDialog.setSelectedType(chiefUmpireFilterType);
        chiefUmpireDialog.show(requireFragmentManager(), null);
        // The callback is replaced on every show, so results always reach this fragment's current
        // fields. Type 1 and type 2 get labels; any other value keeps the old label but is still
        // stored and sent.
        chiefUmpireDialog.setCallback(new DialogCallback() {
            @Override
            public void onResult(int which, Object o) {
                chiefUmpireFilterType = which;
                // Only types 1 and 2 relabel the button.
                if (chiefUmpireFilterType == 1) {
                    btnChiefUmpireHome.setText("执法主队");
                } else if (chiefUmpireFilterType == 2) {
                    btnChiefUmpireHome.setText("执法客队");
                }
                presenter.loadRankList(matchId, chiefUmpireFilterType, chiefUmpireCount);
            }
        });
    }

    /**
     * Works like the referee dialog. The chosen type is stored in goalFilterType and reused by the
     * same-team, same-match and screening reloads of the goal section.
     */
    private void showGoalDialog() {
        if (goalDialog == null) {
            goalDialog = AnaGoalDialogFragment.newInstance();
        }
        goalDialog.setSelectedType(goalFilterType);
        goalDialog.show(requireFragmentManager(), null);
        goalDialog.setCallback(new DialogCallback() {
            @Override
            public void onResult(int which, Object o) {
                goalFilterType = which;
                if (goalFilterType == 1) {
                    btnGoalNumber.setText("场次");
                } else if (goalFilterType == 2) {
                    btnGoalNumber.setText("球数");
                }
                presenter.loadGoalNames(matchId, goalFilterType,
                        btnGoalSameTeam.isSelected(), btnGoalSameMatch.isSelected(), goalCount);
            }
        });
    }

    /**
     * Works like the referee dialog, with three labelled types. The result reloads only the coach
     * section, keeping chiefCoachCount.
     */
    private void showChiefCoachDialog() {
        if (chiefCoachDialog == null) {
            chiefCoachDialog = AnaCoachDialogFragment.newInstance();
        }
        chiefCoachDialog.setSelectedType(chiefCoachFilterType);
        chiefCoachDialog.show(requireFragmentManager(), null);
        chiefCoachDialog.setCallback(new DialogCallback() {
            @Override
            public void onResult(int which, Object o) {
                chiefCoachFilterType = which;
                if (chiefCoachFilterType == 1) {
                    btnChiefCoachVs.setText("VS教练");
                } else if (chiefCoachFilterType == 2) {
                    btnChiefCoachVs.setText("VS球队");
                } else if (chiefCoachFilterType == 3) {
                    btnChiefCoachVs.setText("VS联赛");
                }
                presenter.loadMatchList(matchId, chiefCoachFilterType, chiefCoachCount);
            }
        });
    }

    /**
     * Builds the floating menu once from initView. It seeds the four sections that always exist,
     * wires item taps to scroll to the matching title, and measures the popup for the side choice
     * in onViewClicked.
     */
    private void initPopupMenu() {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.pop_match_analysis_menu, null);
        popupMenu = new FilterPopupWindow(rootView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touchable and focusable, which lets a
        // touch outside the popup or the back key dismiss it.
        popupMenu.setBackgroundDrawable(new BitmapDrawable());
        popupMenu.setOutsideTouchable(true);
        popupMenu.setFocusable(true);
        RecyclerView rvMenu = (RecyclerView) rootView.findViewById(R.id.rv_menu);
        // The seed list is created only when none exists, so positions that addMenuItem added
        // earlier are not thrown away if the menu is built again.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
            menuItems.add(new AnaMenuBean(0, "积分"));
            menuItems.add(new AnaMenuBean(1, "历史"));
            menuItems.add(new AnaMenuBean(2, "近期"));
            menuItems.add(new AnaMenuBean(9, "赛程"));
        }
        menuAdapter = new BaseQuickAdapter<AnaMenuBean, BaseViewHolder>(
                R.layout.item_match_analysis_menu, menuItems) {
            @Override
            protected void convert(BaseViewHolder helper, AnaMenuBean item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        rvMenu.setAdapter(menuAdapter);
        rvMenu.setLayoutManager(new LinearLayoutManager(getActivity()));
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the adapter's data, which is the same sorted
                // menuItems list, so the position matches the sorted order.
                AnaMenuBean menuItem = (AnaMenuBean) adapter.getData().get(position);
                if (menuItem != null) {
                    // getTop is measured against the title's parent. The scroll lands on the title
                    // only if every title is a direct child of the scroll view's content.
                    int distance = titleViews[menuItem.getPosition()].getTop();
                    scrollView.scrollTo(0, distance);
                }
                popupMenu.dismiss();// 关闭
            }
        });
        // The size is measured before the popup is shown, so onViewClicked can compare the drag
        // position against the width on the first open.
        popupWidth = ScreenUtil.getViewWidth(rootView);
        popupHeight = ScreenUtil.getViewHeight(rootView);
        // Restores the floating button however the popup closes, whether by item tap, outside
        // touch or a second press of the button.
        popupMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                fatMenuImage.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnCheckedChanged({
            R.id.ck_latest_contrast
    })
    public void OnCheckedChanged(CompoundButton button, boolean checked) {
        // Toggling the contrast box only rebuilds the list from the cached result; before the
        // first result arrives there is nothing to rebuild.
        switch (button.getId()) {
            case R.id.ck_latest_contrast:
                if (recentGain != null) {
                    bindRecentGain(recentGain);
                }
                break;
        }
    }

    /**
     * Turns the recent-gain result into list rows in contrast or plain layout, depending on the
     * checkbox, and is shared by the presenter callback and the checkbox handler.
     */
    private void bindRecentGain(AnaRecentGainBean recentGain) {
        List<MultipleItem> data = null;
        if (recentGain != null) {
            // Only a non-null result is cached; a null one clears the list but keeps the previous
            // cache for later checkbox toggles.
            this.recentGain = recentGain;
            if (ckLatestContrast.isChecked()) {
                data = MatchAnalysisHelper.buildContrastItems(recentGain);
            } else {
                data = MatchAnalysisHelper.buildRecentItems(recentGain);
            }
        }

        // The adapter receives the teams only here at creation, so a later setTeams call does not
        // reach it.
        if (latestAdapter == null) {
            latestAdapter = new AnaMatchAdapter(data);
            latestAdapter.setUseSelectedName(true);
            latestAdapter.setTeams(homeTeam, awayTeam);
            setupRecyclerView(latestAdapter, llLatest, rvLatest);
        } else {
            latestAdapter.setNewData(data);
        }
        // The title row and list are revealed only for non-empty data and never hidden again, so
        // an empty reload leaves the section open with the adapter's empty view.
        if (!isNullOrEmpty(data)) {
            llLatestTitle.setVisibility(View.VISIBLE);
            llLatest.setVisibility(View.VISIBLE);
            hideEmptyLayout();
        }
    }

    /**
     * Reuses one count dialog for all eight sections. type picks which count is preselected now,
     * and the callback uses the captured type to store the new count, relabel that section's
     * button and reload that section.
     */
    private void showScreeningDialog(int type) {
        if (screeningDialog == null) {
            screeningDialog = ScreeningDialogFragment.newInstance();
        }
        // Codes: 0 history, 1 recent, 2 half/full, 3 goals, 4 corners, 5 coach, 6 referee, 7 odds.
        // Any other code shows the dialog with whatever settings the last call left in it.
        switch (type) {
            case 0:
                screeningDialog.setHideThirty(0);
                screeningDialog.setSelectedValue(historyCount);
                break;
            case 1:
                screeningDialog.setHideThirty(0);
                screeningDialog.setSelectedValue(latestCount);
                break;
            case 2:
                screeningDialog.setHideThirty(0);
                screeningDialog.setSelectedValue(halfFullCount);
                break;
            case 3:
                screeningDialog.setHideThirty(0);
                screeningDialog.setSelectedValue(goalCount);
                break;
            case 4:
                // Only the corner section passes 1 here; every other section passes 0.
                screeningDialog.setHideThirty(1);
                screeningDialog.setSelectedValue(cornerKickCount);
                break;
            case 5:
                screeningDialog.setHideThirty(0);
                screeningDialog.setSelectedValue(chiefCoachCount);
                break;
            case 6:
                screeningDialog.setHideThirty(0);
                screeningDialog.setSelectedValue(chiefUmpireCount);
                break;
            case 7:
                screeningDialog.setHideThirty(0);
                screeningDialog.setSelectedValue(sameDishCount);
                break;
        }
        // The callback is set after show but before any result can come back; because the dialog
        // is shared, each show replaces the previous section's callback.
        screeningDialog.show(requireFragmentManager(), null);
        screeningDialog.setCallback(new DialogCallback() {
            @Override
            public void onResult(int which, Object o) {
                // For example, choosing 20 in the corner dialog stores cornerKickCount = 20, sets
                // the button text to 近20场, and requests corners with both team and match flags
                // false.
                switch (type) {
                    case 0:
                        historyCount = which;
                        btnHistoryScreening.setText("近" + historyCount + "场");
                        presenter.loadGainList(matchId, btnHistorySameTeam.isSelected(),
                                btnHistorySameMatch.isSelected(), historyCount);
                        break;
                    case 1:
                        latestCount = which;
                        btnLatestScreening.setText("近" + latestCount + "场");
                        presenter.loadRecentGain(matchId, btnLatestSameTeam.isSelected(),
                                btnLatestSameMatch.isSelected(), latestCount);
                        break;
                    case 2:
                        halfFullCount = which;
                        btnHalfFullScreening.setText("近" + halfFullCount + "场");
                        presenter.loadHalfFullAnalysis(matchId, halfFullCount);
                        break;
                    case 3:
                        goalCount = which;
                        btnGoalScreening.setText("近" + goalCount + "场");
                        presenter.loadGoalNames(matchId, goalFilterType,
                                btnGoalSameTeam.isSelected(), btnGoalSameMatch.isSelected(), goalCount);
                        break;
                    case 4:
                        cornerKickCount = which;
                        btnCornerKickScreening.setText("近" + cornerKickCount + "场");
                        presenter.loadCornerStats(matchId, false, false, cornerKickCount);
                        break;
                    case 5:
                        chiefCoachCount = which;
                        btnChiefCoachScreening.setText("近" + chiefCoachCount + "场");
                        presenter.loadMatchList(matchId, chiefCoachFilterType, chiefCoachCount);
                        break;
                    case 6:
                        chiefUmpireCount = which;
                        btnChiefUmpireScreening.setText("近" + chiefUmpireCount + "场");
                        presenter.loadRankList(matchId, chiefUmpireFilterType, chiefUmpireCount);
                        break;
                    case 7:
                        sameDishCount = which;
                        btnSameDishScreening.setText("近" + sameDishCount + "场");
                        presenter.loadRecentForm(matchId, sameDishCount);
                        break;
                }
            }
        });
    }

    /**
     * Treats null and empty the same, which is how every show* method decides whether a result
     * counts as content.
     */
    private boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Lays out goal rows as a grid with one column per GoalNameBean. For example, 3 items give 3
     * columns, while 1 item or an empty list (spanSize 0) falls back to a plain vertical list.
     */
    private void setupGoalLayoutManager(final int spanSize) {
        // GridLayoutManager needs a positive span count, so 0 or 1 never reaches it.
        if (spanSize > 1) {
            GridLayoutManager manager = new GridLayoutManager(getActivity(), spanSize);
            rvGoal.setLayoutManager(manager);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // items of view type 1365 take the whole row
                    return goalAdapter.getItemViewType(position) == 1365 ? spanSize : 1;
                }
            });
        } else {
            // A new layout manager is installed on every goal result, so the column count follows
            // the latest item count.
            rvGoal.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    private void hideEmptyLayout() {
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void setContentHeight(int height) {
        // A height of -1 means the container has no height to offer, so the loading view keeps its
        // current size.
        if (height != -1) {
            mLoadingLayout.setHeight(ScreenUtil.getScreenHeight(getActivity()), height);
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    /**
     * Runs before initView, so matchId is set before the first load requests. Without arguments it
     * stays null and is sent that way.
     */
    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            matchId = getArguments().getString("id");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The order must match the menu positions 0 to 9 used by addMenuItem and the menu seeds,
        // because positions index this array directly.
        titleViews = new TextView[]{tvRank, tvHistory, tvLatest, tvHalfFull,
                tvGoal, tvCornerKick, tvChiefCoach, tvChiefUmpire, tvSameDish, tvSchedule};
        DrawableUtils.setCheckBoxDrawable(getActivity(), ckLatestContrast,
                R.drawable.runx_style_analysis_checkbox, DensityUtil.dpToPx(getActivity(), 16f));
        // The menu must exist before any load request, since results add menu items through
        // addMenuItem.
        initPopupMenu();
        // The loading view stays up until hideLoadingIfReady sees three counted results, no matter
        // how fast the other sections answer.
        mLoadingLayout.showLoading();
        // All ten sections are requested at once with default options. Callbacks may arrive in any
        // order, and each creates its own adapter on first arrival.
        presenter.loadLeagueRank(matchId, false, false);
        presenter.loadGainList(matchId, false, false, historyCount);
        presenter.loadRecentGain(matchId, false, false, latestCount);
        presenter.loadHalfFullAnalysis(matchId, halfFullCount);
        presenter.loadGoalNames(matchId, goalFilterType, false, false, goalCount);
        presenter.loadCornerStats(matchId, false, false, cornerKickCount);
        presenter.loadMatchList(matchId, chiefCoachFilterType, chiefCoachCount);
        presenter.loadRankList(matchId, chiefUmpireFilterType, chiefUmpireCount);
        presenter.loadRecentForm(matchId, sameDishCount);
        presenter.loadSchedule(matchId);
    }

    /**
     * Copies the names and logos of the two sides from the list item into new TeamBeans. The rank
     * callback reads homeTeam.getName() directly, so this must run before the standings result
     * arrives.
     */
    public void setTeams(MatchListBean item) {
        TeamBean homeTeam = new TeamBean();
        homeTeam.setName(item.getHomeName());
        homeTeam.setLogo(item.getHomeLogo());

        TeamBean awayTeam = new TeamBean();
        awayTeam.setLogo(item.getAwayLogo());
        awayTeam.setName(item.getAwayName());
        // Only the fields are replaced; adapters that already exist keep the teams they were given
        // when they were created.
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_analysis;
    }

    @Override
    public boolean isAppBarDraggable() {
        return true;
    }

    @Override
    public void showLeagueRank(List<AnaLeagueRankBean> data) {
        // Builds rank rows. For grouped leagues each new group adds a group-name row and a header
        // row before its teams; otherwise a single header row is placed at the top.
        List<MultipleItem> items = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            Set<String> groups = new HashSet<>();
            boolean isGroupMatch = false;
            for (AnaLeagueRankBean bean : data) {
                // Groups are keyed by letter, so beans for the same group share one heading only
                // if all of that group's beans come before any heading repeat. Letters already
                // seen never get a second heading.
                if (bean.getGroupNum() > 0) {
                    // group number 1 becomes "A", 2 becomes "B" and so on
                    String name = String.valueOf((char) (bean.getGroupNum() + 64));
                    if (!groups.contains(name)) {
                        groups.add(name);
                        items.add(new MultipleItem(7, name));
                        items.add(new MultipleItem(0, false));
                    }
                    isGroupMatch = true;
                }
                // isGroupMatch never resets inside the loop, so beans after the first grouped one
                // have their rank hidden, while beans before it keep it shown.
                bean.setShowRank(!isGroupMatch);
                items.add(new MultipleItem(1, bean));
            }
            // The same-team toggle appears only for plain league tables, not for grouped ones.
            if (!isGroupMatch) {
                items.add(0, new MultipleItem(0, !isGroupMatch));
                btnRankSameTeam.setVisibility(View.VISIBLE);
            } else {
                btnRankSameTeam.setVisibility(View.GONE);
            }
        }
        // An empty or null result still creates the adapter with no rows, so the section can show
        // its empty view.
        if (rankAdapter == null) {
            rankAdapter = new AnaRankAdapter(items);
            // The highlight names are taken once at creation from the fields set by setTeams.
            rankAdapter.setHighlightTeams(homeTeam.getName(), awayTeam.getName());
            setupRecyclerView(rankAdapter, llRank, rvRank);
        } else {
            rankAdapter.setNewData(items);
        }
        // A non-empty result hides the page-wide empty layout; an empty result flips the rank
        // body's current visibility instead.
        if (data != null && !data.isEmpty()) {
            hideEmptyLayout();
        } else {
            llRank.setVisibility(llRank.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // The rank result is one of the three counted toward ending the loading state.
        loadedCount++;
        hideLoadingIfReady();
    }

    @Override
    public void showHistoryMatches(List<MultipleItem> data) {
        // History rows arrive already built by the presenter; the adapter gets the teams only on
        // creation, like the recent list.
        if (historyAdapter == null) {
            historyAdapter = new AnaMatchAdapter(data);
            historyAdapter.setTeams(homeTeam, awayTeam);
            setupRecyclerView(historyAdapter, llHistory, rvHistory);
        } else {
            historyAdapter.setNewData(data);
        }
        // As with recent form, the section is revealed on the first non-empty data and stays
        // revealed.
        if (!isNullOrEmpty(data)) {
            llHistoryTitle.setVisibility(View.VISIBLE);
            llHistory.setVisibility(View.VISIBLE);
            hideEmptyLayout();
        }
        loadedCount++;
        hideLoadingIfReady();
    }

    /**
     * Counted toward the loading state even when recentGain is null.
     */
    @Override
    public void showRecentGain(AnaRecentGainBean recentGain) {
        // Builds or refreshes the recent list and updates the cached result used by the contrast
        // checkbox.
        bindRecentGain(recentGain);
        loadedCount++;
        hideLoadingIfReady();
    }

    // the loading view goes away once rank, history and recent data have arrived
    private void hideLoadingIfReady() {
        if (loadedCount >= 3) {
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void showMatchItems(List<MultipleItem> items, int[] bouts) {
        // The first result must be non-empty to show the section; once the adapter exists, empty
        // results also pass so the list can clear to its empty view.
        if (!isNullOrEmpty(items) || halfFullAdapter != null) {
            hideEmptyLayout();
            showSection(tvHalfFull, llHalfFull);
            addMenuItem(new AnaMenuBean(3, "半全场"));
            if (halfFullAdapter == null) {
                halfFullAdapter = new AnaStatAdapter(items);
                // The thresholds are set before data on both paths so the adapter has the current
                // thresholds when it binds rows.
                halfFullAdapter.setThresholds(bouts);
                halfFullAdapter.setTeams(homeTeam, awayTeam);
                setupRecyclerView(halfFullAdapter, llHalfFull, rvHalfFull);
            } else {
                halfFullAdapter.setThresholds(bouts);
                halfFullAdapter.setNewData(items);
            }
        }
    }

    @Override
    public void showGoalNames(List<GoalNameBean> items) {
        // Same gate as half/full: a non-empty first result, or any result once the adapter exists.
        if (!isNullOrEmpty(items) || goalAdapter != null) {
            hideEmptyLayout();
            showSection(tvGoal, llGoal);
            addMenuItem(new AnaMenuBean(4, "得失球"));
            if (goalAdapter == null) {
                goalAdapter = new AnaGoalAdapter(R.layout.item_match_analysis_goal_header, items);
                goalAdapter.setEmptyView(R.layout.view_analysis_empty, llGoal);
                // The goal list skips setupRecyclerView because it needs a grid sized to the item
                // count, and the layout manager is set before the adapter is attached.
                setupGoalLayoutManager(items != null && !items.isEmpty() ? items.size() : 0);
                rvGoal.setAdapter(goalAdapter);
                rvGoal.setNestedScrollingEnabled(false);
            } else {
                setupGoalLayoutManager(items != null && !items.isEmpty() ? items.size() : 0);
                goalAdapter.setNewData(items);
            }
        }
    }

    @Override
    public void showCorner(CornerBean corner) {
        // A null corner result, or an empty series list, changes nothing, so the section stays in
        // whatever state it was in.
        if (corner != null) {
            List<List<RecommendChartBean.Pack>> packList = corner.getPackList();
            // Any non-empty series list reveals the section and adds its menu item before drawing.
            if (!isNullOrEmpty(packList)) {
                hideEmptyLayout();
                showSection(tvCornerKick, llCornerKick);
                addMenuItem(new AnaMenuBean(5, "角球"));
                if (!packList.isEmpty()) {
                    tvCornerEmpty.setVisibility(View.GONE);
                    llCornerChart.setVisibility(View.VISIBLE);
                    // The legend names come from setTeams; if it has not run, the labels keep
                    // their previous text.
                    if (homeTeam != null) {
                        tvCornerHome.setText(homeTeam.getName());
                    }
                    if (awayTeam != null) {
                        tvCornerAway.setText(awayTeam.getName());
                    }
                    // drawCornerChart may still switch to the empty message if a series has no
                    // usable points.
                    drawCornerChart(lvChart, packList, corner.getMax());
                } else {
                    tvCornerEmpty.setVisibility(View.VISIBLE);
                    llCornerChart.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showSamePlateMatches(List<MultipleItem> items) {
        // Fills the coach section and its menu entry, using the same first-non-empty gate as the
        // other optional sections.
        if (!isNullOrEmpty(items) || chiefCoachListAdapter != null) {
            hideEmptyLayout();
            showSection(tvChiefCoach, llChiefCoach);
            addMenuItem(new AnaMenuBean(6, "主教练"));
            if (chiefCoachListAdapter == null) {
                chiefCoachListAdapter = new AnaCoachAdapter(items);
                setupRecyclerView(chiefCoachListAdapter, llChiefCoach, rvChiefCoach);
            } else {
                chiefCoachListAdapter.setNewData(items);
            }
        }
    }

    @Override
    public void showContrastMatches(List<MultipleItem> items) {
        // Fills the referee section and its menu entry at position 7; its adapter field is the one
        // named chiefCoachAdapter.
        if (!isNullOrEmpty(items) || chiefCoachAdapter != null) {
            hideEmptyLayout();
            showSection(tvChiefUmpire, llChiefUmpire);
            addMenuItem(new AnaMenuBean(7, "主裁判"));
            if (chiefCoachAdapter == null) {
                chiefCoachAdapter = new AnaCoachAdapter(items);
                setupRecyclerView(chiefCoachAdapter, llChiefUmpire, rvChiefUmpire);
            } else {
                chiefCoachAdapter.setNewData(items);
            }
        }
    }

    @Override
    public void showCoachMatches(List<MultipleItem> items) {
        // Fills the odds section and its menu entry at position 8, using the same gate as the
        // other optional sections.
        if (!isNullOrEmpty(items) || sameDishAdapter != null) {
            hideEmptyLayout();
            showSection(tvSameDish, llSameDish);
            addMenuItem(new AnaMenuBean(8, "同指数"));
            if (sameDishAdapter == null) {
                sameDishAdapter = new AnaSamePlateAdapter(items);
                setupRecyclerView(sameDishAdapter, llSameDish, rvSameDish);
            } else {
                sameDishAdapter.setNewData(items);
            }
        }
    }

    @Override
    public void showFutureMatches(List<MultipleItem> items) {
        // The schedule adapter is created even for an empty first result and receives the teams
        // and match id only then; this callback does not count toward the loading state.
        if (scheduleAdapter == null) {
            scheduleAdapter = new AnaScheduleAdapter(items);
            scheduleAdapter.setTeams(homeTeam, awayTeam, matchId);
            setupRecyclerView(scheduleAdapter, llSchedule, rvSchedule);
        } else {
            scheduleAdapter.setNewData(items);
        }
        // The schedule body is revealed only for non-empty data; the title's click gate in
        // onViewClicked also relies on the adapter's data being empty.
        if (!isNullOrEmpty(items)) {
            llSchedule.setVisibility(View.VISIBLE);
            hideEmptyLayout();
        }
    }
}
