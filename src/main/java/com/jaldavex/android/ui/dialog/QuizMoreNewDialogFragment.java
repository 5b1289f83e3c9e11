/*
 * Lets the user pick up to five bets on one match and writes them to the JCZQ bet store on commit.
 * initView copies the store's bets for the match into selectedBets, then builds grids: one for the
 * first two plays, then one for each further play on sale, each with cells pre-selected from
 * selectedBets. Cell taps reach selectBet through the listener that addGrid installs, and
 * selectBet edits only selectedBets. The store changes only when commit is pressed, after which an
 * event is posted. setMatchBean must be called before the view is built, otherwise the dialog
 * stays empty.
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
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.ui.quiz.adapter.HtmlOddsAdapter;
import com.jaldavex.android.ui.quiz.adapter.MultiLineOddsAdapter;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment;
import com.jaldavex.android.widget.excel.ExcelAdapter;
import com.jaldavex.android.widget.excel.MatchExcelView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 竞足
 */

public class QuizMoreNewDialogFragment extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.space)
    View space;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_quizmoreroot)
    LinearLayout llQuizmoreroot;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /** Currently selected bets for this match: listBean → selected bets */
    HashMap<MatchLotteryListBean, List<MatchLotteryBean>> selectedBets = new HashMap<>();

    /**
     * Set through setMatchBean before the dialog shows; when it is null, initView builds no
     * content.
     */
    private MatchListBean matchBean;

    public static QuizMoreNewDialogFragment newInstance() {
        return new QuizMoreNewDialogFragment();
    }

    public void setMatchBean(MatchListBean matchBean) {
        this.matchBean = matchBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_quiz_more_new;
    }

    @Override
    protected void initView(View view) {
        if (matchBean != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 10);
            space.setLayoutParams(params);
            tv_name.setText(matchBean.getName());

            // This copy must come before the grids are built, because addGrid reads selectedBets
            // to mark the cells already picked.
            if (MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).hasBets(matchBean.getId())) {
                selectedBets.putAll(MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).getOrCreateMatchBets(matchBean.getId()));
            }

            // Clearing first keeps a second initView from stacking grids; the spacer added last
            // closes the final section.
            ll_content.removeAllViews();
            clearContent();
            setupSections();
            ll_content.addView(createSpacer());
        }
    }

    @Override
    @OnClick({R.id.cancel, R.id.commit, R.id.space})
    public void onClick(View view) {
        // Cancel and the space only dismiss.
        if (view.getId() == R.id.commit) {
            // With no picks, the whole match leaves the store instead of keeping an empty entry.
            if (countBets() == 0) {
                MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).removeMatch(matchBean.getId());
            } else {
                // Empties the store's existing map for this match so that picks removed in the
                // dialog do not survive; each current pick is then added back one by one.
                if (MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).hasBets(matchBean.getId())) {
                    ((HashMap)
                            MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ)
                                    .getBets().get(MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ)
                                            .findMatch(matchBean.getId()))).clear();
                }
                for (MatchLotteryListBean bean : selectedBets.keySet()) {
                    if (selectedBets.get(bean) != null) {
                        for (MatchLotteryBean bet : selectedBets.get(bean)) {
                            MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ)
                                    .addBet(matchBean, bean, bet);
                        }
                    }
                }
            }
            // Posted after commit in both branches, carrying the JCZQ code.
            EventBus.getDefault().post(new QuizCheckFballEvent(true).setLotterCode(LotterCode.JCZQ));
        }
        dismiss();
    }

    private View createSpacer() {
        View v = new View(getContext());
        v.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(getContext(), 10.0F)));
        return v;
    }

    /**
     * Header cells reuse the bet type: concede carries the value shown above the main grid, and
     * description carries the section's colour string.
     */
    private MatchLotteryBean createHeaderBean(double concede, String name, String color) {
        MatchLotteryBean bean = new MatchLotteryBean();
        bean.setConcede(concede);
        bean.setName(name);
        bean.setDescription(color);
        return bean;
    }

    /**
     * A copy of the bets held under the play with this id, or an empty list; keys are matched by
     * id because the stored keys need not be the match's own play objects.
     */
    private List<MatchLotteryBean> getSelectedBets(MatchLotteryListBean lotteryType) {
        List<MatchLotteryBean> bets = new ArrayList<>();
        for (MatchLotteryListBean key : selectedBets.keySet()) {
            if (key.getId() == lotteryType.getId()) {
                bets.addAll(selectedBets.get(key));
                break;
            }
        }
        return bets;
    }

    /**
     * Sets the play's singlable flag on its items; a play without items gives three empty cells.
     */
    private List<MatchLotteryBean> applySinglable(MatchLotteryListBean lotteryType) {
        List<MatchLotteryBean> cells = new ArrayList<>();
        if (lotteryType.getLotteryTypeItemList() == null || lotteryType.getLotteryTypeItemList().size() == 0) {
            cells.add(null);
            cells.add(null);
            cells.add(null);
        } else {
            for (MatchLotteryBean bet : lotteryType.getLotteryTypeItemList()) {
                bet.setIsSinglable(lotteryType.getIsSinglable());
                cells.add(bet);
            }
        }
        return cells;
    }

    /**
     * Puts the bet under its play (replacing one with the same id) or takes it out; the play's
     * list is replaced by a new one, so the store's lists stay as they are until commit. A pick
     * past 5 bets on the match is taken back with a toast and false.
     */
    private boolean selectBet(MatchLotteryListBean lotteryType, boolean selected, MatchLotteryBean bet) {
        // The copy means that removing an old pick never touches a list that came from the store.
        List<MatchLotteryBean> bets = getSelectedBets(lotteryType);
        for (MatchLotteryBean old : bets) {
            // Matching by id lets a fresh item object replace an earlier pick of the same option
            // instead of counting it twice.
            if (old.getId() == bet.getId()) {
                bets.remove(old);
                break;
            }
        }
        if (selected) {
            bets.add(bet);
        }
        // The old key is removed by id before the put; otherwise a different object with the same
        // id would leave two entries and double the count.
        for (MatchLotteryListBean key : selectedBets.keySet()) {
            if (key.getId() == lotteryType.getId()) {
                selectedBets.remove(key);
                break;
            }
        }
        selectedBets.put(lotteryType, bets);
        // Example: with five picks held, a sixth makes countBets 6. The recursive call with
        // selected false takes that bet out, bringing the count back to 5, and false tells the
        // grid to flip the cell back.
        if (countBets() > 5) {
            selectBet(lotteryType, false, bet);
            ToastUtil.show(getContext(), getString(R.string.max_lott));
            return false;
        }
        return true;
    }

    /**
     * Sums the sizes of all the play lists, treating a null list as zero.
     */
    private int countBets() {
        int count = 0;
        for (List<MatchLotteryBean> bets : selectedBets.values()) {
            if (bets != null) {
                count += bets.size();
            }
        }
        return count;
    }

    /**
     * Adds a grid of the cells whose picks go to the given play; in the main grid cells before
     * index 5 belong to the first play and the rest to the second.
     */
    private void addGrid(final List<MatchLotteryBean> cells, ExcelAdapter<MatchLotteryBean> adapter, final MatchLotteryListBean... plays) {
        // The bets of all the given plays are merged so the grid can show them as selected from
        // the start.
        List<MatchLotteryBean> bets = new ArrayList<>();
        for (MatchLotteryListBean play : plays) {
            bets.addAll(getSelectedBets(play));
        }
        adapter.setSelectListener(new ExcelAdapter.CellSelectListener<MatchLotteryBean>() {
            @Override
            public void onCellSelected(boolean selected, MatchLotteryBean item, View cellView, TextView[] textViews, ExcelAdapter<MatchLotteryBean> adapter) {
                // In the main grid with three items per play, indices 0 and 1 are headers, 2 to 4
                // belong to the first play and 5 to 7 to the second. In a one-play grid, both
                // branches give the same play.
                if (!selectBet(cells.indexOf(item) < 5 ? plays[0] : plays[plays.length - 1], selected, item)) {
                    // selection rejected: flip the cell back
                    cellView.setSelected(!cellView.isSelected());
                    for (TextView tv : textViews) {
                        if (tv != null) {
                            tv.setSelected(cellView.isSelected());
                        }
                    }
                }
            }
        }).setSelectedItems(bets);
        MatchExcelView excelView = new MatchExcelView(getContext());
        excelView.setAdapter(adapter);
        ll_content.addView(excelView);
        excelView.init();
    }

    /**
     * The first two plays in one grid of two rows under their concede headers, as on the list.
     */
    private void clearContent() {
        // Requires at least two plays; with fewer, get(1) throws IndexOutOfBoundsException.
        MatchLotteryListBean first = matchBean.getLotteryTypeList().get(0);
        MatchLotteryListBean second = matchBean.getLotteryTypeList().get(1);
        List<MatchLotteryBean> cells = new ArrayList<>();
        cells.add(createHeaderBean(first.getConcede(), null, null));
        cells.add(createHeaderBean(second.getConcede(), null, null));
        cells.addAll(applySinglable(first));
        cells.addAll(applySinglable(second));
        // The anonymous adapter reports the two concede cells as headers, so the play items start
        // at index 2.
        addGrid(cells, new HtmlOddsAdapter(cells) {
            @Override
            public int getHeaderCount() {
                return 2;
            }
        }, first, second);
    }

    /**
     * The further plays on sale, each after a spacer: type 3 is the score, 4 the total goals and
     * 5 half/full time; other types add only the spacer.
     */
    private void setupSections() {
        // Skips the two plays already shown in the main grid.
        for (MatchLotteryListBean play : matchBean.getLotteryTypeList().subList(2, matchBean.getLotteryTypeList().size())) {
            // A play that is null, has no items or has a status other than 1 gets neither a spacer
            // nor a grid.
            if (play != null && play.getLotteryTypeItemList() != null && play.getLotteryTypeItemList().size() > 0 && play.getStatus() == 1) {
                ll_content.addView(createSpacer());
                switch (play.getType()) {
                    case 3:
                        // The score grid uses 7 columns and this span table; the other two
                        // sections use 4 columns and no spans.
                        addSection(play, R.string.quiz_more_score, "#7BA640", 7, new int[][]{{2, 6}, {3, 5}, {5, 6}});
                        break;
                    case 4:
                        addSection(play, R.string.quiz_more_goals, "#6096EE", 4, null);
                        break;
                    case 5:
                        addSection(play, R.string.quiz_more_half_full, "#9E5BEC", 4, null);
                        break;
                }
            }
        }
    }

    /**
     * Builds one grid with a named, coloured header cell above the play's items, and every pick in
     * it goes to that play.
     */
    private void addSection(MatchLotteryListBean play, int name, String color, int columns, int[][] spans) {
        List<MatchLotteryBean> cells = new ArrayList<>();
        cells.add(createHeaderBean(0, getString(name), color));
        cells.addAll(applySinglable(play));
        addGrid(cells, new MultiLineOddsAdapter(cells, columns, spans), play);
    }
}
