/*
 * An image view that the user can drag within its parent's bounds. On release, it slides to 8 dp
 * from the left or right edge of the parent, depending on which half the finger lifts in.
 * ACTION_DOWN captures the last raw finger position and the parent size, and each move applies the
 * change since the previous event. isAtEdge decides whether the view consumes an event itself or
 * passes it to the normal ImageView handling.
 */
package com.jaldavex.android.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

public class DragImageView extends AppCompatImageView {

    public DragImageView(Context context) {
        super(context);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int lastX;//手指X位置
    private int lastY;//手指Y位置
    private int parentHeight;//父布局高度
    private int parentWidth;//父布局宽度
    private boolean dragging;

    private boolean isAtEdge(){
        // True only when no drag happened and x equals exactly 8 dp from either side. For example,
        // at 24 px for 8 dp, a parent width of 1080 and a view width of 150, the right resting x
        // is 906.
        return !dragging &&
                (getX() == com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(8.0f)
                        || getX() == parentWidth - getWidth() - com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(8.0f));
    }

    public int getLastX() {
        return lastX;
    }

    public int getLastY() {
        return lastY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int)event.getRawX();
        int rawY = (int)event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                dragging = false;
                // Stops the parent from taking over the gesture, so moves reach this view.
                getParent().requestDisallowInterceptTouchEvent(true);//通知父控件不要拦截事件
                lastX = rawX;
                lastY = rawY;
                if (getParent() != null) {
                    // The parent size is captured once per gesture and used both to clamp moves
                    // and to choose the snap side.
                    parentHeight = ((ViewGroup) getParent()).getHeight();
                    parentWidth = ((ViewGroup) getParent()).getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Until the parent has a measured size, moves are ignored and count as no drag.
                if (parentHeight <= 0 || parentWidth == 0){
                    dragging = false;
                    break;
                }
                dragging = true;
                int dx = rawX - lastX;
                int dy = rawY - lastY;

                //计算两次触摸点移动的距离
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                // Deltas are integers, so the distance is zero only when the raw position has not
                // changed since the last event.
                if (distance == 0) {//点击事件 不认为是拖动事件
                    dragging = false;
                    break;
                }

                // For example, x 100 with the finger moved 30 px right gives 130, which is then
                // clamped between 0 and parentWidth minus the view width.
                float x = getX() + dx;
                float y = getY() + dy;

                //检测是否到达边缘，左上右下
                if (x < 0) {
                    x = 0;
                } else if (x > parentWidth - getWidth()) {
                    x = parentWidth - getWidth();
                }
                if (y < 0) {
                    y = 0;
                } else if (y + getHeight() > parentHeight) {
                    y = parentHeight - getHeight();
                }
                setX(x);
                setY(y);
                // Updated after the move, so the next delta is measured from this event.
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                // A view already resting at an edge with no drag is left where it is.
                if (!isAtEdge()){
                    setPressed(false);
                    // Compares the raw screen X of the finger with half the parent width to pick
                    // the side to slide to.
                    if (rawX >= parentWidth / 2) {
                        //靠右吸附
                        animate().setInterpolator(new DecelerateInterpolator())
                                .setDuration(300)
                                .xBy(parentWidth - getWidth() - getX() - com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(8.0f))
                                .start();
                    } else {
                        //靠左吸附
                        ObjectAnimator oa = ObjectAnimator.ofFloat(DragImageView.this, "x", getX(), com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(8.0f));
                        // Both snaps use a 300 ms decelerating animation. The right snap moves by
                        // the remaining distance, and the left snap animates x to 8 dp.
                        oa.setInterpolator(new DecelerateInterpolator());
                        oa.setDuration(300).start();
                    }
                }
                break;
        }
        // Away from an edge, or after a drag, the event is consumed without the base class, so no
        // click fires. A tap on a view resting at an edge, with no move, goes to the base class
        // and can trigger a click.
        return !isAtEdge() || super.onTouchEvent(event);
    }
}
