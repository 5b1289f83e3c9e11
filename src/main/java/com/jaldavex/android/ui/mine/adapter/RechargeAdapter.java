/*
 * Binds one recharge option per row: coin amount, price and an optional bonus line, with the row,
 * coin and price views marked selected for the checked item. A single hideGifts flag, shared by
 * all rows, hides the bonus line across the whole list, and changing it rebinds every row.
 */
package com.jaldavex.android.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.mine.RechargeCoinItemBean;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeCoinItemBean, BaseViewHolder> {
    private boolean hideGifts = false;

    public RechargeAdapter(int layoutResId, List<RechargeCoinItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeCoinItemBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, RechargeCoinItemBean item) {
        helper.setVisible(R.id.iv_first, true);
        helper.setGone(R.id.tv_more_coin, true);
        // The bonus line stays only when the item's cashback is nonzero and gifts are not hidden;
        // for example, a cashback of 0 hides it even when hideGifts is false.
        if (item.getCashBackAmount() == 0 || hideGifts) {
            helper.setVisible(R.id.iv_first, false);
            helper.setGone(R.id.tv_more_coin, false);
        }
        // The cashback is cast to int before it is appended, so any fraction is dropped: 12.9
        // shows as 12.
        helper.setText(R.id.tv_coin, MoneyFormatter.formatAmount((long) item.getGold_amount()))
                .setText(R.id.tv_rmb, RunxApplication.getInstance().getString(R.string.rmb) + item.getRecharge_amount())
                .setText(R.id.tv_more_coin, RunxApplication.getInstance().getString(R.string.extra_gift) + (int) item.getCashBackAmount());
        helper.getView(R.id.ll_root).setSelected(item.isChecked());
        helper.getView(R.id.tv_coin).setSelected(item.isChecked());
        helper.getView(R.id.tv_rmb).setSelected(item.isChecked());
        // This runs last, so iv_first ends up shown for unchecked rows and gone for checked ones,
        // whatever the earlier steps set.
        helper.setGone(R.id.iv_first, !item.isChecked());
    }

    public void setHideGifts(boolean hideGifts) {
        this.hideGifts = hideGifts;
        // The flag is read only during binding, so every row must be rebound for the change to
        // appear.
        this.notifyDataSetChanged();
    }
}
