/*
 * Shows a match's win/draw/lose plays as rows of three rates. A tap on a rate adds it to or
 * removes it from the shared JCZQ bet store and posts a QuizResultEvent. getQuizEvent receives
 * those events and is also called directly at the end of initView. It refreshes the bottom bet
 * panel child fragment, slides the panel in or out depending on the bet count, and rebinds the
 * list rows. setMatchList must be called before initView, because initView reads matchList
 * straight away.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.bean.eventbus.QuizCheckFballEvent;
import com.jaldavex.android.bean.eventbus.QuizResultEvent;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchLotteryBean;
import com.jaldavex.android.bean.match.MatchLotteryListBean;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.ui.quiz.adapter.MatchGuessAdapter;
import com.jaldavex.android.widget.LoadingLayout;
import com.jaldavex.android.widget.animationview.PointFEvaluator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MatchGuessFragment extends BaseFragment implements MatchDetailFragment.PageContent {

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_bet_rl)
    View bet_fragment_rl;
    /**
     * Found in the child fragment manager on the first getQuizEvent call; animateBetPanel reads
     * its rootHeight.
     */
    private MatchBetBottomFragment betFragment;
    private MatchListBean matchList;
    private MatchGuessAdapter adapter;
    /**
     * Kept so that a new slide can cancel one that is still running.
     */
    ValueAnimator animator;

    /**
     * A height of -1 (MATCH_PARENT) is applied but not stored in the tag, so the tag keeps the
     * last real pixel height.
     */
    @Override
    public void setContentHeight(int height) {
        if (height != -1) {
            mLoadingLayout.setTag(height);
        }
        mLoadingLayout.getLayoutParams().height = height;
    }

    @Override
    public boolean isAppBarDraggable() {
        return true;
    }

    @Override
    protected void attachPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_guess;
    }


    @Override
    protected void initView() {
        // The adapter receives the count of all plays, counted before the filter below, together
        // with the match status.
        adapter = new MatchGuessAdapter(matchList.getLotteryTypeList().size(), matchList.getStatus());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The row shows a play's three win/draw/lose rates: only plays 1 (胜平负) and 2 (让球胜平负) fit it.
        List<MatchLotteryListBean> plays = new ArrayList<>();
        for (MatchLotteryListBean play : matchList.getLotteryTypeList()) {
            if (play.getType() == 1 || play.getType() == 2) {
                plays.add(play);
            }
        }
        adapter.setNewData(plays);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // ll_rate1, ll_rate2 and ll_rate3 are the play's first, second and third rate; a
                // tap on a picked rate takes it off the slip.
                MatchLotteryListBean play = adapter.getItem(position);
                // Any child id other than ll_rate1 or ll_rate2 maps to index 2.
                MatchLotteryBean rate = play.getLotteryTypeItemList().get(
                        view.getId() == R.id.ll_rate1 ? 0 : view.getId() == R.id.ll_rate2 ? 1 : 2);
                if (view.isSelected()) {
                    MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).removeBet(rate);
                } else {
                    MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).addBet(matchList, play, rate);
                }
                // A single event makes this fragment and any other subscriber refresh from the
                // store.
                EventBus.getDefault().post(new QuizResultEvent(LotterCode.JCZQ));
            }
        });
        // A direct call, so the panel state matches the store even before any event is posted.
        getQuizEvent(new QuizResultEvent(LotterCode.JCZQ));//刷新投注栏
    }

    public void setMatchList(MatchListBean matchList) {
        this.matchList = matchList;
    }

    /**
     * 订单动画
     *
     * @param visible true 时收起面板，false 时展开面板
     */
    public void animateBetPanel(final boolean visible) throws NullPointerException {
        if (!visible && mLoadingLayout.getPaddingBottom() > 0) {
            return;
        }
        if (visible && mLoadingLayout.getPaddingBottom() == 0) {
            return;
        }
        if (null != animator && animator.isRunning()) {
            animator.cancel();
        }
        // Animates y from 0 to the panel height. betFragment must already be set here, and
        // getQuizEvent sets it before calling.
        animator = ValueAnimator.ofObject(new PointFEvaluator(), new PointF(0, 0), new PointF(0, betFragment.rootHeight));

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Stops the animation once the views or the panel fragment are gone.
                if (null == mLoadingLayout || null == bet_fragment_rl || null == betFragment) {
                    animation.cancel();
                    return;
                }
                PointF pointF = (PointF) animation.getAnimatedValue();
                // With rootHeight 150 at y 75 both directions sit halfway; collapsing moves
                // translation from 0 to 150, and expanding moves it from 150 to 0.
                bet_fragment_rl.setTranslationY(visible ? pointF.y : betFragment.rootHeight - pointF.y);
                // The list's bottom padding moves opposite to the panel, so the rows always end
                // where the panel begins.
                mLoadingLayout.setPadding(0, 0, 0, visible ? (int) (betFragment.rootHeight - pointF.y) : (int) pointF.y);
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }

    @Subscribe
    public void getQuizEvent(QuizResultEvent event) {
        if (event != null) {
            if (betFragment == null) {
                // Looked up once; setLotterCode2 is also set only on this first lookup.
                betFragment = (MatchBetBottomFragment) getChildFragmentManager().findFragmentById(R.id.quiz_fragment);
                betFragment.setLotterCode2(LotterCode.JCZQ);
            }
            betFragment.refreshBet();
            try {
                // Any bet opens the panel (false), and an empty store closes it (true).
                if (MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).getBetCount() != 0) {
                    animateBetPanel(false);
                } else {
                    animateBetPanel(true);
                }
            } catch (Exception e) {
                // When animating fails, a check event is still posted if bets exist, and the error
                // text is shown as a toast.
                int items = MatchBetBottomFragment.BetStore.getInstance(LotterCode.JCZQ).getBetCount();
                if (items > 0) {
                    EventBus.getDefault().post(new QuizCheckFballEvent().setLotterCode(LotterCode.JCZQ));
                }
                ToastUtil.show(getActivity(), e.getMessage());
            }
            // Rebinds every row so each rate's selection matches the store after the change.
            adapter.notifyDataSetChanged();
        }
    }
}
