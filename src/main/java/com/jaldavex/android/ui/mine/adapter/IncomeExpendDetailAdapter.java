/*
 * Renders income and expense rows: a name, a date, up to two amount lines styled with spans, and a
 * type icon. bindDetail first clears both amount views, then fills them from the first two entries
 * of the balance list through setBalanceSpan; entries after the second are read by the loop but
 * never shown. Type codes 1, 2 and 3 each pick their own icon, and any other code reuses the icon
 * of type 1.
 */
package com.jaldavex.android.ui.mine.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.mine.IncomeExpendDetailBean;
import com.jaldavex.android.common.util.DensityUtil;

import java.util.List;

/**
 * des:收支明细
 */


@SuppressWarnings("unchecked")
public class IncomeExpendDetailAdapter extends BaseQuickAdapter {
    public IncomeExpendDetailAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Builds one styled line: the signed amount at 16sp, then four spaces and the balance name at
     * 12sp. When the name equals the yuan string, four more spaces follow it. For symbol "-",
     * balance "10" and the yuan name, the text is "-10    " + name + "    ", and only its first
     * three characters get the large size and the amount colour.
     */
    private void setBalanceSpan(IncomeExpendDetailBean.BalanceOrMoneyBean balanceOrMoneyBean, TextView textView) {
        int balanceTextSize = DensityUtil.sp2px(mContext, 16);
        int balanceNameSize = DensityUtil.sp2px(mContext, 12);

        // The length of this string marks the split point between the two span ranges, so the
        // spaces and name all fall in the small, dark range.
        String finalBalance = balanceOrMoneyBean.getSymbol() + balanceOrMoneyBean.getBalance();
        String finalBalanceName = finalBalance + "    " + (RunxApplication.getInstance().getString(R.string.yuan).equals(balanceOrMoneyBean.getBalanceName()) ? balanceOrMoneyBean.getBalanceName() + "    " : balanceOrMoneyBean.getBalanceName());

        // ARGB: -477653 = #F8B62B, -2017981 = #E13543, -13421773 = #333333
        int balanceTextColor = -477653;
        // A "-" amount is coloured by its name: the yuan name gets the second colour and any other
        // name the third. Any other symbol, including an empty one, keeps the first colour.
        if ("-".equals(balanceOrMoneyBean.getSymbol()))
            balanceTextColor =
                    RunxApplication.getInstance().getString(R.string.yuan).equals(balanceOrMoneyBean.getBalanceName()) ?
                            -2017981 :
                            -13421773;
        int balanceNameColor = -13421773;

        Spannable spannable = new SpannableStringBuilder(finalBalanceName);
        spannable.setSpan(new AbsoluteSizeSpan(balanceTextSize), 0, finalBalance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(balanceTextColor), 0, finalBalance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(balanceNameSize), finalBalance.length(), finalBalanceName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(balanceNameColor), finalBalance.length(), finalBalanceName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannable);
    }

    protected void bindDetail(BaseViewHolder holder, IncomeExpendDetailBean bean) {
        // Both amount views are blanked before filling because row views are reused; a list with a
        // single entry leaves the second view empty.
        holder.setText(R.id.tv_income_expend_name, bean.getName())
                .setText(R.id.tv_income_expend_time, bean.getDate())
                .setText(R.id.tv_income_expend_detail_1, "")
                .setText(R.id.tv_income_expend_detail_2, "");

        List<IncomeExpendDetailBean.BalanceOrMoneyBean> listBalance = bean.getBalanceOrMoney();

        // A null or empty balance list leaves both amount views blank.
        if (listBalance != null && !listBalance.isEmpty()) {
            for (int i = 0; i < listBalance.size(); i++) {
                // Only indexes 0 and 1 have a target view, so later entries fall through the
                // switch with no effect.
                switch (i) {
                    case 0:
                        setBalanceSpan(listBalance.get(0), holder.getView(R.id.tv_income_expend_detail_1));
                        break;
                    case 1:
                        setBalanceSpan(listBalance.get(1), holder.getView(R.id.tv_income_expend_detail_2));
                        break;
                }
            }
        }

        switch (bean.getType()) {
            case 1:
                //充值
                holder.setImageResource(R.id.iv_income_expend_type, R.drawable.icon_income_expend_recharge);
                break;
            case 2:
                //嗨币
                holder.setImageResource(R.id.iv_income_expend_type, R.drawable.icon_income_expend_hi);
                break;
            case 3:
                //竞猜
                holder.setImageResource(R.id.iv_income_expend_type, R.drawable.icon_income_expend_quiz);
                break;
            // Unknown type codes show the same icon as type 1.
            default:
                holder.setImageResource(R.id.iv_income_expend_type, R.drawable.icon_income_expend_recharge);
                break;
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindDetail(helper, (IncomeExpendDetailBean) item);
    }
}
