/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a single image. While the header is
 * pulled, it shows a numbered move frame chosen from the pull percentage; while refreshing, it
 * loops a six-frame loading animation. The layout's callbacks drive it: onReleased stores the
 * layout, onMoving picks frames and stops loading, onStartAnimator starts the loop, and onFinish
 * stops it. Drawables are looked up by name through reflection on R.drawable, with a default frame
 * as fallback.
 */
package com.jaldavex.android.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jaldavex.android.R;

import java.lang.reflect.Field;

public class RefreshHeaderView extends com.scwang.smartrefresh.layout.internal.InternalAbstract implements RefreshHeader {
    private com.scwang.smartrefresh.layout.util.DensityUtil dimens;
    private ImageView imageView;
    private AnimationDrawable loadingAnimation;
    private RefreshLayout refreshLayout;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpinnerStyle = com.scwang.smartrefresh.layout.constant.SpinnerStyle.FixedFront;
        dimens = new com.scwang.smartrefresh.layout.util.DensityUtil();
        imageView = new ImageView(getContext());
        imageView.setPadding(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10), com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(0), com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10), com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10));
        // The image matches the parent's width (-1) and is 60dp tall, with 10dp padding on the
        // left, right and bottom.
        addView(imageView, -1, dimens.dip2px(60));
    }

    /**
     * Any failure, such as a missing field or a wrong type, returns defaultValue, so an absent
     * frame name shows the fallback instead of throwing.
     */
    private int getDrawableId(String id, int defaultValue) {
        R.drawable dr = new R.drawable();
        try {
            Field field = R.drawable.class.getField(id);
            return (Integer) field.get(dr);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private void stopLoading() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
    }

    private void startLoading() {
        // Stops any earlier animation first, so repeated starts never leave two running.
        stopLoading();
        loadingAnimation = new AnimationDrawable();
        for (int i = 0; i < 6; i++) {
            // Frames loading_0 to loading_5 show for 50 ms each; an AnimationDrawable loops by
            // default, so the 300 ms cycle repeats until stopLoading.
            loadingAnimation.addFrame(getResources().getDrawable(getDrawableId("runx_header_loading_" + i, R.drawable.runx_header_loading_0)), 50);
        }
        imageView.setImageDrawable(loadingAnimation);
        loadingAnimation.start();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Sets a 300 ms rebound and always reports success to the superclass, whatever success was
        // passed in.
        layout.setReboundDuration(300);
        stopLoading();
        return super.onFinish(layout, true);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight) {
        super.onStartAnimator(layout, headerHeight, extendHeight);
        startLoading();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, com.scwang.smartrefresh.layout.constant.RefreshState oldState, com.scwang.smartrefresh.layout.constant.RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        if (newState == com.scwang.smartrefresh.layout.constant.RefreshState.RefreshFinish) {
            // Entering RefreshFinish shortens the rebound to 100 ms.
            refreshLayout.setReboundDuration(100);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        super.onMoving(isDragging, percent, offset, headerHeight, extendHeight);
        // refreshLayout is assigned only in onReleased, so both checks are skipped until the first
        // release.
        if (isDragging && refreshLayout != null) {
            refreshLayout.setReboundDuration(100);
        }
        // While refreshing and pulled to at least the header height, the frame logic below is
        // skipped and loading keeps running; a drag only swaps in the last move frame as the
        // displayed image.
        if (refreshLayout != null && refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing && percent >= 1) {
            if (isDragging)
                imageView.setImageResource(R.drawable.runx_header_move_25);
            return;
        }
        // The frame index is percent·100/4 capped at 25: 0.5 gives 12, and 1.2 gives 30, capped to
        // 25. Any loading animation is then stopped.
        imageView.setImageResource(getDrawableId("runx_header_move_" + Math.min((int) (percent * 100 / 4), 25), R.drawable.runx_header_move_0));
        stopLoading();
    }

    @Override
    public void onReleased(RefreshLayout layout, int headerHeight, int extendHeight) {
        this.refreshLayout = layout;
        super.onReleased(layout, headerHeight, extendHeight);
    }
}
