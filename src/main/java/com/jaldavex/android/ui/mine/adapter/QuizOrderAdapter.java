/*
 * Binds quiz order rows: the formatted total amount, the creation date cut to its day, a state
 * label coloured by payment and order status, and a title icon and label taken from the lottery
 * code. Each bind first hides the winnings views and resets the state colour to black. Only the
 * branch for a paid, winning order shows them again, so a reused row never keeps winnings from an
 * earlier order.
 */
package com.jaldavex.android.ui.mine.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.QuizOrderBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.common.util.MoneyFormatter;

import java.util.List;

@SuppressWarnings("unchecked")
public class QuizOrderAdapter extends BaseQuickAdapter {
    public QuizOrderAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void bindOrder(BaseViewHolder holder, QuizOrderBean item) {
        // A null item leaves the row's views as they were.
        if (item != null) {
            holder.setText(R.id.tv_pro, MoneyFormatter.formatMoney(String.valueOf(item.getTotalAmount())));
            // The creation date is parsed with the full date-time pattern and written back with
            // only the date part.
            holder.setText(R.id.tv_date, DateUtil.formatDate(item.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            // These resets must run before the status branches, which only switch the views on for
            // a win.
            holder.setVisible(R.id.tv_win, false);
            holder.setVisible(R.id.iv_hi_coin, false);
            holder.setVisible(R.id.tv_hi_coin, false);
            holder.setTextColor(R.id.tv_state, ContextCompat.getColor(RunxApplication.getInstance(), R.color.black));
            //支付状态 0：未支付 1：部分支付 2：完成支付 3：部分退款 4：全部退款
            //已经支付
            if (item.getPaymentStatus() == 2) {
                //状态 0：未开奖 1: 中奖 2: 未中奖 3:已取消
                switch (item.getOrderStatus()) {
                    case 0:
                        //未开奖
                        holder.setText(R.id.tv_state, R.string.not_lottery)
                                .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.color_not_the_lottery2));
                        break;
                    // This is the only case that shows the winnings views, with winAmount passed
                    // through the same money formatting as the total.
                    case 1:
                        //中奖
                        holder.setText(R.id.tv_state, R.string.win_prize)
                                .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.color_win_the_lottery));
                        holder.setVisible(R.id.tv_win, true);
                        holder.setVisible(R.id.iv_hi_coin, true);
                        holder.setVisible(R.id.tv_hi_coin, true);
                        holder.setText(R.id.tv_hi_coin, MoneyFormatter.formatMoney(String.valueOf(item.getWinAmount())));
                        break;
                    case 2:
                        //未中奖
                        holder.setText(R.id.tv_state, R.string.no_win_prize)
                                .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.color_not_the_lottery));
                        break;
                    // Order statuses outside 0 to 3 set no state text in this branch, so only the
                    // earlier black colour reset applies.
                    case 3:
                        holder.setText(R.id.tv_state, R.string.cancel)
                                .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.color_not_the_lottery));
                        break;
                }
            } else if (item.getPaymentStatus() == 0) {
                //等待付款
                holder.setText(R.id.tv_state, item.getOrderStatus() == 8 ? R.string.no_payment_8 : R.string.no_payment)
                        .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.color_not_the_lottery));
            } else if (item.getPaymentStatus() == 1) {
                // Payment statuses 1, 3 and 4 each get one fixed label and the muted colour,
                // whatever the order status. Any payment status outside 0 to 4 keeps only the
                // black reset.
                holder.setText(R.id.tv_state, R.string.portion_payment)
                        .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.color_not_the_lottery));
            } else if (item.getPaymentStatus() == 3) {
                holder.setText(R.id.tv_state, R.string.portion_refund)
                        .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.color_not_the_lottery));
            } else if (item.getPaymentStatus() == 4) {
                holder.setText(R.id.tv_state, R.string.all_refund)
                        .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.color_not_the_lottery));
            }
            // The order's type code is mapped to a lottery code. Codes other than the four handled
            // below fall to the default case and are shown like the football one.
            LotterCode lotterCode = LotterCode.find(item.getType());
            switch (lotterCode) {
                case JCZQ:
                    holder.setImageResource(R.id.iv_title_type, R.drawable.icon_football_notice);
                    holder.setText(R.id.tv_title_type, R.string.guess_football);
                    break;
                case JCLQ:
                    holder.setImageResource(R.id.iv_title_type, R.drawable.icon_basketball_notice);
                    holder.setText(R.id.tv_title_type, R.string.guess_basketball);
                    break;
                // The champion and finals codes share icon_live_4 and differ only in their label.
                case JCSJBGJ:
                    holder.setImageResource(R.id.iv_title_type, R.drawable.icon_live_4);
                    holder.setText(R.id.tv_title_type, R.string.guess_champion);
                    break;
                case JCSJBGYJ:
                    holder.setImageResource(R.id.iv_title_type, R.drawable.icon_live_4);
                    holder.setText(R.id.tv_title_type, R.string.guess_finals);
                    break;
                default:
                    holder.setImageResource(R.id.iv_title_type, R.drawable.icon_football_notice);
                    holder.setText(R.id.tv_title_type, R.string.guess_football);
                    break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOrder(helper, (QuizOrderBean) item);
    }
}
