package com.flyco.banner.widget.Banner.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Small replacement for FlycoBanner (com.flyco.banner, 2.0 API), written for this project.
 * <p>
 * A banner that pages through {@link #mDatas} in a ViewPager. Subclasses build the view of each
 * item in {@link #onCreateItemView}. {@link #setSource} hands in the items and
 * {@link #startScroll()} shows them and, with auto scroll on and more than one item, moves to the
 * next item every five seconds (back to the first after the last), pausing while the banner is
 * touched or detached. Tapping an item calls the {@link OnItemClickL}. A bar along the bottom
 * holds a title (filled in by {@link #onTitleSelect}) and, in {@code BaseIndicatorBanner}, the
 * page indicator.
 * <p>
 * Without an exact height the banner takes the height its item views ask for.
 *
 * @param <E> item type
 * @param <T> the concrete banner type, returned by the chained setters
 */
public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {

    private static final long PERIOD_MS = 5000;

    protected Context mContext;
    protected List<E> mDatas = new ArrayList<>();
    protected ViewPager mViewPager;

    private final LinearLayout bottomBar;
    private final TextView titleView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Class<? extends ViewPager.PageTransformer> transformerClass;
    private OnItemClickL onItemClickL;
    private boolean autoScrollEnable = true;
    private boolean barShowWhenLast = true;
    private boolean scrollStarted;
    private boolean touching;
    private int requestedItemHeight;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            int count = getCount();
            if (!isAutoScrolling() || count <= 1) {
                return;
            }
            int next = (mViewPager.getCurrentItem() + 1) % count;
            mViewPager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, PERIOD_MS);
        }
    };

    public BaseBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageShown(position);
            }
        });

        bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp2px(10);
        bottomBar.setPadding(padding, dp2px(5), padding, dp2px(5));
        LayoutParams barLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barLp.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomBar, barLp);

        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setVisibility(GONE);
        bottomBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    protected int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Builds the view of the item at this position of {@link #mDatas}. */
    public abstract View onCreateItemView(int position);

    /** Fills in the bar's title for the item now shown; the title is hidden while empty. */
    public void onTitleSelect(TextView tv, int position) {
    }

    /** Builds the indicator shown in the bar, or null for none; called by {@link #startScroll()}. */
    protected View onCreateIndicator() {
        return null;
    }

    /** Marks the shown item in the indicator. */
    protected void setCurrentIndicator(int position) {
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    protected int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /** Hands in the items (null means none); {@link #startScroll()} shows them. */
    public T setSource(List<E> list) {
        mDatas = list != null ? list : new ArrayList<E>();
        return self();
    }

    /** The page transformer class (with a no-argument constructor) used for paging. */
    public T setTransformerClass(Class<? extends ViewPager.PageTransformer> transformerClass) {
        this.transformerClass = transformerClass;
        return self();
    }

    /** Padding of the bottom bar, in dp. */
    public T barPadding(float left, float top, float right, float bottom) {
        bottomBar.setPadding(dp2px(left), dp2px(top), dp2px(right), dp2px(bottom));
        return self();
    }

    /** Whether the bottom bar shows while the last item is shown. */
    public T setBarShowWhenLast(boolean barShowWhenLast) {
        this.barShowWhenLast = barShowWhenLast;
        return self();
    }

    /** Whether {@link #startScroll()} pages on its own. */
    public T setAutoScrollEnable(boolean autoScrollEnable) {
        this.autoScrollEnable = autoScrollEnable;
        if (!autoScrollEnable) {
            handler.removeCallbacks(scrollTask);
        }
        return self();
    }

    public void setOnItemClickL(OnItemClickL onItemClickL) {
        this.onItemClickL = onItemClickL;
    }

    /** Shows the items from the first and starts paging through them. */
    public void startScroll() {
        handler.removeCallbacks(scrollTask);
        requestedItemHeight = 0;
        if (transformerClass != null) {
            try {
                mViewPager.setPageTransformer(true, transformerClass.newInstance());
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create " + transformerClass, e);
            }
        }
        mViewPager.setAdapter(new InnerAdapter());

        View indicator = onCreateIndicator();
        while (bottomBar.getChildCount() > 1) {
            bottomBar.removeViewAt(1);
        }
        if (indicator != null) {
            bottomBar.addView(indicator, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        onPageShown(0);
        requestLayout();

        scrollStarted = true;
        scheduleScroll();
    }

    private boolean isAutoScrolling() {
        return scrollStarted && autoScrollEnable && !touching && getWindowToken() != null;
    }

    private void scheduleScroll() {
        handler.removeCallbacks(scrollTask);
        if (isAutoScrolling() && getCount() > 1) {
            handler.postDelayed(scrollTask, PERIOD_MS);
        }
    }

    private void onPageShown(int position) {
        if (getCount() == 0) {
            titleView.setVisibility(GONE);
            bottomBar.setVisibility(INVISIBLE);
            return;
        }
        titleView.setText(null);
        onTitleSelect(titleView, position);
        titleView.setVisibility(TextUtils.isEmpty(titleView.getText()) ? GONE : VISIBLE);
        bottomBar.setGravity(titleView.getVisibility() == VISIBLE
                ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        setCurrentIndicator(position);
        boolean last = position == getCount() - 1;
        bottomBar.setVisibility(last && !barShowWhenLast ? INVISIBLE : VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                handler.removeCallbacks(scrollTask);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                scheduleScroll();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int height = desiredHeight(widthMeasureSpec, heightMeasureSpec);
        if (height <= 0) {
            // The pager creates its first pages while it is measured; ask them afterwards.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            height = desiredHeight(widthMeasureSpec, heightMeasureSpec);
            if (height <= 0) {
                return;
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** The height the items ask for (their layout height, else their measured height), or 0. */
    private int desiredHeight(int widthMeasureSpec, int heightMeasureSpec) {
        int height = requestedItemHeight > 0 ? requestedItemHeight : measureItemHeight(widthMeasureSpec);
        if (height <= 0) {
            return 0;
        }
        height += getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        return height;
    }

    private int measureItemHeight(int widthMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = 0;
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            View child = mViewPager.getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        return height;
    }

    /** Told when the user taps an item. */
    public interface OnItemClickL {
        void onItemClick(int position);
    }

    private class InnerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return BaseBanner.this.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View itemView = onCreateItemView(position);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            if (lp != null && lp.height > 0) {
                requestedItemHeight = Math.max(requestedItemHeight, lp.height);
            }
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickL != null) {
                        onItemClickL.onItemClick(position);
                    }
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
