/*
 * Draws a vertical strip of text labels along the right edge of the view and turns touches on it
 * into a selected label. The strip is split into maxNumber equal slots, and the labels are
 * centered as a block inside it. With userType 1 the labels move down one slot, below a title
 * image. onMeasure fixes bounds, and drawItems and drawSelectedItem paint from bounds, maxNumber,
 * userType and selectedIndex. dispatchTouchEvent maps a touch y back to an index through the same
 * slot height, updates selectedIndex and passes the label to the listener.
 */
package com.jaldavex.android.widget.index;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.jaldavex.android.R;
import com.jaldavex.android.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class IndexSideBarView extends View {

    private Paint paint;
    private TextPaint textPaint;

    private RectF bounds;
    /**
     * Index into items that is drawn as selected, or -1 for none; it is set by setFillData,
     * setSelectPosition and touches.
     */
    private int selectedIndex;
    private int touchIndex;
    /**
     * Selection before the current touch event, compared with touchIndex so the listener fires
     * only when the index actually changes.
     */
    private int previousIndex;

    private List<String> items;

    private int backgroundColor;
    private int textColor;
    private int normalColor;
    private int textSize;
    private int selectedColor;
    private int selectedTextSize;
    private int topPadding;
    private int sidePadding;
    private int sideBarWidth;
    private Bitmap titleBitmap;


    /**
     * Number of equal slots in the strip. The slot height is the strip height, less topPadding
     * twice, divided by this value, so it must be set before the first draw.
     */
    private int maxNumber;
    /**
     * Slot height cached by the last drawItems and reused by dispatchTouchEvent to turn a touch y
     * into an index.
     */
    private float itemHeight;
    /**
     * With 0, plain labels are drawn. With 1, every label shifts down one slot. Any non-zero value
     * draws the title image and the ':00' selected style.
     */
    private int userType = 0;

    public interface OnIndexChangeListener {
        void onIndexChanged(String item);
    }

    private OnIndexChangeListener listener;

    public IndexSideBarView(Context context) {
        this(context, null);
    }

    public IndexSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexSideBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        items = new ArrayList<>();

        paint = new Paint();
        paint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);

        selectedIndex = -1;
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.IndexSideBarView,
                defStyle, 0);

        // Attributes are read by their position within the IndexSideBarView styleable, so these
        // indexes must follow the order of its declared attributes.
        backgroundColor = a.getColor(0, Color.parseColor("#F9F9F9"));

        textColor = a.getColor(6, Color.parseColor("#000000"));
        normalColor = a.getColor(7, Color.parseColor("#969696"));
        textSize = (int) a.getDimensionPixelOffset(8,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                        getResources().getDisplayMetrics()));

        selectedColor = a.getColor(4, Color.parseColor("#00FFFF"));
        selectedTextSize = (int) a.getDimensionPixelOffset(5,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                        getResources().getDisplayMetrics()));

        topPadding = (int) a.getDimensionPixelOffset(3,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                        getResources().getDisplayMetrics()));
        sidePadding = (int) a.getDimensionPixelOffset(1,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                        getResources().getDisplayMetrics()));

        sideBarWidth = (int) a.getDimensionPixelOffset(2,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0,
                        getResources().getDisplayMetrics()));
        // A width of 0, the default, means twice the text size; for example, 10sp at density 3
        // gives 30px text and a 60px strip.
        if (sideBarWidth == 0) {
            sideBarWidth = textSize * 2;
        }

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (bounds == null) {
            bounds = new RectF();
        }

        // The strip is sideBarWidth wide and sits at the right, inset by sidePadding on the right,
        // top and bottom; with width 100, sideBarWidth 60 and sidePadding 18, left is 22 and right
        // is 82.
        bounds.left = getMeasuredWidth() - sideBarWidth - sidePadding;
        bounds.right = getMeasuredWidth() - sidePadding;
        bounds.top = sidePadding;
        bounds.bottom = getMeasuredHeight() - sidePadding;
    }

    private void drawItems(Canvas canvas) {

        titleBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.runx_pk_match_calendar_index_side_bar_title);

        itemHeight = ((bounds.bottom - bounds.top - topPadding * 2) / maxNumber);
        float centerX = bounds.left + (bounds.right - bounds.left) / 2;
        for (int i = 0; i < items.size(); i++) {
            int baseIndex = userType == 1 ? i+1 : i;
            // Labels are centered as a block: the int division skips half the empty slots, so 24
            // labels in 26 slots start one slot down, and userType 1 adds one more slot for the
            // title.
            float yPos = bounds.top + topPadding + baseIndex * itemHeight + itemHeight / 2 +
                    (maxNumber - items.size())/2 * itemHeight;
            float textPos = measureBaseline(yPos, textPaint, textSize);
            textPaint.setColor(normalColor);
            textPaint.setTextSize(this.textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(items.get(i), centerX, textPos, textPaint);
        }

        // The title image fills a 14dp square centered on the strip. Its top is the baseline
        // computed for the first slot's top edge less 2dp.
        if (userType != 0) {
            float startY = bounds.top + topPadding +
                    (maxNumber - items.size())/2 * itemHeight;
            float startPos = measureBaseline(startY - DensityUtil.dp2px(getContext(), 2), textPaint, textSize);
            Rect src = new Rect(0, 0, titleBitmap.getWidth(), titleBitmap.getHeight());
            Rect dst = new Rect((int) bounds.left + (int) (bounds.right - bounds.left)/2 -
                    DensityUtil.dp2px(getContext(), 7), (int)startPos,
                    (int)bounds.left + (int)(bounds.right - bounds.left)/2 +
                    DensityUtil.dp2px(getContext(), 7),
                    (int)startPos + DensityUtil.dp2px(getContext(), 14));
            canvas.drawBitmap(titleBitmap, src, dst, null);
        }
    }

    // 垂直居中的 baseline
    private float measureBaseline(float centerY, TextPaint textPaint, int textSize) {
        // Adding half the font height and subtracting the bottom puts the center of the glyph box
        // on centerY; with top -20 and bottom 5, the baseline is centerY + 7.5. The paint keeps
        // the given text size afterwards.
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        return centerY + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
    }

    private void drawSelectedItem(Canvas canvas) {
        // selectedIndex stays -1 until data or a selection is set. After setFillData with a
        // non-empty list it is 0, so the first item is drawn as selected straight away.
        if (selectedIndex != -1) {
            // First redraws the label at the same spot in the R.color.background colour over the
            // gray one from drawItems, then draws the selected style on top.
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.background));
            textPaint.setTextSize(this.textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);

            // Uses the same slot arithmetic as drawItems, so the selected label lands exactly on
            // its normal label.
            float itemHeight = ((bounds.bottom - bounds.top - topPadding * 2) / maxNumber);
            float yPos = bounds.top + topPadding + itemHeight / 2 +
                    itemHeight * ((userType == 1 ? selectedIndex + 1 : selectedIndex) +
                            ((maxNumber - items.size())/2));
            float textPos = measureBaseline(yPos, textPaint, textSize);

            float xPos = bounds.left + (bounds.right - bounds.left) / 2;
            canvas.drawText(items.get(selectedIndex), xPos, textPos, textPaint);

            textPaint.setColor(selectedColor);
            textPaint.setTextSize(selectedTextSize);
            // With a non-zero userType the label gets ':00' appended and is right-aligned, so it
            // ends at xPos + textSize / 2.
            textPaint.setTextAlign(userType == 0 ? Paint.Align.CENTER :
                    Paint.Align.RIGHT);
            canvas.drawText(userType == 0 ? items.get(selectedIndex) :
                            items.get(selectedIndex) + ":00",
                    userType == 0 ? xPos : xPos + textSize / 2, textPos, textPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reverses the drawing layout: removes the centering offset, topPadding and, for userType
        // 1, the title slot, then divides by the cached slot height. With top 6, topPadding 2,
        // slot 20 and 24 of 26 labels, y 75 gives 75 - 20 - 2 = 53 and index (53 - 6) / 20 = 2.
        float yPos = event.getY() - (maxNumber - items.size()) / 2 * itemHeight -
                topPadding - (userType == 1 ? itemHeight : 0.0f);
        float xPos = event.getX();
        previousIndex = selectedIndex;
        touchIndex = (int)((yPos - bounds.top) / itemHeight);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down outside the strip returns false, so the gesture goes to other views; a
                // down inside only claims the gesture and selects nothing.
                if (xPos < bounds.left || yPos < bounds.top || yPos > bounds.bottom) return false;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Move, up and cancel select the touched index when it changed and lies within
                // items, notify the listener with that label, then redraw.
                if (previousIndex != touchIndex && touchIndex >= 0 && touchIndex < items.size()) {
                    selectedIndex = touchIndex;
                    if (listener != null) {
                        listener.onIndexChanged(items.get(touchIndex));
                    }
                }
                invalidate();
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawItems(canvas);
        drawSelectedItem(canvas);
    }

    /**
     * The list is stored without copying and the selection resets to the first item, or to none
     * when the list is empty. Later changes to the caller's list show up on the next draw.
     */
    public void setFillData(List<String> data) {
        this.items = data;
        // A null or empty list clears the selection to -1, so drawSelectedItem draws nothing.
        selectedIndex = data != null && !data.isEmpty() ? 0 : -1;
        invalidate();
    }

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the last item equal to pnname; with no match, the selection stays as it was. The
     * view redraws either way.
     */
    public void setSelectPosition(String pnname) {
        for (int i = 0; i < items.size(); i++) {
            if (pnname.equals(items.get(i))) {
                selectedIndex = i;
            }
        }
        invalidate();
    }

    /**
     * Neither this nor setMaxNumber redraws the view; the new value takes effect on the next draw.
     */
    public void setUserType(int type) {
        this.userType = type;
    }

    public void setMaxNumber(int number) {
        this.maxNumber = number;
    }
}
