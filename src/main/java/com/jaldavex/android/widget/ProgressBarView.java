/*
 * Draws a horizontal two-colour bar that splits its padded content area between a left and a right
 * value in proportion to their sizes. onMeasure caches the content width and height, and onDraw
 * reads them together with the colour, gap, corner, offset and direction fields set by the chained
 * setters, which redraw through invalidate. Each end is a rounded square of side contentHeight,
 * the middle is a background rectangle, and each side's fill is a closed four-point path whose top
 * and bottom x coordinates can differ, which slants the seam between the pieces. The listener
 * hears of progress on setProgress and once when it is registered.
 */
package com.jaldavex.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressBarView extends View {

    /**
     * 进度改变的监听器
     */
    public interface OnProgressChangeListener {
        /**
         * Receives the view and both raw progress values.
         */
        void onProgressChanged2(ProgressBarView view, int progress1, int progress2);
    }

    /**
     * 两个进度条相交的方向
     */
    public enum Direction {
        /**
         * 左侧进度相交
         */
        LEFT,

        /**
         * 垂直相交（垂直对称）
         */
        VER,

        /**
         * 右侧进度相交
         */
        RIGHT
    }

    // 相交的方向
    private Direction direction = Direction.RIGHT;
    // 左侧的进度
    private int leftProgress = 0;
    // 右侧进度
    private int rightProgress = 0;
    // 背景的圆角半径
    private float cornerRadius = -1.0f;
    // 相交处的空隙宽度
    private float gapWidth = -1.0f;
    // 矩形的高度、宽度（除去padding的高度、宽度)
    private float contentHeight, contentWidth;
    // 进度的回调
    private OnProgressChangeListener listener;
    // 左侧进度默认颜色
    private int leftColor = Color.parseColor("#D94E5A");
    // 右侧进度默认颜色
    private int rightColor = Color.parseColor("#506899");
    // 当左侧进度比高度小时，左侧移动的距离，用户实现微小的动画效果
    private float offset = 0;
    // 背景颜色
    private int backgroundColor = 0;

    public ProgressBarView(Context context) {
        super(context);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Plain float minimum, used to clamp path x coordinates so that no piece passes the inner edge
     * of the right cap.
     */
    private float min(float f1, float f2) {
        return f1 > f2 ? f2 : f1;
    }

    /**
     * 设置背景的圆角半径
     */
    public ProgressBarView setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
        return this;
    }

    /**
     * 设置相交处的空隙宽度
     */
    public ProgressBarView setGapWidth(int gapWidth) {
        this.gapWidth = gapWidth;
        // A zero gap also switches the seam layout to VER; no setter in this class sets it back to
        // RIGHT, even after a later non-zero gap.
        if (gapWidth == 0) direction = Direction.VER;
        invalidate();
        return this;
    }

    /**
     * 设置进度，两个参数的和最好不要太大
     */
    public ProgressBarView setProgress(int left, int right) {
        leftProgress = left;
        rightProgress = right;
        // The listener gets the raw values before the redraw, including a 0/0 pair that onDraw
        // draws as 1/1.
        if (listener != null) listener.onProgressChanged2(this, left, right);
        invalidate();
        return this;
    }

    public ProgressBarView setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
        // Fires immediately with the current values, so a new listener can sync without waiting
        // for setProgress.
        if (listener != null) listener.onProgressChanged2(this, leftProgress, rightProgress);
        return this;
    }

    /**
     * 设置左侧默认进度，当进度比高度小时可以用户显示微小的动画
     */
    public ProgressBarView setOffset(float offset) {
        // onDraw subtracts offset from the length shared by both pieces, and in the RIGHT layout
        // it is the horizontal distance between them.
        this.offset = offset;
        invalidate();
        return this;
    }

    /**
     * 设置左右两边的颜色
     */
    public ProgressBarView setColors(int left, int right) {
        leftColor = left;
        rightColor = right;
        invalidate();
        return this;
    }

    /**
     * 获取左侧的进度
     */
    public int getLeftProgress() {
        return leftProgress;
    }

    /**
     * 获取右侧进度
     */
    public int getRightProgress() {
        return rightProgress;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // -1 means unset; the first draw writes contentHeight into the field, so a gap that was
        // never set becomes the bar height on every later draw.
        if (gapWidth == -1f) gapWidth = contentHeight;
        // An unset or oversized corner is clamped to half the height and written back to the
        // field.
        if (cornerRadius == -1.0f || cornerRadius > contentHeight / 2f) cornerRadius = contentHeight / 2f;
        // The next line lifts radius to at least half the height; with the clamp above, radius
        // therefore always ends up as contentHeight / 2, while cornerRadius may stay smaller and
        // only rounds the caps.
        float radius = cornerRadius;
        // 最小只能画一个圆
        if (radius < contentHeight / 2f) radius = contentHeight / 2f;
        // 计算出来整个线条需要除去两个圆角的长度
        float parogressWidth = contentWidth - 2 * radius;
        Paint paint = new Paint();
        // 抗锯齿
        paint.setAntiAlias(true);
        Path path = new Path();
        // Local copies, so the 0/0 substitution below never changes the stored progress.
        int p1 = leftProgress, p2 = rightProgress;
        // 都为0，则默认为1
        if (p1 == 0 && p2 == 0) p1 = p2 = 1;
        // 获取颜色
        int c1 = leftColor, c2 = rightColor;
        // When exactly one side is zero, both caps take the other side's colour, so the bar reads
        // as a single colour.
        if (p1 == 0 || p2 == 0) {
            // 一方没有进度，则两个颜色都是有进度的颜色
            if (p1 == 0) c1 = c2;
            if (p2 == 0) c2 = c1;
        }
        // 计算两部分进度条的长度
        float l1 = 0, l2 = 0;
        // Worked example: contentWidth=300 and height=20 give radius 10 and parogressWidth 280;
        // with gap 20, offset 0, p1=1 and p2=3, l1=(280-20)*0.25=65 and l2=280-20-65=195.
        if (p1 != 0 && p2 != 0) {
            // 除去空隙和默认进度，并按照百分比计算出实际进度的长度
            l1 = (parogressWidth - gapWidth - offset) * ((float) p1 / (float) (p1 + p2));
            l2 = parogressWidth - gapWidth - l1 - offset;
        } else {
            // With one side zero, the other side takes the whole width between the caps.
            l1 = p1 == 0 ? 0 : parogressWidth;
            l2 = p2 == 0 ? 0 : parogressWidth;
        }

        // 当进度比半径小时，使用半径作为填充长度,防止绘制时出问题
        if (l1 > 0 && l1 < radius) l1 = radius;
        // A right piece shorter than the radius grows to the radius, and the left piece shrinks by
        // the same amount so the sum stays; l1=190, l2=4 and radius 10 become l1=184, l2=10.
        if (l2 > 0 && l2 < radius) {
            l1 -= radius - l2;
            l2 = radius;
        }
        paint.setColor(c1);
        // 画两端的圆角
        if (radius > 0) {
            // The left cap is drawn in c1 and the right cap in c2; the middle rectangle and the
            // piece paths begin and end at the cap centres, which covers the caps' inner halves.
            canvas.drawRoundRect(new RectF(getPaddingLeft(), getPaddingTop(), contentHeight + getPaddingLeft(), getPaddingTop() + contentHeight), cornerRadius, cornerRadius, paint);
            paint.setColor(c2);
            canvas.drawRoundRect(new RectF(contentWidth - contentHeight + getPaddingLeft(), getPaddingTop(), contentWidth + getPaddingLeft(), getPaddingTop() + contentHeight), cornerRadius, cornerRadius, paint);
        }

        // 绘制中间背景
        paint.setColor(backgroundColor);
        // The background spans between the two cap centres; backgroundColor is 0, which is fully
        // transparent, so uncovered space shows what lies behind the view.
        canvas.drawRoundRect(new RectF(getPaddingLeft() + radius, getPaddingTop(), contentWidth + getPaddingLeft() - radius, getPaddingTop() + contentHeight), 0, 0, paint);
        // 绘制左侧进度
        if (l1 > 0) {
            path.reset();
            paint.setAntiAlias(true);
            paint.setColor(c1);
            // The left piece starts at the top of the left cap centre, visits the top-right and
            // bottom-right points chosen per direction, then returns along the bottom.
            path.moveTo(getPaddingLeft() + radius, getPaddingTop());
            if (direction == Direction.RIGHT) {
                // In RIGHT the top edge ends gapWidth further right than the bottom edge, which
                // gives the slant; in the example above, with zero padding, the top ends at 95 and
                // the bottom at 75. With no right piece, both edges run to the right cap centre.
                float r1 = min(getPaddingLeft() + l1 + gapWidth + radius, contentWidth + getPaddingLeft() - radius);
                r1 = l2 == 0 ? contentWidth + getPaddingLeft() - radius : r1;
                path.lineTo(r1, getPaddingTop());

                float r = min(getPaddingLeft() + l1 + radius, contentWidth + getPaddingLeft() - radius - gapWidth);
                r = l2 == 0 ? contentWidth + getPaddingLeft() - radius : r;
                path.lineTo(r, contentHeight + getPaddingTop());
            } else if (direction == Direction.VER && l1 < l2) {
                // Top x is l1 + 2·radius and bottom x is gapWidth further; each is clamped to the
                // right cap and then shifted left by offset.
                float r2 = l1 + radius + radius;
                r2 = l2 == 0 ? contentWidth + getPaddingLeft() - radius : min(getPaddingLeft() + r2, contentWidth + getPaddingLeft() - radius - gapWidth) - offset;
                path.lineTo(r2, getPaddingTop());

                float r = l1 + radius + radius + gapWidth;
                r = l2 == 0 ? contentWidth + getPaddingLeft() - radius : min(getPaddingLeft() + r, contentWidth + getPaddingLeft() - radius) - offset;
                path.lineTo(r, contentHeight + getPaddingTop());
            } else {
                // A left length under the bar height is replaced by offset + radius; after the
                // later subtraction of offset, the top lands at padding + 2·radius, and the bottom
                // lands gapWidth further right.
                float r = l1 < contentHeight ? offset + radius : l1;
                r = l2 == 0 ? contentWidth + getPaddingLeft() - radius : min(r + getPaddingLeft() + radius, contentWidth + getPaddingLeft() - radius - gapWidth) - offset;
                path.lineTo(r, getPaddingTop());

                float r2 = l1 < contentHeight ? offset + radius : l1;
                r2 = l2 == 0 ? contentWidth + getPaddingLeft() - radius : min(r2 + getPaddingLeft() + gapWidth + radius, contentWidth + getPaddingLeft() - radius) - offset;
                path.lineTo(r2, contentHeight + getPaddingTop());
            }
            // Returns to the bottom of the left cap centre so that close() seals the
            // quadrilateral.
            path.lineTo(getPaddingLeft() + radius, contentHeight + getPaddingTop());
            path.close();
            canvas.drawPath(path, paint);
        }

        // 绘制右侧进度
        if (l2 > 0) {
            path.reset();
            paint.setAntiAlias(true);
            paint.setColor(c2);
            if (direction == Direction.RIGHT) {
                // In RIGHT the top starts at l1 + gapWidth + offset + radius and the bottom at l1
                // + offset + radius, so this edge runs parallel to the left piece's edge, offset
                // apart; in the example both match at 95 and 75. With no left piece, the path
                // starts at the left cap centre.
                float r1 = l1 + gapWidth + offset + radius;
                r1 = l1 == 0 ? getPaddingLeft() + radius : min(getPaddingLeft() + r1, contentWidth + getPaddingLeft() - radius);
                path.moveTo(r1, getPaddingTop());
            } else if (direction == Direction.VER && l1 < l2) {
                float r1 = l1 + radius + radius;
                r1 = l1 == 0 ? getPaddingLeft() + radius : min(getPaddingLeft() + r1, contentWidth + getPaddingLeft() - radius - gapWidth);
                path.moveTo(r1, getPaddingTop());
            } else {
                // A small left piece makes the right piece start at a fixed contentHeight + offset
                // rather than after l1.
                float r1 = l1 < contentHeight ? contentHeight + offset : l1 + radius;
                r1 = l1 == 0 ? radius + getPaddingLeft() : min(r1 + getPaddingLeft(), contentWidth + getPaddingLeft() - radius - gapWidth);
                path.moveTo(r1, getPaddingTop());
            }
            // The right piece always ends at the right cap centre on both its top and bottom
            // edges.
            path.lineTo(contentWidth + getPaddingLeft() - radius, getPaddingTop());
            path.lineTo(contentWidth + getPaddingLeft() - radius, contentHeight + getPaddingTop());

            if (direction == Direction.RIGHT) {
                float r = l1 + offset + radius;
                r = l1 == 0 ? radius + getPaddingLeft() : min(getPaddingLeft() + r, contentWidth + getPaddingLeft() - radius - gapWidth);
                path.lineTo(r, contentHeight + getPaddingTop());
            } else if (direction == Direction.VER && l1 < l2) {
                float r2 = l1 + gapWidth + radius + radius;
                r2 = l1 == 0 ? radius + getPaddingLeft() : min(getPaddingLeft() + r2, contentWidth + getPaddingLeft() - radius);
                path.lineTo(r2, contentHeight + getPaddingTop());
            } else {
                float r = l1 < contentHeight ? contentHeight + offset : l1 + radius;
                r = l1 == 0 ? radius + getPaddingLeft() : min(r + getPaddingLeft() + gapWidth, contentWidth + getPaddingLeft() - radius);
                path.lineTo(r, contentHeight + getPaddingTop());
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        path.reset();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content size excludes padding; until a measure pass runs, both fields stay 0 and
        // onDraw uses zero sizes.
        contentHeight = getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

}
