/*
 * Base grid adapter for match odds with three columns. It binds each odds cell's text, colors and
 * background, and lets a tap select or deselect a cell within the per-match and match-count limits
 * of the football bet store (LotterCode.JCZQ). Selection changes go to selectListener. onStyleCell
 * then pushes the bean's current rate into the store. HtmlOddsAdapter, MultiLineOddsAdapter and
 * BasketballOddsAdapter extend it by overriding the hooks isClickable, isLotteryCapped,
 * getStatusText, showConcede and the layout getters.
 */
package com.jaldavex.android.ui.quiz.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment;
import com.jaldavex.android.widget.excel.ExcelAdapter;

import java.util.List;

public class FootballOddsAdapter extends ExcelAdapter<MatchLotteryBean> {

    /**
     * A one-item list is padded with three nulls, giving the first item plus getColumnCount()
     * entries. Null entries are bound as placeholder cells.
     */
    public FootballOddsAdapter(List<MatchLotteryBean> dataList) {
        super(dataList);
        if (dataList.size() == 1) {
            dataList.add(null);
            dataList.add(null);
            dataList.add(null);
        }
    }

    @Override
    public Object getItemKey(MatchLotteryBean obj) {
        // Joins match id, lottery type id and bean id with "&". For example, match 12, type 3 and
        // id 7 give "12&3&7". Every null placeholder shares the key "".
        return obj == null ? "" : obj.getMatchId() + "&" + obj.getLotteryTypeId() + "&" + obj.getId();
    }

    @Override
    public int getLayoutMode() {
        return 0;
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    protected int[][] getSpanConfig() {
        return new int[][]{};
    }

    /**
     * Status 2 maps to the did-not-open text. Status 1 and every other value map to the ban text.
     */
    public String getStatusText(int status) {
        String text;
        if (status == 1) {
            text = RunxApplication.getInstance().getString(R.string.ban);
        } else if (status == 2) {
            text = RunxApplication.getInstance().getString(R.string.did_not_open);
        } else {
            text = RunxApplication.getInstance().getString(R.string.ban);
        }
        return text;
    }

    /**
     * 默认都可以点击，只有部分赛事不能点
     */
    public boolean isClickable() {
        return true;
    }

    /**
     * Returning true turns on the five-bets-per-match check in the click listener. HtmlOddsAdapter
     * turns it off.
     */
    public boolean isLotteryCapped() {
        return true;
    }

    @Override
    public void onBindCell(int column, int row, final MatchLotteryBean entity, final View v, TextView... textViews) {
        v.setMinimumHeight(DensityUtil.dp2px(RunxApplication.getInstance(), 32f));
        // Cells whose row equals getColumnCount() (3 here) get the right-edge background selector.
        if (row == getColumnCount()) {
            v.setBackgroundResource(R.drawable.selector_quizfball_item_right);
        } else {
            v.setBackgroundResource(R.drawable.selector_quizfball_item);
        }
        // A cell with status 1 shows the rate key directly followed by the rate. Any other cell
        // shows getStatusText(row): with this class, row 2 gives the did-not-open text and any
        // other row gives the ban text.
        for (TextView textView : textViews) {
            if (textView != null) {
                // 固定赔率
                String content = entity != null && entity.getStatus() == 1 ? String.format("%s%s", entity.getRateKey(), entity.getRateWitchFloat()) : getStatusText(row);
                textView.setText(content);
                textView.setTextColor(RunxApplication.getInstance().getResources().getColorStateList(entity != null && entity.getStatus() == 1 ? R.color.selector_quizfball_item_tv_color : R.color.selector_quizfball_item_tv_default_color));
                textView.setTextSize(12);
            }
        }
        // The listener is attached only to open cells, and only when isClickable() allows it.
        // Subclasses that return false must wire their own.
        if (entity != null && entity.getStatus() == 1 && isClickable()) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectListener != null) {
                        // 没有这样投注码，并且投注总数已满
                        if (!view.isSelected()) {
                            // Checked only when selecting. A match with no bets yet is refused
                            // once pruneEmptyMatches() on the JCZQ store returns 4 or more. A
                            // match that already has bets is refused at 5 or more bets when
                            // isLotteryCapped() is true. Each refusal shows a toast and leaves the
                            // selection unchanged.
                            if (!MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).hasBets(entity.getMatchId()) && MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).pruneEmptyMatches() >= 4) {
                                ToastUtil.show(view.getContext(), view.getContext().getResources().getString(R.string.max_match));
                                return;
                            } else if (isLotteryCapped() && MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).hasBets(entity.getMatchId()) && MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).countBets(entity.getMatchId()) >= 5) {
                                ToastUtil.show(view.getContext(), view.getContext().getResources().getString(R.string.max_lott));
                                return;
                            }
                        }
                        // Flips the selection and copies it to every non-null text view, so their
                        // color selectors match the cell.
                        view.setSelected(!view.isSelected());
                        for (TextView textView : textViews) {
                            if (textView != null) {
                                textView.setSelected(view.isSelected());
                            }
                        }
                        selectListener.onCellSelected(view.isSelected(), entity, v, textViews, FootballOddsAdapter.this);
                        onStyleCell(v, textViews);
                    }
                }
            });
        }
    }

    @Override
    public void onStyleCell(View v, TextView... textViews) {
        // Acts only on a selected cell of a clickable adapter whose tag is a MatchLotteryBean. It
        // stores that bean's current rate against its id in the JCZQ store.
        if (v.isSelected() && isClickable()) {
            if (v.getTag() == null || !(v.getTag() instanceof MatchLotteryBean)) {
                return;
            }
            MatchLotteryBean entity = (MatchLotteryBean) v.getTag();
            if (entity != null) {
                // 自动更新单注是否有赔率变动
                MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ)
                        .updateRate(entity.getId(), entity.getRate());
            }
        }
    }

    public void showConcede(TextView textView, int concede) {
        // Zero and negative values are shown as they are, while positive values get a plus sign.
        // For example, 2 shows "+2" and -1 shows "-1". Each sign gets its own background drawable.
        if (concede == 0) {
            textView.setBackgroundResource(R.drawable.bg_quiz_type_zore_new);
            textView.setText(String.valueOf(concede));
        } else if (concede > 0) {
            textView.setBackgroundResource(R.drawable.bg_quiz_type_add);
            textView.setText("+" + concede);
        } else {
            textView.setBackgroundResource(R.drawable.bg_quiz_type_minus);
            textView.setText(String.valueOf(concede));
        }
    }

    @Override
    public void onBindHeader(TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setTextColor(RunxApplication.getInstance().getResources().getColor(R.color.white));
            textView.setMinWidth(DensityUtil.dp2px(RunxApplication.getInstance(), 23f));
            textView.setTextSize(10);
            textView.setGravity(Gravity.CENTER);
            // Every header view's tag must be a non-null MatchLotteryBean, because its concede
            // value is read without a check.
            MatchLotteryBean entity = (MatchLotteryBean) textView.getTag();
            int concede = (int) entity.getConcede();
            showConcede(textView, concede);
        }
    }
}
