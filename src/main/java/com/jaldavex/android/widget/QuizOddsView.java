/*
 * Shows two rows of three odds cells for one match, one row per lottery type, each with a concede
 * badge, and reports the pick the user taps. setViewInfo copies ids and rates for the first two
 * types and their first three items into fields and cell text. onClick maps a cell to a position
 * from 0 to 5, and toggleBet uses those fields to select or clear it, reporting through
 * OnQuizConcedeListener. selectedPosition is the single selection across both rows, and
 * clearSelection and selectPosition let a caller restore it, for example when the view is reused.
 */
package com.jaldavex.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavex.android.R;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.bean.match.MatchLotteryListBean;
import com.jaldavex.android.common.utils.NumberUtils;

import java.util.List;

/**
 * Implements OnClickListener itself; initViews registers this view as the listener of all six odds
 * cells, and onClick tells them apart by id.
 */
public class QuizOddsView extends LinearLayout implements View.OnClickListener {

    /**
     * 竞足类型控件
     */
    private LinearLayout concedeLayout1;
    private TextView concedeType1;

    /**
     * 竞足赔率
     */
    private TextView win1;
    private TextView deuce1;
    private TextView lose1;

    /**
     * 竞足类型控件
     */
    private LinearLayout concedeLayout2;
    private TextView concedeType2;

    /**
     * 竞足赔率
     */
    private TextView win2;
    private TextView deuce2;
    private TextView lose2;

    /**
     * 当前选中的位置
     */
    private int selectedPosition = -1;
    /**
     * 选中文本颜色
     */
    private int selectedTextColor = Color.WHITE;
    /**
     * 普通文本颜色
     */
    private int normalTextColor = 0xFF303030;

    /**
     * 赔率选中样式
     */
    private int selectedBackground = R.drawable.bg_quiz_bet_selected;
    /**
     * 赔率选中样式
     */
    private int rightSelectedBackground = R.drawable.bg_quiz_bet_right_selected;

    /**
     * 普通背景颜色
     */
    private int normalBackgroundColor = Color.TRANSPARENT;


    public QuizOddsView(Context context) {
        this(context, null);
    }

    public QuizOddsView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public QuizOddsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public QuizOddsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Inflated with attachToRoot true, so v is this view and the lookups below find its child
        // cells.
        View v = LayoutInflater.from(context).inflate(R.layout.view_custom_quiz_list_item, this, true);
        concedeLayout1 = (LinearLayout) v.findViewById(R.id.ll_concede1);
        concedeType1 = (TextView) v.findViewById(R.id.tv_concede_type1);

        win1 = (TextView) v.findViewById(R.id.tv_win1);
        deuce1 = (TextView) v.findViewById(R.id.tv_deuce1);
        lose1 = (TextView) v.findViewById(R.id.tv_lose1);

        concedeLayout2 = (LinearLayout) v.findViewById(R.id.ll_concede2);
        concedeType2 = (TextView) v.findViewById(R.id.tv_concede_type2);

        win2 = (TextView) v.findViewById(R.id.tv_win2);
        deuce2 = (TextView) v.findViewById(R.id.tv_deuce2);
        lose2 = (TextView) v.findViewById(R.id.tv_lose2);

        win1.setOnClickListener(this);
        deuce1.setOnClickListener(this);
        lose1.setOnClickListener(this);
        win2.setOnClickListener(this);
        deuce2.setOnClickListener(this);
        lose2.setOnClickListener(this);
    }

    /**
     * Set by setViewInfo and passed unchanged in every callback that reports a pick.
     */
    private int matchId;

    /**
     * Row 1 state: the lottery type id, an item id per outcome and a rate per outcome; toggleBet
     * treats a zero id or rate as no data.
     */
    private int lotteryId1;
    private int winId1;
    private int deuceId1;
    private int loseId1;
    private double winRate1;
    private double deuceRate1;
    private double loseRate1;


    /**
     * Row 2 state, laid out like row 1 and filled from the second lottery type.
     */
    private int lotteryId2;
    private int winId2;
    private int deuceId2;
    private int loseId2;
    private double winRate2;
    private double deuceRate2;
    private double loseRate2;

    /**
     * Badge text and background follow the sign: 0 shows "0", 1 shows "+1" and -1 shows "-1", each
     * with its own background.
     */
    private void setConcedeText(TextView tvcon, int concede) {
        if (concede == 0) {
            tvcon.setBackgroundResource(R.drawable.bg_quiz_type_zore);
            tvcon.setText(String.valueOf(concede));
        } else if (concede > 0) {
            tvcon.setBackgroundResource(R.drawable.bg_quiz_type_add);
            tvcon.setText("+" + concede);
        } else {
            tvcon.setBackgroundResource(R.drawable.bg_quiz_type_minus);
            tvcon.setText(String.valueOf(concede));
        }
    }

    private void resetOdds() {
        // Disabled cells don't react to taps, so the "--" placeholders cannot start a bet.
        setClickEnable(false);
        win1.setText("--");
        deuce1.setText("--");
        lose1.setText("--");
        setConcedeText(concedeType1, 0);

        win2.setText("--");
        deuce2.setText("--");
        lose2.setText("--");
        setConcedeText(concedeType2, 0);
    }

    /**
     * 高亮选中的赔率
     */
    private void highlightView(TextView v, int background) {
        // Changes text colour and background only; selectedPosition is left to the caller.
        v.setTextColor(selectedTextColor);
        v.setBackgroundResource(background);
    }

    /**
     * 重置赔率颜色
     */
    private void resetColors() {
        // Clears all six cells whatever is selected, using a colour background in place of the
        // selected drawable.
        win1.setTextColor(normalTextColor);
        win1.setBackgroundColor(normalBackgroundColor);
        deuce1.setTextColor(normalTextColor);
        deuce1.setBackgroundColor(normalBackgroundColor);
        lose1.setTextColor(normalTextColor);
        lose1.setBackgroundColor(normalBackgroundColor);

        win2.setTextColor(normalTextColor);
        win2.setBackgroundColor(normalBackgroundColor);
        deuce2.setTextColor(normalTextColor);
        deuce2.setBackgroundColor(normalBackgroundColor);
        lose2.setTextColor(normalTextColor);
        lose2.setBackgroundColor(normalBackgroundColor);
    }

    public void clearSelection() {
        // Resets both the highlight and the stored position, so the next tap on any cell selects
        // it.
        resetColors();
        selectedPosition = -1;
    }

    /**
     * 选中某个position
     */
    public void selectPosition(int pos) {
        // Adds a highlight without clearing the others, which clearSelection removes; values
        // outside 0 to 5 are stored but highlight nothing.
        selectedPosition = pos;
        switch (pos) {
            case 0:
                highlightView(win1, selectedBackground);
                break;
            case 1:
                highlightView(deuce1, selectedBackground);
                break;
            case 2:
                highlightView(lose1, selectedBackground);
                break;
            case 3:
                highlightView(win2, selectedBackground);
                break;
            case 4:
                highlightView(deuce2, selectedBackground);
                break;
            case 5:
                highlightView(lose2, selectedBackground);
                break;
        }

    }

    /**
     * 获取选中位置
     */
    public int getPosition() {
        return selectedPosition;
    }

    @Override
    public void onClick(View v) {
        // Every tap first clears all highlights, so after toggleBet at most one cell is
        // highlighted.
        resetColors();
        switch (v.getId()) {
            case R.id.tv_win1:
                // Positions 0 to 2 are row 1's win, deuce and lose cells, and 3 to 5 are the same
                // cells of row 2.
                toggleBet(0, win1, matchId, lotteryId1, winId1, winRate1);
                break;
            case R.id.tv_deuce1:
                toggleBet(1, deuce1, matchId, lotteryId1, deuceId1, deuceRate1);
                break;
            case R.id.tv_lose1:
                toggleBet(2, lose1, matchId, lotteryId1, loseId1, loseRate1);
                break;
            case R.id.tv_win2:
                toggleBet(3, win2, matchId, lotteryId2, winId2, winRate2);
                break;
            case R.id.tv_deuce2:
                toggleBet(4, deuce2, matchId, lotteryId2, deuceId2, deuceRate2);
                break;
            case R.id.tv_lose2:
                toggleBet(5, lose2, matchId, lotteryId2, loseId2, loseRate2);
                break;
        }

    }

    private void toggleBet(int position, TextView tv, int matchId, int lotteryId, int tid, double rate) {

        // A cell with no rate or item id only clears the selection: its highlight is already gone
        // from onClick, and the listener gets -1 in every argument.
        if (rate == 0 || tid == 0) {
            selectedPosition = -1;
            // Like the branch at the end, this call checks the listener for null.
            if (listener != null) {
                listener.onConcedeClick(-1, -1, -1, -1, -1);
            }
            return;
        }

        // Tapping the selected cell again deselects it, and it stays unhighlighted. For example,
        // with position 0 selected, a second tap on win1 sets -1 and reports all -1.
        if (selectedPosition == position && selectedPosition != -1) {
            selectedPosition = -1;
            if (listener != null) {
                listener.onConcedeClick(-1, -1, -1, -1, -1);
            }
        } else {
            // A new pick: for example, win1 with winId1 7 and winRate1 1.85 reports (matchId,
            // lotteryId1, 7, 1.85, 0) and keeps win1 highlighted.
            selectedPosition = position;
            highlightView(tv, selectedBackground);
            if (listener != null) {
                listener.onConcedeClick(matchId, lotteryId, tid, rate, position);
            }
        }

    }

    /**
     * 控制按键是否可以点击
     */
    public void setClickEnable(boolean enable) {
        // Enabling touches only the cells; disabling also resets both concede badges to 0.
        if (enable) {
            win1.setEnabled(true);
            deuce1.setEnabled(true);
            lose1.setEnabled(true);
            win2.setEnabled(true);
            deuce2.setEnabled(true);
            lose2.setEnabled(true);
        } else {
            win1.setEnabled(false);
            deuce1.setEnabled(false);
            lose1.setEnabled(false);
            setConcedeText(concedeType1, 0);

            win2.setEnabled(false);
            deuce2.setEnabled(false);
            lose2.setEnabled(false);
            setConcedeText(concedeType2, 0);

        }
    }

    /**
     * Holds one listener, and a later call replaces it; null silences the callbacks, since every
     * call site checks for it.
     */
    public void setOnItemClickQuizConcedeListen(OnQuizConcedeListener listenr) {
        this.listener = listenr;
    }

    public void setViewInfo(MatchListBean bean) {

        // A null bean leaves the view as it is. Selection and cell colours are never touched here,
        // so a reused view keeps its highlight until clearSelection or selectPosition runs.
        if (bean != null) {
            this.matchId = bean.getId();
            List<MatchLotteryListBean> lotteryTypeList = bean.getLotteryTypeList();
            // With no lottery types, the cells are disabled and blanked, and the middle cell of
            // each row shows one of two status texts, chosen by whether getLotteryStatus() is 2.
            // Both rows are dimmed to half opacity.
            if (lotteryTypeList == null || lotteryTypeList.size() == 0) {
                resetOdds();

                deuce1.setText(bean.getLotteryStatus() == 2 ? "icon_entertained" : "\u672a\u5f00\u76d8");
                concedeLayout1.setAlpha(0.5f);

                deuce2.setText(bean.getLotteryStatus() == 2 ? "icon_entertained" : "\u672a\u5f00\u76d8");
                concedeLayout2.setAlpha(0.5f);

            } else {
                // Restores full opacity first, since a previous bean may have dimmed the rows.
                concedeLayout1.setAlpha(1.0f);
                concedeLayout2.setAlpha(1.0f);
                resetOdds();
                setClickEnable(true);
                // Cells are enabled and rates zeroed, but ids are kept, so a row or item missing
                // from this bean stays clickable yet is rejected by the rate check in toggleBet.
                winRate1 = deuceRate1 = loseRate1 = winRate2 = deuceRate2 = loseRate2 = 0;

                // Only indexes 0 and 1 are handled, so a third or later lottery type is ignored;
                // with a single type, row 2 keeps "--" and a zero concede badge.
                for (int i = 0; i < lotteryTypeList.size(); i++) {
                    switch (i) {
                        case 0:
                            lotteryId1 = lotteryTypeList.get(i).getId();
                            // The concede is set before the item check, so even a type with no
                            // items shows its badge.
                            setConcedeText(concedeType1, lotteryTypeList.get(i).getConcede());
                            List<MatchLotteryBean> lotteryTypeItemList = lotteryTypeList.get(i).getLotteryTypeItemList();
                            // A type with no items dims only its own row; its rates were cleared
                            // above, so its cells report no data.
                            if (lotteryTypeItemList != null && lotteryTypeItemList.size() > 0) {
                                // Item 0 fills the win cell, 1 the deuce cell and 2 the lose cell,
                                // and later items are skipped; each cell shows the rate key
                                // followed by the formatted rate.
                                for (int j = 0; j < lotteryTypeItemList.size(); j++) {
                                    MatchLotteryBean mlbean = lotteryTypeItemList.get(j);
                                    switch (j) {
                                        case 0:
                                            winId1 = mlbean.getId();
                                            winRate1 = mlbean.getRate();
                                            win1.setText(mlbean.getRateKey() + NumberUtils.formatDouble(mlbean.getRate()));
                                            break;
                                        case 1:
                                            deuceId1 = mlbean.getId();
                                            deuceRate1 = mlbean.getRate();
                                            deuce1.setText(mlbean.getRateKey() + NumberUtils.formatDouble(mlbean.getRate()));
                                            break;
                                        case 2:
                                            loseId1 = mlbean.getId();
                                            loseRate1 = mlbean.getRate();
                                            lose1.setText(mlbean.getRateKey() + NumberUtils.formatDouble(mlbean.getRate()));
                                            break;
                                    }
                                }
                            } else {
                                deuce1.setText(bean.getLotteryStatus() == 2 ? "icon_entertained" : "\u672a\u5f00\u76d8");
                                concedeLayout1.setAlpha(0.5f);
                            }
                            break;
                        case 1:
                            // Same as row 1, but writes into the row 2 fields and cells.
                            lotteryId2 = lotteryTypeList.get(i).getId();
                            setConcedeText(concedeType2, lotteryTypeList.get(i).getConcede());
                            List<MatchLotteryBean> lotteryTypeItemList2 = lotteryTypeList.get(i).getLotteryTypeItemList();
                            if (lotteryTypeItemList2 != null && lotteryTypeItemList2.size() > 0) {
                                for (int j = 0; j < lotteryTypeItemList2.size(); j++) {
                                    MatchLotteryBean mlbean = lotteryTypeItemList2.get(j);
                                    switch (j) {
                                        case 0:
                                            winId2 = mlbean.getId();
                                            winRate2 = mlbean.getRate();
                                            win2.setText(mlbean.getRateKey() + NumberUtils.formatDouble(mlbean.getRate()));
                                            break;
                                        case 1:
                                            deuceId2 = mlbean.getId();
                                            deuceRate2 = mlbean.getRate();
                                            deuce2.setText(mlbean.getRateKey() + NumberUtils.formatDouble(mlbean.getRate()));
                                            break;
                                        case 2:
                                            loseId2 = mlbean.getId();
                                            loseRate2 = mlbean.getRate();
                                            lose2.setText(mlbean.getRateKey() + NumberUtils.formatDouble(mlbean.getRate()));
                                            break;
                                    }
                                }
                            } else {
                                deuce2.setText(bean.getLotteryStatus() == 2 ? "icon_entertained" : "\u672a\u5f00\u76d8");
                                concedeLayout2.setAlpha(0.5f);
                            }
                            break;
                    }

                }
            }
        }
    }

    private OnQuizConcedeListener listener;

    /**
     * Called with matchId, lottery type id, item id, rate and a position from 0 to 5 on a pick,
     * and with -1 for all five arguments on a clear.
     */
    public interface OnQuizConcedeListener {
        void onConcedeClick(int matchId, int mlId, int tid, double rate, int selectedPosition);
    }
}
