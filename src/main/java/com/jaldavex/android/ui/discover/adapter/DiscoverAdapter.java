/*
 * Binds two kinds of rows for a discover list from MultipleItem entries. Type 0 holds a list of
 * BannerBean and becomes either a single tappable image or an auto-scrolling carousel. Type 1
 * holds one BannerBean and shows it as a wide image sized from the screen width. The list adapter
 * calls convert for each row, which casts the item and passes it to convertItem, and taps on
 * either banner form go to PushNavigator.openBanner with the tapped BannerBean.
 */
package com.jaldavex.android.ui.discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.BannerBean;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.widget.banner.DiscoverTopBanner;

import java.util.List;

public class DiscoverAdapter extends BaseMultiItemQuickAdapter {

    /**
     * The type numbers must match what each MultipleItem returns from getItemType, because the
     * base adapter uses them to choose the row layout. convertItem then expects type 0 to carry a
     * List<BannerBean> and type 1 a single BannerBean, and any other payload fails the cast.
     */
    public DiscoverAdapter(List<MultipleItem> data) {
        super(data);
        addItemType(0, R.layout.item_discover_banner);
        addItemType(1, R.layout.item_discover_list);
    }

    protected void convertItem(BaseViewHolder helper, MultipleItem item) {

        switch (item.getItemType()) {
            case 0:
                final DiscoverTopBanner banner = helper.getView(R.id.bv_banner);
                final ImageView iv_banner = helper.getView(R.id.iv_banner);

                final List<BannerBean> banners = (List<BannerBean>) item.getData();
                // A null or empty list changes nothing, so both views keep whatever visibility the
                // layout or an earlier bind gave them.
                if (banners != null && banners.size() > 0) {
                    // A single banner is shown as a plain image, since a carousel of one page has
                    // nothing to scroll. Two or more banners use the carousel, and the carousel's
                    // click position indexes into this same list.
                    if (banners.size() == 1) {
                        banner.setVisibility(View.GONE);
                        iv_banner.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(mContext, banners.get(0).getCoverUrl(), iv_banner);
                        iv_banner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PushNavigator.openBanner(mContext, banners.get(0));
                            }
                        });

                    } else {
                        iv_banner.setVisibility(View.GONE);
                        banner.setVisibility(View.VISIBLE);
                        banner.setBarShowWhenLast(true);
                        banner.setSource(banners)
                                .startScroll();
                        //设置点击事件
                        banner.setOnItemClickL(new BaseBanner.OnItemClickL() {
                            @Override
                            public void onItemClick(int position) {
                                PushNavigator.openBanner(mContext, banners.get(position));
                            }
                        });
                    }
                }
                break;
            case 1:
                ImageView iv_discover = helper.getView(R.id.iv_discover);
                // The image spans the screen width less 20dp and keeps a 710:201 shape. For
                // example, a 1080px screen at density 3 gives 1080 - 60 = 1020px wide and 1020 *
                // 201 / 710 = 288px high, because the integer division drops the fraction. With a
                // 10dp left margin and no right margin, 10dp remain free on the right.
                int mperwidth = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 20.0F);
                int iv_height = mperwidth * 201 / 710;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mperwidth, iv_height);
                lp.setMargins(DensityUtil.dp2px(mContext, 10.0F), DensityUtil.dp2px(mContext, 5.0F), 0, DensityUtil.dp2px(mContext, 5.0F));
                iv_discover.setLayoutParams(lp);

                BannerBean bannerBean = (BannerBean) item.getData();
                ImageLoader.loadImage(mContext, bannerBean.getCoverUrl(), iv_discover);
                break;
        }

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {

        convertItem(baseViewHolder, (MultipleItem) o);
    }
}
