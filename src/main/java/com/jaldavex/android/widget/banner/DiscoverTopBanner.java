/*
 * Supplies the page views for an image carousel of BannerBean entries, built on the flyco
 * indicator banner. For each position, onCreateItemView builds a fixed-size ImageView and fills it
 * with the entry's cover URL through ImageLoader. When the entry or its URL is missing, it shows
 * the default rectangle drawable instead.
 */
package com.jaldavex.android.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.BannerBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.common.glide.ImageLoader;

public class DiscoverTopBanner extends BaseIndicatorBanner<BannerBean, DiscoverTopBanner> {

    private ColorDrawable placeholderDrawable = new ColorDrawable(Color.parseColor("#555555"));

    public DiscoverTopBanner(Context context) {
        this(context, null, 0);
    }

    public DiscoverTopBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverTopBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View onCreateItemView(int position) {
        ImageView imageView = new ImageView(mContext);
        // Each page is as wide as the screen and 260 dp tall, converted to pixels for the device.
        // FIT_XY stretches the image to this box without keeping its aspect ratio.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext), DensityUtil.dp2px(mContext, 260.0F)));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // When the data list is null or empty, the ImageView is returned blank and position is
        // never read.
        if (mDatas != null && mDatas.size() > 0) {
            BannerBean bean = mDatas.get(position);
            if (bean != null && !TextUtils.isEmpty(bean.getCoverUrl())) {
                ImageLoader.loadImage(mContext, bean.getCoverUrl(), imageView);
            } else {
                imageView.setImageResource(R.drawable.icon_default_rectangle);
            }
        }
        return imageView;
    }
}
