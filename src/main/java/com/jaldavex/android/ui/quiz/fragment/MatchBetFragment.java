/*
 * Bottom panel for staking coins on one match option. The user picks a unit of 100, 1000 or 10000,
 * or all-in, adjusts a multiple from 1 to 99, and confirms to send the bet through
 * MatchBetPresenter. updateBetAmount recomputes the stake and the win preview after each change
 * and writes them to the win text and the confirm button. The balance comes from the application's
 * UserCoinBean and is reloaded by setBetParams or by a non-request CoinUpdateEvent; the fragment
 * itself posts request events when shown, after login and after a bet. Showing or hiding the panel
 * resets it to unit 100 and multiple 1.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.di.component.ActivityComponent;
import com.jaldavex.android.base.BaseFragment;
import com.jaldavex.android.bean.eventbus.CoinUpdateEvent;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.eventbus.MatchBetSuccessEvent;
import com.jaldavex.android.bean.mine.UserCoinBean;
import com.jaldavex.android.common.CmsRouter;
import com.jaldavex.android.common.utils.ToastUtils;
import com.jaldavex.android.ui.dialog.CustomToast;
import com.jaldavex.android.ui.dialog.LoadingDialog;
import com.jaldavex.android.ui.mine.activity.RechargeActivity;
import com.jaldavex.android.ui.quiz.mvp.contract.MatchBetContract;
import com.jaldavex.android.ui.quiz.mvp.presenter.MatchBetPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MatchBetFragment extends BaseFragment<MatchBetPresenter> implements MatchBetContract.MatchBetView {

    @BindView(R.id.ll_root) LinearLayout rootLayout;
    @BindView(R.id.tv_win_number) TextView tvWinNumber;
    @BindView(R.id.tv_pay) TextView tvPay;
    @BindView(R.id.et_multiple) TextView etMultiple;
    @BindView(R.id.btn_100) Button btn100;
    @BindView(R.id.btn_1000) Button btn1000;
    @BindView(R.id.btn_10000) Button btn10000;
    @BindView(R.id.btn_all_in) Button btnAllIn;
    @BindView(R.id.btn_confirm) Button btnConfirm;
    @BindView(R.id.iv_plus) ImageView ivPlus;
    @BindView(R.id.iv_reduce) ImageView ivReduce;
    private LoadingDialog loadingDialog;
    /**
     * totalBet equals multiple times betUnit, or betUnit alone while isAllIn is set, in which case
     * betUnit holds the whole balance.
     */
    private int multiple = 1;//倍数
    private double betUnit = 100;//单注金额
    private double balance = 0;//余额
    private double totalBet;//总金额
    private int matchId;
    private boolean isSingleMatch;//是否为单场比赛
    private int playType;
    private int optionType;
    private double odds;
    private boolean isAllIn = false;//是否为all in
    private String token;

    /**
     * Must run with the chosen option before confirm, since matchId, playType, optionType and odds
     * are sent unchanged with the bet; the balance is reloaded first so an all-in stake picks up
     * the current amount.
     */
    public void setBetParams(final int matchId, final int playType, final int optionType, double odds,
            boolean isSingleMatch) {
        this.odds = odds;
        this.matchId = matchId;
        this.playType = playType;
        this.optionType = optionType;
        this.isSingleMatch = isSingleMatch;
        refreshBalance();
        // Keeps the current all-in flag; an all-in stake follows the reloaded balance.
        if (isAllIn) betUnit = balance;
        updateBetAmount(isAllIn);//需要更新赢钱面板和赌钱按钮
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_quiz_bet;
    }

    @Override public void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override public void onError(String error) {
        dismissLoadingDialog();
        ToastUtils.show(getActivity(), error);
    }

    /**
     * Animates the panel in, resets the stake to defaults, then posts a coin request event so a
     * fresh balance can arrive.
     */
    @Override protected void refreshData() {
        playEnterAnimation();
        super.refreshData();
        resetBetState();
        postCoinUpdateEvent();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    //界面进入动画
    private void playEnterAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.view_bottom_in_anim);
        animation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        rootLayout.setAnimation(animation);
    }

    //界面退场动画
    private void playExitAnimation() {
        rootLayout.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.view_bottom_out_anim));
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The stake resets on every show and hide, so a reopened panel never keeps the previous
        // unit or multiple.
        resetBetState();
        if (!hidden) {
            playEnterAnimation();
            postCoinUpdateEvent();
        } else {
            playExitAnimation();
        }
    }

    private void postCoinUpdateEvent() {
        EventBus.getDefault().post(new CoinUpdateEvent(true));
    }

    /**
     * 初始化赌注界面的默认值
     */
    private void resetBetState() {
        clearButtonSelection();
        btn100.setSelected(true);
        betUnit = 100;
        multiple = 1;
        etMultiple.setText(multiple + "");
        setMultiplierEnabled(true);
        updateBetAmount(false);
    }

    @OnClick({ R.id.btn_100, R.id.btn_1000, R.id.btn_10000, R.id.btn_all_in, R.id.btn_confirm, R.id.iv_plus,
            R.id.iv_reduce, R.id.tv_pay }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_100:
                clearButtonSelection();
                btn100.setSelected(true);
                betUnit = 100;
                setMultiplierEnabled(true);
                updateBetAmount(false);
                break;
            case R.id.btn_1000:
                clearButtonSelection();
                btn1000.setSelected(true);
                betUnit = 1000;
                setMultiplierEnabled(true);
                updateBetAmount(false);
                break;
            case R.id.btn_10000:
                clearButtonSelection();
                btn10000.setSelected(true);
                betUnit = 10000;
                setMultiplierEnabled(true);
                updateBetAmount(false);
                break;
            case R.id.btn_all_in:
                clearButtonSelection();
                multiple = 1;
                // All-in stakes the whole balance at multiple 1 and disables plus and minus;
                // picking any unit button re-enables them.
                betUnit = balance;
                etMultiple.setText("1");
                btnAllIn.setSelected(true);
                setMultiplierEnabled(false);
                updateBetAmount(true);
                break;
            case R.id.btn_confirm:
                if (CmsRouter.checkLogin(getActivity())) {
                    // Compares the stake with the cached balance before any request; a short
                    // balance shows a toast and sends nothing.
                    if (balance < totalBet) {
                        ToastUtils.show(getActivity(), "可用金币余额不足");
                        break;
                    }
                    showLoadingDialog();
                    token = RunxApplication.getInstance().getToken();
                    //下注
                    presenter.placeBet(token, matchId, playType, optionType, optionType, odds, betUnit, multiple);
                }
                break;
            case R.id.iv_plus:
                // Plus stops at 99 and raises the multiple only while the balance covers the stake
                // at the current multiple; for example, balance 500, unit 100 and multiple 3 pass
                // 500 >= 300, and the multiple becomes 4.
                if (multiple < 99) {
                    if (balance >= multiple * betUnit) {
                        multiple++;
                        etMultiple.setText(multiple + "");
                        updateBetAmount(false);
                    } else {
                        ToastUtils.show(getActivity(), "下注金币已超过拥有的金币");
                    }
                } else {
                    ToastUtils.show(getActivity(), "最大倍数为99");
                }
                break;

            case R.id.iv_reduce:
                if (multiple > 1) {
                    multiple--;
                    etMultiple.setText(multiple + "");
                    updateBetAmount(false);
                } else {
                    ToastUtils.show(getActivity(), "最小倍数为1");
                }
                break;
            case R.id.tv_pay:
                if (CmsRouter.checkLogin(getActivity())) {
                    RechargeActivity.start(getActivity());
                }
                break;
        }
    }

    /**
     * 清除所有按钮的选中状态
     */
    private void clearButtonSelection() {
        btn100.setSelected(false);
        btn1000.setSelected(false);
        btn10000.setSelected(false);
        btnAllIn.setSelected(false);
    }

    /**
     * 设置倍数组件是否可用
     */
    private void setMultiplierEnabled(boolean state) {
        ivPlus.setEnabled(state);
        ivReduce.setEnabled(state);
    }

    /**
     * 更新赢钱面板和赌钱按钮
     */
    private void updateBetAmount(boolean isAllIn) {
        // For example, multiple 3, unit 1000 and odds 1.85 give totalBet 3000, a win of
        // Math.round(5550.0) = 5550, and 3000 on the button; all-in with balance 2400 at the same
        // odds gives 2400 and 4440. The button amount is cut to a whole number by the long cast,
        // and the null checks let this run when views are unbound.
        if (isAllIn) {
            this.isAllIn = true;
            totalBet = betUnit;
            //赢得金额=本金*赔率
            showWinAmount(tvWinNumber, Math.round(betUnit * odds));
            if (null != btnConfirm) {
                btnConfirm.setText(String.format(getString(R.string.confirm_bet), String.valueOf((long) balance)));
            }
        } else {
            this.isAllIn = false;
            totalBet = multiple * betUnit;
            showWinAmount(tvWinNumber, Math.round(multiple * betUnit * odds));
            if (null != btnConfirm) {
                btnConfirm.setText(String.format(getString(R.string.confirm_bet), String.valueOf((long) (multiple * betUnit))));
            }
        }
    }

    /**
     * 更新猜对赢
     *
     * @param tvWin 要更新赢得金额的文本控件
     * @param number 赢的金额
     */
    private void showWinAmount(TextView tvWin, long number) {
        if (null != tvWin) {
            // API 24 and above use the fromHtml overload with the legacy mode flag, and older
            // versions the one-argument form; only the amount sits inside the font tag, so only
            // the number is coloured.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvWin.setText(Html.fromHtml(String.format(getString(R.string.guess_right_win),
                        "<font color='#C90E22'>" + number + "</font>"), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvWin.setText(Html.fromHtml(String.format(getString(R.string.guess_right_win),
                        "<font color='#C90E22'>" + number + "</font>")));
            }
        }
    }

    /**
     * 竞猜成功
     */
    @Override public void onBetSuccess() {
        dismissLoadingDialog();
        // The stake is subtracted before resetBetState sets multiple to 1 and betUnit to 100, so
        // this order is required; a coin request event follows.
        balance -= multiple * betUnit;
        tvPay.setText((long) balance + " +");
        CustomToast.show(getActivity(), R.layout.toast_bet_success);
        requestCoinUpdate();
        resetBetState();
        //广播赛事成功
        if (isSingleMatch) {
            // The success event carries whether the bet was placed for a single match.
            EventBus.getDefault().post(new MatchBetSuccessEvent(true));
        } else {
            EventBus.getDefault().post(new MatchBetSuccessEvent(false));
        }

    }

    /**
     * 请求更新金币
     */
    private void requestCoinUpdate() {
        EventBus.getDefault().post(new CoinUpdateEvent(true));
    }

    @Subscribe public void setUsageCoin(CoinUpdateEvent event) {
        // Events with isRequest true are requests like the ones this fragment posts; only
        // non-request events reload the balance.
        if (event != null && !event.isRequest()) {
            refreshBalance();
        }
    }


    /**
     * 刷新余额
     */
    private void refreshBalance() {
        UserCoinBean userCoinBean = RunxApplication.getInstance().getUserCoin();
        // Missing coin data counts as a zero balance, so any positive stake fails the confirm
        // check.
        if (userCoinBean == null) {
            balance = 0;
        } else {
            balance = userCoinBean.getUseBalance();
        }
        if (null != tvPay) tvPay.setText((long) balance + " +");
    }

    @Subscribe public void LoginSuccessEvent(LoginSuccessEvent event) {
        if (event != null) {
            postCoinUpdateEvent();
        }
    }

    /**
     * The dialog is reused until dismissLoadingDialog drops it, after which the next show builds a
     * new one.
     */
    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
