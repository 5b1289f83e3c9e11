/*
 * Shows a banner of BannerBean covers, each page a plain ImageView sized to the full screen width
 * with a height of 0.4058 of that width. A page whose bean has a non-empty cover URL loads that
 * URL. A null bean or an empty URL shows the default rectangle drawable. onTitleSelect is
 * overridden with an empty body, so nothing is done to the title on selection.
 */
package com.jaldavex.android.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.BannerBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.ScreenUtil;

public class ShopBanner extends BaseIndicatorBanner<BannerBean, ShopBanner> {

    private ColorDrawable placeholderDrawable = new ColorDrawable(Color.parseColor("#555555"));

    public ShopBanner(Context context) {
        this(context, null, 0);
    }

    public ShopBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateItemView(int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        int screenWidth = ScreenUtil.getScreenWidth(mContext);
        // Height follows width. For example, a 1080 px wide screen gives 1080 * 0.4058 = 438.264,
        // which truncates to 438 px.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.4058));
        imageView.setLayoutParams(params);

        // With null or empty data, the sized view is returned with no image set.
        if (mDatas != null && mDatas.size() > 0) {
            BannerBean banner = mDatas.get(position);
            if (banner != null && !TextUtils.isEmpty(banner.getCoverUrl())) {
                ImageLoader.loadImage(mContext, banner.getCoverUrl(), imageView);
            } else {
                imageView.setImageResource(R.drawable.icon_default_rectangle);
            }
        }
        return imageView;
    }

    @Override
    public void onTitleSelect(TextView title, int pos) {
    }
}
