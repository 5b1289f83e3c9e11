/*
 * Changes SmartRefreshLayout so that setEnabled toggles only the pull-to-refresh gesture and ends
 * any refresh in progress. It also adds a setRefreshing switch. Before the parent's inflate
 * handling runs, onFinishInflate puts a RefreshHelper in mKernel. RefreshHelper forwards each
 * kernel call to the library's own kernel implementation. When the spinner animates during a
 * refresh, it also tells the header to start its animator. Load-more and overscroll are turned off
 * after inflation.
 */
package com.jaldavex.android.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AutoCloseSwipeLayout extends com.scwang.smartrefresh.layout.SmartRefreshLayout {


    public AutoCloseSwipeLayout(Context context) {
        super(context);
    }

    public AutoCloseSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setEnabled(boolean enabled) {
        // Takes the non-fix branch, so the View stays enabled and only refreshing is switched on
        // or off.
        setEnabledInternal(enabled, false);
    }

    public void setRefreshing(boolean refreshing) {
        // Refresh is enabled first so that autoRefresh can start even after setEnabled(false)
        // turned the gesture off.
        setEnabled(true);
        if (refreshing) {
            autoRefresh();
        } else {
            finishRefresh();
        }
    }

    public void setEnabledInternal(boolean enabled, boolean fix) {
        // With fix true, the View's own enabled state changes through the parent. With fix false,
        // only the refresh gesture changes, and a running refresh is closed.
        if (fix) {
            super.setEnabled(enabled);
        } else {
            setEnableRefresh(enabled);
            finishRefresh();
        }
    }

    @Override
    protected void onFinishInflate() {
        // Set before super.onFinishInflate, so any use of mKernel during the parent's inflate
        // handling gets this helper.
        mKernel = new RefreshHelper();
        super.onFinishInflate();
        setEnableAutoLoadMore(false);
        setEnableLoadMore(false);
        setEnableOverScrollBounce(false);
        setEnableOverScrollDrag(false);
        // Rebound animations take 100 ms, and the drag rate scales finger travel to 0.35 of its
        // distance.
        setReboundDuration(100);
        setDragRate(0.35f);
    }


    public class RefreshHelper implements RefreshKernel {
        /**
         * The helper is one per layout and holds its own instance of the library's kernel
         * implementation, to which every call is forwarded.
         */
        RefreshKernelImpl delegate = new RefreshKernelImpl();

        @Override
        @SuppressLint("RestrictedApi")
        public ValueAnimator animSpinner(int duration) {
            // Runs only for a positive duration while refreshing. The header gets its height and a
            // max drag height of mHeaderMaxDragRate times that height, truncated: for example, a
            // rate of 2.5 and a height of 100 give 250.
            if (duration > 0 && mState == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
                if (mRefreshHeader != null) {
                    mRefreshHeader.onStartAnimator(AutoCloseSwipeLayout.this, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
                }
            }
            return delegate.animSpinner(duration);
        }

        @Override
        public RefreshKernel moveSpinner(int offset, boolean animator) {
            delegate.moveSpinner(offset, animator);
            // Returns the helper rather than the delegate, so chained calls stay on this kernel.
            return this;
        }

        @Override
        public RefreshKernel requestDrawBackgroundFor(RefreshInternal transformationListener, int durationToClose) {
            delegate.requestDrawBackgroundFor(transformationListener, durationToClose);
            return this;
        }

        @Override
        public RefreshKernel setState(com.scwang.smartrefresh.layout.constant.RefreshState state) {
            // Unlike the other setters, this one returns the delegate's own result.
            return delegate.setState(state);
        }

        @Override
        public RefreshKernel resetStatus() {
            delegate.resetStatus();
            return this;
        }

        @Override
        public RefreshLayout getRefreshLayout() {
            return AutoCloseSwipeLayout.this;
        }
    }
}
