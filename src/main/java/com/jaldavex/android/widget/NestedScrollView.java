/*
 * A support NestedScrollView that forwards each scroll change and each size change to one optional
 * listener of each kind, after the parent class has handled it. Each setter replaces the previous
 * listener, and null stops forwarding.
 */
package com.jaldavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends android.support.v4.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnScrollChangeListener{
        void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
    private OnScrollChangeListener scrollChangeListener;
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The parent runs first, so the listener sees a view already scrolled. Values are passed
        // as the new x and y, then the old x and y.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null){
            scrollChangeListener.onScrollChange(l, t, oldl, oldt);
        }
    }
    public void setmOnScrollChangeListener(OnScrollChangeListener listener){
        // Replaces any earlier scroll listener; null stops scroll callbacks.
        scrollChangeListener = listener;
    }

    public interface OnSizeChangedListener{
        void onSizeChange(int w, int h, int oldw, int oldh);
    }
    private OnSizeChangedListener sizeChangedListener;
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Also fires on the first layout, when the old width and height are 0.
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangedListener != null){
            sizeChangedListener.onSizeChange(w, h, oldw, oldh);
        }
    }
    public void setmOnSizeChangedListener(OnSizeChangedListener listener){
        // Replaces any earlier size listener; null stops size callbacks.
        sizeChangedListener = listener;
    }
}
