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
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment;

import org.greenrobot.eventbus.EventBus;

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

    private MatchListBean matchBean;

    /**
     * Takes no arguments; setMatchBean must be called before the view is built or initView does
     * nothing.
     */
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
        // Without a match bean the dialog shows the bare layout and nothing is filled in.
        if (matchBean != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 10);
            space.setLayoutParams(params);
            tv_name.setText(matchBean.getName());

            // Copies the stored bets for this match so edits stay local until commit; cancel
            // leaves the store untouched.
            if (MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).hasBets(matchBean.getId())) {
                selectedBets.putAll(MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).getOrCreateMatchBets(matchBean.getId()));
            }

            // Clears old rows before rebuilding so reopening does not duplicate sections.
            ll_content.removeAllViews();
            clearContent();
            setupSections();
            // The trailing spacer is added last so it stays below every section.
            ll_content.addView(createSpacer());
        }
    }

    @Override
    @OnClick({R.id.cancel, R.id.commit, R.id.space})
    public void onClick(View view) {
        if (view.getId() == R.id.commit) {
            // Committing with nothing selected removes the match from the store entirely.
            if (selectedBets.size() == 0) {
                MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).removeMatch(matchBean.getId());
            } else {
                // Existing bets for the match are cleared first so the store ends up holding
                // exactly the local selection.
                if (MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).hasBets(matchBean.getId())) {
                    ((HashMap)
                            MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ)
                                    .getBets().get(MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ)
                                            .findMatch(matchBean.getId()))).clear();
                }
                for (MatchLotteryListBean bean : selectedBets.keySet()) {
                    // A key mapped to null is skipped rather than iterated.
                    if (selectedBets.get(bean) != null) {
                        for (MatchLotteryBean bet : selectedBets.get(bean)) {
                            MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ)
                                    .addBet(matchBean, bean, bet);
                        }
                    }
                }
            }
            // Notifies listeners that the football bet selection changed.
            EventBus.getDefault().post(new QuizCheckFballEvent(true).setLotterCode(LotterCode.JCZQ));
        }
        // Every click on cancel, commit or space closes the dialog; only commit writes to the
        // store.
        dismiss();
    }

    private View createSpacer() {
        View v = new View(getContext());
        v.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(getContext(), 10.0F)));
        return v;
    }

    private void clearContent() {
    }

    private void setupSections() {
    }
}
