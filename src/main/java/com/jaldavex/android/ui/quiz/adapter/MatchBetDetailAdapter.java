/*
 * Builds the text block that lists the bets picked for each match, one list row per match. For
 * each row, bindBetDetail fetches the match's bets from the BetStore instance for the adapter's
 * lottery code and prints their rate keys three to a line. It also registers the content text and
 * the delete icon as child click targets, so the adapter's item-child listener receives taps on
 * them.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment;

import java.util.List;

public class MatchBetDetailAdapter extends BaseQuickAdapter<MatchListBean, BaseViewHolder> {
    /**
     * Chooses which BetStore instance the bets are read from, and whether basketball rate values 5
     * and 6 skip the concede suffix.
     */
    private LotterCode lotteryCode;

    public MatchBetDetailAdapter(int layoutResId, List<MatchListBean> data, LotterCode lotteryCode) {
        super(layoutResId, data);
        this.lotteryCode = lotteryCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchListBean item) {
        bindBetDetail(helper, item);
    }

    /**
     * 投注详情
     */
    protected void bindBetDetail(BaseViewHolder helper, MatchListBean item) {
        helper.addOnClickListener(R.id.tv_content).addOnClickListener(R.id.iv_match_del);
        TextView tvContent = helper.getView(R.id.tv_content);
        List<MatchLotteryBean> list;
        list = MatchBetBottomFragment.BetStore.getInstance(lotteryCode).getBetsByMatchId(item.getId());
        // The line count is the bet count divided by three and rounded up. For example, 4 bets
        // give 4/3 + 1 = 2 lines, "a ，b ，c" and "d". An empty list gives no lines and an empty
        // text.
        StringBuilder stringBuilder = new StringBuilder();
        // 每行最多显示三项
        for (int i = 0; i < list.size() / 3 + (list.size() % 3 > 0 ? 1 : 0); i++) {
            StringBuilder itemBuilder = new StringBuilder();
            for (int j = 0; j < 3; j++) {
                // Past the end of the list, the first line stops. Later lines run on without
                // appending anything, because the separator test below also fails there.
                if (list.size() <= i * 3 + j) {
                    if (i == 0) {
                        break;
                    }
                } else {
                    MatchLotteryBean lottery = list.get(i * 3 + j);
                    itemBuilder.append(lottery.getRateKey());
                    // For JCLQ with rate value 6 or 5, the key is shown without the concede text.
                    // Any other bet with a non-zero concede gets it appended.
                    if (lotteryCode == LotterCode.JCLQ && (lottery.getRateValue() == 6 || lottery.getRateValue() == 5)) {

                    } else {
                        itemBuilder.append(lottery.getConcede() != 0 ? RunxApplication.getInstance().getString(R.string.let_ball) : "");
                    }
                }
                if (j < 2 && i * 3 + j < list.size() - 1) {
                    itemBuilder.append(" ，");
                }
            }
            stringBuilder.append(itemBuilder);
            if (i < (list.size() / 3 + (list.size() % 3 > 0 ? 1 : 0)) - 1) {
                stringBuilder.append("\n");
            }
        }
        tvContent.setText(stringBuilder.toString());
    }
}
