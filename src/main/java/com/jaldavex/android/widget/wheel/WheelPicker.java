/*
 * Everything follows scrollOffset, the pixels scrolled from the first item, kept between 0 and
 * maxOffset; item i is in the middle row when it equals i * itemHeight. A drag changes it through
 * scrollTo, and a release, fling, tap or cancel hands it to the OverScroller, which scrollStep
 * follows frame by frame. Every motion ends in snapTo and then onScrollFinished, the only place a
 * gesture changes selectedPosition and reports it. itemHeight comes from the laid-out height.
 */
package com.jaldavex.android.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items (each item's toString()), five rows high, with the selected item
 * in the middle row between two lines. It is dragged and flung with a finger and always comes to
 * rest on an item; a tap on another row scrolls that row to the middle. Items further from the
 * middle are drawn smaller and fainter.
 */
public class WheelPicker extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    /**
     * Reports scrolling and selection; all calls come from the UI thread.
     */
    public interface OnWheelChangeListener {
        /**
         * The scroll offset in pixels from the first item, on every scroll step.
         */
        void onWheelScrolled(int offset);

        /**
         * The item the wheel came to rest on, after a drag, fling or tap moved it to another item
         * (not after setSelectedItemPosition).
         */
        void onWheelSelected(int position);

        /**
         * One of SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING, SCROLL_STATE_SCROLLING.
         */
        void onWheelScrollStateChanged(int state);
    }

    /**
     * The height is split into this many rows; the middle one, index 2, is the selected row.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;
    /**
     * Duration, in milliseconds, of the scroll that settles the wheel onto an item.
     */
    private static final int SNAP_DURATION = 250;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OverScroller scroller;
    private VelocityTracker velocityTracker;
    private int touchSlop;
    private int minimumFlingVelocity;
    private int maximumFlingVelocity;

    private float textSize;
    private float selectedTextSize;
    private int itemSpacing;
    private final int textColor = Color.parseColor("#999999");
    private final int selectedTextColor = Color.parseColor("#333333");

    /**
     * A raw list of any objects; items are drawn with String.valueOf, so a null item shows as
     * "null".
     */
    private List data = new ArrayList();
    /**
     * It stays 1 until onSizeChanged sets the real row height, so the divisions by itemHeight are
     * safe before layout.
     */
    private int itemHeight = 1;
    private int scrollOffset;
    private int selectedPosition;
    private int scrollState = SCROLL_STATE_IDLE;
    private float downY;
    private float lastY;
    /**
     * Set once the finger passes the touch slop, or at once when a down stops a running scroll; on
     * release it tells a drag from a tap.
     */
    private boolean dragging;
    private OnWheelChangeListener listener;

    public WheelPicker(Context context) {
        super(context);
        init(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));

        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    /**
     * The items to show; a null list shows none. The selection is kept if it is still in range,
     * otherwise it moves to the last item.
     */
    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        scroller.forceFinished(true);
        selectedPosition = clamp(selectedPosition);
        // Before layout itemHeight is still 1; onSizeChanged recomputes the offset once the real
        // row height is known.
        scrollOffset = selectedPosition * itemHeight;
        setScrollState(SCROLL_STATE_IDLE);
        requestLayout();
        invalidate();
    }

    /**
     * Moves the wheel to the item at once, without animation and without calling the listener.
     */
    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        selectedPosition = clamp(position);
        scrollOffset = selectedPosition * itemHeight;
        setScrollState(SCROLL_STATE_IDLE);
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    private int clamp(int position) {
        // An empty list gives min(position, -1) = -1 and then 0, so the result is never negative.
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private int maxOffset() {
        // With 10 items 80 pixels high the largest offset is 720, which puts the last item in the
        // middle; an empty list gives 0.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured at the larger selected size, so the widest item still fits when it is in the
        // middle.
        textPaint.setTextSize(selectedTextSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The font's height plus the spacing above and below it: at density 3 the spacing is 36px,
        // so a 22px font gives 22 + 72 = 94 per row.
        int rowHeight = (int) Math.ceil(fm.descent - fm.ascent) + itemSpacing * 2;
        int textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, (int) Math.ceil(textPaint.measureText(String.valueOf(item))));
        }
        int width = textWidth + itemSpacing * 2 + getPaddingLeft() + getPaddingRight();
        int height = rowHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rows for drawing and scrolling come from the real height, not the font: 500px of content
        // gives 100px rows, and any remainder is left unused.
        itemHeight = Math.max(1, (h - getPaddingTop() - getPaddingBottom()) / VISIBLE_ITEM_COUNT);
        scroller.forceFinished(true);
        // Any scroll is stopped and the selected item is put back in the middle for the new row
        // height.
        scrollOffset = selectedPosition * itemHeight;
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float centerY = getPaddingTop() + contentHeight / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f,
                getWidth() - getPaddingRight(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f,
                getWidth() - getPaddingRight(), centerY + itemHeight / 2f, linePaint);

        if (data.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Three rows on each side of the nearest item, one more than the two that fit, so rows
        // half scrolled in at the edges are drawn too; the clip keeps them inside the padding.
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        // The item nearest the middle: an offset of 250 with 100px rows gives round(2.5) = 3.
        int current = Math.round((float) scrollOffset / itemHeight);
        int first = Math.max(0, current - half);
        int last = Math.min(data.size() - 1, current + half);
        for (int i = first; i <= last; i++) {
            // Distance of item i from the middle row in pixels, negative above it and positive
            // below.
            float dy = i * itemHeight - scrollOffset;
            float distance = Math.abs(dy) / itemHeight;
            // Full size and colour in the middle row, shrinking and fading towards the edges.
            float sizeFraction = Math.min(1f, distance);
            // Half a row away the size is halfway between 18sp and 16sp; one row or more away it
            // is the plain 16sp.
            textPaint.setTextSize(selectedTextSize + (textSize - selectedTextSize) * sizeFraction);
            textPaint.setColor(i == current ? selectedTextColor : textColor);
            // Opacity falls by a quarter per row: two rows away, 1 - 2 / 4 = 0.5 gives 128. It
            // never drops below 0.2, which is 51.
            textPaint.setAlpha(Math.round(255 * Math.max(0.2f, 1f - distance / (half + 1))));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative, so subtracting the mean of ascent and descent puts the text's
            // visual middle on the row's centre.
            float baseline = centerY + dy - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(String.valueOf(data.get(i)), centerX, baseline, textPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel takes no part in the gesture, so the events go to the parent.
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture once the finger moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A down during a fling or snap stops the wheel where it is and counts as a drag,
                // so lifting the finger snaps it instead of reading a tap.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                } else {
                    dragging = false;
                }
                downY = lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    // Moving the finger down, with y growing, lowers the offset and brings earlier
                    // items towards the middle.
                    scrollTo(scrollOffset + Math.round(lastY - y));
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Pixels per second, capped at the system's maximum fling speed.
                    velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minimumFlingVelocity) {
                        // The velocity is negated for the same reason as in a drag. The fling is
                        // held between the first and last item, and scrollStep snaps it when it
                        // stops.
                        scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                        setScrollState(SCROLL_STATE_SCROLLING);
                        // Removing a pending step first keeps only one chain of steps running.
                        removeCallbacks(scrollStep);
                        postOnAnimation(scrollStep);
                    } else {
                        snapTo(Math.round((float) scrollOffset / itemHeight));
                    }
                } else {
                    // A tap: the tapped row is scrolled to the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Counts the tapped rows from the middle: centre 250, 100px rows and a tap at
                    // y 430 give round(1.8) = 2, two items further on. snapTo clamps a tap past
                    // either end.
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    snapTo(Math.round((float) scrollOffset / itemHeight) + rows);
                    // Lets click listeners and accessibility see the tap.
                    performClick();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                snapTo(Math.round((float) scrollOffset / itemHeight));
                recycleVelocityTracker();
                break;
        }
        // Taking every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dragging = false;
    }

    private void scrollTo(int offset) {
        // The listener is called and the view redrawn only when the clamped offset really changes.
        int clamped = Math.max(0, Math.min(offset, maxOffset()));
        if (clamped != scrollOffset) {
            scrollOffset = clamped;
            if (listener != null) {
                listener.onWheelScrolled(scrollOffset);
            }
            invalidate();
        }
    }

    private void snapTo(int position) {
        int target = clamp(position) * itemHeight;
        if (target == scrollOffset) {
            onScrollFinished();
            return;
        }
        scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, SNAP_DURATION);
        setScrollState(SCROLL_STATE_SCROLLING);
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    /**
     * Moves the wheel along a fling or snap, one step per animation frame.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // This is false once forceFinished has stopped the scroller (setData, a new touch, a
            // resize), which ends the chain without snapping or reporting.
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrY());
                // A finished snap also arrives here; it already sits on an item, so snapTo goes
                // straight to onScrollFinished.
                if (scroller.isFinished()) {
                    // A fling stops anywhere; it is then moved onto the nearest item.
                    snapTo(Math.round((float) scrollOffset / itemHeight));
                } else {
                    postOnAnimation(this);
                }
            }
        }
    };

    private void onScrollFinished() {
        setScrollState(SCROLL_STATE_IDLE);
        // A selection is reported only when the item differs from the last one, so a drag that
        // returns to the same item is silent.
        int position = clamp(Math.round((float) scrollOffset / itemHeight));
        if (position != selectedPosition) {
            selectedPosition = position;
            if (listener != null) {
                listener.onWheelSelected(position);
            }
        }
        invalidate();
    }

    private void setScrollState(int state) {
        // Only changes are reported, so repeated calls with the same state do not reach the
        // listener.
        if (scrollState != state) {
            scrollState = state;
            if (listener != null) {
                listener.onWheelScrollStateChanged(state);
            }
        }
    }
}
