/*
 * Bases the app bar's fling handling on the list's own scroll position rather than on the consumed
 * flag the list reported.
 */
package com.jaldavex.android.widget.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.View;

public class FlingBehavior extends AppBarLayout.Behavior {
    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout parent, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        if (target instanceof ScrollingView) {
            ScrollingView recyclerView = (ScrollingView) target;
            //向上滑动或列表未处于顶部时，视为该fling已被消费
            consumed = velocityY > 0 || recyclerView.computeVerticalScrollOffset() > 0;
        }

        return super.onNestedFling(parent, child, target, velocityX, velocityY, consumed);
    }
}
