/*
 * Binds a plain list of news beans, one layout for every row, with a cover image, title, comment
 * count, pinned marker and a tap that opens the news detail screen. The caller supplies the layout
 * id, and that layout must contain the view ids convertNewsItem looks up.
 */
package com.jaldavex.android.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.home.NewsBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.DrawableUtils;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.ui.home.activity.NewsDetailActivity;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {


    public NewsAdapter(int layoutResId, List<NewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean item) {
        convertNewsItem(holder, item);
    }

    /**
     * Same binding as the home feed's news rows but without a null check, so every bean in the
     * list must be non-null. It is protected so a subclass can call it from its own convert.
     */
    protected void convertNewsItem(BaseViewHolder holder, final NewsBean news) {
        ImageLoader.loadImageSized(mContext, news.getImageUrl(), (ImageView)holder.getView(R.id.iv_news_cover), R.drawable.icon_default_rectangle);
        holder.setText(R.id.tv_news_content, news.getTitle())
                .setText(R.id.tv_news_comment, String.valueOf(news.getCommentCount()))
                .setVisible(R.id.tv_news_stick, news.getTop() == 1);//是否置顶
        DrawableUtils.setCompoundDrawable(mContext, (TextView) holder.getView(R.id.tv_news_comment), R.drawable.icon_message, DensityUtil.dp2px(mContext, 20.0F), 1);
        // The listener is replaced on each bind, so a recycled row opens the news it currently
        // shows.
        holder.getView(R.id.ll_news).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewsDetailActivity.start(mContext,news.getId());
            }
        });
    }
}
