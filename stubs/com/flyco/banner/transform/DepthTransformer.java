package com.flyco.banner.transform;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Small replacement for FlycoBanner (com.flyco.banner, 2.0 API), written for this project: a page
 * transformer in which the current page slides away normally and uncovers the next page, which
 * waits behind it in place, fading in and growing to full size. Set it with reverse drawing order
 * so the next page is drawn behind.
 */
public class DepthTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else if (position <= 0f) {
            // The page on the left (or the current one): moves normally.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // The page on the right: held in place behind, growing and appearing as it comes in.
            page.setAlpha(1f - position);
            page.setTranslationX(page.getWidth() * -position);
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
