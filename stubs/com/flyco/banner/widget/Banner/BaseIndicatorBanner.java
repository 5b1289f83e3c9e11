package com.flyco.banner.widget.Banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.banner.widget.Banner.base.BaseBanner;

/**
 * Small replacement for FlycoBanner (com.flyco.banner, 2.0 API), written for this project: a
 * {@link BaseBanner} whose bottom bar shows one dot per item, the dot of the shown item opaque
 * and the others translucent. A single item shows no dots.
 */
public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends BaseBanner<E, T> {

    private LinearLayout indicatorContainer;

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View onCreateIndicator() {
        indicatorContainer = new LinearLayout(mContext);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = getCount();
        if (count <= 1) {
            return indicatorContainer;
        }
        int size = dp2px(6);
        int gap = dp2px(8);
        for (int i = 0; i < count; i++) {
            View dot = new View(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = i == 0 ? 0 : gap;
            indicatorContainer.addView(dot, lp);
        }
        return indicatorContainer;
    }

    @Override
    protected void setCurrentIndicator(int position) {
        if (indicatorContainer == null) {
            return;
        }
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            indicatorContainer.getChildAt(i).setBackground(dot);
        }
    }
}
