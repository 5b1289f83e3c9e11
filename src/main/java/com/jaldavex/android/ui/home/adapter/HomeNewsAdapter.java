/*
 * Binds home news rows in two layouts: type 0 shows a single picture and type 1 shows several.
 * convert casts each item to HomeNewsBean, and bindNews sets the title, source and an optional
 * coloured tag. It then either builds a three-column picture grid or sizes one cover image.
 * ForesightBean items also get a match info block, whose match and team text is shortened when
 * measured too wide, and every row opens NewsDetailFragment on click.
 */
package com.jaldavex.android.ui.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.bean.home.ForesightBean;
import com.jaldavex.android.bean.home.HomeNewsBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.DrawableUtils;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.ui.home.fragment.NewsDetailFragment;

import java.util.List;

public class HomeNewsAdapter extends BaseMultiItemQuickAdapter {
    public HomeNewsAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_news_single_pic);
        addItemType(1, R.layout.item_news_multi_pic);
    }

    /**
     * Shortens a team line. Spaces are removed, a line containing VS is split and each side is
     * shortened on its own, and any piece over 5 chars keeps its first 4 plus an ellipsis. For
     * example, Manchester VS Arsenal becomes Manc... vs Arse..., while a 5-char name stays whole.
     * Only the first two pieces of a split are used.
     */
    private String abbreviateTeams(String teamsText) {
        teamsText = teamsText.replaceAll(" ", "");
        String content = teamsText;
        String[] mlsitArr;
        if (teamsText.contains("VS")) {
            mlsitArr = teamsText.split("VS", -1);
            String left = abbreviateTeams(mlsitArr[0]);
            String right = abbreviateTeams(mlsitArr[1]);
            content = String.format("%s vs %s", left, right);
        } else if (teamsText.length() > 5) {
            content = teamsText.substring(0, 4) + "...";
        }
        return content;
    }

    protected void bindNews(final BaseViewHolder holder, final HomeNewsBean news) {
        if (news != null) {
            // setGone(id, true) shows the view, so the match info block is shown for foresight
            // items and hidden for plain news. Later steps may hide it again.
            if (news instanceof ForesightBean) {
                holder.setGone(R.id.tv_match_info, true);
            } else {
                holder.setGone(R.id.tv_match_info, false);
            }
            TextView title = holder.getView(R.id.tv_news_title);
            title.setText(news.getTitle());
            holder.setText(R.id.tv_news_source, news.getAuthor());
            // An empty tag name hides the tag with setVisible(false), which keeps its layout
            // space.
            if (TextUtils.isEmpty(news.getTagName())) {
                holder.setVisible(R.id.tv_news_tag, false);
            } else {
                holder.setVisible(R.id.tv_news_tag, true);
                holder.setText(R.id.tv_news_tag, news.getTagName());
                TextView tag = holder.getView(R.id.tv_news_tag);
                // The tag background is cast to GradientDrawable so that its stroke and fill can
                // be tinted for each item.
                GradientDrawable gradientDrawable = ((GradientDrawable) tag.getBackground());
                if (gradientDrawable != null && !TextUtils.isEmpty(news.getTagColor())) {
                    try {
                        gradientDrawable.setStroke(1, Color.parseColor(news.getTagColor()));
                        // The fill puts 0C into the alpha slot of #AARRGGBB, so #FF0000 becomes
                        // #0CFF0000, a faint tint of the stroke colour.
                        gradientDrawable.setColor(Color.parseColor(news.getTagColor().replace("#", "#0C")));
                        tag.setTextColor(Color.parseColor(news.getTagColor()));
                    } catch (Exception e) {
                        holder.setVisible(R.id.tv_news_tag, false);
                    }
                } else {
                    // With no drawable or no colour, the tag falls back to the default background.
                    holder.setBackgroundRes(R.id.tv_news_tag, R.drawable.runx_home_news);
                }
            }

            List icons = news.getIcons();
            // The picture grid is used only for type 1 with at least one icon. Every other case
            // takes the single-cover branch.
            if (icons != null && !icons.isEmpty() && news.getItemType() == 1) {
                if (news instanceof ForesightBean) {
                    // rl_news_info is hidden for foresight items and shown for plain news.
                    holder.setGone(R.id.rl_news_info, false);
                } else {
                    holder.setGone(R.id.rl_news_info, true);
                }
                RecyclerView recyclerView = holder.getView(R.id.rv_news_cover);
                // A new inner adapter over the icon URLs is created on every bind.
                BaseQuickAdapter newsAdapter = new BaseQuickAdapter(R.layout.item_news_pic, icons) {
                    protected void bindCover(BaseViewHolder holder, String url) {
                        // Each cell is a third of the screen width less 15dp, at a 111:82 ratio.
                        // On a 1080px screen at density 3, (1080-45)/3 = 345 wide and 345*82/111 =
                        // 254 high after integer division.
                        int width = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 15)) / 3;
                        int height = width * 82 / 111;
                        final ImageView imageView = holder.getView(R.id.iv_cover);
                        imageView.setPadding(DensityUtil.dip2px(mContext, 2.5f), DensityUtil.dip2px(mContext, 2.5f), DensityUtil.dip2px(mContext, 2.5f), DensityUtil.dip2px(mContext, 2.5f));
                        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                        ImageLoader.loadImageWithTransforms(mContext, url, imageView, 8, R.drawable.runx_default_rectangle);
                    }

                    @Override
                    protected void convert(BaseViewHolder helper, Object item) {
                        bindCover(helper, (String) item);
                    }
                };
                recyclerView.setAdapter(newsAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                // Nested scrolling is turned off so the grid does not scroll on its own inside the
                // outer list.
                recyclerView.setNestedScrollingEnabled(false);
                // Touches on the grid are passed to the row view, so taps on the pictures reach
                // the row's click listener.
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return holder.itemView.onTouchEvent(event);
                    }
                });
            } else {
                // The single cover is a third of the screen width less 30dp, at a 90:68 ratio. For
                // example, on a 1080px screen at density 3 that gives (1080-90)/3 = 330 wide and
                // 330*68/90 = 249 high.
                int itemWidth = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30)) / 3;
                int itemHeight = itemWidth * 68 / 90;
                final ImageView imageView = holder.getView(R.id.iv_news_cover);
                imageView.setLayoutParams(new ConstraintLayout.LayoutParams(itemWidth, itemHeight));
                // The subtitle shows only when DrawableUtils.isTextTooWide does not judge the
                // title too wide against 120.
                boolean result = DrawableUtils.isTextTooWide(mContext, title, 120);
                if (result) {
                    holder.setVisible(R.id.tv_news_sub, false);
                } else {
                    holder.setVisible(R.id.tv_news_sub, true);
                    holder.setText(R.id.tv_news_sub, news.getSubTitle());
                }
                // The first icon is loaded only for type 0. A type 1 item without icons gets the
                // placeholder.
                if (icons != null && !icons.isEmpty() && news.getItemType() == 0) {
                    ImageLoader.loadImageWithTransforms(mContext, (String) icons.get(0), imageView, 8, R.drawable.runx_default_rectangle);
                } else {
                    imageView.setImageResource(R.drawable.runx_default_rectangle);
                }

            }
            // The listener is set again on each bind, so it captures the current item's id and H5
            // URL.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentLauncher.startFragment(mContext, NewsDetailFragment.newInstance(news.getId(), news.getH5Url()));
                }
            });
            if (news instanceof ForesightBean) {
                ForesightBean foresight = (ForesightBean) news;
                // Without a bound match, only the match name is shown and tv_team is not set.
                if (!foresight.isBindMatch()) {
                    if (TextUtils.isEmpty(foresight.getMatchName())) {
                        holder.setGone(R.id.tv_match_info, false);
                    } else {
                        holder.setGone(R.id.tv_match_info, true);
                        holder.setText(R.id.tv_match, foresight.getMatchName());
                    }
                } else {
                    // With a bound match, the block is hidden only when all four fields are empty.
                    if (TextUtils.isEmpty(foresight.getMatchName())
                            && TextUtils.isEmpty(foresight.getRoundOrStage())
                            && TextUtils.isEmpty(foresight.getDateTime())
                            && TextUtils.isEmpty(foresight.getTeamAgainst())) {
                        holder.setGone(R.id.tv_match_info, false);
                    } else {
                        holder.setGone(R.id.tv_match_info, true);
                        String matchInfo = String.format("%s %s  %s", foresight.getMatchName(), foresight.getRoundOrStage(), foresight.getDateTime());
                        final TextView matchTv = holder.getView(R.id.tv_match);
                        // The text is set before measuring so that isTextTooWide works on the real
                        // content.
                        matchTv.setText(matchInfo);
                        // 判断一下赛事名称是否太宽，如果太宽就用ABCDE...显示
                        int matchTvMaxWidth = (int) ((ScreenUtil.getScreenWidth(mContext) - com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(30)) / 1.8);
                        boolean isTextTooWidth = DrawableUtils.isTextTooWide(mContext, matchTv, matchTvMaxWidth);
                        // Shortening applies only when the text is too wide and the name is longer
                        // than 5 chars. It keeps 5 chars plus an ellipsis and uses single spacing.
                        if (isTextTooWidth && foresight.getMatchName() != null && foresight.getMatchName().length() > 5) {
                            matchInfo = String.format("%s %s %s", foresight.getMatchName().substring(0, 5) + "...", foresight.getRoundOrStage(), foresight.getDateTime());
                        }
                        matchTv.setText(matchInfo);


                        final TextView teamTv = holder.getView(R.id.tv_team);
                        teamTv.setText(foresight.getTeamAgainst());
                        // The team limit is 80% of the match limit, which is 550*0.8 = 440 in the
                        // same example.
                        int teamTvMaxWidth = (int) ((ScreenUtil.getScreenWidth(mContext) - com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(30)) / 1.8 * 0.8);
                        isTextTooWidth = DrawableUtils.isTextTooWide(mContext, teamTv, teamTvMaxWidth);
                        if (isTextTooWidth) {
                            teamTv.setText(abbreviateTeams(foresight.getTeamAgainst()));
                        } else {
                            teamTv.setText(foresight.getTeamAgainst());
                        }
                    }
                }
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        HomeNewsBean news = (HomeNewsBean) item;
        bindNews(helper, news);
    }
}
