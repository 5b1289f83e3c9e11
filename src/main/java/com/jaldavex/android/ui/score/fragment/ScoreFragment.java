/*
 * Shows one day's match list with live scores. The day is chosen from a nine-day horizontal date
 * strip or from a calendar screen, and the list is kept current from pushed events. Each load goes
 * loadMatches → presenter.loadScoreState → showAllState, which stores the live, not-started and
 * finished lists and rebuilds the rows through loadSettingsList, with optional section header rows
 * of type 19 and match rows of type 20. A floating state label over the list follows the first
 * visible row and is pushed up as the next header scrolls under it. Per-day filters are kept as
 * JSON under "score_filtrate", followed ids are shared with FocusStore, and other screens answer
 * through onActivityResult codes 203, 205, 209 and 211.
 */
package com.jaldavex.android.ui.score.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MatchOutsBean;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.chat.ScoreBean;
import com.jaldavex.android.bean.chat.TimeBean;
import com.jaldavex.android.bean.chat.event.ChatEvent;
import com.jaldavex.android.bean.chat.event.CollectionEvent;
import com.jaldavex.android.bean.chat.event.OutsEvent;
import com.jaldavex.android.bean.chat.event.ScoreEvent;
import com.jaldavex.android.bean.chat.event.TimeEvent;
import com.jaldavex.android.bean.eventbus.SessionInvalidEvent;
import com.jaldavex.android.bean.score.ScoreAllStateBean;
import com.jaldavex.android.bean.score.ScoreFiltrateBean;
import com.jaldavex.android.bean.score.ScoreMatchBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.storage.FocusStore;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.StatusBarUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.android.ui.score.adapter.ScoreAdapter;
import com.jaldavex.android.ui.score.adapter.ScoreCalendarAdapter;
import com.jaldavex.android.ui.score.contract.ScoreContract;
import com.jaldavex.android.ui.score.presenter.ScoreMatchPresenter;
import com.jaldavex.android.ui.seek.fragment.SeekBallFragment;
import com.jaldavex.android.widget.FilterPopupWindow;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

public class ScoreFragment extends BaseListFragment<ScoreMatchPresenter> implements ScoreContract.View2 {

    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;
    /**
     * Floating state label over the list; updateStateText sets its text and color, and the scroll
     * listener shifts its Y.
     */
    @BindView(R.id.tv_match_state)
    TextView tvMatchState;
    /**
     * Shown only when the selected day is today; it opens SeekBallFragment.
     */
    @BindView(R.id.iv_end)
    ImageView ivEnd;

    /**
     * Followed match ids as strings, a snapshot from FocusStore taken again after every focus
     * change. updateAttentionIcon and getFocusable read it, so it must be filled by initData
     * before initView runs.
     */
    private Set<String> focus;

    /**
     * 实时赛程
     */
    private List<ScoreMatchBean> liveMatches;
    /**
     * 未开赛
     */
    private List<ScoreMatchBean> soonMatches;
    /**
     * 已结束
     */
    private List<ScoreMatchBean> endMatches;

    private FilterPopupWindow filterPopup;

    /**
     * Measured popup width, subtracted from the screen width so the popup's right edge meets the
     * screen's right edge.
     */
    private int filterPopupOffsetX;

    private ScoreCalendarAdapter calendarAdapter;

    /**
     * Day whose matches are shown, as "yyyy-MM-dd 00:00:00"; it is also the key of the per-day
     * filters, and findFiltrateIndex and isShowStateHeader compare it by exact string. topPosition
     * below holds the adapter index of the first visible row, or -1 when none is visible.
     */
    private String selectTime;
    /**
     * RecyclerView 顶部位置
     */
    private int topPosition = 0;

    /**
     * Height of tvMatchState, measured again on each scroll state change and used as the push-up
     * distance.
     */
    private int stateHeaderHeight;

    /**
     * Index of the selected day in the strip. It is 2 for today because the strip starts two days
     * back, and -1 for a calendar pick that lies outside the strip.
     */
    private int selectItem = 2;

    /**
     * Today's midnight string, set by getData; compared with selectTime to decide whether ivEnd is
     * shown.
     */
    private String todaytTime;
    /**
     * 刷新列表时间间隔
     */
    private final int refreshTime = RunxApplication.getInstance().refreshInterval * 1000;

    /**
     * Saved filters, one per day string; null when nothing was stored.
     */
    private List<ScoreFiltrateBean> filtrateBeans;

    /**
     * Comma-joined filter names and filter type sent with each load; loadMatches resets them to
     * null and 0 for days without a saved filter.
     */
    private String name;

    private int typeMatch = 0;

    /**
     * Set when a pushed event changed a row; the next idle scroll state redraws everything once
     * and clears it.
     */
    private boolean isParticipate = false;

    /**
     * One-shot request to jump to the top after the next showAllState, raised whenever a different
     * day or filter is loaded.
     */
    private boolean isParticipateAllMatch = false;

    /**
     * True while the list is dragging or settling, so per-row redraws are held back until it
     * stops.
     */
    private boolean isRefresh = false;

    /**
     * Time of the last full result or time event. With refreshTime, which is refreshInterval
     * seconds in milliseconds, it decides whether resuming or unhiding reloads.
     */
    private long beforeTime = System.currentTimeMillis();

    /**
     * Marks the fragment visible before the base setup, which also applies the visible status bar
     * style.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds the toolbar, filter popup and date strip, drops stale filters, then issues the first
     * load. getData must run before clearExpiredFiltrate and loadMatches because it sets
     * selectTime to today.
     */
    @Override
    protected void initView() {
        super.initView();
        initToolbar();
        initFilterPopup();
        List<String> days = getData();
        initCalendar(days);
        clearExpiredFiltrate(filtrateBeans);
        updateAttentionIcon();
        loadMatches();
    }

    @Override
    protected void initData() {
        super.initData();
        // Saved per-day filters are read here and trimmed later in initView. They are restored
        // before any load happens.
        filtrateBeans = JsonUtil.fromJsonList(SpUtil.getString(getActivity(), "score_filtrate"), ScoreFiltrateBean.class);
        focus = FocusStore.getInstance().getFocusIds();
    }

    /**
     * Every visibility change also switches the status bar style for this screen.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        StatusBarUtil.setStatusBarStyle(getActivity(), isVisibleToUser);
    }

    /**
     * Coming back may reload; see checkBelowRefreshDate.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkBelowRefreshDate();
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    /**
     * Starts empty; rows arrive through showList after the first response.
     */
    @Override
    public BaseQuickAdapter createAdapter() {
        return new ScoreAdapter(null);
    }

    /**
     * Left empty because loads go through loadMatches, driven by initView, refreshData and date
     * changes.
     */
    @Override
    public void loadData() {

    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1, ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
    }

    @Override
    protected RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (tvMatchState != null)
                    stateHeaderHeight = tvMatchState.getHeight();
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. Once scrolling stops, row changes
                // that arrived during the scroll are shown with one notifyDataSetChanged.
                if (newState == 0) {
                    isRefresh = false;
                    if (adapter != null && isParticipate) {
                        adapter.notifyDataSetChanged();
                        isParticipate = false;
                    }
                } else {
                    isRefresh = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // When the row just below the top one is a section header (type 19), the label
                // slides up by the overlap so the header seems to push it out. For example, a 40
                // px label with the header's top at 25 px gives setY(-15); with the top at 40 px
                // or more the label sits at 0.
                if (adapter.getItemViewType(topPosition + 1) == 19) {
                    View header = mRecyclerView.getLayoutManager().findViewByPosition(topPosition + 1);
                    if (header != null) {
                        if (header.getTop() <= stateHeaderHeight) {
                            tvMatchState.setY(-(stateHeaderHeight - header.getTop()));
                        } else {
                            tvMatchState.setY(0);
                        }
                    }
                }

                // Once a new row becomes first visible, the label snaps back and takes that row's
                // state.
                if (topPosition != ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition()) {
                    topPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    tvMatchState.setY(0);
                    updateStateText();
                }

            }
        };
    }

    /**
     * A whole day loads at once, so paging is off.
     */
    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * Public entry point that takes the followed ids again and reloads. It runs only after the
     * presenter is injected and initData has filled focus, so earlier calls do nothing.
     */
    public void setupContent() {
        if (presenter != null && focus != null) {
            focus = FocusStore.getInstance().getFocusIds();
            updateAttentionIcon();
            loadMatches();
        }
    }

    /**
     * Jumps to the top and reloads with the pull-to-refresh spinner shown; on an empty list it
     * does nothing.
     */
    public void refreshOnTop() {
        if (!adapter.getData().isEmpty()) {
            mRecyclerView.scrollToPosition(0);
            mSwipeLayout.setRefreshing(true);
            refreshData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score;
    }

    @Override
    public void refreshData() {
        loadMatches();
    }

    /**
     * The calendar screen answers with code 209 through onActivityResult; the other targets are
     * opened without a result.
     */
    @OnClick({R.id.iv_calendar, R.id.iv_end, R.id.iv_pk, R.id.iv_to_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_calendar:
                startFragmentForResult(CalendarScoreChoiceFragment.newInstance(), 209);
                break;
            case R.id.iv_end:
                startFragment(SeekBallFragment.newInstance());
                break;
            case R.id.iv_pk:
                startFragment(PkMatchFragment.setupContent());
                break;
            case R.id.iv_to_top:
                if (!adapter.getData().isEmpty())
                    mRecyclerView.scrollToPosition(0);
                break;
        }
    }

    /**
     * Only the follow icon on a match row is handled; header rows carry an Integer and fail the
     * instanceof check. The row position and view are passed to the presenter along with the
     * match.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MultipleItem item = (MultipleItem) adapter.getItem(position);
        if (item.getData() instanceof ScoreMatchBean) {
            ScoreMatchBean bean = (ScoreMatchBean) item.getData();
            switch (view.getId()) {
                case R.id.iv_attention:
                    presenter.toggleFocus(bean, position, view);
                    break;
            }
        }
    }

    /**
     * Tapping a match row opens its detail screen by id; header rows are ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultipleItem item = (MultipleItem) adapter.getItem(position);
        if (item.getData() instanceof ScoreMatchBean) {
            ScoreMatchBean bean = (ScoreMatchBean) item.getData();
            MatchDetailActivity.start(getActivity(), bean.getId());
        }
    }

    /**
     * Only RESULT_OK answers are handled, and each case reloads just what that screen could have
     * changed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Back from the followed-matches screen, the follow flags of every match row are
                // recomputed from the store and redrawn without a network load.
                case 203:
                    focus = FocusStore.getInstance().getFocusIds();
                    for (MultipleItem item : (List<MultipleItem>) adapter.getData()) {
                        if (item.getItemType() == 20) {
                            ScoreMatchBean match = (ScoreMatchBean) item.getData();
                            match.setIsFocus(getFocusable(match.getId()));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Answer from the filter screens opened from the popup.
                case 205:
                    handleFiltrateResult(data);
                    break;
                // Day picked on the calendar screen. Nothing happens when it equals the current
                // day. Otherwise the day loads with a jump to the top, and its index in the strip
                // is found by date comparison. A day outside the strip leaves position at -1, so
                // the label shows the date instead of a state.
                case 209:
                    typeMatch = 0;
                    String day = data.getStringExtra("day");
                    if (!selectTime.equals(day)) {
                        selectTime = day;
                        isParticipateAllMatch = true;
                        mSwipeLayout.setRefreshing(true);
                        mLoadingLayout.showLoading();
                        loadMatches();
                        List<String> list = calendarAdapter.getData();
                        // For example, if the strip starts two days ago and tomorrow is picked,
                        // the loop stops at index 3.
                        int position = -1;
                        for (int i = 0; i < list.size(); i++) {
                            String str = list.get(i);
                            if (DateUtil.compareDay(selectTime, str) == 0) {
                                position = i;
                                break;
                            }
                        }
                        setSelectItem(position);
                    }
                    break;
                // Settings screen: the adapter flags are read again and rows redrawn only when a
                // rank or cards option was pressed.
                case 211:
                    boolean isPressRank = data.getBooleanExtra("isPressRank", false);
                    boolean isPressCards = data.getBooleanExtra("isPressCards", false);

                    if (isPressRank || isPressCards) {
                        refreshAdapterSettings(true);
                    }
            }
        }
    }

    /**
     * Response to loadScoreState. Display flags are applied first without a redraw because
     * loadSettingsList rebuilds the rows anyway. A null bean keeps the previous lists and rows,
     * but the scroll reset, label and ivEnd still update.
     */
    @Override
    public void showAllState(ScoreAllStateBean bean) {

        refreshAdapterSettings(false);

        if (bean != null) {
            liveMatches = bean.getLive();
            soonMatches = bean.getNotStart();
            endMatches = bean.getFinished();
            loadSettingsList();
        }

        resetTopPosition();

        updateStateText();

        // ivEnd shows only when the selected day's midnight equals today's, meaning a millisecond
        // difference of exactly zero.
        ivEnd.setVisibility(parseDate(selectTime) - parseDate(todaytTime) == 0 ? View.VISIBLE : View.INVISIBLE);

        // Restarts the staleness clock used by checkBelowRefreshDate.
        beforeTime = System.currentTimeMillis();
    }

    /**
     * Empty or null messages are dropped instead of showing a blank toast.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message))
            ToastUtil.show(getActivity(), message);
    }

    @Override
    public void showMessage6(String message) {
        // A failed focus toggle only shows its message; the lists and the focus flags stay as
        // they are.
        if (!TextUtils.isEmpty(message))
            ToastUtil.show(getActivity(), message);
    }

    /**
     * Follow toggle result: a flag of 0 becomes 1 and any other value becomes 0. The store is
     * updated to match and its returned set replaces focus, so the toolbar icon follows the new
     * count.
     */
    @Override
    public void showMatch(ScoreMatchBean match, int position, View view) {
        int isFocus = match.getIsFocus();
        isFocus = isFocus == 0 ? 1 : 0;
        match.setIsFocus(isFocus);
        adapter.notifyDataSetChanged();
        if (isFocus == 1)
            focus = FocusStore.getInstance().addFocus(match.getId());
        else
            focus = FocusStore.getInstance().removeFocus(match.getId());
        updateAttentionIcon();
    }

    /**
     * Hiding switches the status bar back; showing again runs the same rollover and staleness
     * check as onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        StatusBarUtil.setStatusBarStyle(getActivity(), !hidden);
        if (!hidden)
            checkBelowRefreshDate();
    }

    /**
     * Follow changes made elsewhere reach the matching row through setParticipate.
     */
    @Subscribe
    public void collectionEvent(CollectionEvent event) {
        if (event != null)
            setParticipate(event);
    }

    /**
     * After the session ends, the followed ids are read again and the day reloaded, so the follow
     * flags match the new login state.
     */
    @Subscribe
    public void loginOutSuccessEvent(SessionInvalidEvent event) {
        if (event != null) {
            focus = FocusStore.getInstance().getFocusIds();
            updateAttentionIcon();
            loadMatches();
        }
    }

    /**
     * Pushed match-time updates; a status change here can also move the match to another section.
     */
    @Subscribe
    public void timeEvent(TimeEvent timeEvent) {
        if (timeEvent != null)
            setParticipate(timeEvent);
    }

    /**
     * Pushed half-time and full-time scores.
     */
    @Subscribe
    public void scoreEvent(ScoreEvent scoreEvent) {
        if (scoreEvent != null)
            setParticipate(scoreEvent);
    }

    /**
     * Pushed corner and card counts.
     */
    @Subscribe
    public void outsEvent(OutsEvent outsEvent) {
        if (outsEvent != null)
            setParticipate(outsEvent);
    }

    /**
     * Builds the nine strip days from two days ago to six days ahead, each as a midnight string.
     * Index 2 is today, which also becomes both selectTime and todaytTime. Calling it again after
     * midnight, as checkAcrossRefreshDate does, moves all three forward.
     */
    private List<String> getData() {
        List<String> days = new ArrayList<>();
        for (int i = -2; i < 7; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, i);
            String time = DateUtil.format(calendar.getTime(), "yyyy-MM-dd 00:00:00");
            days.add(time);
            if (i == 0) {
                selectTime = time;
                todaytTime = time;
            }
        }
        return days;
    }

    /**
     * Midnight two days ago: the value the strip's first entry must equal while the strip is
     * current.
     */
    private String minTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -2);
        return DateUtil.format(calendar.getTime(), "yyyy-MM-dd 00:00:00");
    }

    /**
     * Shows the filled icon when at least one match is followed and the empty icon otherwise.
     */
    private void updateAttentionIcon() {
        toolbar.setNavigationIcon(focus.isEmpty() ? R.drawable.runx_score_attention_un : R.drawable.runx_score_attention_on);
    }

    /**
     * Sets the strip up only once; later date changes replace its data through setNewData.
     */
    private void initCalendar(List<String> days) {
        if (calendarAdapter == null) {
            calendarAdapter = new ScoreCalendarAdapter(R.layout.item_pk_match_calendar_main, days);
            rvCalendar.setAdapter(calendarAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            // Orientation 0 is horizontal. The reversed layout starts from the end edge, so index
            // 0, the oldest day, sits at the end and later days run toward the start.
            manager.setOrientation(0);
            manager.setReverseLayout(true);
            rvCalendar.setLayoutManager(manager);

            // A tap first checks for a rollover. If the strip was stale, it has already been
            // rebuilt and today loaded, so the tap itself is dropped.
            calendarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (checkAcrossRefreshDate()) {
                        setSelectItem(position);
                        mLoadingLayout.showLoading();
                        selectTime = (String) adapter.getItem(position);
                        isParticipateAllMatch = true;
                        loadMatches();
                    }
                }
            });

            calendarAdapter.setSelectedPosition(selectItem);

            // Scrolls the strip to index 1, beside today at index 2.
            rvCalendar.scrollToPosition(1);
        }
    }

    /**
     * Moves the highlight and, when the day is in the strip, scrolls it into view; -1 only updates
     * the highlight.
     */
    private void setSelectItem(int position) {
        selectItem = position;
        calendarAdapter.setSelectedPosition(selectItem);
        if (selectItem != -1)
            rvCalendar.scrollToPosition(selectItem);
    }

    /**
     * Sets the floating label from the first visible row. An empty list hides it and shows the
     * empty layout. Otherwise isShowStateHeader decides visibility. The text is either the plain
     * date, for a day outside the strip, or a state name and color from the score_statue arrays,
     * indexed by the header's state or the match's matchState (0 live, 1 not started, 2 finished).
     */
    private void updateStateText() {
        boolean isEmptyList = adapter.getData().isEmpty();
        if (isEmptyList) {
            tvMatchState.setVisibility(View.GONE);
            mLoadingLayout.showEmpty();
        } else {
            tvMatchState.setVisibility(View.VISIBLE);
            // topPosition is -1 when no row is visible, and then the label text is left as it was.
            if (topPosition >= 0) {
                if (isShowStateHeader()) {
                    tvMatchState.setVisibility(View.VISIBLE);
                } else {
                    tvMatchState.setVisibility(View.GONE);
                }

                // selectItem is -1 only after a calendar pick outside the strip.
                if (selectItem == -1) {
                    String date = DateUtil.convertFormat(selectTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                    tvMatchState.setText(date);
                    tvMatchState.setTextColor(ContextCompat.getColor(getContext(), R.color.score_living_match));
                } else {
                    MultipleItem item = (MultipleItem) adapter.getData().get(topPosition);
                    if (item.getItemType() == 19) {
                        int state = (Integer) item.getData();
                        tvMatchState.setText(getResources().getStringArray(R.array.score_statue_names)[state]);
                        tvMatchState.setTextColor(getResources().getIntArray(R.array.score_statue_colors)[state]);
                    } else if (item.getItemType() == 20) {
                        ScoreMatchBean match = (ScoreMatchBean) item.getData();
                        int state = match.getMatchState();
                        tvMatchState.setText(getResources().getStringArray(R.array.score_statue_names)[state]);
                        tvMatchState.setTextColor(getResources().getIntArray(R.array.score_statue_colors)[state]);
                    }
                }
            }
        }
    }

    /* 重置topPosition位置 */
    private void resetTopPosition() {
        // The flag is consumed on every call, so only the first response after a day or filter
        // change jumps to the top.
        if (isParticipateAllMatch) {
            topPosition = 0;
            mRecyclerView.scrollToPosition(0);
        }
        isParticipateAllMatch = false;
    }

    /* 所选日期不在日历内或满足日期条件时显示状态标题 */
    private boolean isShowStateHeader() {
        // For example, headers show with today selected and do not show for yesterday picked from
        // the strip. They do show for a calendar day outside the strip.
        return calendarAdapter != null
                && (!calendarAdapter.getData().contains(selectTime) || DateUtil.isToday(selectTime));
    }

    /**
     * The navigation icon opens the followed-matches screen (code 203). The menu toggles the
     * filter popup or opens settings (code 211).
     */
    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.runx_score_attention);
        toolbarTitle.setText(R.string.score);
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        toolbarTitle.getPaint().setFakeBoldText(true);

        toolbar.inflateMenu(R.menu.menu_score);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragmentForResult(FocusMatchFragment.setupContent(), 203);
            }
        });

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_filtrate:
                        if (filterPopup.isShowing()) {
                            filterPopup.dismiss();
                        } else {
                            // The popup's x is the screen width minus its measured width, and its
                            // y is 30 dp below the toolbar's top on screen.
                            int[] location = new int[2];
                            toolbar.getLocationOnScreen(location);
                            filterPopup.showAtLocation(toolbar, Gravity.NO_GRAVITY,
                                    ScreenUtil.getScreenWidth(getActivity()) - filterPopupOffsetX,
                                    location[1] + DensityUtil.dp2px(getActivity(), 30f));
                        }
                        break;
                    case R.id.menu_setting:
                        startFragmentForResult(SettingFragment.newInstance(), 211);
                        break;

                }
                // Returning false reports the menu click as not consumed.
                return false;
            }
        });
    }

    /**
     * Applies a filter screen result. The chosen names are joined with commas, so ["A","B","C"]
     * gives "A,B,C"; a null or empty list leaves the current filter as it was. The filter is
     * stored for selectTime, replacing any earlier one for that day, and saved to preferences. The
     * day then reloads directly with the new values and a jump to the top.
     */
    private void handleFiltrateResult(Intent data) {
        if (data != null) {
            List<String> list = data.getStringArrayListExtra("list");
            if (list != null && !list.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    if (i != list.size() - 1) {
                        builder.append(list.get(i)).append(",");
                    } else {
                        builder.append(list.get(i));
                    }
                }
                name = builder.toString();
                typeMatch = data.getIntExtra("type", 0);
                if (findFiltrateIndex(selectTime) == -1) {
                    ScoreFiltrateBean bean = new ScoreFiltrateBean(selectTime, typeMatch, name);
                    if (filtrateBeans == null)
                        filtrateBeans = new ArrayList<>();
                    filtrateBeans.add(bean);
                } else {
                    ScoreFiltrateBean bean = filtrateBeans.get(findFiltrateIndex(selectTime));
                    bean.setSearch(name);
                    bean.setType(typeMatch);
                }
                SpUtil.putString(getActivity(), "score_filtrate", JsonUtil.toJson(filtrateBeans));
                isParticipateAllMatch = true;
                mSwipeLayout.setRefreshing(true);
                mLoadingLayout.showLoading();
                presenter.loadScoreState(name, selectTime, typeMatch);
            }
        }
    }

    /**
     * Inflates the popup and measures it before display so the toolbar handler can right-align it.
     */
    private void initFilterPopup() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_score_filter, null);

        filterPopupOffsetX = ScreenUtil.getViewWidth(view);
        filterPopup = new FilterPopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // dismiss the popup.
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        filterPopup.setAnimationStyle(R.style.PopWindowTopShow);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setFocusable(true);
        // Entry -1 opens the general filter screen, and 6, 7 and 8 open the typed filter screen
        // with that type. All of them pass selectTime and answer with code 205.
        bindFilterItem(view, R.id.tv_match, -1);
        bindFilterItem(view, R.id.tv_country, 6);
        bindFilterItem(view, R.id.tv_concede, 7);
        bindFilterItem(view, R.id.tv_total_score, 8);
    }

    /**
     * The popup is dismissed right after the filter screen is started.
     */
    private void bindFilterItem(final View view, final int id, final int type) {
        TextView item = (TextView) view.findViewById(id);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == -1)
                    startFragmentForResult(FiltrateMainFragment.newInstance(selectTime), 205);
                else
                    startFragmentForResult(FiltrateFragment.newInstance(type, selectTime), 205);
                filterPopup.dismiss();
            }
        });
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into epoch milliseconds; callers pass midnight strings.
     */
    private long parseDate(String time) {
        return DateUtil.toMillis(DateUtil.parse(time, "yyyy-MM-dd HH:mm:ss"));
    }

    /* 删除与所选日期相隔30天及以上的筛选记录 */
    private void clearExpiredFiltrate(List<ScoreFiltrateBean> beans) {
        // Drops entries 30 days or more before today, since 2592000 seconds is 30 × 86400. For
        // example, an entry 31 days old gives 2678400 and is removed, one 29 days old gives
        // 2505600 and stays, and future days give negative values and stay. The list is written
        // back even when nothing was removed.
        if (beans != null && !beans.isEmpty()) {
            Iterator<ScoreFiltrateBean> iterator = beans.iterator();
            // This runs in initView after getData, so selectTime is today at midnight here.
            long today = parseDate(selectTime);
            while (iterator.hasNext()) {
                if ((today - parseDate(iterator.next().getDay())) / 1000L >= 2592000L)
                    iterator.remove();
            }
            SpUtil.putString(getActivity(), "score_filtrate", JsonUtil.toJson(beans));
        }
    }

    /**
     * Exact string match on the day, so a filter applies only to the same formatted midnight
     * string. Returns -1 when there is no match or no filters.
     */
    private int findFiltrateIndex(String time) {
        if (filtrateBeans == null || filtrateBeans.isEmpty())
            return -1;
        for (int i = 0; i < filtrateBeans.size(); i++) {
            if (filtrateBeans.get(i).getDay().equals(time))
                return i;
        }
        return -1;
    }

    /**
     * Finds each match row whose id equals the event's and patches it by the event's exact class.
     * isParticipate is set so the next scroll stop redraws everything, and when the list is idle
     * the row is also redrawn at once.
     */
    private void setParticipate(ChatEvent event) {
        List<MultipleItem> items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            MultipleItem item = (MultipleItem) adapter.getItem(i);
            if (item.getItemType() == 20) {
                ScoreMatchBean match = (ScoreMatchBean) item.getData();
                if (event.getMatchId() == match.getId()) {

                    if (event.getClass() == TimeEvent.class) {

                        TimeBean timeBean = ((TimeEvent) event).getTimeBean();

                        // An empty tee time keeps the previous value.
                        if (!TextUtils.isEmpty(timeBean.getTeeTime()))
                            match.setTeeTime(timeBean.getTeeTime());

                        /* 比赛时间 */
                        updateMatchTime(match, timeBean);

                        /* 更新时间 */
                        beforeTime = System.currentTimeMillis();

                    } else if (event.getClass() == ScoreEvent.class) {
                        ScoreBean scoreBean = ((ScoreEvent) event).getScoreBean();
                        match.setHalfHomeScore(scoreBean.getHomeHalfScore());
                        match.setHalfVisitScore(scoreBean.getVisitHalfScore());

                        match.setHomeScore(scoreBean.getHomeAllScore());
                        match.setVisitScore(scoreBean.getVisitAllScore());
                    } else if (event.getClass() == OutsEvent.class) {
                        MatchOutsBean.Item outsBean = ((OutsEvent) event).getLiveItem();
                        // Type "2" carries corners, "3" yellow cards and "4" red cards; other
                        // types change no field.
                        switch (outsBean.getType()) {
                            case "2":
                                match.setHomeCorner(outsBean.getHome());
                                match.setVisitCorner(outsBean.getVisit());
                                break;
                            case "3":
                                match.setHomeYellow(outsBean.getHome());
                                match.setVisitYellow(outsBean.getVisit());
                                break;
                            case "4":
                                match.setHomeRed(outsBean.getHome());
                                match.setVisitRed(outsBean.getVisit());
                                break;
                        }
                    } else if (event.getClass() == CollectionEvent.class) {
                        // Besides the row's flag, focus and the toolbar icon are refreshed because
                        // the followed set may have changed.
                        if (((CollectionEvent) event).getMatchId() == match.getId()) {
                            boolean isFocus = FocusStore.getInstance().isFocused(match.getId());
                            match.setIsFocus(isFocus ? 1 : 0);
                        }
                        focus = FocusStore.getInstance().getFocusIds();
                        updateAttentionIcon();
                    }

                    isParticipate = true;

                    if (!isRefresh)
                        adapter.notifyItemChanged(i);

                }
            }
        }
    }

    /**
     * Applies a pushed status. If the status falls into a different section, the match is moved:
     * into finished or live it is appended at the end, and into not-started it goes first. The
     * rows and label are then rebuilt from the three lists kept from showAllState. Otherwise only
     * the row fields change. For example, a change from status 1 to 3 moves the match from
     * not-started to the end of live.
     */
    private void updateMatchTime(ScoreMatchBean match, TimeBean timeBean) {
        /* 比赛状态 出现变化重新排序 */
        if (getMatchStateType(timeBean.getStatus()) != getMatchStateType(match.getStatus())) {
            match.setMatchState(getMatchStateType(timeBean.getStatus()));
            match.setStatus(timeBean.getStatus());


            if (getMatchStateType(timeBean.getStatus()) == 2) {
                soonMatches.remove(match);
                liveMatches.remove(match);
                endMatches.remove(match);
                endMatches.add(match);
            } else if (getMatchStateType(timeBean.getStatus()) == 0) {
                soonMatches.remove(match);
                endMatches.remove(match);
                liveMatches.remove(match);
                liveMatches.add(match);
            } else if (getMatchStateType(timeBean.getStatus()) == 1) {
                liveMatches.remove(match);
                endMatches.remove(match);
                soonMatches.remove(match);
                soonMatches.add(0, match);
            }

            loadSettingsList();

            updateStateText();

            return;
        }
        match.setMatchState(getMatchStateType(timeBean.getStatus()));
        match.setStatus(timeBean.getStatus());
    }

    /* 0 进行中, 1 未开赛, 2 已结束 */
    private int getMatchStateType(int status) {
        // Maps a raw status to a section. 1 is not started and 2 to 7 are live; any other value,
        // including 0, negatives and 8 or more, counts as finished. For example, 3 gives 0 and 9
        // gives 2.
        return (status >= 1 && status <= 7) ? (status == 1 ? 1 : 0) : 2;
    }

    /**
     * Followed ids are stored as strings, so match id 1024 is looked up as "1024".
     */
    private int getFocusable(long id) {
        return focus.contains(String.valueOf(id)) ? 1 : 0;
    }

    /**
     * While the strip is current, reloads once more than refreshTime milliseconds have passed
     * since beforeTime. After a rollover, checkAcrossRefreshDate has already rebuilt the strip and
     * loaded today.
     */
    private void checkBelowRefreshDate() {
        if (checkAcrossRefreshDate()) {
            if (System.currentTimeMillis() - beforeTime > refreshTime) {
                refreshData();
            }
        } else {
            checkAcrossRefreshDate();
        }
    }

    /**
     * Returns true while the strip's first day still equals midnight two days ago. A mismatch
     * after midnight triggers a rebuild: fresh days are set, today at index 2 is selected and
     * loaded with a jump to the top, and false is returned so callers skip their own action. It
     * also returns false when the strip is missing or empty.
     */
    private boolean checkAcrossRefreshDate() {
        boolean isEnable = false;
        if (calendarAdapter != null) {
            List<String> days = calendarAdapter.getData();
            if (!days.isEmpty()) {
                String firstDay = days.get(0);
                String minTime = minTime();
                if (!TextUtils.isEmpty(firstDay) && firstDay.equals(minTime)) {
                    isEnable = true;
                } else {
                    calendarAdapter.setNewData(getData());
                    setSelectItem(2);
                    mLoadingLayout.showLoading();
                    selectTime = (String) calendarAdapter.getItem(2);
                    isParticipateAllMatch = true;
                    loadMatches();
                }
            }
        }
        return isEnable;
    }

    /**
     * Ordinary loads pass through here. A saved filter for selectTime supplies the name and type;
     * otherwise both reset to no filter, so one day's filter never carries over to another day.
     */
    private void loadMatches() {
        int index = findFiltrateIndex(selectTime);
        if (index != -1) {
            ScoreFiltrateBean bean = filtrateBeans.get(index);
            if (bean != null) {
                name = bean.getSearch();
                typeMatch = bean.getType();
            } else {
                name = null;
                typeMatch = 0;
            }
        } else {
            name = null;
            typeMatch = 0;
        }
        presenter.loadScoreState(name, selectTime, typeMatch);
    }

    /**
     * Reads the rank and cards display options, both on by default, into the adapter. It redraws
     * only when asked, since a following rebuild redraws anyway.
     */
    private void refreshAdapterSettings(boolean dataChanged) {
        if (adapter != null) {
            boolean showRank = SpUtil.getBoolean(getContext(), "show_bank", true);
            boolean showCards = SpUtil.getBoolean(getContext(), "show_cards", true);
            ((ScoreAdapter) adapter).setDisplayFlags(showRank, showCards);
            if (dataChanged) adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds all rows in the fixed section order live, not started, finished, skipping null or
     * empty lists, and hands them to showList.
     */
    private void loadSettingsList() {
        List<MultipleItem> list = new ArrayList<>();
        if (liveMatches != null && !liveMatches.isEmpty()) {
            list.addAll(buildMatchItems(liveMatches, 0));
        }
        if (soonMatches != null && !soonMatches.isEmpty()) {
            list.addAll(buildMatchItems(soonMatches, 1));
        }
        if (endMatches != null && !endMatches.isEmpty()) {
            list.addAll(buildMatchItems(endMatches, 2));
        }
        showList(list);
    }

    /**
     * Builds one section: an optional header row of type 19 holding the state, then one row of
     * type 20 per match. Each match's matchState is set to the section's state.
     */
    private List<MultipleItem> buildMatchItems(List<ScoreMatchBean> matches, int state) {
        List<MultipleItem> items = new ArrayList<>();

        if (isShowStateHeader()) {
            items.add(new MultipleItem(19, Integer.valueOf(state)));
        }

        for (ScoreMatchBean bean : matches) {
            // Matches in the live section are added to the store's collected set.
            if (state == 0) FocusStore.getInstance().addCollected(bean.getId());
            // When logged in, the server's flag is copied into the store; when logged out, the
            // local followed set decides the flag.
            if (PushNavigator.isLoggedIn()) {
                if (bean.getIsFocus() == 1) {
                    FocusStore.getInstance().addFocus(bean.getId());
                } else {
                    FocusStore.getInstance().removeFocus(bean.getId());
                }
            } else {
                bean.setIsFocus(getFocusable(bean.getId()));
            }
            bean.setMatchState(state);
            items.add(new MultipleItem(20, bean));
        }
        return items;
    }
}
