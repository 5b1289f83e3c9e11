/*
 * Shows rows of historic results with one column per entry, each column split into home and visit
 * cells. setNewData keeps the full list in allItems and shows only its first maxCount rows.
 * setMaxCount changes that limit, and setResultType picks which result field every cell prints.
 * Each cell's text comes from formatResult, which turns a missing value into "-". Cells are
 * coloured by MoneyFormatter, except for result type 4, which uses one fixed colour.
 */
package com.jaldavex.android.ui.score.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.score.PkDetailHistoryBean;
import com.jaldavex.android.bean.score.PkDetailListBean;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

public class PkDetailAdapter extends BaseQuickAdapter {
    //显示条数
    private int maxCount = 20;
    /**
     * Values 0 to 4 select the asia, eu, dx, single and jq getters in formatResult; any other
     * value prints "-" in every cell.
     */
    private int resultType = 0;
    /**
     * The full data set. The list the adapter displays is a subList view over it, so allItems must
     * not change size while shown.
     */
    private List<PkDetailListBean> allItems = new ArrayList<>();
    /**
     * 3 selects the three-column layout and binds six cells; any other value gets the two-column
     * layout and four cells.
     */
    private int columnCount;


    public PkDetailAdapter(int columnCount) {
        // Starts with no data; rows appear after setNewData.
        super(columnCount == 3 ? R.layout.item_pk_details_match_result_three : R.layout.item_pk_details_match_result_two, null);
        this.columnCount = columnCount;
    }

    /**
     * A null bean, a null, empty or literal "null" field, or an unknown result type all give "-".
     */
    private String formatResult(PkDetailHistoryBean bean) {
        if (bean == null) return "-";
        if (getResultType() == 0) {
            return bean.getAsiaResult() != null && !"".equals(bean.getAsiaResult()) && !"null".equals(bean.getAsiaResult()) ? bean.getAsiaResult() : "-";
        } else if (getResultType() == 1) {
            return bean.getEuResult() != null && !"".equals(bean.getEuResult()) && !"null".equals(bean.getEuResult()) ? bean.getEuResult() : "-";
        } else if (getResultType() == 2) {
            return bean.getDxResult() != null && !"".equals(bean.getDxResult()) && !"null".equals(bean.getDxResult()) ? bean.getDxResult() : "-";
        } else if (getResultType() == 3) {
            return bean.getSingleResult() != null && !"".equals(bean.getSingleResult()) && !"null".equals(bean.getSingleResult()) ? bean.getSingleResult() : "-";
        } else if (getResultType() == 4) {
            return bean.getJqResult() != null && !"".equals(bean.getJqResult()) && !"null".equals(bean.getJqResult()) ? bean.getJqResult() : "-";
        } else {
            return "-";
        }
    }

    public int getResultType() {
        return resultType;
    }

    /**
     * The list is cut to at most maxCount rows. With fewer rows all held rows are shown, so raising
     * the limit above the size shows the rest.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Calls super.setNewData directly because the overridden setNewData calls back into this
        // method. Example: with 35 held rows and maxCount 20, rows 0 to 19 show; setMaxCount(50)
        // then shows all 35.
        super.setNewData(allItems.subList(0, Math.min(maxCount, allItems.size())));
    }

    protected void bindResults(BaseViewHolder holder, PkDetailListBean list) {
        // The bean array holds pairs: indexes 0/1 for the first column, 2/3 for the second and 4/5
        // for the third. It needs at least four entries, or six in three-column mode.
        holder.setText(R.id.tv_one_home, formatResult(list.getPkDetailHistoryBeans()[0]));
        // The colour is derived from the same formatted text that is shown, so "-" gets whatever
        // colour MoneyFormatter gives it.
        holder.setTextColor(R.id.tv_one_home, resultType == 4 ? ContextCompat.getColor(mContext,R.color.runx_login_verify_un) : MoneyFormatter.getResultColor(mContext, formatResult(list.getPkDetailHistoryBeans()[0])));
        holder.setText(R.id.tv_one_visit, formatResult(list.getPkDetailHistoryBeans()[1]));
        holder.setTextColor(R.id.tv_one_visit, resultType == 4 ? ContextCompat.getColor(mContext,R.color.runx_login_verify_un) : MoneyFormatter.getResultColor(mContext, formatResult(list.getPkDetailHistoryBeans()[1])));
        holder.setText(R.id.tv_two_home, formatResult(list.getPkDetailHistoryBeans()[2]));
        holder.setTextColor(R.id.tv_two_home, resultType == 4 ? ContextCompat.getColor(mContext,R.color.runx_login_verify_un) : MoneyFormatter.getResultColor(mContext, formatResult(list.getPkDetailHistoryBeans()[2])));
        holder.setText(R.id.tv_two_visit, formatResult(list.getPkDetailHistoryBeans()[3]));
        holder.setTextColor(R.id.tv_two_visit, resultType == 4 ? ContextCompat.getColor(mContext,R.color.runx_login_verify_un) : MoneyFormatter.getResultColor(mContext, formatResult(list.getPkDetailHistoryBeans()[3])));
        if (columnCount == 3) {
            holder.setText(R.id.tv_three_home, formatResult(list.getPkDetailHistoryBeans()[4]));
            holder.setTextColor(R.id.tv_three_home, resultType == 4 ? ContextCompat.getColor(mContext,R.color.runx_login_verify_un) : MoneyFormatter.getResultColor(mContext, formatResult(list.getPkDetailHistoryBeans()[4])));
            holder.setText(R.id.tv_three_visit, formatResult(list.getPkDetailHistoryBeans()[5]));
            holder.setTextColor(R.id.tv_three_visit, resultType == 4 ? ContextCompat.getColor(mContext,R.color.runx_login_verify_un) : MoneyFormatter.getResultColor(mContext, formatResult(list.getPkDetailHistoryBeans()[5])));
        }
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
        // A full refresh so every cell re-runs formatResult with the new type.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object o) {
        bindResults(helper, (PkDetailListBean) o);

    }

    @Override
    public void setNewData(List data) {
        // A null list keeps the previous allItems. The current maxCount is then reapplied, so new
        // data is cut to the same limit.
        if (data != null)
            allItems = data;
        setMaxCount(maxCount);
    }
}
