/*
 * Hosts the match-list pages and the bet panel for one lottery code. For football it asks the
 * presenter for programs and builds one QuizListFragment page per program; for basketball it
 * builds one untitled page; then it connects the pager to the tab bar. Selection events update the
 * per-code BetStore and post QuizResultEvent, and its handler refreshes the bottom bet fragment
 * and slides the bet panel in or out according to the bet count.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.eventbus.QuizCheckFballEvent;
import com.jaldavex.android.bean.eventbus.QuizResultEvent;
import com.jaldavex.android.bean.match.MatchProgramBean;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;
import com.jaldavex.android.ui.quiz.contract.MatchProgramContract;
import com.jaldavex.android.ui.quiz.presenter.MatchProgramPresenter;
import com.jaldavex.android.widget.LoadingLayout;
import com.jaldavex.android.widget.animationview.PointFEvaluator;
import com.jaldavex.android.widget.tab.TabLayoutBinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuizViewPagerFragment extends BasePresenterFragment<MatchProgramPresenter>
        implements MatchProgramContract.View, ViewPager.OnPageChangeListener {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.tablayout_tb)
    View tablayout_tb;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.fragment_bet_rl)
    View bet_fragment_rl;

    private TabPagerAdapter pagerAdapter;
    /**
     * Pages and titles are parallel lists rebuilt together in showMatchPrograms; the animation's
     * cast of the current page relies on every page being a QuizListFragment.
     */
    private ArrayList<Fragment> pageFragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();
    private int currentPage = 0;
    /**
     * Stays JCZQ until getLayoutId overwrites it with the argument.
     */
    private LotterCode lotterCode = LotterCode.JCZQ;

    /**
     * Looked up once, on the first matching QuizResultEvent, and reused after that.
     */
    private MatchBetBottomFragment betBottomFragment;//投注

    public QuizViewPagerFragment() {
        // Required empty public constructor
    }

    public static QuizViewPagerFragment newInstance(LotterCode lcode) {
        final QuizViewPagerFragment fragment = new QuizViewPagerFragment();
        final Bundle args = new Bundle();
        args.putSerializable("LOTTERCODE", lcode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        lotterCode = (LotterCode) getArguments().getSerializable("LOTTERCODE");
        return R.layout.fragment_quiz_new;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        setUserVisibleHint(true);
        super.onActivityCreated(bundle);
    }

    @Override
    public void inject(ComponentInjector component) {
        super.inject(component);
        component.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        loadingLayout.showLoading();
        // Football requests programs from the presenter; basketball hides the tab bar and builds
        // its page right away.
        if (lotterCode == LotterCode.JCZQ)
            presenter.loadPrograms();
        else {//篮球,无奖游
            tablayout_tb.setVisibility(View.GONE);
            showMatchPrograms(new ArrayList<MatchProgramBean>());
        }
    }

    //按奖游生成分页
    @Override
    public void showMatchPrograms(List<MatchProgramBean> list) {
        pageTitles.clear();
        pageFragments.clear();
        //篮球,无奖游
        if (lotterCode == LotterCode.JCLQ) {
            loadingLayout.showContent();
            pageTitles.add("");
            // Basketball always gets exactly one page with program id 0 and an empty title,
            // whatever list is passed.
            pageFragments.add(QuizListFragment.newInstance(0, lotterCode));
        }
        //有奖游
        else if (list != null && list.size() > 0) {
            loadingLayout.showContent();
            for (MatchProgramBean bean : list) {
                pageTitles.add(bean.getName());
                pageFragments.add(QuizListFragment.newInstance(bean.getId(), lotterCode));
            }
        } else
            loadingLayout.showEmpty();
        if (pageFragments.size() > 0) {
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(),
                    pageFragments, pageTitles.toArray(new String[pageTitles.size()]));
            viewPage.setAdapter(pagerAdapter);
            viewPage.setCurrentItem(currentPage);
            // The offscreen limit equals the page count, so no list page is destroyed when tabs
            // change.
            viewPage.setOffscreenPageLimit(pagerAdapter.getCount());
            viewPage.addOnPageChangeListener(this);
            // A hidden tab bar (basketball) stops here, and this also skips the quizResultEvent
            // call at the end.
            if (tablayout_tb.getVisibility() == View.GONE) return;
            tabLayout.setViewPager(viewPage, pageTitles.toArray(new String[pageTitles.size()]));
            TabLayoutBinder.bind(tabLayout, viewPage);
            tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new
                    ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Waits for a layout pass with a non-zero width, then removes itself
                            // so the padding is set once. The spare width is split into tabCount +
                            // 1 gaps, and each tab gets one gap as left padding; for example, a
                            // 1080px parent, a 780px tab layout and 3 tabs give 300 / 4 = 75px
                            // each.
                            if (tabLayout.getWidth() != 0) {
                                tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                int w_item =
                                        (((ViewGroup) tabLayout.getParent()).getWidth() -
                                                tabLayout.getWidth()) / (tabLayout.getTabCount() + 1);
                                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                    ((ViewGroup) tabLayout.getTitleView(i).getParent()).setPadding(
                                            w_item, 0,
                                            0, 0);
                                }
                                tablayout_tb.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
        quizResultEvent(new QuizResultEvent(lotterCode));//刷新投注栏
    }

    @Override
    public void showMessage(String message) {
        // Any error shows the error state; tapping it shows loading again and requests the
        // programs again.
        loadingLayout.showError();
        loadingLayout.setErrorClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingLayout.showLoading();
                presenter.loadPrograms();
            }
        });
    }

    /**
     * 赛事选择事件
     */
    @Subscribe(priority = 2)
    public void checkEvent(QuizCheckFballEvent event) {
        // At priority 2 this runs before each list page's priority-1 handler, so the store is up
        // to date when the lists redraw. A refresh event skips the store; otherwise a missing
        // lottery bean clears it, a selected one is added and a deselected one removed.
        if (event != null && event.getLotterCode() == lotterCode) {
            if (!event.isRefresh()) {
                if (event.getMatchLotteryBean() == null) {
                    MatchBetBottomFragment.BetStore.getInstance(lotterCode).clear2();
                } else if (event.isSelected()) {
                    MatchBetBottomFragment.BetStore.getInstance(lotterCode).addBet(
                            event.getMatchListBean(),
                            event.getMatchLotteryListBean(),
                            event.getMatchLotteryBean());
                } else {
                    MatchBetBottomFragment.BetStore.getInstance(lotterCode).removeBet(event.getMatchLotteryBean());
                }
            }
            EventBus.getDefault().post(new QuizResultEvent(lotterCode));
        }
    }

    /**
     * 刷新投注栏
     */
    @Subscribe
    public void quizResultEvent(QuizResultEvent event) {
        if (event != null && lotterCode == event.getLotterCode()) {//投注
            // This requires the layout to hold the bet fragment at R.id.quiz_fragment, because the
            // result is used without a null check.
            if (betBottomFragment == null) {
                betBottomFragment =
                        (MatchBetBottomFragment) getChildFragmentManager().findFragmentById(R.id.quiz_fragment);
                betBottomFragment.setLotterCode2(lotterCode);
            }
            betBottomFragment.refreshBet();
            try {
                // With any bets the panel slides in through animateBetPanel(false); with none it
                // slides out through true.
                if (MatchBetBottomFragment.BetStore.getInstance(lotterCode).getBetCount() != 0)
                    animateBetPanel(false);
                else animateBetPanel(true);
            } catch (Exception e) {
                // If the animation throws, a store that still has bets triggers a fresh selection
                // event for this code, and the exception message is shown as a toast.
                if (MatchBetBottomFragment.BetStore.getInstance(lotterCode).getBetCount() > 0) {
                    EventBus.getDefault().post(new QuizCheckFballEvent().setLotterCode(lotterCode));
                }
                ToastUtil.showToast(getActivity(), e.getMessage());
            }
        }
    }

    ValueAnimator betPanelAnimator;

    //显示或隐藏投注栏
    public void animateBetPanel(final boolean show) throws NullPointerException {
        // Animates only on a change of state: false needs bottom padding at or below 0, and true
        // needs padding other than 0. Example: at padding 0 the first bet slides the panel in; a
        // second bet finds padding equal to rootHeight and is skipped.
        if ((show || loadingLayout.getPaddingBottom() <= 0) && (!show || loadingLayout
                .getPaddingBottom() != 0)) {
            if (betPanelAnimator != null && betPanelAnimator.isRunning()) {
                betPanelAnimator.cancel();
            }
            // Only the y of the PointF is used; it runs from 0 to the bet fragment's rootHeight,
            // and any running animation is cancelled first.
            betPanelAnimator =
                    ValueAnimator.ofObject(new PointFEvaluator(), new PointF(0, 0), new PointF(0,
                            betBottomFragment.rootHeight));//改变paddingBottom值
            betPanelAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // If the views or the bet fragment are gone mid-animation, it cancels itself
                    // rather than touch them.
                    if (loadingLayout == null ||
                            bet_fragment_rl == null || betBottomFragment == null ||
                            viewPage == null|| pageFragments == null)
                        {//当在这段过程中关闭
                        animation.cancel();
                        return;
                    }

                    float y = ((PointF) animation.getAnimatedValue()).y;
                    // With false, the translation falls from rootHeight to 0 while the list's
                    // bottom padding grows from 0 to rootHeight, so the panel slides in without
                    // covering rows; true runs the reverse.
                    bet_fragment_rl.setTranslationY(show ? y : betBottomFragment.rootHeight -
                            y);
                    loadingLayout.setPadding(0, 0, 0, show ? (int) (betBottomFragment.rootHeight -
                            y) : (int) y);
                    //退出动画结束,滚动到记录的位置
                    if (y == betBottomFragment.rootHeight && !show)
                        ((QuizListFragment) pageFragments.get(viewPage.getCurrentItem()))
                                .setupContent();
                }
            });
            betPanelAnimator.setInterpolator(new DecelerateInterpolator());
            betPanelAnimator.setDuration(300);
            betPanelAnimator.start();
        }
    }


    /**
     * Does not call super, so the base classes' state saving does not run.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Kept so that a pager rebuilt in showMatchPrograms reopens this page; ViewPager clamps it
        // if fewer pages come back.
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
