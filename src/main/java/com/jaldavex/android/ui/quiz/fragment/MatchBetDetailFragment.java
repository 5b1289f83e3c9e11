/*
 * Shows the matches picked for one lottery code as a bet slip, lets the user choose a multiple,
 * shows the total stake and the expected bonus range, and submits the order through the presenter.
 * initView builds the list, quick buttons and listeners, then calls reloadOrder, which refills the
 * list from the BetStore singleton for lotterCode and calls refreshBetState. refreshBetState
 * recomputes the totals and asks the presenter to calculate the order; the reply arrives in
 * showCalculateResult. Tapping commit calls presenter.saveOrder, and the presenter answers through
 * showOrderSaved, showRatesChanges, showStops or showError. BetStore is shared state read and
 * changed here, and changes are announced on EventBus.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.clicks.ClickDelegate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.CalculateLotteryOrderBean;
import com.jaldavex.android.bean.SaveLotteryOrderBean;
import com.jaldavex.android.bean.SavelotteryorderV2Bean;
import com.jaldavex.android.bean.eventbus.MatchBetSuccessEvent;
import com.jaldavex.android.bean.eventbus.QuizCheckFballEvent;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.KeyboardUtil;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotteryCalculatorTypeItemDto;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.BaseDialog;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.QuizBballMoreDialogFragment;
import com.jaldavex.android.ui.dialog.QuizMoreNewDialogFragment;
import com.jaldavex.android.ui.quiz.adapter.MatchBetDetailAdapter;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment.BetStore;
import com.jaldavex.android.ui.quiz.contract.LotteryOrderContract;
import com.jaldavex.android.ui.quiz.presenter.LotteryOrderPresenter;
import com.jaldavex.android.widget.CenteredImageSpan;
import com.jaldavex.android.widget.SoftKeyboardWatcher;
import com.jaldavex.android.widget.decoration.DashedLineDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MatchBetDetailFragment extends BasePresenterFragment<LotteryOrderPresenter> implements LotteryOrderContract.View {
    /**
     * Bonus range from the last calculation reply; refreshBetState resets both to zero, so any
     * order built before the next reply carries zeros.
     */
    private long bonusMin, bonusMax;
    /**
     * Stake per combination at multiple 1; the total is singletonMoney × multiple × combination
     * count, e.g. 100 × 5 × 3 = 1500.
     */
    private int singletonMoney = 100;
    /**
     * Multiple shown at start and used whenever the input text does not parse as an integer.
     */
    private int defaultMultiple = 5;
    /**
     * Taken from BetStore.isSingleOnly() on each refresh; when true, at least two non-empty
     * matches are needed before the order is calculated or committed.
     */
    private boolean multiMatch = true;
    /**
     * Set only when the keyboard watcher reports a height above 100, cleared on hide; while set,
     * taps on the list and the commit button only close the keyboard, and touches on the input are
     * ignored.
     */
    private boolean keyboardShown = false;

    /**
     * Measured height of the bottom bar, filled in by the first layout pass that gives a non-zero
     * height; 0 until then.
     */
    public int bottomHeight = 0;
    private BaseQuickAdapter adapter;

    /**
     * One quick multiple button is built per entry in setupMultipleButtons.
     */
    private int[] multipleOptions = new int[]{20, 50, 100, 200, 500};
    @BindView(R.id.content_ll)
    LinearLayout content_ll;

    @BindView(R.id.et_multiple)
    EditText et_multiple;

    @BindView(R.id.tv_total_coin)
    TextView tv_total_coin;

    @BindView(R.id.tv_bonus_icon)
    TextView tv_bonus_icon;

    @BindView(R.id.tv_odds)
    TextView tv_odds;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.bet_bottom_ll)
    View bet_bottom_ll;

    @BindView(R.id.total_coin_tb)
    TableRow total_coin_tb;

    @BindView(R.id.coin_ll)
    View coin_ll;

    @BindView(R.id.et_multiple_tb)
    TableRow et_multiple_tb;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.cb_tb)
    TableRow cb_tb;

    /**
     * Replaced in initView by the code passed to newInstance; every BetStore lookup and posted
     * event uses it.
     */
    private LotterCode lotterCode = LotterCode.JCZQ;

    /**
     * 对话框实例
     */
    private ConfirmDialogFragment confirmDialog;
    /**
     * Non-null while a match detail dialog is open, so a second tap cannot open another dialog
     * until the first is dismissed.
     */
    private View clickedContentView = null;

    /**
     * 创建一个订单保存对象
     *
     * @param confirmed 确认标志
     */
    private SaveLotteryOrderBean buildOrder(boolean confirmed) {
        // The selections come from BetStore; the counts, money, multiple and bonus range are
        // filled from this screen's state at call time.
        final SaveLotteryOrderBean orderBean = BetStore.getInstance(lotterCode).buildSaveOrder();
        orderBean.setCountNumb(BetStore.getInstance(lotterCode).getComboCount());
        // Money is sent as a string, e.g. 100 × multiple 20 × 2 combinations gives "4000".
        orderBean.setMoney(singletonMoney * getMultiple() * BetStore.getInstance(lotterCode).getComboCount() + "");
        orderBean.setMultiple(getMultiple());
        orderBean.setSingletonMoney(singletonMoney + "");
        orderBean.setBonusIntervalMin(bonusMin);
        orderBean.setBonusIntervalMax(bonusMax);
        // Every caller in this class passes false, so the flag sent is 0.
        orderBean.setConfrimFlag(confirmed ? 1 : 0);
        return orderBean;
    }

    /**
     * initView reads the code back from "LOTTERCODE", so the fragment must be created here;
     * without arguments getArguments() returns null.
     */
    public static MatchBetDetailFragment newInstance(LotterCode code) {
        MatchBetDetailFragment result = new MatchBetDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("LOTTERCODE", code);
        result.setArguments(args);
        return result;
    }

    @SuppressLint("StringFormatMatches")
    private void refreshBetState() {
        // Cleared before a new asynchronous calculation so the range from an older selection is
        // not sent with the new order.
        bonusMin = bonusMax = 0;
        // With no bets left the screen closes rather than showing an empty slip.
        if (BetStore.getInstance(lotterCode).getBetCount() == 0) {
            getActivity().finish();
            return;
        }
        multiMatch = BetStore.getInstance(lotterCode).isSingleOnly();

        // Start from the disabled state; only branches that can form an order enable commit and
        // show the odds line.
        tv_odds.setVisibility(View.GONE);
        tv_commit.setEnabled(false);
        if (multiMatch) {
            int n = BetStore.getInstance(lotterCode).pruneEmptyMatches();
            // With fewer than two non-empty matches no calculation is requested, commit stays
            // disabled, and a hint replaces the total and bonus text.
            if (n < 2) {
                tv_total_coin.setText(Html.fromHtml(String.format(getString(R.string.quiz_multi_low), "<font color='#C90E22'>" + 1 + "场</font>", "<font color='#C90E22'>" + 1 + "场</font>")));
                tv_bonus_icon.setText(R.string.quiz_tips);
            } else {
                tv_total_coin.setText(buildTotalText());
                tv_odds.setVisibility(View.VISIBLE);
                tv_commit.setEnabled(true);
                tv_odds.setText(String.format(getString(R.string.quiz_multi), BetStore.getInstance(lotterCode).pruneEmptyMatches()));
                // Asynchronous; the bonus range is shown when the presenter calls
                // showCalculateResult.
                presenter.calculateOrder(buildOrder(false), lotterCode);
            }
        } else {
            tv_total_coin.setText(buildTotalText());
            tv_odds.setVisibility(View.VISIBLE);
            tv_odds.setText(R.string.quiz_single);
            tv_commit.setEnabled(true);
            presenter.calculateOrder(buildOrder(false), lotterCode);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        // 监听列表项内部点击
        adapter.setOnItemChildClickListener(ClickDelegate.wrap(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap while the keyboard is open only closes it, so a stray tap cannot delete a
                // match.
                if (keyboardShown) {
                    KeyboardUtil.hideKeyboard(getActivity());
                    return;
                }
                // Adapter data are the BetStore bet keys (see reloadOrder), so each item is a
                // MatchListBean.
                MatchListBean item = (MatchListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_match_del: {
                        // Removing the last match makes reloadOrder's refresh close the screen.
                        BetStore.getInstance(lotterCode).removeMatch(item.getId());
                        EventBus.getDefault().post(new QuizCheckFballEvent(true).setLotterCode(lotterCode));
                        reloadOrder();
                    }
                    break;
                    case R.id.tv_content: {
                        if (clickedContentView != null) {
                            return;
                        }
                        clickedContentView = view;
                        BaseDialog more = null;
                        // The dialog type depends on the lottery code: JCLQ and JCZQ each use
                        // their own dialog.
                        if (lotterCode == LotterCode.JCLQ) {
                            more = QuizBballMoreDialogFragment.newInstance();
                            ((QuizBballMoreDialogFragment) more).setMatch(item);
                        } else if (lotterCode == LotterCode.JCZQ) {
                            more = QuizMoreNewDialogFragment.newInstance();
                            ((QuizMoreNewDialogFragment) more).setMatchBean(item);
                        }
                        more.show(getFragmentManager(), null);
                        // On dismiss the list and totals are rebuilt from BetStore and the guard
                        // is released.
                        more.setOnDismissListener(new BaseDialog.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                reloadOrder();
                                clickedContentView = null;
                            }
                        });
                    }
                    break;
                }
            }
        }));

        // 二串一以上，最少要两个赛事才能构成注单，需要提醒一下
        et_multiple.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // "0" is cleared; that edit fires this watcher again with empty text, getMultiple
                // falls back to 5, and the refresh uses multiple 5.
                if ("0".equals(s.toString())) {
                    et_multiple.setText("");
                    return;
                }
                // Every other edit, including text set by the quick buttons, recalculates the
                // totals and the order.
                refreshBetState();
            }
        });
        // 触摸输入框时自行弹出软键盘
        et_multiple.setOnTouchListener(new View.OnTouchListener() {
            // All touches are consumed; the keyboard is opened by hand on finger up or cancel, and
            // touches while it is open do nothing.
            public boolean onTouch(View v, MotionEvent event) {
                if (keyboardShown) {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_POINTER_UP:
                        KeyboardUtil.showKeyboard(et_multiple, getContext());
                }
                return true;
            }
        });
        // 监听软键盘
        SoftKeyboardWatcher.attach(getActivity(), new SoftKeyboardWatcher.OnKeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                try {
                    // Heights of 100 or less still move the layout below but do not mark the
                    // keyboard as shown.
                    if (keyboardHeight > 100) {
                        keyboardShown = true;
                    }
                    // Moves coin_ll to the front of the input row and hides the total row; the
                    // inner catch lets the focus step run even if the move throws.
                    try {
                        total_coin_tb.setVisibility(View.GONE);
                        total_coin_tb.removeView(coin_ll);
                        et_multiple_tb.addView(coin_ll, 0);
                    } catch (Exception e) {
                    }
                    et_multiple.requestFocus();
                    // Cursor goes to the end of the text so typing appends.
                    et_multiple.setSelection(et_multiple.getText().toString().length());
                } catch (Exception e) {
                }
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                try {
                    // getMultiple returns 5 for empty or unparsable text, so an input left empty
                    // is shown as 5 again when the keyboard closes.
                    if (getMultiple() == 5) {
                        et_multiple.setText(String.valueOf(defaultMultiple));
                    }
                    keyboardShown = false;
                    et_multiple.clearFocus();
                    // Reverses the move made on show, putting coin_ll back at the front of the
                    // total row.
                    et_multiple_tb.removeView(coin_ll);
                    total_coin_tb.addView(coin_ll, 0);
                    total_coin_tb.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 动态生成快捷按钮
     */
    private void setupMultipleButtons() {
        for (int i : multipleOptions) {
            TextView button = new TextView(getContext());
            button.setTextColor(getResources().getColorStateList(R.color.quiz_fball_checkbox_color));
            button.setTextSize(14);
            button.setBackground(getResources().getDrawable(R.drawable.corner_quiz_mulitiple_a0a0a0_d11f31_radius_5dp));
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; weight 1 splits the row evenly among
            // the buttons.
            TableRow.LayoutParams lp = new TableRow.LayoutParams(-1, -2);
            lp.weight = 1;
            button.setLayoutParams(lp);

            button.setText(i + getString(R.string.bei));
            // The tag holds the int multiple that the click handler writes into the input.
            button.setTag(i);
            button.setMinHeight(DensityUtil.dp2px(getContext(), 30));
            button.setGravity(Gravity.CENTER);
            cb_tb.addView(button);
            int margin = DensityUtil.dp2px(getContext(), 3);
            ScreenUtil.setMargins(button, margin, margin, margin, margin);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_multiple.setText(String.valueOf(v.getTag()));
                    et_multiple.setSelection(et_multiple.getText().toString().length());
                    refreshBetState();
                }
            });
        }
        // Waits for a layout pass in which the bottom bar has a non-zero height; earlier passes
        // return and keep listening.
        bet_bottom_ll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (null == bet_bottom_ll)
                    return;
                bottomHeight = bet_bottom_ll.getMeasuredHeight();
                if (bottomHeight == 0) {
                    return;
                }
                // Removed first so the spacer is added only once.
                bet_bottom_ll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // A blank view as tall as the bottom bar is appended at the end of content_ll.
                View mView = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomHeight);
                mView.setLayoutParams(params);
                content_ll.addView(mView);
                et_multiple.clearFocus();
            }
        });
    }

    /**
     * 获取所选倍数
     */
    private int getMultiple() {
        // Empty, non-numeric or out-of-int-range text falls back to defaultMultiple, e.g. "" or
        // "abc" gives 5.
        int ret = defaultMultiple;
        try {
            ret = Integer.parseInt(et_multiple.getText().toString());
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 生成投注总额文字描述
     */
    private SpannableStringBuilder buildTotalText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Red combination count, e.g. "3注", then the coin icon and the red total.
        builder.append(Html.fromHtml(String.format("%s  共 ", "<font color='#C90E22'>" + BetStore.getInstance(lotterCode).getComboCount() + "注</font>")));
        // Three spaces; the image span covers only index 1 to 2, leaving a space on each side of
        // the icon.
        SpannableString coin = new SpannableString("   ");
        coin.setSpan(new CenteredImageSpan(getContext(), R.drawable.icon_match_coin), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(coin);
        // E.g. 3 combinations × 100 × multiple 5 formats "1500".
        builder.append(Html.fromHtml(String.format("%s", "<font color='#C90E22'>" + MoneyFormatter.format(BetStore.getInstance(lotterCode).getComboCount() * singletonMoney * getMultiple() + "") + "</font>")));

        return builder;
    }

    /**
     * 处理金额的显示
     */
    private String formatAmount(String amount) {
        // Decimals are rounded up, e.g. "12.3" becomes "13"; "12.0" stays unchanged, and an
        // unparsable string is passed on as it is.
        if (amount.contains(".")) {//带小数点
            try {
                Double amountDouble = Double.parseDouble(amount);
                if (amountDouble.intValue() < amountDouble) {
                    amount = (amountDouble.intValue() + 1) + "";
                }
            } catch (Exception mE) {
            }
        }
        amount = MoneyFormatter.format(amount);
        return amount;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showCalculateResult(CalculateLotteryOrderBean calculateLotteryOrderBean) {
        bonusMin = calculateLotteryOrderBean.getMinAwardAmount();
        // bonusMax is assigned inside the format expression, so both bounds are stored before the
        // text is shown.
        tv_bonus_icon.setText(Html.fromHtml(String.format(getString(R.string.predict_bonus), "<font color='#C90E22'>" + formatAmount(bonusMin + "") + " ~ " + formatAmount((bonusMax = calculateLotteryOrderBean.getMaxAwardAmount()) + "") + "</font>")));
    }

    @Override
    public void showRatesChanges(final List<SavelotteryorderV2Bean.RatesChange> ratesChanges) {
        hideLoading();

        // Created once and reused by showRatesChanges and showStops, each of which sets its own
        // text and callback before showing.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialogFragment.newInstance();
        }
        confirmDialog.setMessage(RunxApplication.getInstance().getString(R.string.odds_change_hint));
        confirmDialog.setCancelText(getString(R.string.no));
        confirmDialog.setConfirmText(getString(R.string.yes));
        confirmDialog.setCancelCallbackEnabled(true);
        confirmDialog.setCallback(new DialogCallback() {
            @Override
            public void onResult(int resultCode, Object o) {
                // 重新计算注单，再发起保存请求
                if (resultCode != 5) {
                    EventBus.getDefault().post(new QuizCheckFballEvent(-1).setLotterCode(lotterCode));
                    getActivity().finish();
                    return;
                }
                showLoading();
                // Both the calculation and the save are sent with the changed rates; loading stays
                // shown until a presenter reply.
                presenter.calculateOrder(buildOrderWithRates(ratesChanges), lotterCode);
                presenter.saveOrder(buildOrderWithRates(ratesChanges), lotterCode);
            }
        });
        confirmDialog.show(getFragmentManager(), "confirmDialogFragment");
    }

    @Override
    public void showStops(int[] ids) {
        hideLoading();
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialogFragment.newInstance();
        }
        confirmDialog.setMessage(RunxApplication.getInstance().getString(R.string.selected_closed_flash));
        // Only a confirm button; the callback removes the stopped matches whatever the result.
        confirmDialog.setCancelVisible(false);
        confirmDialog.setConfirmText(getString(R.string.yes));
        confirmDialog.setCancelCallbackEnabled(false);
        confirmDialog.setCallback(new DialogCallback() {
            @Override
            public void onResult(int resultCode, Object o) {
                // 要此处理掉非法投注
                for (int id : ids) {
                    // Each stopped match id is removed; reloadOrder then closes the screen if no
                    // bets remain.
                    BetStore.getInstance(lotterCode).removeMatch(id);
                }
                // 刷新列表并发出消息
                reloadOrder();
                EventBus.getDefault().post(new QuizCheckFballEvent(true, -1).setLotterCode(lotterCode));
            }
        });
        confirmDialog.show(getFragmentManager(), "confirmDialogFragment");
    }

    public void reloadOrder() {
        List ret = new ArrayList<>();
        // Pruned before the keys are read so matches with no selections are not listed.
        BetStore.getInstance(lotterCode).pruneEmptyMatches();
        // The keys of the bets map become the list data in map iteration order.
        ret.addAll(BetStore.getInstance(lotterCode).getBets().keySet());
        adapter.setNewData(ret);
        refreshBetState();
    }

    @Override
    public void showOrderSaved() {
        // The confirm dialog is still open when the save follows a rate change.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        hideLoading();
        ToastUtil.showLayout(getContext(), R.layout.toast_bet_success);
        EventBus.getDefault().post(new QuizCheckFballEvent().setLotterCode(lotterCode));
        EventBus.getDefault().post(new MatchBetSuccessEvent(false));
        getActivity().finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_matchbet_list;
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        if (keyboardShown) {
            KeyboardUtil.hideKeyboard(getActivity());
            return;
        }
        // Same two-match rule as refreshBetState, checked again because the store can change after
        // the last refresh.
        if (multiMatch && BetStore.getInstance(lotterCode).pruneEmptyMatches() < 2) {
            ToastUtil.show(getContext(), getString(R.string.quiz_multi_match_low));
            return;
        }
        // Blocks repeated taps while the save runs; showError makes it clickable again.
        view.setClickable(false);
        showLoading();
        presenter.saveOrder(buildOrder(false), lotterCode);
    }

    /**
     * 按变化后的赔率创建一个订单保存对象
     */
    public SaveLotteryOrderBean buildOrderWithRates(List<SavelotteryorderV2Bean.RatesChange> ratesChanges) {
        // Starts from the normal order and changes only the rates of matching items.
        final SaveLotteryOrderBean orderBean = buildOrder(false);
        for (SavelotteryorderV2Bean.RatesChange ratesChange : ratesChanges) {
            for (LotteryCalculatorTypeItemDto itemDto : orderBean.getItemList()) {
                // An item matches on item id, match id and type id; break stops at the first
                // match, and a change with no matching item is ignored.
                if (ratesChange.getId() == itemDto.getLotteryTypeItemId() &&
                        ratesChange.getMatchId() == itemDto.getMatchId() &&
                        ratesChange.getLotteryTypeId() == itemDto.getLotteryTypeId()) {
                    itemDto.setRate(ratesChange.getRate());
                    break;
                }
            }
        }
        return orderBean;
    }

    @Override
    public void showError(String mMessage) {
        tv_commit.setClickable(true);
        showMessage(mMessage);
    }

    @Override
    protected void initView() {
        super.initView();
        // Must come before the adapter and any BetStore lookup, which all depend on the code.
        lotterCode = (LotterCode) getArguments().getSerializable("LOTTERCODE");
        setTitle(toolbar, toolbarTitle, getString(R.string.betting_details));

        this.recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recycler_view.addItemDecoration(new DashedLineDecoration());
        adapter = new MatchBetDetailAdapter(R.layout.item_matchbet_list, null, lotterCode);
        this.recycler_view.setAdapter(adapter);
        this.recycler_view.setNestedScrollingEnabled(false);

        // Set before bindListeners adds the watcher, so no refresh fires here; reloadOrder makes
        // the first one.
        et_multiple.setText(String.valueOf(defaultMultiple));

        setupMultipleButtons();
        bindListeners();
        reloadOrder();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard when the screen goes to the background.
        if (keyboardShown) {
            KeyboardUtil.hideKeyboard(getActivity());
        }
    }
}
