package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Small replacement for the SmartRefreshLayout library (com.scwang.smartrefresh, 1.1 API), written
 * for this project.
 * <p>
 * It holds one content view and one header. Pulling the content down while it is scrolled to its
 * top moves it (and the header) down; letting go past the header height starts a refresh and calls
 * the {@link OnRefreshListener}; {@link #finishRefresh()} closes the header again. Pulling the
 * content up while it is scrolled to its bottom, with load more enabled, calls the
 * {@link OnLoadMoreListener} once let go past the footer height, or after any pull with auto load
 * more on (there is no footer view); {@link #finishLoadMore()} ends that. With over-scroll bounce
 * a fling that reaches an end of the content makes it bounce; with over-scroll drag the content
 * can be pulled even where that starts nothing. A layout without a header in its XML gets one
 * from the creator set with {@link #setDefaultRefreshHeaderCreator}.
 * <p>
 * Moves, animations and state changes go through {@link #mKernel}, which a subclass may replace
 * before {@link #onFinishInflate()} to wrap them.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;

    protected RefreshKernel mKernel = new RefreshKernelImpl();
    protected RefreshState mState = RefreshState.None;
    protected RefreshHeader mRefreshHeader;
    protected View mRefreshContent;
    /** Pull distance that starts a refresh, and where the content rests while refreshing. */
    protected int mHeaderHeight;
    /** Pull distance that starts a load more. */
    protected int mFooterHeight;
    /** The content can be pulled at most this many header heights. */
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mFooterMaxDragRate = 2.0f;
    /** Content moves this many pixels per pixel the finger moves. */
    protected float mDragRate = 0.5f;
    protected int mReboundDuration = 250;
    /** Current offset of the content: positive pulled down, negative pulled up. */
    protected int mSpinner;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableOverScrollBounce = true;
    protected boolean mEnableOverScrollDrag = false;

    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    private int mHeaderBackgroundColor;
    private final Paint mBackgroundPaint = new Paint();
    private ValueAnimator mReboundAnimator;

    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private VelocityTracker mVelocityTracker;
    private BounceWatch mBounceWatch;
    private int mActivePointerId = -1;
    private float mTouchDownX;
    private float mTouchDownY;
    private float mDragStartY;
    private int mDragStartSpinner;
    private boolean mDragging;
    private boolean mDraggingDown;

    /** Sets the creator used for the header of every layout that has no header of its own. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mHeaderHeight = DensityUtil.dp2px(100);
        mFooterHeight = DensityUtil.dp2px(60);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        setClipToPadding(false);
        setWillNotDraw(false);
    }

    // ----------------------------------------------------------------------------------------
    // Children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mRefreshContent) {
            mRefreshContent = null;
        } else if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
            mRefreshHeader = null;
        }
    }

    /** Finds the header and content among the children and creates the default header if none. */
    private void setUpChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mRefreshHeader == null && child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (mRefreshContent == null && !(child instanceof RefreshInternal)) {
                mRefreshContent = child;
            }
        }
        if (mRefreshHeader == null && sHeaderCreator != null) {
            RefreshHeader header = sHeaderCreator.createRefreshHeader(getContext(), this);
            if (header != null && header.getView() != null) {
                mRefreshHeader = header;
                View view = header.getView();
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp == null) {
                    lp = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
                addView(view, lp);
            }
        }
        if (mRefreshHeader != null) {
            View headerView = mRefreshHeader.getView();
            if (mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedFront && headerView.getParent() == this) {
                bringChildToFront(headerView);
            }
            applySpinner();
        }
    }

    private boolean isHeaderView(View child) {
        return mRefreshHeader != null && child == mRefreshHeader.getView();
    }

    // ----------------------------------------------------------------------------------------
    // Measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE && !isHeaderView(child)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (isHeaderView(child)) {
                int widthSpec = getChildMeasureSpec(widthMeasureSpec,
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
                int heightSpec = lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(widthSpec, heightSpec);
                int measured = child.getMeasuredHeight();
                if (measured > 0) {
                    mHeaderHeight = measured;
                }
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                contentWidth = Math.max(contentWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        contentWidth += getPaddingLeft() + getPaddingRight();
        contentHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                resolveSize(Math.max(contentWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(contentHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE && !isHeaderView(child)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        applySpinner();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children here get plain MarginLayoutParams. The library's own
        // SmartRefreshLayout.LayoutParams extends them with a spinner style and a background color
        // for each child, and this stub reads neither.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ----------------------------------------------------------------------------------------
    // Drawing

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mHeaderBackgroundColor != 0 && mSpinner > 0) {
            mBackgroundPaint.setColor(mHeaderBackgroundColor);
            canvas.drawRect(0, getPaddingTop(), getWidth(), getPaddingTop() + mSpinner, mBackgroundPaint);
        }
        super.dispatchDraw(canvas);
    }

    /** Places content and header for the current {@link #mSpinner}. */
    private void applySpinner() {
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(mSpinner);
        }
        if (mRefreshHeader != null) {
            View headerView = mRefreshHeader.getView();
            if (mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedFront) {
                headerView.setTranslationY(0);
            } else {
                headerView.setTranslationY(mSpinner - mHeaderHeight);
            }
            headerView.setVisibility(mSpinner > 0 ? VISIBLE : INVISIBLE);
        }
        invalidate();
    }

    private int getHeaderMaxDragHeight() {
        return (int) (mHeaderMaxDragRate * mHeaderHeight);
    }

    // ----------------------------------------------------------------------------------------
    // Touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Pulls are taken only from the raw touch stream here. The library also acts as a
        // nested-scrolling parent, so a nested-scrolling child can move its header as well; this
        // stub has no such path.
        if (!isEnabled() || mRefreshContent == null) {
            return super.dispatchTouchEvent(e);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopBounceWatch();
                mActivePointerId = e.getPointerId(0);
                mTouchDownX = e.getX();
                mTouchDownY = e.getY();
                mDragging = false;
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = e.getActionIndex();
                mActivePointerId = e.getPointerId(index);
                restartDragFrom(e.getX(index), e.getY(index));
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = e.getActionIndex();
                if (e.getPointerId(index) == mActivePointerId) {
                    int newIndex = index == 0 ? 1 : 0;
                    mActivePointerId = e.getPointerId(newIndex);
                    restartDragFrom(e.getX(newIndex), e.getY(newIndex));
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex(mActivePointerId);
                if (index < 0) {
                    break;
                }
                float x = e.getX(index);
                float y = e.getY(index);
                if (!mDragging && shouldStartDrag(x, y)) {
                    mDragging = true;
                    mDragStartY = y;
                    mDragStartSpinner = mSpinner;
                    cancelRebound();
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    dragTo(e, y);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float velocityY = 0;
                if (e.getActionMasked() == MotionEvent.ACTION_UP && mActivePointerId != -1) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    velocityY = mVelocityTracker.getYVelocity(mActivePointerId);
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mActivePointerId = -1;
                if (mDragging) {
                    mDragging = false;
                    overSpinner();
                    return true;
                }
                if (mEnableOverScrollBounce && Math.abs(velocityY) > mMinimumVelocity
                        && mState == RefreshState.None && mSpinner == 0) {
                    startBounceWatch(velocityY);
                }
                break;
            }
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private void restartDragFrom(float x, float y) {
        mTouchDownX = x;
        mTouchDownY = y;
        if (mDragging) {
            mDragStartY = y;
            mDragStartSpinner = mSpinner;
        }
    }

    private boolean shouldStartDrag(float x, float y) {
        float dx = x - mTouchDownX;
        float dy = y - mTouchDownY;
        if (Math.abs(dy) < mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        if (mSpinner > 0 && (mState == RefreshState.Refreshing || mState == RefreshState.PullDownCanceled)) {
            // The user catches the header while it is showing or springing back.
            if (mState == RefreshState.PullDownCanceled) {
                mKernel.setState(RefreshState.None);
            }
            mDraggingDown = true;
            return true;
        }
        if (mSpinner < 0 && mState == RefreshState.PullUpCanceled) {
            mKernel.setState(RefreshState.None);
            mDraggingDown = false;
            return true;
        }
        if (dy > 0 && (mState == RefreshState.None || mState == RefreshState.Refreshing)
                && (mEnableRefresh || mEnableOverScrollDrag)
                && !canContentScroll(mRefreshContent, -1, mTouchDownX - mRefreshContent.getLeft(),
                mTouchDownY - mRefreshContent.getTop())) {
            mDraggingDown = true;
            return true;
        }
        if (dy < 0 && mState == RefreshState.None && (mEnableLoadMore || mEnableOverScrollDrag)
                && !canContentScroll(mRefreshContent, 1, mTouchDownX - mRefreshContent.getLeft(),
                mTouchDownY - mRefreshContent.getTop())) {
            mDraggingDown = false;
            return true;
        }
        return false;
    }

    private void dragTo(MotionEvent e, float y) {
        int spinner = mDragStartSpinner + (int) ((y - mDragStartY) * mDragRate);
        if (mDraggingDown) {
            spinner = Math.min(spinner, getHeaderMaxDragHeight());
        } else {
            spinner = Math.max(spinner, -(int) (mFooterMaxDragRate * mFooterHeight));
        }
        boolean backToRest = mDraggingDown ? spinner < 0 : spinner > 0;
        if (backToRest && mState != RefreshState.Refreshing) {
            // The finger went back past where the drag began: hand the gesture back to the content.
            mKernel.moveSpinner(0, true);
            mDragging = false;
            mTouchDownX = e.getX(e.findPointerIndex(mActivePointerId));
            mTouchDownY = y;
            MotionEvent down = MotionEvent.obtain(e);
            down.setAction(MotionEvent.ACTION_DOWN);
            super.dispatchTouchEvent(down);
            down.recycle();
            return;
        }
        if (mDraggingDown) {
            spinner = Math.max(spinner, 0);
        }
        mKernel.moveSpinner(spinner, true);
    }

    /**
     * Whether view, or the descendant under the point (x, y in view's own coordinates), can still
     * scroll in the direction (negative: towards its top).
     */
    private static boolean canContentScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canContentScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The finger left the screen after a drag: decide whether to refresh, load or spring back. */
    protected void overSpinner() {
        switch (mState) {
            case ReleaseToRefresh:
                startRefreshing(true);
                break;
            case ReleaseToLoad:
                startLoading();
                break;
            case PullUpToLoad:
                // A short pull at the bottom is the only way auto load more starts a load here. In
                // the library, auto load more also starts a load by itself when the list is
                // scrolled to its end, with no pull at all.
                if (mEnableAutoLoadMore) {
                    startLoading();
                } else {
                    cancelPull(RefreshState.PullUpCanceled);
                }
                break;
            case PullDownToRefresh:
                cancelPull(RefreshState.PullDownCanceled);
                break;
            case Refreshing:
                animSpinnerThen(mSpinner >= mHeaderHeight / 2 ? mHeaderHeight : 0, null);
                break;
            default:
                animSpinnerThen(0, new Runnable() {
                    @Override
                    public void run() {
                        if (mState != RefreshState.Refreshing && mState != RefreshState.Loading) {
                            mKernel.setState(RefreshState.None);
                        }
                    }
                });
                break;
        }
    }

    private void cancelPull(RefreshState canceledState) {
        mKernel.setState(canceledState);
        animSpinnerThen(0, new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.PullDownCanceled || mState == RefreshState.PullUpCanceled) {
                    mKernel.setState(RefreshState.None);
                }
            }
        });
    }

    private void startBounceWatch(float velocityY) {
        stopBounceWatch();
        // A fling towards the top (finger moving down) scrolls the content up, and the other way.
        int direction = velocityY > 0 ? -1 : 1;
        float x = mTouchDownX - mRefreshContent.getLeft();
        float y = mTouchDownY - mRefreshContent.getTop();
        if (!canContentScroll(mRefreshContent, direction, x, y)) {
            return;
        }
        mBounceWatch = new BounceWatch(velocityY, direction, x, y);
        postOnAnimation(mBounceWatch);
    }

    private void stopBounceWatch() {
        if (mBounceWatch != null) {
            removeCallbacks(mBounceWatch);
            mBounceWatch = null;
        }
    }

    /**
     * Follows a fling of the content frame by frame; if the content reaches its end while the
     * fling still has speed, the content bounces past the end and back.
     */
    private class BounceWatch implements Runnable {
        private static final long WATCH_MS = 1000;
        private final float velocity;
        private final int direction;
        private final float x;
        private final float y;
        private final long start = System.currentTimeMillis();

        BounceWatch(float velocity, int direction, float x, float y) {
            this.velocity = velocity;
            this.direction = direction;
            this.x = x;
            this.y = y;
        }

        @Override
        public void run() {
            if (mBounceWatch != this || mRefreshContent == null || mState != RefreshState.None) {
                return;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed >= WATCH_MS) {
                mBounceWatch = null;
                return;
            }
            if (canContentScroll(mRefreshContent, direction, x, y)) {
                postOnAnimation(this);
                return;
            }
            mBounceWatch = null;
            // Distance the remaining speed would cover in 20 ms, at most half a header height.
            float remaining = Math.abs(velocity) * (1f - elapsed / (float) WATCH_MS);
            int amplitude = (int) Math.min(remaining * 0.02f, mHeaderHeight / 2f);
            if (amplitude <= 0) {
                return;
            }
            animSpinnerThen(direction < 0 ? amplitude : -amplitude, new Runnable() {
                @Override
                public void run() {
                    animSpinnerThen(0, null);
                }
            });
        }
    }

    // ----------------------------------------------------------------------------------------
    // Refresh and load more

    private void startRefreshing(boolean notify) {
        final int maxDragHeight = getHeaderMaxDragHeight();
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, maxDragHeight);
        }
        mKernel.setState(RefreshState.Refreshing);
        animSpinnerThen(mHeaderHeight, new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Refreshing && mRefreshHeader != null) {
                    mRefreshHeader.onStartAnimator(SmartRefreshLayout.this, mHeaderHeight, maxDragHeight);
                }
            }
        });
        if (notify && mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoading() {
        mKernel.setState(RefreshState.Loading);
        // The content springs back to rest as soon as loading starts, because this stub has no
        // footer. The library instead holds the content up at the footer height, with the footer
        // showing, until finishLoadMore.
        animSpinnerThen(0, null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        // This goes straight to Refreshing and animates the header open. The library's autoRefresh
        // first animates a pull past the header height and then lets it go, as a finger would.
        cancelRebound();
        startRefreshing(true);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState != RefreshState.Refreshing) {
            return this;
        }
        mKernel.setState(RefreshState.RefreshFinish);
        // The header closes as soon as its own finish delay is over, however soon after the
        // refresh began. The library's finishRefresh() with no argument first waits until the
        // refresh has shown for a short minimum time.
        int closeDelay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, true) : 0;
        Runnable close = new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.RefreshFinish) {
                    return;
                }
                animSpinnerThen(0, new Runnable() {
                    @Override
                    public void run() {
                        if (mState == RefreshState.RefreshFinish) {
                            mKernel.setState(RefreshState.None);
                        }
                    }
                });
            }
        };
        // The header chooses how long its finish shows before it closes.
        if (closeDelay > 0) {
            postDelayed(close, closeDelay);
        } else {
            close.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState != RefreshState.Loading) {
            return this;
        }
        mKernel.setState(RefreshState.LoadFinish);
        animSpinnerThen(0, new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.LoadFinish) {
                    mKernel.setState(RefreshState.None);
                }
            }
        });
        return this;
    }

    // ----------------------------------------------------------------------------------------
    // Spinner

    private void cancelRebound() {
        if (mReboundAnimator != null) {
            ValueAnimator animator = mReboundAnimator;
            mReboundAnimator = null;
            animator.cancel();
        }
    }

    /** Animates the content through the kernel and runs then when the animation ends uncancelled. */
    private void animSpinnerThen(int endSpinner, final Runnable then) {
        ValueAnimator animator = mKernel.animSpinner(endSpinner);
        if (animator == null || !animator.isStarted()) {
            if (then != null) {
                then.run();
            }
            return;
        }
        if (then != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                private boolean canceled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!canceled) {
                        then.run();
                    }
                }
            });
        }
    }

    private ValueAnimator doAnimSpinner(int endSpinner) {
        cancelRebound();
        if (mSpinner == endSpinner) {
            return null;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, endSpinner);
        animator.setDuration(mReboundDuration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mReboundAnimator == animator) {
                    mKernel.moveSpinner((Integer) animation.getAnimatedValue(), false);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mReboundAnimator == animator) {
                    mReboundAnimator = null;
                }
            }
        });
        mReboundAnimator = animator;
        animator.start();
        return animator;
    }

    private void doMoveSpinner(int spinner, boolean isDragging) {
        if (isDragging) {
            updateDragState(spinner);
        }
        boolean changed = mSpinner != spinner;
        int oldSpinner = mSpinner;
        mSpinner = spinner;
        applySpinner();
        if (mRefreshHeader != null && (spinner > 0 || oldSpinner > 0) && (changed || isDragging)) {
            int offset = Math.max(spinner, 0);
            mRefreshHeader.onMoving(isDragging, mHeaderHeight > 0 ? offset * 1f / mHeaderHeight : 0,
                    offset, mHeaderHeight, getHeaderMaxDragHeight());
        }
    }

    private void updateDragState(int spinner) {
        if (spinner > 0 && mEnableRefresh
                && (mState == RefreshState.None || mState == RefreshState.PullDownToRefresh
                || mState == RefreshState.ReleaseToRefresh)) {
            mKernel.setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (spinner < 0 && mEnableLoadMore
                && (mState == RefreshState.None || mState == RefreshState.PullUpToLoad
                || mState == RefreshState.ReleaseToLoad)) {
            mKernel.setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else if (spinner == 0 && mState != RefreshState.Refreshing && mState != RefreshState.Loading
                && (mState.isHeader() || mState.isFooter())) {
            mKernel.setState(RefreshState.None);
        }
    }

    private void doSetState(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopBounceWatch();
        cancelRebound();
    }

    // ----------------------------------------------------------------------------------------
    // Settings

    @Override
    public RefreshState getState() {
        return mState;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** With auto load more, any pull at the bottom loads more when let go, however short. */
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** With over-scroll bounce a fling that reaches an end of the content bounces past it. */
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        if (!enabled) {
            stopBounceWatch();
        }
        return this;
    }

    /** With over-scroll drag the content can be pulled past its ends even when that does nothing. */
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        mReboundDuration = Math.max(0, duration);
        return this;
    }

    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Sets the load-more listener; setting one also enables load more. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    // ----------------------------------------------------------------------------------------

    /** The kernel that performs moves, animations and state changes on this layout. */
    public class RefreshKernelImpl implements RefreshKernel {

        public RefreshKernelImpl() {
        }

        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(RefreshState state) {
            doSetState(state);
            return this;
        }

        @Override
        public RefreshKernel moveSpinner(int spinner, boolean isDragging) {
            doMoveSpinner(spinner, isDragging);
            return this;
        }

        @Override
        public ValueAnimator animSpinner(int endSpinner) {
            return doAnimSpinner(endSpinner);
        }

        @Override
        public RefreshKernel requestDrawBackgroundFor(RefreshInternal internal, int backgroundColor) {
            if (internal != null && internal == mRefreshHeader) {
                mHeaderBackgroundColor = backgroundColor;
                invalidate();
            }
            return this;
        }

        @Override
        public RefreshKernel resetStatus() {
            cancelRebound();
            doMoveSpinner(0, false);
            doSetState(RefreshState.None);
            return this;
        }
    }
}
