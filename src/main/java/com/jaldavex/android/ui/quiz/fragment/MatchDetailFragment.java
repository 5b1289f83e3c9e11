/*
 * Shows one football match's detail screen. The screen has a header with team logos, score, status
 * and a home-versus-away support bar. A collapsible app bar can also show a live video player or
 * an animation web page, and a tab pager holds child fragments. readArguments takes the match id,
 * then initView sizes the header and asks the presenter for the match. showMatchList stores the
 * shared match bean, builds the header and tabs on the first load, refreshes the status and joins
 * the chat group. EventBus subscribers change that same bean and redraw through updateMatchStatus
 * or pass data to the chat and live tabs, while canLaunch closes any open player before handing
 * back navigation to the current tab.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.config.AppConfig;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.base.fragment.launcher.LaunchableFragment;
import com.jaldavex.android.bean.MatchOutsBean;
import com.jaldavex.android.bean.chat.RewardBean;
import com.jaldavex.android.bean.chat.ScoreBean;
import com.jaldavex.android.bean.chat.TimeBean;
import com.jaldavex.android.bean.chat.event.CollectionEvent;
import com.jaldavex.android.bean.chat.event.ExitGroupEvent;
import com.jaldavex.android.bean.chat.event.ForbidEvent;
import com.jaldavex.android.bean.chat.event.JoinGroupEvent;
import com.jaldavex.android.bean.chat.event.MessageEvent;
import com.jaldavex.android.bean.chat.event.OutsEvent;
import com.jaldavex.android.bean.chat.event.ScoreEvent;
import com.jaldavex.android.bean.chat.event.SupportEvent;
import com.jaldavex.android.bean.chat.event.TimeEvent;
import com.jaldavex.android.bean.eventbus.ChatEvent;
import com.jaldavex.android.bean.match.LiveFramesBean;
import com.jaldavex.android.bean.match.LiveSourceBean;
import com.jaldavex.android.bean.match.LiveTypeEnum;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.storage.FocusStore;
import com.jaldavex.android.common.storage.SplashConfigStore;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.main.activity.ChatManager;
import com.jaldavex.android.ui.main.activity.LoginActivity;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;
import com.jaldavex.android.ui.match.fragment.MatchAnalysisFragment;
import com.jaldavex.android.ui.match.fragment.MatchInformationFragment;
import com.jaldavex.android.ui.match.fragment.MatchRealTimeFragment;
import com.jaldavex.android.ui.quiz.contract.MatchDetailContract;
import com.jaldavex.android.ui.quiz.presenter.MatchDetailPresenter;
import com.jaldavex.android.video.AliyunVodPlayerView;
import com.jaldavex.android.video.constant.PlayerTheme;
import com.jaldavex.android.video.util.DisplayUtil;
import com.jaldavex.android.video.util.PlayerReleaseUtil;
import com.jaldavex.android.video.view.quality.MatchLiveFrame;
import com.jaldavex.android.widget.DragAppBarLayout;
import com.jaldavex.android.widget.ProgressBarView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Besides being the presenter's view, the fragment listens to its own pager, app bar offset and
 * support bar, so each of those callbacks below comes from a widget set up in initView or
 * setupTabs.
 */
public class MatchDetailFragment extends BasePresenterFragment<MatchDetailPresenter> implements ViewPager.OnPageChangeListener,
        MatchDetailContract.View, DragAppBarLayout.OnStateChangeListener, ProgressBarView.OnProgressChangeListener {

    @BindView(R.id.iv_match_home)
    ImageView ivMatchHome;
    @BindView(R.id.iv_match_home_1)
    ImageView ivMatchHome1;
    @BindView(R.id.iv_match_visit)
    ImageView ivMatchVisit;
    @BindView(R.id.iv_match_visit_1)
    ImageView ivMatchVisit1;
    @BindView(R.id.app_bar)
    DragAppBarLayout appBar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.mCollapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.tv_match_time)
    TextView tvMatchTime;
    @BindView(R.id.tv_vs)
    TextView tvVS;
    @BindView(R.id.tv_match_status_1)
    TextView tvMatchStatus1;
    @BindView(R.id.tv_match_time_1)
    TextView tvMatchTime1;
    @BindView(R.id.tv_match_status)
    TextView tvMatchStatus;
    @BindView(R.id.tv_match_statue)
    TextView tvMatchStatue;
    @BindView(R.id.tv_match_info)
    TextView tvMatchInfo;
    @BindView(R.id.tv_match_score)
    TextView tvMatchScore;
    @BindView(R.id.tv_match_home_name)
    TextView tvMatchHomeName;
    @BindView(R.id.tv_match_visit_name)
    TextView tvMatchVisitName;
    @BindView(R.id.tv_match_home_score)
    TextView tvMatchHomeScore;
    @BindView(R.id.tv_match_home_score_1)
    TextView tvMatchHomeScore1;
    @BindView(R.id.tv_match_visit_score)
    TextView tvMatchVisitScore;
    @BindView(R.id.tv_match_visit_score_1)
    TextView tvMatchVisitScore1;
    @BindView(R.id.home_like_tv)
    TextView homeLikeText;
    @BindView(R.id.visit_like_tv)
    TextView visitikeText;
    @BindView(R.id.coordinator)
    View coordinator;
    @BindView(R.id.tv_match_video_live)
    View videoLive;
    /**
     * Every button is ignored until showMatchList has stored the match. Both like buttons send a
     * guest to login first, and the status and animation buttons open an overlay in the app bar.
     */
    @OnClick({R.id.tv_match_statue, R.id.home_like_tv, R.id.visit_like_tv, R.id.tv_match_anim_live})
    public void onClick(View view) {
        if (match == null) return;
        switch (view.getId()) {
            case R.id.home_like_tv:
                if (TextUtils.isEmpty(RunxApplication.getInstance().getSessionKey())) {
                    LoginActivity.start(getActivity());
                } else {
                    // A praise team of 0 means no side has been backed yet; showSuccessId later
                    // sets it to 1 or 2, so a second tap on either side sends nothing.
                    if (match.getPraiseTeam() == 0)
                        presenter.claimReward(match.getId(), match.getHomeId());
                }
                break;
            case R.id.visit_like_tv:
                if (TextUtils.isEmpty(RunxApplication.getInstance().getSessionKey())) {
                    LoginActivity.start(getActivity());
                } else {
                    if (match.getPraiseTeam() == 0)
                        presenter.claimReward(match.getId(), match.getAwayId());
                }
                break;
            case R.id.tv_match_statue:
                if (match.getLiveType() == 1) {
                    // Statuses 2 to 7 are the same range for which updateMatchStatus shows the
                    // video badge, so the player only opens while that badge can be visible.
                    if (match.getStatus() > 1 && match.getStatus() < 8) {
                        // The player is made visible before setAppBarDraggable runs, because that
                        // method turns scrolling off whenever the player or web view is visible,
                        // whatever argument it gets.
                        matchLiveLayout.setVisibility(View.VISIBLE);
                        loadLiveSources(match.getLiveFrames());
                        setAppBarDraggable(false);
                    }
                }
                break;
            case R.id.tv_match_anim_live:
                if (!TextUtils.isEmpty(match.getLiveAnimationUrl())) {
                    // The web view may have been paused by onPageFinished or canLaunch while
                    // hidden, so it is resumed before showing. The single posted toggle hides the
                    // toolbar if it is visible.
                    animWebView.onResume();
                    animWebView.setVisibility(View.VISIBLE);
                    animWebView.setKeepScreenOn(true);
                    setAppBarDraggable(false);
                    animWebView.post(hideControlsTask);
                }
                break;
        }
    }

    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.ll_match_info)
    ConstraintLayout matchInfoLayout;
    @BindView(R.id.title_matchInfo)
    View titleMatchInfoLayout;
    @BindView(R.id.progressBarView)
    ProgressBarView progressBarView;
    @BindView(R.id.webView_anim_live)
    WebView animWebView;
    @BindView(R.id.ll_match_live)
    AliyunVodPlayerView matchLiveLayout;
    @BindView(R.id.tv_match_anim_live)
    View animLive;
    /**
     * fragments and tabTitles are parallel lists filled once by setupTabs, so index i of one names
     * the page at index i of the other and of the pager.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Guards the one-time header binding and tab building in showMatchList; later match reloads
     * only refresh the status.
     */
    private boolean isFirstLoad = true;
    private long matchId = 0;
    /**
     * Replaced in initView with the current time in milliseconds and handed to the live and chat
     * tabs when they are created.
     */
    private String sessionTag = "";
    /**
     * Set when the server's follow flag disagrees with FocusStore. It is never cleared afterwards,
     * so every later logged-in load posts a CollectionEvent again.
     */
    private boolean collectionChanged = false;
    private MenuItem collectMenuItem;
    private TabPagerAdapter pagerAdapter;

    @OnTouch(R.id.webView_anim_live)
    public boolean onTounch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                animWebView.removeCallbacks(hideControlsTask);
                if (toolbar.getVisibility() != View.VISIBLE) {
                    animWebView.post(hideControlsTask);
                    animWebView.postDelayed(hideControlsTask, 2000);
                } else {
                    animWebView.post(hideControlsTask);
                }
                break;
        }
        return false;
    }

    private Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            // Each run flips the toolbar between VISIBLE and INVISIBLE, and the match time follows
            // it, so callers control the end state by how many toggles they post.
            toolbar.setVisibility(toolbar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            tvMatchTime.setVisibility(toolbar.getVisibility());
        }
    };

    /**
     * Stays null until the first successful join. After that, joinEvent treats a code of 200 as a
     * rejoin and reloads the match.
     */
    private Boolean groupJoined;
    private MatchListBean match;
    private boolean collectPending = false;
    /**
     * Counts consecutive failed joins; joinEvent stops asking again after 10 and resets the count
     * to 0 on success.
     */
    private int joinRetryCount = 0;
    /**
     * Set by joinEvent just before the reload it triggers. The next showMatchList then skips
     * joining and clears it, and updateMatchStatus reads it to pick refreshMatch over updateMatch.
     */
    private boolean isInGroup = false;
    /**
     * Starts true, is cleared when the user's own chat message triggers a reward query, and is
     * reset by showReward from the remaining count.
     */
    private boolean hasRewardChance = true;
    private MatchChatFragment chatFragment;
    private MatchLiveFragment liveFragment;

    private void bindMatchInfo(MatchListBean item) {
        // Each logo is loaded twice, into the expanded header views and into the collapsed title
        // views.
        ImageLoader.loadImage(getContext(), item.getHomeLogo(), ivMatchHome);
        ImageLoader.loadImage(getContext(), item.getAwayLogo(), ivMatchVisit);
        ImageLoader.loadImage(getContext(), item.getHomeLogo(), ivMatchHome1);
        ImageLoader.loadImage(getContext(), item.getAwayLogo(), ivMatchVisit1);

        // The round is checked on the match field while the text comes from item; on the first
        // load both are the same object because showMatchList assigns match first. A round of "3"
        // appends the round string, while an empty round or "0" leaves only the date and type
        // name.
        if (!TextUtils.isEmpty(match.getRound()) && !"0".equals(match.getRound())) {
            tvMatchTime.setText(String.format("%s %s%s", DateUtil.format(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM/dd HH:mm"), item.getTypeName(), String.format(getString(R.string.round), item.getRound())));
        } else {
            tvMatchTime.setText(String.format("%s %s", DateUtil.format(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM/dd HH:mm"), item.getTypeName()));
        }

        tvMatchHomeName.setText(item.getHomeName());
        tvMatchVisitName.setText(item.getAwayName());
    }

    private void setupTabs(MatchListBean item) {
        // When this check returns true, the guess tab is left out; it is the last tab, so indexes
        // 0 to 3 stay fixed either way.
        boolean isReview = SplashConfigStore.getInstance().isModuleAllowed("1");
        // Tab order is live 0, real-time 1, chat 2, analysis 3, then information only when the
        // match has some, then odds and the optional guess tab. The default tab choice and the
        // badge on tab 1 rely on this order.
        liveFragment = (MatchLiveFragment) MatchLiveFragment.newInstance(sessionTag);
        fragments.add(liveFragment);
        tabTitles.add("\u76f4\u64ad");

        MatchRealTimeFragment realTimeFragment = MatchRealTimeFragment.newInstance2(AppConfig.getInstance().getRealTimeUrl(item.getId(), item.getGroupId()));
        fragments.add(realTimeFragment);
        tabTitles.add("\u5b9e\u65f6");

        chatFragment = (MatchChatFragment) MatchChatFragment.newInstance(sessionTag);
        chatFragment.setMatchInfo(match);
        fragments.add(chatFragment);
        tabTitles.add("\u70ed\u804a");

        MatchAnalysisFragment analysisFragment = (MatchAnalysisFragment) MatchAnalysisFragment.newInstance(matchId + "");
        analysisFragment.setTeams(match);
        fragments.add(analysisFragment);
        tabTitles.add("\u5206\u6790");

        if (item.getInformationNum() != 0) {
            fragments.add(MatchInformationFragment.newInstance(matchId));
            tabTitles.add("\u60c5\u62a5");
        }

        fragments.add(MatchOddsMainFragment.newInstance(matchId));
        tabTitles.add("\u6307\u6570");

        if (!isReview) {
            MatchGuessFragment guess = new MatchGuessFragment();
            guess.setMatchList(match);
            fragments.add(guess);
            tabTitles.add("\u7ade\u731c");
        }

        // One title array feeds both the adapter and the tab layout, so labels and pages stay
        // aligned.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles.toArray(new String[tabTitles.size()]));
        viewPage.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive, so the fragments in the list can
        // keep receiving match updates while off screen.
        viewPage.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setViewPager(viewPage, tabTitles.toArray(new String[tabTitles.size()]));
        viewPage.addOnPageChangeListener(MatchDetailFragment.this);
        // Status 1 (not started) opens on the information tab at index 4 when there is one, just
        // after the analysis tab, and on the analysis tab at index 3 otherwise; any other status
        // opens on the live tab at index 0.
        if (match.getStatus() == 1) {
            if (item.getInformationNum() != 0) {
                viewPage.setCurrentItem(4, false);
                highlightTab(4);
            } else {
                viewPage.setCurrentItem(3, false);
                highlightTab(3);
            }
        } else {
            viewPage.setCurrentItem(0, false);
            highlightTab(0);
        }
        setAppBarDraggable(true);

        // Runs once after the first layout and then removes itself. It gives each PageContent tab
        // the space left under the tab strip: for example, a coordinator 1800 px high, tabs at
        // screen y 600 and a pager top of 700 give 1800 - 600 - 700 = 500.
        viewPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragments != null) {
                    viewPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int[] location = new int[2]; // 获取在整个屏幕内的绝对坐标
                    tabLayout.getLocationOnScreen(location);
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof PageContent) {
                            ((PageContent) fragment).setContentHeight(coordinator.getMeasuredHeight() - location[1] - viewPage.getTop());
                        }
                    }
                }
            }
        });

        setupBetaTab();
    }

    @Override
    public void onCreate(Bundle view) {
        super.onCreate(view);
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void initView() {
        super.initView();
        //获取屏幕宽度
        float screenWidth = ScreenUtil.getScreenWidth(getContext());
        //计算16：9视频高度
        int layoutHeight = (int) (0.56329113F * screenWidth);

        //动态对view设置高度
        if (appBar.getLayoutParams() != null) {
            appBar.getLayoutParams().height = layoutHeight;
        }
        if (mCollapsingToolbarLayout.getLayoutParams() != null) {
            mCollapsingToolbarLayout.getLayoutParams().height = layoutHeight;
        }
        if (animWebView.getLayoutParams() != null) {
            animWebView.getLayoutParams().height = layoutHeight;
        }
        if (matchLiveLayout.getLayoutParams() != null) {
            matchLiveLayout.getLayoutParams().height = layoutHeight;
        }

        // Must be set before the presenter's data arrives, because setupTabs passes it to the live
        // and chat tabs.
        sessionTag = System.currentTimeMillis() + "";
        com.jaeger.library.StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), Color.TRANSPARENT, null);
        setNavigationIconRes(toolbar, R.drawable.runx_back);
        appBar.setStateChangeListener(this);
        // The loading state ends in showMatchList or showSuccessId, both presenter callbacks.
        showLoading();
        progressBarView.setCornerRadius(0f);
        // The first colour is the left side, which addProgressPoint grows for the home team, and
        // the second is the away side.
        progressBarView.setColors(Color.parseColor("#E63D37"), Color.parseColor("#4889D9"));
        progressBarView.setOffset(DensityUtil.dp2px(getActivity(), 3));
        progressBarView.setOnProgressChangeListener(this);
        titleMatchInfoLayout.setVisibility(View.GONE);
        initWebView();
        // The match id comes from readArguments and is 0 if no arguments were given.
        presenter.loadMatchList(matchId);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != matchLiveLayout)
            matchLiveLayout.onResume();
        if (animWebView != null)
            animWebView.onResume();
        // The singleton is fetched here but its result is not used.
        ChatManager.getInstance();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (animWebView != null)
            animWebView.onPause();
    }

    /**
     * 查找rtmp格式的播放源，目前只找1个
     */
    private String findRtmpUrl(List<LiveSourceBean> items) {
        if (items != null && items.size() > 0) {
            for (LiveSourceBean source: items) {
                if (source.getType() == LiveTypeEnum.RTMP) {
                    return source.getUrl();
                }
            }
        }
        return null;
    }

    /**
     * 显示播放错误
     */
    private void showPlayError() {
        // The header info is shown again and the player hidden, so a bad source leaves the normal
        // header rather than a blank player.
        ToastUtil.show(getActivity(), "播放地址错误");
        matchInfoLayout.setVisibility(View.VISIBLE);
        matchLiveLayout.setVisibility(View.GONE);
    }

    private void adjustLiveLayout() {
        if (null != matchLiveLayout) {
            // Only portrait and landscape are handled, and another orientation value leaves the
            // layout as it was. In portrait the player height is width × 9 / 16, for example 1080
            // gives 607 px; in landscape it fills both ways.
            int ori = getResources().getConfiguration().orientation;
            if (ori == Configuration.ORIENTATION_PORTRAIT) {
                getActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // View.VISIBLE is 0, so this clears all system UI flags that full screen may have
                // set.
                matchLiveLayout.setSystemUiVisibility(View.VISIBLE);
                //动态对view设置高度
                CollapsingToolbarLayout.LayoutParams params2 = (CollapsingToolbarLayout.LayoutParams) matchLiveLayout.getLayoutParams();
                params2.height = (int) (DisplayUtil.getScreenWidth(getActivity()) * 9f / 16);
                params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                //动态对view设置高度
                CollapsingToolbarLayout.LayoutParams params2 = (CollapsingToolbarLayout.LayoutParams) matchLiveLayout.getLayoutParams();
                params2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-sizes the player whenever the orientation changes, since the retained fragment does
        // not rebuild its views here.
        adjustLiveLayout();
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null)
            matchId = getArguments().getLong("id");
    }

    private void setAppBarDraggable(boolean dragable) {
        // Does nothing until the match is loaded and the views are bound. While an overlay is
        // visible, scrolling stays off, so an overlay must be hidden before this is called to
        // re-enable dragging.
        if (appBar == null || match == null || animWebView == null || matchLiveLayout == null)
            return;
        if (animWebView.getVisibility() == View.VISIBLE || matchLiveLayout.getVisibility() == View.VISIBLE) {
            appBar.setScrollEnabled(false);
        } else {
            appBar.setScrollEnabled(dragable);
        }
    }

    @Override
    public void onPageSelected(int position) {
        //设置AppBar是否可以拖动
        if (pagerAdapter.getItem(position) instanceof PageContent) {
            setAppBarDraggable(((PageContent) pagerAdapter.getItem(position)).isAppBarDraggable());
        } else {
            setAppBarDraggable(true);
        }

        // The code 291 passes onPageScrollStateChanged's current-page test, so the chat tab is
        // told about every page change.
        onPageScrollStateChanged(291);
        highlightTab(position);
        // The badge is applied again after each selection so it stays in place after the restyling
        // done by highlightTab.
        setupBetaTab();
    }

    private void highlightTab(int position) {
        // Out-of-range positions are ignored. The chosen tab gets 18sp fake-bold text and every
        // other tab returns to 15sp plain text.
        if (tabLayout == null || tabTitles == null || position >= tabTitles.size())
            return;
        for (int i = 0; i < tabTitles.size(); i++) {
            TextView tabView = tabLayout.getTitleView(i);
            tabView.setTextSize(i == position ? 18f : 15f);
            tabView.getPaint().setFakeBoldText(i == position);
        }
    }

    private void setupBetaTab() {
        // Puts a rounded "Beta" badge, 22 by 12 dp, on tab index 1, which setupTabs always fills
        // with the real-time page.
        MsgView betaIcon = tabLayout.getMsgView(1);
        betaIcon.setVisibility(View.VISIBLE);
        betaIcon.setCornerRadius(DensityUtil.dp2px(getActivity(), 8));
        betaIcon.setBackgroundColor(0xffe03662);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) betaIcon.getLayoutParams();
        betaIcon.setVisibility(View.VISIBLE);
        lp.width = DensityUtil.dp2px(getActivity(), 22.f);
        lp.height = DensityUtil.dp2px(getActivity(), 12.f);
        betaIcon.setPadding(0,0,0,0);
        betaIcon.setText("Beta");
        betaIcon.setTextSize(8f);
        betaIcon.setLayoutParams(lp);
        tabLayout.setMsgMargin(1,13f, 7f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void inject(ComponentInjector daggerApplicationComponent) {
        super.inject(daggerApplicationComponent);
        daggerApplicationComponent.inject(this);
    }

    @Override
    public void showSuccessId(long id) {
        // Called after a successful reward claim with the backed team's id. The support bar is
        // only raised here when the chat link is down or the user is not in the group.
        hideLoading();
        if (!ChatManager.getInstance().isConnected() || !ChatManager.getInstance().isInGroup(match.getGroupId())) {
            addProgressPoint(id);

        }
        // Setting praiseTeam to 1 or 2 stops onClick from claiming again, and an id matching
        // neither team changes nothing.
        if (id == match.getHomeId()) {
            match.setPraiseTeam(1);
            homeLikeText.setSelected(true);
        } else if (id == match.getAwayId()) {
            match.setPraiseTeam(2);
            visitikeText.setSelected(true);
        }
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, DragAppBarLayout.OffsetState offsetState, int vOffset) {
        // The collapsed title fades in over one second only when it was not already visible, so
        // repeated collapsed callbacks do not restart the animation.
        if (offsetState == DragAppBarLayout.OffsetState.COLLAPSED) {
            matchInfoLayout.setVisibility(View.GONE);
            if (titleMatchInfoLayout.getVisibility() != View.VISIBLE) {
                titleMatchInfoLayout.setVisibility(View.VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0, 1);
                animation.setDuration(1000);
                titleMatchInfoLayout.startAnimation(animation);
            }

        } else {
            titleMatchInfoLayout.clearAnimation();
            titleMatchInfoLayout.setVisibility(View.GONE);
            matchInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu can be built before the match arrives, so the follow item stays hidden until
        // updateCollectIcon runs with a status.
        inflater.inflate(R.menu.menu_match_detail, menu);
        collectMenuItem = menu.findItem(R.id.menu_collect);
        if (match != null) {
            updateCollectIcon(match.getStatus());
        } else {
            collectMenuItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void updateCollectIcon(int status) {
        if (collectMenuItem != null) {
            // The follow item is shown only for statuses 1 to 7, with the icon taken from
            // FocusStore; for example, status 8 hides it.
            if (status > 0 && status < 8) {
                collectMenuItem.setVisible(true);
                collectMenuItem.setIcon(FocusStore.getInstance().isFocused(matchId) ? R.drawable.runx_score_attentioned : R.drawable.runx_matchdetail_collect);
            } else {
                collectMenuItem.setVisible(false);
            }
        }

    }

    @Override
    public void showReward(RewardBean item) {
        // An empty response means no rewards are left; otherwise the flag is true only while the
        // remaining count is above 0.
        if (DataUtil.isEmpty(item)) {
            hasRewardChance = false;
        } else {
            hasRewardChance = item.getRemainNum() > 0;
        }
    }

    @Override
    public void showLiveFrames(LiveFramesBean item) {
        // Reply to the quality change request set up in loadLiveSources; a null result leaves the
        // current source playing.
        if (item != null) {
            setPlaySource(findRtmpUrl(item.getSources()));
        }
    }

    @Override
    public void showMatchList(MatchListBean item) {
        hideLoading();
        // A null match only ends loading. When logged in, the server's follow flag is copied into
        // FocusStore, and other screens hear of the change through a CollectionEvent.
        if (item != null) {
            match = item;
            if (PushNavigator.isLoggedIn()) {
                if (item.getIsFocus() == 1) {
                    if (!FocusStore.getInstance().isFocused(item.getId())) {
                        collectionChanged = true;
                        FocusStore.getInstance().addFocus(item.getId());
                    }
                } else {
                    if (FocusStore.getInstance().isFocused(item.getId())) {
                        collectionChanged = true;
                        FocusStore.getInstance().removeFocus(item.getId());
                    }
                }
                if (collectionChanged) org.greenrobot.eventbus.EventBus.getDefault().post(new CollectionEvent(match.getId()));
            }
            if (isFirstLoad) {
                isFirstLoad = false;
                updateCollectIcon(item.getStatus());
                updateAnimLive();
                bindMatchInfo(item);
                setupTabs(item);
            }
            // Runs before isInGroup is cleared, so on a reload triggered by joinEvent the live tab
            // gets refreshMatch rather than updateMatch.
            updateMatchStatus();
            if (!isInGroup) {
                joinChatGroup();
            } else {
                isInGroup = false;
            }
        }
    }

    private void loadLiveSources(List<LiveFramesBean> list) {
        // A null or empty frame list shows the play error and leaves the player unconfigured.
        if (null == list || 0 == list.size()) {
            showPlayError();
            return;
        }
        long selectId = 0;
        String selectName = null;
        List<MatchLiveFrame> items = new ArrayList<>();
        String selectedUrl = null;
        for (LiveFramesBean f : list) {
            items.add(new MatchLiveFrame(f.getId(), f.getName()));
            // If several frames are checked, the last one wins; if none is, the URL stays null, so
            // setPlaySource reports an error and the selected id stays 0.
            if (f.isChecked()) {
                selectId = f.getId();
                selectName = f.getName();
                selectedUrl = findRtmpUrl(f.getSources());
            }
        }
        setPlaySource(selectedUrl);  //设置播放地址
        matchLiveLayout.setFrames(items, selectId, selectName); //设置帧选项及当前选中帧
        matchLiveLayout.setKeepScreenOn(true);
        matchLiveLayout.setMediaIsLive(true);

        matchLiveLayout.setTheme(PlayerTheme.Orange);
        // The player starts only once the source is prepared, through the weakly held listener
        // below.
        matchLiveLayout.setOnPreparedListener(new PlayerPreparedListener(this));
        matchLiveLayout.setChangeQualityTypeListener(new AliyunVodPlayerView.OnChangeQualityListener() {
            @Override
            public void onChangeQuality(MatchLiveFrame item) {
                // Choosing another frame asks the presenter for that frame's sources, which come
                // back through showLiveFrames.
                if (null != item) {
                    ((MatchDetailPresenter)presenter).loadLiveFrames(match.getId(), item.getId());
                }
            }
        });
    }

    @Override
    public void onProgressChanged2(ProgressBarView bar, int leftProgress, int rightProgress) {
        // Mirrors the bar's two counts into the like labels, so every setProgress call also
        // updates the text.
        homeLikeText.setText(String.valueOf(leftProgress));
        visitikeText.setText(String.valueOf(rightProgress));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_collect) {
            if (match != null && !collectPending) {
                collectPending = true;
                // Sends the flipped focus value (1 becomes 0, 0 becomes 1). collectPending blocks
                // repeat taps until showError arrives.
                presenter.updateFollowStatus(matchId, Math.abs(match.getIsFocus() - 1));
            }
        }
        // The menu event is still passed to the superclass after handling, including for the
        // follow item.
        return super.onOptionsItemSelected(item);
    }

    // Forwards the code to the chat tab; 291 reaches it whatever page is shown
    @Override
    public void onPageScrollStateChanged(int params) {
        // Only a chat tab that also implements TabRefreshable is told. Real pager scroll states
        // reach it only while it is the current page, while 291 reaches it from any page.
        for (Fragment f : fragments) {
            if (f instanceof TabRefreshable && f instanceof MatchChatFragment) {
                if (params == 291 || fragments.indexOf(f) == viewPage.getCurrentItem()) {
                    ((TabRefreshable) f).onEvent(params);
                }
            }
        }
    }

    public void addProgressPoint(long id) {
        // A home id adds 1 to the left count and an away id adds 1 to the right; any other id or a
        // missing match changes nothing.
        if (match != null) {
            if (id == match.getHomeId()) {
                progressBarView.setProgress(progressBarView.getLeftProgress() + 1, progressBarView.getRightProgress());
            } else if (id == match.getAwayId()) {
                progressBarView.setProgress(progressBarView.getLeftProgress(), progressBarView.getRightProgress() + 1);
            }
        }
    }

    @Override
    public void showError(String msg) {
        // This callback also ends the follow request, so the pending flag is cleared here to allow
        // the next tap.
        collectPending = false;
        showMessage(msg);
        // The flipped focus value decides the store change: a match with isFocus 0 flips to 1 and
        // is added, while isFocus 1 flips to 0 and is removed.
        if (Math.abs(match.getIsFocus() - 1) == 1) {
            FocusStore.getInstance().addFocus(match.getId());
        } else {
            FocusStore.getInstance().removeFocus(match.getId());
        }
        // With an empty message, a CollectionEvent is posted. collectionEvent then copies the
        // store back into match.isFocus and the icon; for example, isFocus 0 becomes 1 with the
        // followed icon.
        if (TextUtils.isEmpty(msg)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new CollectionEvent(match.getId()));
        }
    }

    private void initWebView() {
        // A colour of 0 plus zero background alpha lets the header show through until the
        // animation page draws.
        animWebView.setBackgroundColor(0);
        animWebView.getBackground().setAlpha(0);
        WebSettings webSettings = animWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Images stay blocked while the page loads and are unblocked in onPageFinished.
        webSettings.setBlockNetworkImage(true);
        webSettings.setGeolocationEnabled(true);

        animWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });
        animWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // The script walks every audio element, clears its src and mutes it, so the
                // animation page plays without sound.
                final String closeAudioJS = "javascript:for(var i = 0; i < document.getElementsByTagName(\"audio\").length; i++)"
                        + "{"
                        + "document.getElementsByTagName(\"audio\")[i].src= \"\";"
                        + "document.getElementsByTagName(\"audio\")[i].muted=true;"
                        + "}";
                webView.loadUrl(closeAudioJS);
                webView.getSettings().setBlockNetworkImage(false);
                // The page may finish loading while hidden, because updateAnimLive loads it on the
                // first data, so it is paused until the user opens it.
                if (webView.getVisibility() == View.GONE) {
                    webView.onPause();
                }
            }
        });
        animWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    private void updateAnimLive() {
        // The animation button is shown only when a URL exists, and the page is loaded only while
        // the web view has no URL yet, so refreshes do not reload it.
        if (!TextUtils.isEmpty(match.getLiveAnimationUrl())) {
            animLive.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(animWebView.getUrl()))
                animWebView.loadUrl(match.getLiveAnimationUrl());
        } else {
            animLive.setVisibility(View.GONE);
        }
    }

    /**
     * 按照返回键后的动作
     */
    @Override
    public boolean canLaunch() {
        // Back press first closes an open web view, then an open player, returning false in both
        // cases; only with no overlay does the result come from the current tab if it is a
        // LaunchableFragment, or else from the superclass.
        boolean isTop = false;
        if (animWebView != null && animWebView.getVisibility() == View.VISIBLE) {
            animWebView.onPause();
            animWebView.setVisibility(View.GONE);
            animWebView.setKeepScreenOn(false);
            // Re-running page selection re-enables dragging for the current tab, which works only
            // after the web view is hidden.
            onPageSelected(viewPage.getCurrentItem());
            animWebView.removeCallbacks(hideControlsTask);
            // A toggle is posted only if the toolbar was left hidden, so the toolbar always comes
            // back visible.
            if (toolbar.getVisibility() != View.VISIBLE) animWebView.post(hideControlsTask);
        } else if (matchLiveLayout != null && matchLiveLayout.getVisibility() == View.VISIBLE) {
            matchLiveLayout.setVisibility(View.GONE);
            matchLiveLayout.setKeepScreenOn(false);
            matchLiveLayout.stop();
            onPageSelected(viewPage.getCurrentItem());
        } else if (fragments != null && fragments.size() > viewPage.getCurrentItem() && fragments.get(viewPage.getCurrentItem()) instanceof LaunchableFragment) {
            isTop = ((LaunchableFragment) fragments.get(viewPage.getCurrentItem())).canLaunch();
        } else {
            isTop = super.canLaunch();
        }
        return isTop;
    }

    private void setScoreVisibility(int visibility) {
        tvMatchScore.setVisibility(visibility);
        tvMatchHomeScore.setVisibility(visibility);
        tvMatchVisitScore.setVisibility(visibility);
    }

    private void updateMatchStatus() {
        // Resets the support bar to the server's totals, which drops any points added locally
        // since the last load.
        progressBarView.setProgress(match.getHomeAllRate(), match.getAwayAllRate());
        tvMatchStatue.setVisibility(View.VISIBLE);
        tvMatchStatue.setTextColor(Color.WHITE);
        videoLive.setVisibility(View.GONE);
        tvMatchStatue.setBackgroundResource(R.color.transparent);
        // Status 1 shows the not-started text, and statuses 2 to 7 show running text. Any other
        // status indexes the status string array directly, so it must lie within that array.
        if (match.getStatus() == 1) {
            tvMatchStatue.setText(getString(R.string.game_no_start));
        } else if (match.getStatus() < 8 && match.getStatus() > 1) {
            if (match.getStatus() == 3) {
                tvMatchStatue.setText(getString(R.string.midfielder_match));
            } else {
                StringBuilder minute = new StringBuilder();
                if (match.getStatus() == 7) {
                    minute.append(getString(R.string.now_match));
                } else {
                    // For running statuses other than 3 and 7, the tee time is formatted with the
                    // pattern "0`" through MoneyFormatter.
                    minute.append(MoneyFormatter.format(match.getTeeTime(), "0`"));
                }
                tvMatchStatue.setText(minute);
            }
            if (match.getLiveType() == 1) {
                videoLive.setVisibility(View.VISIBLE);
            }
        } else {
            tvMatchStatue.setText(getResources().getStringArray(R.array.match_statue_array)[match.getStatus()]);
        }

        if (match.getPraiseTeam() == 1) {
            homeLikeText.setSelected(true);
        } else if (match.getPraiseTeam() == 2) {
            visitikeText.setSelected(true);
        }

        tvMatchTime1.setText(tvMatchStatue.getText().toString());
        // Statuses 4 to 8 also show the first-half score, for example "(1-0)"; all others show an
        // empty string.
        tvMatchInfo.setText(match.getStatus() >= 4 && match.getStatus() <= 8 ? String.format("(%s-%s)", match.getHomeFirstHalf(), match.getAwayFirstHalf()) : "");


        // The extra status label is shown for statuses 5 to 7, with the penalty text for 7 and the
        // added-time text for 5 and 6; its collapsed twin copies it.
        tvMatchStatus.setVisibility(match.getStatus() >= 5 && match.getStatus() <= 7 ? View.VISIBLE : View.GONE);
        tvMatchStatus.setText(getString(match.getStatus() == 7 ? R.string.match_penalty_kick : R.string.match_time_add));
        tvMatchStatus1.setVisibility(tvMatchStatus.getVisibility());
        tvMatchStatus1.setText(tvMatchStatus.getText());
        // The status label wraps its text while the extra label is shown and is fixed at 92dp
        // otherwise.
        tvMatchStatue.getLayoutParams().width = tvMatchStatus1.getVisibility() == View.VISIBLE ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(getActivity(), 92);

        // Scores are hidden but keep their space before kick-off, when the VS label shows instead;
        // the other score views follow this visibility.
        tvMatchHomeScore1.setVisibility(match.getStatus() == 1 ? View.INVISIBLE : View.VISIBLE);
        tvMatchVisitScore1.setVisibility(tvMatchHomeScore1.getVisibility());

        setScoreVisibility(tvMatchHomeScore1.getVisibility());

        tvVS.setVisibility(match.getStatus() != 1 ? View.INVISIBLE : View.VISIBLE);
        tvMatchHomeScore.setText(String.valueOf(match.getHomeAllScore()));
        tvMatchVisitScore.setText(String.valueOf(match.getAwayAllScore()));
        tvMatchHomeScore1.setText(tvMatchHomeScore.getText());
        tvMatchVisitScore1.setText(tvMatchVisitScore.getText());
        // Every refresh is pushed to the live tab, and a rejoin also gives the chat tab status
        // 200.
        for (Fragment fragment : fragments) {
            if (fragment instanceof MatchLiveFragment) {
                if (isInGroup) {
                    ((MatchLiveFragment) fragment).refreshMatch(match);
                } else {
                    ((MatchLiveFragment) fragment).updateMatch(match);
                }
            } else if (fragment instanceof MatchChatFragment) {
                if (isInGroup) {
                    ((MatchChatFragment) fragment).showRoomStatus(200);
                }
            }
        }
    }

    private void setPlaySource(String url) {
        // A null or empty URL shows the play error; otherwise the URL is wrapped in an Aliyun
        // local source for the player.
        if (TextUtils.isEmpty(url)) {
            showPlayError();
        } else {
            com.aliyun.vodplayer.media.AliyunLocalSource.AliyunLocalSourceBuilder sourceBuild = new com.aliyun.vodplayer.media.AliyunLocalSource.AliyunLocalSourceBuilder();
            sourceBuild.setSource(url);
            com.aliyun.vodplayer.media.AliyunLocalSource source = sourceBuild.build();
            matchLiveLayout.setLocalSource(source); //设置播放地址
        }
    }

    private void joinChatGroup() {
        // Without a group id there is nothing to join, so the chat tab gets status 10024 directly;
        // otherwise the result returns through joinEvent.
        if (TextUtils.isEmpty(match.getGroupId())) {
            chatFragment.showRoomStatus(10024);
        } else {
            ChatManager.getInstance().joinGroup(match.getGroupId());
        }
    }

    /**
     * Holds the fragment weakly, so a player that outlives the view does not keep the fragment
     * alive; it starts playback once preparation finishes.
     */
    private static class PlayerPreparedListener implements com.aliyun.vodplayer.media.IAliyunVodPlayer.OnPreparedListener {
        private WeakReference<MatchDetailFragment> fragmentRef;

        public PlayerPreparedListener(MatchDetailFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onPrepared() {
            MatchDetailFragment fragment = fragmentRef.get();
            if (null != fragment) {
                fragment.startPlayer();
            }
        }
    }

    private void startPlayer() {
        if (null != matchLiveLayout)
            matchLiveLayout.start();
    }

    @Override
    public void onDestroyView() {
        // The player is set to null after destruction so the null checks in onResume,
        // adjustLiveLayout and startPlayer skip it.
        if (matchLiveLayout != null) {
            matchLiveLayout.onDestroy();
            matchLiveLayout = null;
        }
        if (animWebView != null) {
            // The web view is blanked, stripped of clients and removed from its parent before
            // destroy, so no callback reaches views that are already gone.
            animWebView.loadUrl("about:blank");
            animWebView.setWebChromeClient(null);
            animWebView.setWebViewClient(null);
            ViewParent parent = animWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(animWebView);
            }
            animWebView.stopLoading();
            animWebView.getSettings().setJavaScriptEnabled(false);
            animWebView.clearHistory();
            animWebView.removeAllViews();
            animWebView.destroy();
        }
        PlayerReleaseUtil.releaseContext((Context) getActivity());
        PlayerReleaseUtil.releaseActivity(getActivity());
        PlayerReleaseUtil.releaseAll();
        super.onDestroyView();
        // The group is left after the views are released, as long as a group id exists.
        if (match != null && !TextUtils.isEmpty(match.getGroupId())) {
            ChatManager.getInstance().leaveGroup(match.getGroupId());
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void messageEvent(final MessageEvent event) {
        if (event != null) {
            if (match != null) {
                // Group ids are matched with contains rather than equality, so an event whose id
                // contains the match's group id also counts.
                if (event.getGroupId().contains(match.getGroupId())) {
                    chatFragment.appendMessage(event.getMsg());
                    if (event.getMsg().isMySelf()) {
                        // A reward query is sent only for the user's own message, while visible,
                        // and when a reward chance remains. The flag is cleared first so a burst
                        // of messages sends a single query until showReward sets it again.
                        if (isVisible() && hasRewardChance) {
                            hasRewardChance = false;
                            presenter.loadReward(match.getId());
                        }
                    }
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void joinEvent(JoinGroupEvent event) {
        if (event != null) {
            if (match != null && !TextUtils.isEmpty(match.getGroupId()) && chatFragment != null && event.getGroupId().contains(match.getGroupId())) {
                // groupJoined is checked before this event sets it, so the first success only
                // marks the group as joined; later 200 codes, such as after an exit and rejoin,
                // also reload the match.
                if (groupJoined != null) {
                    isInGroup = event.getCode() == 200;
                    if (isInGroup) {
                        presenter.loadMatchList(matchId);
                    }
                }
                chatFragment.showRoomStatus(event.getCode());
                // Success or 10024 ends the retries. Any other code retries up to 10 times,
                // showing -1000 in the chat each time, and then stops.
                if (event.isSuccess() || event.getCode() == 10024) {
                    joinRetryCount = 0;
                    groupJoined = true;
                } else {
                    if (joinRetryCount < 10) {
                        joinRetryCount++;
                        chatFragment.showRoomStatus(-1000);
                        ChatManager.getInstance().joinGroup(match.getGroupId());
                    }
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void forbidEvent(ForbidEvent event) {
        if (event != null) {
            if (match != null) {
                // Forwarded whenever a match is loaded, without any group id check.
                chatFragment.handleForbid(event.getMsg());
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void chatEvent(ChatEvent event) {
        if (event != null) {
            if (match != null && !TextUtils.isEmpty(match.getGroupId())) {
                // Only codes below -289 are acted on: -292 and -293 show chat status 0, -291 shows
                // -1000, and all other codes are ignored.
                if (event.getCode() < -289) {
                    if (event.getCode() == -292 || event.getCode() == -293) {
                        chatFragment.showRoomStatus(0);
                    } else if (event.getCode() == -291) {
                        chatFragment.showRoomStatus(-1000);
                    }
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void exitEvent(ExitGroupEvent event) {
        if (event != null) {
            if (match != null && !TextUtils.isEmpty(match.getGroupId()) && event.getGroupId().contains(match.getGroupId())) {
                // After an exit from the match's group the chat shows a failure and a rejoin
                // starts, whose result joinEvent handles.
                chatFragment.showRoomFailure();
                ChatManager.getInstance().joinGroup(match.getGroupId());
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void collectionEvent(CollectionEvent event) {
        if (event != null) {
            if (match != null && event.getMatchId() == match.getId()) {
                // FocusStore is treated as the source of truth: the match's follow flag and the
                // menu icon are re-read from it.
                match.setIsFocus(FocusStore.getInstance().isFocused(match.getId()) ? 1 : 0);
                updateCollectIcon(match.getStatus());
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void supportEvent(final SupportEvent event) {
        if (event != null) {
            if (match != null && event.getMatchId() == match.getId()) {
                // Each support event adds one point for the team it names, through the same rule
                // as a local claim.
                addProgressPoint(event.getSupportBean().getTeamId());
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void timeEvent(final TimeEvent event) {
        if (event != null) {
            if (match != null && event.getMatchId() == match.getId()) {
                TimeBean timeBean = event.getTimeBean();
                // An empty tee time keeps the previous one, and a null status keeps the previous
                // status.
                if (!TextUtils.isEmpty(timeBean.getTeeTime())) {
                    match.setTeeTime(timeBean.getTeeTime());
                }
                // This compares the old status before it is replaced below, so a blank item is
                // added to the live tab only when a not-started match changes status.
                if (match.getStatus() == 1 && timeBean.getStatus() != null && match.getStatus() != timeBean.getStatus()) {
                    liveFragment.addItem(new MatchOutsBean.Item());
                }
                if (timeBean.getStatus() != null) {
                    match.setStatus(timeBean.getStatus());
                }
                updateMatchStatus();
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void outsEvent(final OutsEvent event) {
        if (event != null) {
            // Live items are dropped while the live tab does not exist yet, before setupTabs has
            // run.
            if (match != null && event.getMatchId() == match.getId() && liveFragment != null) {
                liveFragment.addItem(event.getLiveItem());
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void scoreEvent(final ScoreEvent event) {
        if (event != null) {
            if (match != null && event.getMatchId() == match.getId()) {
                ScoreBean scoreBean = event.getScoreBean();
                // Each score field is optional; a null field keeps the current value, so partial
                // updates leave other scores unchanged.
                if (scoreBean.getHomeAllScore() != null) {
                    match.setHomeAllScore(scoreBean.getHomeAllScore().intValue());
                }
                if (scoreBean.getHomeHalfScore() != null) {
                    match.setHomeFirstHalf(scoreBean.getHomeHalfScore().intValue());
                }
                if (scoreBean.getVisitAllScore() != null) {
                    match.setAwayAllScore(scoreBean.getVisitAllScore().intValue());
                }
                if (scoreBean.getVisitHalfScore() != null) {
                    match.setAwayFirstHalf(scoreBean.getVisitHalfScore().intValue());
                }
                updateMatchStatus();
            }
        }
    }

    /**
     * Tabs implementing this get the content height measured in setupTabs and decide, when
     * selected, whether the header may be dragged.
     */
    public interface PageContent {
        void setContentHeight(int height);

        boolean isAppBarDraggable();
    }

    /**
     * Receives the codes forwarded by onPageScrollStateChanged, including pager scroll states and
     * 291.
     */
    public interface TabRefreshable {
        void onEvent(int params);
    }
}
