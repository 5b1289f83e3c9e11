package com.jaldavex.android.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.i.a.a.a.g;
import com.i.a.a.a.h;
import com.i.a.a.a.i;

/**
 * Swipe layout that installs its own RefreshHelper before the base class finishes inflating.
 */
public class AutoCloseSwipeLayout extends com.i.a.a.b_2 {


    public AutoCloseSwipeLayout(Context context) {
        super(context);
    }

    public AutoCloseSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setEnabled(boolean enabled) {
        // A plain setEnabled never reaches super.setEnabled; setEnabledInternal with fix true is
        // the only route there.
        setEnabledInternal(enabled, false);
    }

    public void setRefreshing(boolean refreshing) {
        // Always re-enables before changing the refresh state.
        setEnabled(true);
        if (refreshing) {
            i();
        } else {
            g();
        }
    }

    public void setEnabledInternal(boolean enabled, boolean fix) {
        if (fix) {
            super.setEnabled(enabled);
        } else {
            c(enabled);
            g();
        }
    }

    @Override
    protected void onFinishInflate() {
        // Must be assigned before super.onFinishInflate so that the base class sees this helper.
        aw = new RefreshHelper();
        super.onFinishInflate();
        d(false);
        b(false);
        e(false);
        f(false);
        b(100);
        c(0.35f);
    }


    /**
     * Forwards every call to delegate; only a(int) adds work before forwarding.
     */
    public class RefreshHelper implements h {
        d_2 delegate = new d_2();

        @Override
        @SuppressLint("RestrictedApi")
        public ValueAnimator a(int duration) {
            // Runs only for a positive duration while the state is Refreshing, and only when ar is
            // set.
            if (duration > 0 && ay == com.i.a.a.b.b_2.Refreshing) {
                if (ar != null) {
                    ar.a(AutoCloseSwipeLayout.this, ah, (int) (an * ah));
                }
            }
            return delegate.a(duration);
        }

        @Override
        public h a(int offset, boolean animator) {
            delegate.a(offset, animator);
            return this;
        }

        @Override
        public h a(g transformationListener, int durationToClose) {
            delegate.a(transformationListener, durationToClose);
            return this;
        }

        @Override
        public h a(com.i.a.a.b.b_2 state) {
            return delegate.a(state);
        }

        @Override
        public h b() {
            delegate.b();
            return this;
        }

        @Override
        public i a() {
            return AutoCloseSwipeLayout.this;
        }
    }
}
