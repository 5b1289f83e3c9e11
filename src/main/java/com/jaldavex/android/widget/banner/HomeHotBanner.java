/*
 * Shows a banner of cover images with one page per HomeHotBannerBean. Each page inflates its own
 * layout, stretches the cover to fill the image view, and loads it from the bean's cover URL.
 * isDataEmpty lets callers check for null or empty data before showing the banner.
 */
package com.jaldavex.android.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.home.HomeHotBannerBean;
import com.jaldavex.android.common.glide.ImageLoader;

public class HomeHotBanner extends BaseIndicatorBanner<HomeHotBannerBean, HomeHotBanner> {

    public HomeHotBanner(Context context) {
        this(context, null, 0);
    }

    public HomeHotBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHotBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = inflate(mContext, R.layout.item_home_hot_banner, null);
        ImageView ivCover = (ImageView) inflate.findViewById(R.id.iv_cover);
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        ivCover.setScaleType(ImageView.ScaleType.FIT_XY);

        HomeHotBannerBean hotBannerBean = mDatas.get(position);
        // A null entry leaves the cover image empty instead of failing.
        if (hotBannerBean != null) ImageLoader.loadImage(mContext, hotBannerBean.getCoverUrl(), ivCover);
        return inflate;
    }

    public boolean isDataEmpty() {
        return mDatas == null || mDatas.isEmpty();
    }
}
