/*
 * Fills each recharge record row with a payment channel label, the coin amount with 金币 appended,
 * the creation date, and the cash amount prefixed with -￥.
 */
package com.jaldavex.android.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.mine.RechargeRecordBean;

import java.util.List;

/**
 * 充值记录
 */

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordBean, BaseViewHolder> {
    public RechargeRecordAdapter(int layoutResId, List<RechargeRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecordBean item) {
        bindRecord(helper, item);
    }

    /**
     * Only "alipay" and "wechat" get their own labels; any other channel value is labelled
     * AppStore. The channel type must not be null, since equals is called on it.
     */
    protected void bindRecord(BaseViewHolder helper, RechargeRecordBean item) {
        if(item.getChanelType().equals("alipay")){
            helper.setText(R.id.tv_recharge_type,"支付宝支付");
        }else if(item.getChanelType().equals("wechat")){
            helper.setText(R.id.tv_recharge_type,"微信支付");
        }else {
            helper.setText(R.id.tv_recharge_type,"AppStore支付");
        }
        helper.setText(R.id.tv_recharge_coin,item.getPaymentAmount()+"金币");
        helper.setText(R.id.tv_recharge_time,item.getCreateDate());
        helper.setText(R.id.tv_recharge_rmb, "-￥" + String.valueOf(item.getCashAmount()));
    }
}
