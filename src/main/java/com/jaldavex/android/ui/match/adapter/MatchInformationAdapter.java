/*
 * Binds one news row per MatchInformationBean. Each row shows the title and author, a category tag
 * outlined and tinted in the category colour, and a cover image sized from the screen width. A
 * subtitle appears only when the title passes the width check. A null item binds nothing.
 */
package com.jaldavex.android.ui.match.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.match.MatchInformationBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.DrawableUtils;
import com.jaldavex.android.common.util.ScreenUtil;

import java.util.List;

public class MatchInformationAdapter extends BaseQuickAdapter<MatchInformationBean, BaseViewHolder> {

    public MatchInformationAdapter(int layoutResId, List<MatchInformationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchInformationBean item) {
        // A null item returns before touching any view, so a recycled row keeps its earlier
        // contents.
        if (item == null) {
            return;
        }
        TextView titleText = helper.getView(R.id.tv_news_title);
        titleText.setText(item.getTitle());
        helper.setText(R.id.tv_news_source, item.getAuthor());

        // 标签
        String tag = null, color = null;
        // Only category codes "10", "20" and "30" map to a tag text and colour. Any other value
        // leaves color null, which hides the tag.
        if ("10".equals(item.getInfoCategory())) {
            tag = "阵容";
            color = "#7EBEFA";
        } else if ("20".equals(item.getInfoCategory())) {
            tag = "动态";
            color = "#FF8B96";
        } else if ("30".equals(item.getInfoCategory())) {
            tag = "伤停";
            color = "#FFAD71";
        }
        if (TextUtils.isEmpty(color)) {
            helper.setVisible(R.id.tv_news_tag, false);
        } else {
            helper.setVisible(R.id.tv_news_tag, true);
            helper.setText(R.id.tv_news_tag, tag);

            TextView tagText = helper.getView(R.id.tv_news_tag);
            // The cast assumes the tag background is a GradientDrawable. mutate() gives this view
            // its own drawable state, so the stroke and fill do not spread to other views built
            // from the same resource.
            GradientDrawable tagDrawable = (GradientDrawable) tagText.getBackground();
            if (tagDrawable != null) {
                tagDrawable = (GradientDrawable) tagDrawable.mutate();
                try {
                    tagDrawable.setStroke(1, Color.parseColor(color));
                    // Inserting "0C" after "#" adds an alpha byte: "#7EBEFA" becomes "#0C7EBEFA",
                    // a nearly transparent fill (alpha 12/255) of the same hue.
                    tagDrawable.setColor(Color.parseColor(color.replace("#", "#0C")));
                    tagText.setTextColor(Color.parseColor(color));
                } catch (Exception e) {
                    helper.setVisible(R.id.tv_news_tag, false);
                }
            }
        }

        // The cover is one third of the screen width after subtracting 30dp, with height in a
        // 68:90 ratio. On a 1080px-wide screen where 30dp is 90px: (1080−90)/3 = 330 wide and
        // 330*68/90 = 249 high, since integer division drops 0.33.
        int width = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30.0F)) / 3;
        int height = width * 68 / 90;
        ImageView coverImage = helper.getView(R.id.iv_news_cover);
        // Replaces the cover's layout params on every bind with a fresh
        // ConstraintLayout.LayoutParams of the computed size.
        coverImage.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));

        // 是否显示副标题
        if (DrawableUtils.isTextTooWide(mContext, titleText, 120)) {
            helper.setVisible(R.id.tv_news_sub, false);
        } else {
            helper.setVisible(R.id.tv_news_sub, true);
            helper.setText(R.id.tv_news_sub, item.getSubTitle());
        }

        // Loads the cover with the default rectangle drawable as its placeholder.
        ImageLoader.loadImageWithTransforms(mContext, item.getImageUrl(), coverImage, 8, R.drawable.runx_default_rectangle);
    }
}
