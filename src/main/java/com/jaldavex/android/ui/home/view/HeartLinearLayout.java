/*
 * Layout that reports every touch passing through it to HeartView's shared touch listener before
 * dispatching it normally, so HeartView blinking pauses while the user touches anywhere inside it.
 */
package com.jaldavex.android.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class HeartLinearLayout extends LinearLayout {
    public HeartLinearLayout(Context context) {
        super(context);
    }

    public HeartLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HeartLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes null as the view because the listener reads only the event; its false result is
        // ignored, so children still receive the event.
        HeartView.touchListener.onTouch(null, ev);
        return super.dispatchTouchEvent(ev);
    }

}
