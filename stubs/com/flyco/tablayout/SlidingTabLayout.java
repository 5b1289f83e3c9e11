package com.flyco.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.widget.MsgView;

/**
 * Small replacement for FlycoTabLayout (com.flyco.tablayout, 2.1 API), written for this project.
 * <p>
 * A horizontally scrolling row of text tabs that follows a ViewPager: {@link #setViewPager} builds
 * one tab per title, tapping a tab shows its page, and paging moves an underline indicator and
 * the scroll position with it. When the tabs are narrower than the view they share its width.
 * Each tab is a RelativeLayout holding its title (see {@link #getTitleView}) and a hidden badge
 * (see {@link #getMsgView}).
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<float[]> msgMargins = new SparseArray<>();

    private ViewPager viewPager;
    private String[] titles;
    private int currentTab;
    private float currentPositionOffset;

    private int indicatorColor = 0xFFFFFFFF;
    private int indicatorHeight;
    private int tabPadding;
    private int textSelectColor = 0xFFFFFFFF;
    private int textUnselectColor = 0xAAFFFFFF;
    private float textSizePx;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub does not read the library's styled XML attributes, so the indicator, text and
     * padding values are fixed here. FlycoTabLayout takes them from the layout.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setClipChildren(false);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorHeight = dp2px(2);
        tabPadding = dp2px(15);
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows one tab per title and follows the pager; the titles are in page order. */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be empty");
        }
        // FlycoTabLayout throws when the number of titles differs from the adapter's page count,
        // but this stub takes any number of titles.
        this.viewPager = vp;
        this.titles = titles;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        buildTabs();
    }

    /** Rebuilds the tabs from the titles. */
    private void buildTabs() {
        tabsContainer.removeAllViews();
        msgMargins.clear();
        int count = titles != null ? titles.length : 0;
        for (int i = 0; i < count; i++) {
            tabsContainer.addView(createTab(i, titles[i]),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        currentTab = viewPager != null ? Math.min(viewPager.getCurrentItem(), Math.max(count - 1, 0)) : 0;
        currentPositionOffset = 0;
        updateTabSelection(currentTab);
        requestLayout();
    }

    private View createTab(final int position, String title) {
        RelativeLayout tab = new RelativeLayout(getContext());
        tab.setClipChildren(false);
        tab.setPadding(tabPadding, 0, tabPadding, 0);

        TextView titleView = new TextView(getContext());
        titleView.setId(View.generateViewId());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        titleView.setTextColor(titleColors());
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(titleView, titleLp);

        MsgView msgView = new MsgView(getContext());
        msgView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgLp.addRule(RelativeLayout.RIGHT_OF, titleView.getId());
        msgLp.addRule(RelativeLayout.ALIGN_TOP, titleView.getId());
        tab.addView(msgView, msgLp);

        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null && viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        return tab;
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Shows the page of this tab. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabSelection(currentTab);
        scrollToCurrentTab();
        invalidate();
    }

    /** The title TextView of a tab; its parent is the tab's RelativeLayout. */
    public TextView getTitleView(int tab) {
        View tabView = tabsContainer.getChildAt(tab);
        return tabView != null ? (TextView) ((ViewGroup) tabView).getChildAt(0) : null;
    }

    /** The badge of a tab (hidden until made visible); its layout params are RelativeLayout's. */
    public MsgView getMsgView(int position) {
        if (position >= getTabCount()) {
            position = getTabCount() - 1;
        }
        View tabView = tabsContainer.getChildAt(position);
        return tabView != null ? (MsgView) ((ViewGroup) tabView).getChildAt(1) : null;
    }

    /**
     * Places the badge of a tab: its left edge leftPadding dp to the right of the title's right
     * edge, its bottom edge bottomPadding dp above the title's vertical centre. The badge does not
     * widen the tab.
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position >= getTabCount()) {
            position = getTabCount() - 1;
        }
        if (position < 0) {
            return;
        }
        msgMargins.put(position, new float[]{leftPadding, bottomPadding});
        applyMsgMargin(position);
    }

    /** Recomputes the badge margins of a tab; true if they changed. */
    private boolean applyMsgMargin(int position) {
        float[] margin = msgMargins.get(position);
        MsgView msgView = getMsgView(position);
        TextView titleView = getTitleView(position);
        if (margin == null || msgView == null || titleView == null) {
            return false;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        int msgWidth = lp.width > 0 ? lp.width : msgView.getMeasuredWidth();
        int msgHeight = lp.height > 0 ? lp.height : msgView.getMeasuredHeight();
        int titleHeight = titleView.getMeasuredHeight() > 0 ? titleView.getMeasuredHeight() : titleView.getLineHeight();
        int leftMargin = dp2px(margin[0]);
        // A negative right margin keeps the badge from adding to the tab's width.
        int rightMargin = -(leftMargin + msgWidth);
        int topMargin = titleHeight / 2 - dp2px(margin[1]) - msgHeight;
        if (lp.leftMargin == leftMargin && lp.rightMargin == rightMargin && lp.topMargin == topMargin) {
            return false;
        }
        lp.leftMargin = leftMargin;
        lp.rightMargin = rightMargin;
        lp.topMargin = topMargin;
        msgView.setLayoutParams(lp);
        return true;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    /** Title colours as a state list, so a colour set on a title by the caller stays. */
    private ColorStateList titleColors() {
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{textSelectColor, textUnselectColor});
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < getTabCount(); i++) {
            getTitleView(i).setSelected(i == position);
        }
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null || getWidth() == 0) {
            return;
        }
        int offset = (int) (currentPositionOffset * tab.getWidth());
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < msgMargins.size(); i++) {
            // Sizes are known now; a changed margin asks for one more layout pass.
            applyMsgMargin(msgMargins.keyAt(i));
        }
        scrollToCurrentTab();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null || indicatorHeight <= 0 || isInEditMode()) {
            return;
        }
        TextView title = getTitleView(currentTab);
        float left = tab.getLeft() + title.getLeft();
        float right = tab.getLeft() + title.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentPositionOffset > 0) {
            TextView nextTitle = getTitleView(currentTab + 1);
            float nextLeft = next.getLeft() + nextTitle.getLeft();
            float nextRight = next.getLeft() + nextTitle.getRight();
            left += currentPositionOffset * (nextLeft - left);
            right += currentPositionOffset * (nextRight - right);
        }
        indicatorPaint.setColor(indicatorColor);
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - indicatorHeight, right, bottom, indicatorPaint);
    }

    // ViewPager.OnPageChangeListener

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        currentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentPositionOffset = 0;
        updateTabSelection(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
