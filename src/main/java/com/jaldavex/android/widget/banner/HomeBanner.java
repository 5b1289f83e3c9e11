/*
 * Supplies the page views for a home carousel of CmsBannerBean entries. Each page is a full-width
 * ImageView 200 dp tall. It loads the entry's cover URL through ImageLoader, passing the default
 * rectangle drawable as the placeholder, or shows that drawable directly when the URL is empty.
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
import android.widget.TextView;

import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.home.CmsBannerBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.glide.ImageLoader;

public class HomeBanner extends BaseIndicatorBanner<CmsBannerBean, HomeBanner> {

    private ColorDrawable placeholderDrawable = new ColorDrawable(Color.parseColor("#555555"));

    public HomeBanner(Context context) {
        this(context, null, 0);
    }

    public HomeBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View onCreateItemView(int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext, 200.0F)));
        // CENTER_CROP fills the 200 dp box and trims whatever overflows, so covers keep their
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        CmsBannerBean bean = mDatas.get(position);
        // A null entry leaves the ImageView with no image at all.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getCoverUrl())) {
                ImageLoader.loadImageSized(mContext, bean.getCoverUrl(), imageView, R.drawable.icon_default_rectangle);
            } else {
                imageView.setImageResource(R.drawable.icon_default_rectangle);
            }
        }
        return imageView;
    }

    /**
     * Left empty, so selecting a page writes nothing to the title view.
     */
    @Override
    public void onTitleSelect(TextView tv, int position) {
    }
}
