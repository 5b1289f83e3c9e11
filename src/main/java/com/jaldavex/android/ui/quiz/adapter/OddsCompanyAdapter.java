/*
 * Binds a list of odds companies, each row showing a company name whose text color and background
 * show whether that company is checked; the caller supplies the layout.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.match.MatchOddsItemBean;

import java.util.List;

public class OddsCompanyAdapter extends BaseQuickAdapter {

    public OddsCompanyAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCompany(helper, (MatchOddsItemBean) item);
    }

    /**
     * A checked item gets white text on match_odds_company_checked; any other item gets
     * color_major text on a transparent background.
     */
    protected void bindCompany(BaseViewHolder helper, MatchOddsItemBean item) {
        helper.setText(R.id.tv_name, item.getCompany())
                .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, item.isCheck() ?
                        R.color.white : R.color.color_major))
                .setBackgroundRes(R.id.tv_name, item.isCheck() ? R.drawable.match_odds_company_checked :
                        R.drawable.background_transparent);
    }
}
