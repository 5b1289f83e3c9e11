/*
 * Draws one small dot per page and marks the selected page by tinting its dot and animating it
 * wider, optionally following a ViewPager's page changes. setPageCount rebuilds the dots and
 * selects page 0. setCurrentPage cancels running width animations, then refreshDotColors shrinks
 * the previously wide dot and widens the new one. Running animators are kept in a list so
 * clearAnimation can cancel them, and a cancelled animation snaps its dot to the final width for
 * the current selection.
 */
package com.jaldavex.android.ui.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.jaldavex.android.R;
import com.jaldavex.android.common.util.DensityUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HomeTrendPageIndicator extends LinearLayout {
    private ViewPager viewPager;
    private int pageCount = 0;  // 页数
    private int selectedIndex = -1; //选中的position
    /**
     * Sizes are in dp and are converted through toPx each time they are used.
     */
    private int dotWidth = 6; //圆点宽度
    private int selectedDotWidth = 19; //选中时圆点长度
    private int dotHeight = 3; //圆点高度
    private int dotMargin = 2; //圆点间距
    private int unselectedColor = Color.parseColor("#E6E6E6");
    private int selectedColor = Color.parseColor("#FFA342");
    /**
     * Animators that have started and have not yet ended or been cancelled.
     */
    private List<Animator> animators = new CopyOnWriteArrayList<>();

    public HomeTrendPageIndicator(Context context) {
        super(context);
    }

    public HomeTrendPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTrendPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeTrendPageIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void rebuildDots() {
        removeAllViews();
        // Zero pages leaves the indicator with no dots.
        if (pageCount == 0)
            return;
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(getContext());
            dot.setLayoutParams(new LinearLayout.LayoutParams(toPx(dotWidth), toPx(dotHeight)));
            // Each dot is 6 by 3 dp with 2 dp on each side. Example: n dots span n times 10 dp,
            // plus 13 dp more for the selected one.
            MarginLayoutParams marginParams = new MarginLayoutParams(dot.getLayoutParams());
            marginParams.leftMargin = marginParams.rightMargin = toPx(dotMargin);
            dot.setBackgroundResource(R.drawable.shap_pageindicator);  // 设置圆点样式
            dot.setLayoutParams(new LinearLayout.LayoutParams(marginParams));
            // The tag is the page index, which the cancel listener reads to decide which width the
            // dot should settle at.
            dot.setTag(i);
            addView(dot);
        }
    }

    private void setViewWidth(View view, int width) {
        // Only margin-based params are resized; the LinearLayout params given to the dots are of
        // that kind.
        if (view.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Animates the width linearly over 500 ms between the normal and selected widths, in either
     * direction, writing each frame's value into the dot's layout params.
     */
    private void animateDot(final View view, boolean toSelectedWidth) {
        ValueAnimator animator;
        if (toSelectedWidth) {
            animator = ValueAnimator.ofInt(toPx(dotWidth), toPx(selectedDotWidth));
        } else {
            animator = ValueAnimator.ofInt(toPx(selectedDotWidth), toPx(dotWidth));
        }
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setViewWidth(view, (Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                animators.remove(animation);
                // A cancel leaves the dot at the width for the selection current at cancel time.
                // setCurrentPage cancels before it updates selectedIndex, so the old dot snaps
                // wide and the refresh that follows then shrinks it.
                setViewWidth(view, (Integer) view.getTag() == selectedIndex ? toPx(selectedDotWidth) : toPx(dotWidth));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animators.remove(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Registered on start, so the list holds only animators that are actually running.
                animators.add(animation);
            }
        });
        animator.start();
    }

    private void refreshDotColors() {
        // Skipped when selectedIndex is beyond the last page, leaving the dots as they are.
        if (selectedIndex <= pageCount - 1) {
            for (int i = 0; i < getChildCount(); i++) {
                View lastView = getChildAt(i);
                if (lastView.getLayoutParams() != null) {
                    if (lastView.getBackground() != null)
                        lastView.getBackground().setColorFilter(selectedIndex == i ? selectedColor : unselectedColor, PorterDuff.Mode.SRC_ATOP);
                    // 收回选中效果
                    if (lastView.getLayoutParams().width > toPx(dotWidth)) {
                        animateDot(lastView, false);
                    } else {
                        // 设置选中效果
                        if (selectedIndex == i) {
                            animateDot(lastView, true);
                        }
                    }
                }
            }
        }
    }


    private int toPx(int dp) {
        return DensityUtil.dp2px(getContext(), dp);
    }

    /**
     * 设置页数
     */
    public HomeTrendPageIndicator setPageCount(int newCount) {
        // Cancels animations first, so no running animator writes a width into a dot that is about
        // to be removed.
        clearAnimation();
        pageCount = newCount;
        selectedIndex = 0;
        rebuildDots();
        refreshDotColors();
        // A single page or none hides the indicator but keeps its space, since INVISIBLE is used
        // rather than GONE.
        setVisibility(newCount < 2 ? View.INVISIBLE : View.VISIBLE);
        return this;
    }

    public HomeTrendPageIndicator setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // A null pager is stored but gets no listener; a non-null one calls setCurrentPage on
        // every page selection, and each call adds another listener.
        if (this.viewPager != null)
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    setCurrentPage(i);
                }

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        return this;
    }

    /**
     * 设置选中项
     */
    public HomeTrendPageIndicator setCurrentPage(int index) {
        clearAnimation();
        // Selecting the page that is already current changes nothing, though running animations
        // are still cancelled.
        if (selectedIndex != index) {
            selectedIndex = index;
            refreshDotColors();
        }
        return this;
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        // Cancelling runs the listener, which removes the animator from this list while the loop
        // is still running; the copy-on-write list keeps the loop on its own snapshot.
        if (!animators.isEmpty()) {
            for (Animator animator : animators) {
                animator.cancel();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Centers the dots once the layout has been inflated.
        setGravity(Gravity.CENTER);
    }


}
