/*
 * Reuses the news row binding outside a list. getItemView inflates the single-picture layout for
 * type 0 or the multi-picture layout otherwise, then binds it through bindNews. For null data it
 * returns an empty LinearLayout.
 */
package com.jaldavex.android.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.home.RecommendMatchBean;

public class HomeRecommendMatchNewsAdapter extends HomeNewsAdapter {
    public HomeRecommendMatchNewsAdapter() {
        super(null);
    }

    public View getItemView(RecommendMatchBean.Intelligence data,Context context) {
        View view = null;
        // mContext has to be set before bindNews runs, because bindNews reads it for sizes, image
        // loading and clicks.
        mContext = context;
        if (data == null){
            view =  new LinearLayout(context);
        }else {
            int layoutIdRes = data.getItemType() == 0 ? R.layout.item_news_single_pic : R.layout.item_news_multi_pic;
            view = View.inflate(context, layoutIdRes, null);
            bindNews(new BaseViewHolder(view), data);
        }
        return view;
    }


}
