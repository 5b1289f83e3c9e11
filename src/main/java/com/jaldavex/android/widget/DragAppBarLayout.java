/*
 * An AppBarLayout that reports whether it is expanded, collapsed or in between to one listener. It
 * subscribes itself to offset changes only while a listener is set, and it records the last state
 * reported. setScrollEnabled sets or clears the first child's scroll flags. The first child's
 * params are looked up lazily and cached.
 */
package com.jaldavex.android.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;

@CoordinatorLayout.DefaultBehavior(AppBarLayout.Behavior.class)
public class DragAppBarLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {

    private AppBarLayout.LayoutParams mAppBarParams;
    private OnStateChangeListener mOnStateChangeListener;
    /**
     * Starts as EXPANDED. It is changed only by onOffsetChanged while a listener is set and by
     * setScrollEnabled.
     */
    private DragAppBarLayout.OffsetState mCurrentState = DragAppBarLayout.OffsetState.EXPANDED;


    public DragAppBarLayout(Context context) {
        super(context);
    }

    public DragAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum OffsetState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private AppBarLayout.LayoutParams getmAppBarParams() {
        // Cached after the first lookup that succeeds. If there is no child or its params are not
        // AppBarLayout.LayoutParams, the exception leaves the field null, and the next call tries
        // again.
        if (null == mAppBarParams)
            try {
                mAppBarParams = (AppBarLayout.LayoutParams) getChildAt(0).getLayoutParams();
            } catch (Exception e) {
                mAppBarParams = null;
            }
        return mAppBarParams;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // No state is recorded when there is no listener.
        if (mOnStateChangeListener != null) {
            // Offsets run from 0 down to minus the total scroll range as the bar collapses. With a
            // range of 300, an offset of 0 gives EXPANDED, -300 gives COLLAPSED and -120 gives
            // IDLE.
            if (offset == 0) {
                mOnStateChangeListener.onStateChanged(appBarLayout,
                        DragAppBarLayout.OffsetState.EXPANDED, offset);
                DragAppBarLayout.this.mCurrentState = DragAppBarLayout.OffsetState.EXPANDED;
            } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                mOnStateChangeListener.onStateChanged(appBarLayout,
                        DragAppBarLayout.OffsetState.COLLAPSED, offset);
                DragAppBarLayout.this.mCurrentState = DragAppBarLayout.OffsetState.COLLAPSED;
            } else {
                mOnStateChangeListener.onStateChanged(appBarLayout,
                        DragAppBarLayout.OffsetState.IDLE, offset);
                DragAppBarLayout.this.mCurrentState = DragAppBarLayout.OffsetState.IDLE;
            }
        }
    }


    public void setStateChangeListener(OnStateChangeListener onStateChangeListener) {
        mOnStateChangeListener = onStateChangeListener;
        // Removing first means calling the setter twice never registers this view twice; with null
        // it stays unsubscribed.
        removeOnOffsetChangedListener(this);
        if (onStateChangeListener != null) {
            addOnOffsetChangedListener(this);
        }
    }

    public interface OnStateChangeListener {
        void onStateChanged(AppBarLayout appBarLayout,
                            DragAppBarLayout.OffsetState state, int i);
    }

    public DragAppBarLayout.OffsetState getmCurrentState() {
        return mCurrentState;
    }

    public void setScrollEnabled(boolean enabled) {
        if (getmAppBarParams() != null) {
            // When enabled, the child scrolls off until collapsed. When disabled, flags are 0 and
            // the child no longer scrolls with the content.
            getmAppBarParams().setScrollFlags(enabled ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED :
                    0);
            // The recorded state is reset directly, and no listener is told about the change.
            DragAppBarLayout.this.mCurrentState = DragAppBarLayout.OffsetState.EXPANDED;
        }
    }
}
