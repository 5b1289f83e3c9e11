/*
 * Shows bet tables for one match whose bets are kept in BetStore under LotterCode.JCLQ. setMatch
 * has to supply the match before initView, or nothing is shown. initView copies any stored bets
 * for the match into selectedBets and builds a normal table and then a concede table into
 * ll_content. Commit writes selectedBets back, dropping the match from the store when nothing is
 * selected, and then posts a QuizCheckFballEvent tagged JCLQ on the default EventBus. Every click
 * dismisses the dialog.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.bean.eventbus.QuizCheckFballEvent;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.bean.match.MatchLotteryListBean;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.common.util.calculateLotteryOrder.bball.LotteryType;
import com.jaldavex.android.ui.quiz.adapter.RateTextAdapter;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment.BetStore;
import com.jaldavex.android.widget.excel.ExcelAdapter;
import com.jaldavex.android.widget.excel.MatchExcelView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuizBballMoreDialogFragment extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.space)
    View space;
    @BindView(R.id.ll_quizmoreroot)
    LinearLayout llQuizmoreroot;
    /**
     * Null until setMatch; both initView and onClick check it.
     */
    private MatchListBean matchBean;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Chosen bets for this match, keyed by bet list; filled from the store in initView and written
     * back on commit.
     */
    HashMap<MatchLotteryListBean, List<MatchLotteryBean>> selectedBets = new HashMap<>();
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Callers here pass a LotteryType's memo() as the name and its color() as the description.
     */
    private MatchLotteryBean createBet(String name, String description) {
        MatchLotteryBean bet = new MatchLotteryBean();
        bet.setName(name);
        bet.setDescription(description);
        return bet;
    }

    /**
     * Builds a one-cell table for the concede type with an empty selection list, then adds it to
     * ll_content before calling init().
     */
    private void addConcedeTable() {
        List<MatchLotteryBean> beans = new ArrayList<>();
        beans.add(createBet(LotteryType.CONCEDE.memo(), LotteryType.CONCEDE.color()));
        MatchExcelView matchExcelViewConcede = new MatchExcelView(getContext());
        RateTextAdapter concedeAdapter = new RateTextAdapter(beans.size() > 1 ? beans.subList(0, 3) : beans, 2, (int[][]) null);
        concedeAdapter.setSelectListener(new ExcelAdapter.CellSelectListener<MatchLotteryBean>() {
            @Override
            public void onCellSelected(boolean selected, MatchLotteryBean data, View view, final TextView[] rivalViews, ExcelAdapter<MatchLotteryBean> adapter) {

            }
        });
        concedeAdapter.setSelectedItems(new ArrayList<MatchLotteryBean>());
        matchExcelViewConcede.setAdapter(concedeAdapter);
        ll_content.addView(matchExcelViewConcede);
        matchExcelViewConcede.init();
    }

    /**
     * Same steps as addConcedeTable for the normal type; initView calls it first, so this table
     * sits on top.
     */
    private void addNormalTable() {
        List<MatchLotteryBean> beans = new ArrayList<>();
        beans.add(createBet(LotteryType.NORMAL.memo(), LotteryType.NORMAL.color()));
        MatchExcelView matchExcelViewNormal = new MatchExcelView(getContext());
        RateTextAdapter normalAdapter = new RateTextAdapter(beans.size() > 1 ? beans.subList(0, 3) : beans, 2, (int[][]) null);
        normalAdapter.setSelectListener(new ExcelAdapter.CellSelectListener<MatchLotteryBean>() {
            @Override
            public void onCellSelected(boolean selected, MatchLotteryBean data, View view, final TextView[] rivalViews, ExcelAdapter<MatchLotteryBean> adapter) {

            }
        });
        normalAdapter.setSelectedItems(new ArrayList<MatchLotteryBean>());
        matchExcelViewNormal.setAdapter(normalAdapter);
        ll_content.addView(matchExcelViewNormal);
        matchExcelViewNormal.init();
    }


    public static QuizBballMoreDialogFragment newInstance() {
        QuizBballMoreDialogFragment fragment = new QuizBballMoreDialogFragment();
        return fragment;
    }


    public void setMatch(MatchListBean bean) {
        this.matchBean = bean;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_quiz_more_new;
    }

    @Override
    protected void initView(View view) {
        // With no match nothing is filled in, and commit then only closes the dialog.
        if (matchBean == null) {
            return;
        }
        // Spacer height is a tenth of the screen height, rounded down: 1920 px gives 192 px.
        space.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 10));
        tv_name.setText(matchBean.getName());
        // Stored bets are read only when hasBets reports some for this match id; otherwise
        // selectedBets stays as it was.
        if (BetStore.getInstance(LotterCode.JCLQ).hasBets(matchBean.getId())) {
            selectedBets.putAll(BetStore.getInstance(LotterCode.JCLQ).getOrCreateMatchBets(matchBean.getId()));
        }
        // Cleared first, so afterwards ll_content holds exactly the two tables.
        ll_content.removeAllViews();
        addNormalTable();
        addConcedeTable();

    }

    @OnClick({R.id.commit})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.commit && matchBean != null) {
            if (selectedBets.size() == 0) {
                BetStore.getInstance(LotterCode.JCLQ).removeMatch(matchBean.getId());
            } else {
                // The match's existing stored bets are cleared first, and then every bean in
                // selectedBets is added back one at a time.
                if (BetStore.getInstance(LotterCode.JCLQ).hasBets(matchBean.getId())) {
                    BetStore.getInstance(LotterCode.JCLQ).getBets().get(
                            BetStore.getInstance(LotterCode.JCLQ).findMatch(matchBean.getId())).clear();
                }
                for (MatchLotteryListBean lotteryListbean : selectedBets.keySet()) {
                    // A key mapped to null is skipped.
                    if (selectedBets.get(lotteryListbean) != null) {
                        for (MatchLotteryBean bean : selectedBets.get(lotteryListbean)) {
                            BetStore.getInstance(LotterCode.JCLQ).addBet(matchBean, lotteryListbean, bean);
                        }
                    }
                }
            }
            // Posted after the store update, on both the removal path and the re-add path.
            EventBus.getDefault().post(new QuizCheckFballEvent(true).setLotterCode(LotterCode.JCLQ));
        }
        dismissDialog();
    }
}
