/*
 * Hosts a tabbed pager with one WorldCupListFragment page per string in the fwc_tab array, above a
 * bet panel supplied by WorldCupBetFragment. When a WorldCupResultEvent arrives through EventBus,
 * the activity refreshes the bet fragment. It then slides the panel in if the shared BetSlip holds
 * selections, or out if the slip is empty. The panel's state is kept in the bottom padding of
 * viewpager_ll: a positive value means shown and zero means hidden, and both animateBetPanel and
 * postCheckedEvent read it. The BetSlip instance is emptied when the activity is destroyed and
 * when its state is restored.
 */
package com.jaldavex.android.ui.worldcup.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.BaseActivity;
import com.jaldavex.android.bean.eventbus.WorldCupCheckedEvent;
import com.jaldavex.android.bean.eventbus.WorldCupResultEvent;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;
import com.jaldavex.android.ui.quiz_new.fragment.PointFEvaluator;
import com.jaldavex.android.ui.worldcup.fragment.WorldCupBetFragment;
import com.jaldavex.android.ui.worldcup.fragment.WorldCupListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorldCupListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Starts the activity only when RunxApplication reports an app status of 0; for any other
     * status the call does nothing.
     */
    public static void start(Context context) {
        if (RunxApplication.getInstance().getAppStatus() == 0) {
            context.startActivity(new Intent(context, WorldCupListActivity.class));
        }
    }

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    @BindView(R.id.viewpager_ll)
    View viewpager_ll;
    @BindView(R.id.fragment_bet_rl)
    View bet_fragment_rl;

    private String[] tabTitles;
    private TabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private WorldCupBetFragment betFragment;
    /**
     * Index of the last selected page, starting at 0; onPageSelected compares against it so that
     * re-selecting the same page posts nothing.
     */
    private int currentPosition = 0;

    @Override
    public void initViews() {
        tabTitles = this.getResources().getStringArray(R.array.fwc_tab);
        setSupportActionBar(toolbar);
        toolbarTitle.setText("2018世界杯");
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        // Each fragment gets its own index, so fragments.get(i) matches tab i; animateBetPanel
        // relies on this when it casts the fragment at the pager's current item.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(WorldCupListFragment.newInstance(i));
        }
        pagerAdapter = new TabPagerAdapter(this.getSupportFragmentManager(), fragments, tabTitles);
        viewPage.setAdapter(pagerAdapter);
        viewPage.setCurrentItem(currentPosition);
        // Sets the offscreen limit to the page count, so every page stays alive instead of being
        // recreated when the user swipes back.
        viewPage.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setViewPager(viewPage, tabTitles);
        viewPage.setOnPageChangeListener(this);
    }

    @Subscribe
    public void fwcEvent(WorldCupResultEvent event) {
        if (event != null) {
            // The bet fragment is looked up by its layout id on the first event and then cached;
            // animateBetPanel dereferences betFragment, so it depends on this lookup having run.
            if (betFragment == null) {
                betFragment = (WorldCupBetFragment) getSupportFragmentManager().findFragmentById(R.id.fbc_bet_fragment);
            }
            betFragment.showBetInfo();
            // A non-empty slip shows the panel (hide = false), and an empty slip hides it.
            if (WorldCupBetFragment.BetSlip.getInstance().getCount() != 0) {
                animateBetPanel(false);
            } else {
                animateBetPanel(true);
            }
        }
    }

    /**
     * Posts a WorldCupCheckedEvent only while the panel is shown (padding > 0), and does nothing
     * if the views are unbound (null).
     */
    public void postCheckedEvent() {
        if (viewpager_ll != null) {
            if (viewpager_ll.getPaddingBottom() > 0) {
                EventBus.getDefault().post(new WorldCupCheckedEvent());
            }
        }
    }

    /**
     * The current panel animation, kept so that a later call can cancel it while it is still
     * running.
     */
    ValueAnimator animator;

    /**
     * Slides the bet panel out when hide is true, in otherwise; skipped when it is already in that state.
     */
    public void animateBetPanel(final boolean hide) {
        // Returns early when asked to show a panel that is already shown (padding > 0) or to hide
        // one that is already hidden (padding 0), so repeated events do not restart the slide.
        if (!hide && viewpager_ll.getPaddingBottom() > 0
                || hide && viewpager_ll.getPaddingBottom() == 0) {
            return;
        }

        // Cancels any running animation first, so that two update listeners never write padding
        // and translation at the same time.
        if ((animator != null && animator.isRunning())) {
            animator.cancel();
        }
        // Only the y component is used; it runs from 0 to llRootHeight, for example 0 to 200 px.
        animator = ValueAnimator.ofObject(new PointFEvaluator(), new PointF(0, 0),
                new PointF(0, betFragment.llRootHeight));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // While hiding, hidePopup is called on every animation frame, not just once.
                if (hide) {
                    betFragment.hidePopup();
                }

                final float y;
                y = ((PointF) animation.getAnimatedValue()).y;
                // With llRootHeight 200, showing moves the translation 200→0 while the padding
                // goes 0→200, and hiding reverses both. The list's padding therefore tracks the
                // panel, so the list never sits under it.
                bet_fragment_rl.setTranslationY(hide ? y : betFragment.llRootHeight - y);
                viewpager_ll.setPadding(0, 0, 0, (int) (hide ? betFragment.llRootHeight - y : y));
                // When a show reaches y == llRootHeight, the current page restores its saved
                // scroll position in the now shorter list.
                if (y == betFragment.llRootHeight && !hide) {
                    ((WorldCupListFragment) fragments.get(viewPage.getCurrentItem())).scrollToSavedPosition();
                }
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        // Each slide lasts 300 ms and uses a decelerating curve.
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int status) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_fwc;
    }

    @Override
    public void onPageSelected(int position) {
        // Switching to a different page while the bet fragment is visible posts the checked event,
        // and only if the panel is shown.
        if (currentPosition != position) {
            if (betFragment != null) {
                if (betFragment.isVisible()) {
                    postCheckedEvent();
                }
            }

        }
        currentPosition = position;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The BetSlip instance is reached through getInstance() and is not owned by this activity,
        // so it is emptied here to keep selections from reaching the next launch.
        WorldCupBetFragment.BetSlip.getInstance().clearAll();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A recreated activity also starts with an empty slip, even though its fragments come back
        // from saved state.
        WorldCupBetFragment.BetSlip.getInstance().clearAll();
    }
}
