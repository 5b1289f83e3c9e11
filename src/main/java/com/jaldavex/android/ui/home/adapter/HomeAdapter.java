/*
 * Binds a mixed home feed of banner, video, news and quiz rows through the BRVAH multi-item
 * adapter. The constructor maps each item type number to a layout. convert hands each row to
 * convertByType, which picks one binder per type by reading the holder's view type. Quiz rows keep
 * the chosen stake and odds on the CmsMatchBean itself, so a recycled row redraws the user's
 * choice from the bean. The only adapter-wide state is the banner height, computed on the first
 * banner bind and reused afterwards.
 */
package com.jaldavex.android.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.flyco.tablayout.SegmentTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.CmsBannerBean;
import com.jaldavex.android.bean.home.CmsMatchBean;
import com.jaldavex.android.bean.home.NewsBean;
import com.jaldavex.android.bean.live.VideoBean;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.bean.match.MatchLotteryListBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.DrawableUtils;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.ui.home.activity.NewsDetailActivity;
import com.jaldavex.android.ui.live.activity.LiveDetailActivity;
import com.jaldavex.android.ui.live.activity.VideoCollectionActivity;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.android.widget.banner.HomeBanner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    //banner高度
    private int bannerHeight = 0;

    /**
     * The number given to addItemType must match the item type each MultipleItem reports, because
     * the base adapter inflates the layout by that number. Types 0 and 2 get a layout, but
     * convertByType binds nothing on them, so they show their layout as inflated.
     */
    public HomeAdapter(List<MultipleItem> data) {
        super(data);
        //指定itemType布局
        addItemType(0, R.layout.item_home_line);
        addItemType(1, R.layout.item_home_banner);
        addItemType(2, R.layout.item_home_nav);
        addItemType(3, R.layout.item_home_video);
        addItemType(4, R.layout.item_home_video_double);
        addItemType(5, R.layout.item_home_new);
        addItemType(6, R.layout.item_home_new_big);
        addItemType(7, R.layout.item_home_quiz);
    }

    /**
     * Dispatch goes by the holder's view type, which the base adapter took from the item's type. A
     * new type therefore needs both an addItemType entry and a case here. Types 5 and 6 share one
     * binder because both news layouts use the same view ids.
     */
    protected void convertByType(BaseViewHolder helper, MultipleItem multipleItem) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {

            case 1:
                convertBanner(helper, multipleItem);
                break;
            case 3:
                convertVideo(helper, multipleItem);
                break;
            case 4:
                convertVideoDouble(helper, multipleItem);
                break;
            case 5:
            case 6:
                convertNews(helper, multipleItem);
                break;
            case 7:
                convertQuiz(helper, multipleItem);
                break;
            default:
                break;
        }
    }


    @Override
    protected void convert(BaseViewHolder holder, final MultipleItem item) {
        MultipleItem multipleItem = item;
        convertByType(holder, multipleItem);
    }

    /**
     * Binds a quiz row: team names and logos, start time, up to three odds tabs, and a stake
     * picker of 100, 1000 or 10000 coins. The predicted bonus is shown as stake times the selected
     * rate. Listeners are set again on every bind, replacing those left from the row's previous
     * item.
     */
    private void convertQuiz(BaseViewHolder holder, MultipleItem multipleItem) {
        // The click listeners below capture match and only call setCoin on it when it is not
        // null, so a null bean leaves the stake untouched.
        final CmsMatchBean match = (CmsMatchBean) multipleItem.getData();
        // The more and bet buttons are reported through the adapter's item child click listener,
        // so their handling lives with whoever set that listener.
        holder.addOnClickListener(R.id.tv_quiz_more);
        holder.addOnClickListener(R.id.btn_bet);

        final TextView bonus = holder.getView(R.id.tv_quiz_bonus);
        final TextView selectBonus = holder.getView(R.id.tv_select_bonus);
        final SegmentTabLayout tabLayout = holder.getView(R.id.segment_tab);
        final LinearLayout coinTypeLayout = holder.getView(R.id.ll_coin_type);
        final TextView coin100 = holder.getView(R.id.tv_coin_100);
        final TextView coin1000 = holder.getView(R.id.tv_coin_1000);
        final TextView coin10000 = holder.getView(R.id.tv_coin_10000);

        // Toggles the stake drop-down and flips the arrow to match: pointing down when closed, up
        // when open.
        selectBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (coinTypeLayout.getVisibility() == View.VISIBLE) {
                    coinTypeLayout.setVisibility(View.GONE);
                    setArrowDrawable(selectBonus, R.drawable.icon_arrow_yellow_bottom);
                } else {
                    coinTypeLayout.setVisibility(View.VISIBLE);
                    setArrowDrawable(selectBonus, R.drawable.icon_arrow_yellow_top);
                }
            }
        });
        // Each stake chip repaints all three chips to the default color, highlights itself and
        // closes the drop-down. It then stores the stake on the bean, so the choice survives a
        // rebind of this row.
        coin100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetCoinColors(coin100, coin1000, coin10000);
                coin100.setTextColor(0xFFF8B62B);
                coinTypeLayout.setVisibility(View.GONE);
                setArrowDrawable(selectBonus, R.drawable.icon_arrow_yellow_bottom);
                selectBonus.setText("100  金币/嗨币");
                if (match == null) return;
                match.setCoin(100);
                setBonusText(bonus, match.getRate(), match.getCoin());
            }
        });
        coin1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetCoinColors(coin100, coin1000, coin10000);
                coin1000.setTextColor(0xFFF8B62B);
                coinTypeLayout.setVisibility(View.GONE);
                setArrowDrawable(selectBonus, R.drawable.icon_arrow_yellow_bottom);
                selectBonus.setText("1000  金币/嗨币");
                if (match == null) return;
                match.setCoin(1000);
                setBonusText(bonus, match.getRate(), match.getCoin());
            }
        });
        coin10000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetCoinColors(coin100, coin1000, coin10000);
                coin10000.setTextColor(0xFFF8B62B);
                coinTypeLayout.setVisibility(View.GONE);
                setArrowDrawable(selectBonus, R.drawable.icon_arrow_yellow_bottom);
                selectBonus.setText("10000  金币/嗨币");
                if (match == null) return;
                match.setCoin(10000);
                setBonusText(bonus, match.getRate(), match.getCoin());
            }
        });

        // With a null bean only the listeners above are set; the team, time, tab and stake views
        // keep whatever the layout or an earlier bind left in them.
        if (match != null) {
            holder.setText(R.id.tv_match_home_name, match.getHomeName());
            ImageLoader.loadImage(mContext, match.getHomeLogo(), (ImageView) holder.getView(R.id.iv_match_home_icon));
            holder.setText(R.id.tv_match_visit_name, match.getVisitName());
            ImageLoader.loadImage(mContext, match.getVisitLogo(), (ImageView) holder.getView(R.id.iv_match_visit_icon));
            holder.setText(R.id.tv_match_name, match.getTypeName());
            // Parsing and display both use "HH", the 24-hour field.
            Date date = DateUtil.parse(match.getStartTime(), "yyyy-MM-dd HH:mm:ss");
            holder.setText(R.id.tv_match_time, DateUtil.formatDate(date, "MM月dd日") + " " + DateUtil.format(date, "HH:mm"));

            // Only the first lottery type list is shown, and only the first three of its items
            // become tabs. Each tab label is the rate key followed by the rate formatted by
            // MoneyFormatter.
            List<String> data = new ArrayList<>();
            List<MatchLotteryListBean> lotteryTypeList = match.getLotteryTypeList();
            if (lotteryTypeList != null && lotteryTypeList.size() > 0) {
                final MatchLotteryListBean matchLotteryListBean = lotteryTypeList.get(0);
                if (matchLotteryListBean != null) {
                    final List<MatchLotteryBean> lotteryTypeItemList = matchLotteryListBean.getLotteryTypeItemList();
                    if (lotteryTypeItemList != null && lotteryTypeItemList.size() > 0) {
                        for (int i = 0; i < lotteryTypeItemList.size(); i++) {
                            switch (i) {
                                case 0:
                                    // The first option's rate becomes the bean's rate on every
                                    // bind, so the bonus is computed against the first tab until
                                    // another tab is picked.
                                    match.setRate(lotteryTypeItemList.get(i).getRate());
                                    data.add(lotteryTypeItemList.get(i).getRateKey() + MoneyFormatter.format(lotteryTypeItemList.get(i).getRate()));
                                    break;
                                case 1:
                                    data.add(lotteryTypeItemList.get(i).getRateKey() + MoneyFormatter.format(lotteryTypeItemList.get(i).getRate()));
                                    break;
                                case 2:
                                    data.add(lotteryTypeItemList.get(i).getRateKey() + MoneyFormatter.format(lotteryTypeItemList.get(i).getRate()));
                                    break;
                            }
                        }
                    }
                    // setTabData runs whenever the first list entry is non-null, even when its
                    // item list gave no tabs and the array is empty.
                    tabLayout.setTabData(data.toArray(new String[data.size()]));
                    tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
                        @Override
                        public void onTabSelect(int position) {
                            // The tab position indexes straight into lotteryTypeItemList, which
                            // lines up because tabs were added in that list's order from index 0.
                            // The position is also stored on the bean.
                            match.setRate(lotteryTypeItemList.get(position).getRate());
                            match.setPosition(position);
                            setBonusText(bonus, match.getRate(), match.getCoin());
                        }

                        @Override
                        public void onTabReselect(int position) {

                        }
                    });
                }
            }
            // Every bind redraws the chip and label for the stake stored on the bean, falling
            // back to 100 when no other stake has been chosen.
            resetCoinColors(coin100, coin1000, coin10000);
            // Example: a bean whose coin was set to 1000 by an earlier tap highlights the 1000
            // chip. A bean with coin 0, or any value other than 1000 or 10000, falls to the else
            // branch and is set to 100.
            if (match.getCoin() == 1000) {
                coin1000.setTextColor(0xFFF8B62B);
            } else if (match.getCoin() == 10000) {
                coin10000.setTextColor(0xFFF8B62B);
            } else {
                coin100.setTextColor(0xFFF8B62B);
                match.setCoin(100);
            }
            // The label is built the same way the chip taps write it, e.g. a stored 1000 gives
            // 1000 followed by two spaces and the coin label.
            selectBonus.setText(match.getCoin() + "  金币/嗨币");
            setBonusText(bonus, match.getRate(), match.getCoin());
        }
    }

    /**
     * Rounds coin times rate to the nearest whole number, e.g. 1000 coins at rate 1.85 gives 1850.
     * The number goes after a line break, in the highlight color, into the predict_bonus string
     * resource, which is rendered as HTML.
     */
    private void setBonusText(TextView bonus, double rate, int coin) {
        bonus.setText(Html.fromHtml(String.format(mContext.getString(R.string.predict_bonus), "<br><font color='#F8B62B'>" + Math.round(coin * rate) + "</font>")));
    }

    /**
     * setCompoundDrawables draws the drawable with the bounds it already has, unlike the
     * WithIntrinsicBounds variant, so the bounds are set from the drawable's minimum size first.
     * Any left, top or bottom drawable on the view is cleared.
     */
    private void setArrowDrawable(TextView textView, int arrow) {
        Drawable arrowDrawable = ContextCompat.getDrawable(mContext, arrow);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());//要设置一下，不然不显示
        textView.setCompoundDrawables(null, null, arrowDrawable, null);//画在右边
    }

    /**
     * Restores all three stake chips to color_major before one is highlighted, so at most one chip
     * stands out.
     */
    private void resetCoinColors(TextView coin100, TextView coin1000, TextView coin10000) {
        coin100.setTextColor(ContextCompat.getColor(mContext, R.color.color_major));
        coin1000.setTextColor(ContextCompat.getColor(mContext, R.color.color_major));
        coin10000.setTextColor(ContextCompat.getColor(mContext, R.color.color_major));
    }

    /**
     * Nothing is bound when the bean is null. Tapping the news block opens the detail screen by
     * the bean's id.
     */
    private void convertNews(BaseViewHolder holder, MultipleItem multipleItem) {
        final NewsBean news = (NewsBean) multipleItem.getData();
        if (news != null) {
            ImageView imageView = holder.getView(R.id.iv_news_cover);
            ImageLoader.loadImageSized(mContext, news.getImageUrl(), imageView, R.drawable.icon_default_rectangle);
            holder.setText(R.id.tv_news_content, news.getTitle())
                    .setText(R.id.tv_news_comment, String.valueOf(news.getCommentCount()))
                    .setVisible(R.id.tv_news_stick, news.getTop() == 1);//是否置顶
            // The comment icon sits beside the count, sized from 20dp converted to pixels by
            // DensityUtil.
            DrawableUtils.setCompoundDrawable(mContext, (TextView) holder.getView(R.id.tv_news_comment), R.drawable.icon_message, DensityUtil.dp2px(mContext, 20.0F), 1);
            holder.getView(R.id.ll_news).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewsDetailActivity.start(mContext, news.getId());
                }
            });
        }
    }


    /**
     * Binds two videos side by side. The list must hold exactly two entries; otherwise nothing in
     * the row is bound, including the more click. A null entry leaves its half of the row
     * untouched.
     */
    private void convertVideoDouble(BaseViewHolder holder, MultipleItem multipleItem) {
        List<VideoBean> videoBeanList = (List<VideoBean>) multipleItem.getData();
        if (videoBeanList != null && videoBeanList.size() == 2) {
            final VideoBean video1 = videoBeanList.get(0);
            if (video1 != null) {
                ImageView imageView = holder.getView(R.id.iv_video_cover);
                ImageLoader.loadImageWithTransforms(mContext, video1.getImageUrl(), imageView, 20, R.drawable.icon_default_rectangle);
                holder.setText(R.id.tv_video_content, video1.getTitle());
                // Type 1 shows the collection badge and any other type shows the live badge, the
                // same split openVideo uses when a video has no match id.
                holder.setBackgroundRes(R.id.iv_video_type1, video1.getType() == 1 ? R.drawable.icon_home_collection : R.drawable.icon_home_live);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openVideo(video1);
                    }
                });
            }
            final VideoBean video2 = videoBeanList.get(1);
            if (video2 != null) {
                ImageView imageView1 = holder.getView(R.id.iv_video_cover2);
                ImageLoader.loadImageWithTransforms(mContext, video2.getImageUrl(), imageView1, 20, R.drawable.icon_default_rectangle);
                holder.setText(R.id.tv_video_content2, video2.getTitle());
                holder.setBackgroundRes(R.id.iv_video_type2, video2.getType() == 1 ? R.drawable.icon_home_collection : R.drawable.icon_home_live);
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openVideo(video2);
                    }
                });
            }

            holder.addOnClickListener(R.id.tv_video_more);
        }
    }

    /**
     * Binds a single video card. The cover tap and the more click are wired only when the bean is
     * non-null.
     */
    private void convertVideo(BaseViewHolder holder, MultipleItem multipleItem) {
        final VideoBean video = (VideoBean) multipleItem.getData();
        if (video != null) {
            ImageView imageView = holder.getView(R.id.iv_video_cover);
            ImageLoader.loadImageWithTransforms(mContext, video.getImageUrl(), imageView, 20, R.drawable.icon_default_rectangle);
            holder.setText(R.id.tv_video_content, video.getTitle());
            holder.setBackgroundRes(R.id.iv_video_type, video.getType() == 1 ? R.drawable.icon_home_collection : R.drawable.icon_home_live);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openVideo(video);
                }
            });
            holder.addOnClickListener(R.id.tv_video_more);
        }
    }

    /**
     * A positive match id takes priority and opens the match detail screen. Otherwise type 1 opens
     * the collection screen with the whole bean, and any other type opens the live screen with the
     * source URL and title.
     */
    private void openVideo(VideoBean video) {
        if (video.getMatchId() > 0) {
            MatchDetailActivity.start(mContext, video.getMatchId());
        } else {
            if (video.getType() == 1) {
                VideoCollectionActivity.start(mContext, video);
            } else {
                LiveDetailActivity.start(mContext, video.getSourceUrl(),video.getTitle());
            }
        }
    }

    /**
     * Hands the banner list to the HomeBanner, starts its scrolling on each bind, and sets the
     * height from the cached value.
     */
    private void convertBanner(BaseViewHolder holder, MultipleItem multipleItem) {
        final List<CmsBannerBean> banners = (List<CmsBannerBean>) multipleItem.getData();
        final HomeBanner homeBanner = holder.getView(R.id.bv_banner);
        homeBanner.setSource(banners).startScroll();
        // Computed once per adapter: a 1080-pixel-wide screen gives 1080 / 2.2058823529411766 ≈
        // 489.6, cast down to 489 pixels. Later binds reuse it without querying the screen.
        if (bannerHeight == 0) {
            bannerHeight = (int) (ScreenUtil.getScreenWidth(mContext) / 2.2058823529411766);
        }
        homeBanner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight));
        homeBanner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(int i) {
                // The click index is applied directly to the list captured for this bind, so it
                // relies on the banner showing that same list in the same order.
                CmsBannerBean cmsBannerBean = banners.get(i);
                PushNavigator.openBanner(mContext, cmsBannerBean);
            }
        });
    }
}
