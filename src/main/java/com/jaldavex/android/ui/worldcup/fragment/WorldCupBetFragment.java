/*
 * Builds the betting bar for World Cup champion picks. A shared BetSlip singleton holds the chosen
 * entries, and the fragment turns them and a stake multiple into on-screen totals, a projected
 * bonus range and an order sent through the presenter. The visible multiple field mirrors a hidden
 * EditText, whose watcher recalculates every total. A popup anchored to the bar opens and closes
 * with the expand checkbox, but only once the bar's height has been measured. Submitting needs a
 * session key, and if the server reports changed odds, a confirmation dialog resubmits the same
 * order with the confirm flag set.
 */
package com.jaldavex.android.ui.worldcup.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.BaseFragment;
import com.jaldavex.android.bean.SaveLotteryOrderBean;
import com.jaldavex.android.bean.WorldCupChampionBean;
import com.jaldavex.android.bean.eventbus.CoinUpdateEvent;
import com.jaldavex.android.bean.eventbus.WorldCupCheckedEvent;
import com.jaldavex.android.common.utils.KeyboardUtils;
import com.jaldavex.android.common.utils.NumberUtils;
import com.jaldavex.android.common.utils.ScreenUtils;
import com.jaldavex.android.common.utils.SpUtils;
import com.jaldavex.android.common.utils.ToastUtils;
import com.jaldavex.android.di.component.ActivityComponent;
import com.jaldavex.android.ui.dialog.BaseDialogFragment;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.dialog.CustomToast;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.LoadingDialog;
import com.jaldavex.android.ui.main.activity.LoginActivity;
import com.jaldavex.android.ui.main.activity.NewUserActivity;
import com.jaldavex.android.ui.worldcup.mvp.contract.WorldCupBetContract;
import com.jaldavex.android.ui.worldcup.mvp.presenter.WorldCupBetPresenter;
import com.jaldavex.android.widget.CoinImageSpan;
import com.jaldavex.android.widget.KeyboardHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WorldCupBetFragment extends BaseFragment<WorldCupBetPresenter> implements WorldCupBetContract.WorldCupBetView {

    /**
     * A single instance, created eagerly in a static field, is shared by every caller of
     * getInstance, so selections outlive this fragment's views. Entries are matched by getId, not
     * by equals.
     */
    public static class BetSlip {

        private List<WorldCupChampionBean> champions = new ArrayList<>();

        private static final BetSlip instance = new BetSlip();

        private BetSlip() {
        }

        public static BetSlip getInstance() {
            return instance;
        }

        /**
         * If the list was set to null it is recreated, so callers never receive null. The live
         * backing list is returned, not a copy.
         */
        public List<WorldCupChampionBean> getChampions() {
            if (champions == null) {
                champions = new ArrayList<>();
            }
            return champions;
        }

        /**
         * Works as an upsert by id: any entry with the same id is removed first and the new bean
         * is appended, so a replaced pick moves to the last position. Breaking right after remove
         * stops the for-each from going on over the changed list.
         */
        public void replaceChampion(WorldCupChampionBean championBean) {
            for (WorldCupChampionBean existed : getChampions()) {
                if (existed.getId() == championBean.getId()) {
                    getChampions().remove(existed);
                    break;
                }
            }
            getChampions().add(championBean);
        }

        /**
         * Removes at most the first entry with a matching id and does nothing if none matches. The
         * break after remove is needed for the same reason as in replaceChampion.
         */
        public void removeChampion(WorldCupChampionBean championBean) {
            synchronized (BetSlip.class) {
                for (WorldCupChampionBean existed : getChampions()) {
                    if (existed.getId() == championBean.getId()) {
                        getChampions().remove(existed);
                        break;
                    }
                }
            }
        }

        /**
         * Only the first entry decides, because the loop returns on its first pass. An empty slip
         * reports true.
         */
        public boolean isVisitNameEmpty() {
            synchronized (BetSlip.class) {
                for (WorldCupChampionBean championBean : getChampions()) {
                    return TextUtils.isEmpty(championBean.getVisitName());
                }
            }
            return true;
        }

        public boolean contains(WorldCupChampionBean championBean) {
            synchronized (BetSlip.class) {
                for (WorldCupChampionBean existed : getChampions()) {
                    if (existed.getId() == championBean.getId()) {
                        return true;
                    }
                }
            }
            return false;
        }

        public int getCount() {
            return getChampions().size();
        }

        public void clear() {
            getChampions().clear();
        }


        /**
         * Zero marks a bound as not yet set, so the first bean seeds both bounds. For example,
         * odds 2.5, 4.0 and 3.2 give {2.5, 4.0}, and an empty slip gives {0, 0}.
         */
        public double[] getOddsRange() {
            double min = 0;
            double max = 0;
            for (WorldCupChampionBean bean : getChampions()) {
                if (max == 0) {
                    max = bean.getOdds();
                }
                if (min == 0) {
                    min = bean.getOdds();
                }
                max = max < bean.getOdds() ? bean.getOdds() : max;
                min = min > bean.getOdds() ? bean.getOdds() : min;
            }
            return new double[]{min, max};
        }

        /**
         * Fills the slip-level part of the order. Order type is "0" for a single pick and "1" for
         * two or more, the match total is the pick count, and one of two lottery codes is chosen
         * by isVisitNameEmpty. Each pick becomes one item carrying its match id, its odds as rate,
         * its type id and its own id as item id; the other item fields go out as empty strings or
         * "0". Stake, multiple and session fields are added by the fragment's buildOrder.
         */
        public SaveLotteryOrderBean buildOrder() {
            SaveLotteryOrderBean body = new SaveLotteryOrderBean();
            body.setOrderType(BetSlip.getInstance().getCount() < 2 ? "0" : "1");
            body.setCustomsType("1#1");
            body.setMatchTotal(getCount() + "");
            body.setLotteryCode(BetSlip.getInstance().isVisitNameEmpty() ? "JCSJBGJ" : "JCSJBGYJ");
            List<SaveLotteryOrderBean.DataBean> itemList = new ArrayList<>();
            for (WorldCupChampionBean bean : getChampions()) {
                SaveLotteryOrderBean.DataBean item = new SaveLotteryOrderBean.DataBean();
                item.setMatchId(bean.getMatchId() + "");
                item.setIbonusRate("0");
                item.setRate(bean.getOdds() + "");
                item.setLotteryType("");
                item.setLotteryTypeId(bean.getLotteryTypeId() + "");
                item.setLotteryTypeItemId(bean.getId() + "");
                item.setRateValue("");
                item.setConcede("");
                itemList.add(item);
            }
            body.setItemList(itemList);
            return body;
        }
    }

    @BindView
    LinearLayout ll_root;

    /**
     * Display-only copy of the multiple. Tapping it hands input to et_multiple_copy, whose watcher
     * writes the text back here.
     */
    @BindView
    TextView et_multiple;

    /**
     * The real input for the multiple: getMultiple parses this field, not et_multiple.
     */
    @BindView
    EditText et_multiple_copy;

    @BindView
    CheckBox cb_expand;

    @BindView
    ImageView iv_reduce;

    @BindView
    ImageView iv_plus;

    @BindView
    TextView tv_total_coin;

    @BindView
    TextView tv_bonus_icon;

    @BindView
    TextView tv_clear;

    @BindView
    TextView tv_commit;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fwc_bet;
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        super.injectComponent(activityComponent);
        activityComponent.inject(this);
    }

    @Override
    public void showError(String message) {
        hideLoading();
        ToastUtils.show(getActivity(), message);
    }

    private LoadingDialog loadingDialog;

    private BetPopupWindow popup;

    private ConfirmDialogFragment confirmDialog;

    /**
     * Rounded-up bonus bounds from the last updateBonusText call, sent unchanged with the order.
     * They stay "0" while the slip is empty.
     */
    private String bonusIntervalMin;

    private String bonusIntervalMax;

    @Override
    protected void initView() {
        super.initView();
        cb_expand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                toggleExpand(checked);
            }
        });
        // If llRootHeight is still 0 at this point, this only sets the checkbox and builds no
        // popup.
        toggleExpand(false);
        et_multiple_copy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A lone "0" is rejected by blanking the field. Blanking fires this watcher again
                // with empty text, which takes the else branch: the empty text is copied to the
                // display and the totals are recalculated with getMultiple falling back to 1.
                if (editable.toString().equals("0")) {
                    et_multiple_copy.setText("");
                } else {
                    et_multiple.setText(editable);
                    updateBonusText();
                }
            }
        });
        // Setting the start value goes through the watcher, so the display and bonus text are
        // filled at once.
        et_multiple_copy.setText("1");
        KeyboardHelper.setListener(getActivity(), new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardShow(int height) {
                // Heights of 100 or less are not treated as an open keyboard.
                if (height > 100) {
                    try {
                        keyboardShown = true;
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onKeyboardHide(int height) {
                try {
                    // If the input was left empty or unparsable, getMultiple returns 1, so this
                    // puts a visible "1" back once editing ends.
                    if (getMultiple() == 1) {
                        et_multiple_copy.setText("1");
                    }
                    keyboardShown = false;
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Coins per pick at multiple 1; every total and bonus scales with this value.
     */
    private int singletonMoney = 100;

    /**
     * Set by the keyboard listener. While it is true, toggleExpand and onViewClicked only close
     * the keyboard.
     */
    private boolean keyboardShown = false;

    private void toggleExpand(boolean expand) {
        if (keyboardShown) {
            // while the keyboard is open, only hide it and undo the check change
            KeyboardUtils.hideKeyboard(getActivity());
            cb_expand.setChecked(!expand);
        } else {
            // Re-setting the checkbox keeps it in step when this is called from code rather than
            // by a tap. Setting the same state fires no change listener.
            cb_expand.setChecked(expand);
            // The popup needs the bar's measured height, so nothing opens until the layout
            // listener in onActivityCreated has set llRootHeight.
            if (llRootHeight != 0) {
                // Created once and then reused, so its height is fixed at creation.
                if (popup == null) {
                    TypedValue tv = new TypedValue();
                    // The popup gets the screen height left after the bar and the status bar, for
                    // example 1920 - 150 - 60 = 1710 px.
                    int popupHeight = ScreenUtils.getScreenHeight(getContext()) - llRootHeight - ScreenUtils.getStatusBarHeight(getContext());
                    popup = new BetPopupWindow(getActivity(), popupHeight);
                    // However the popup is dismissed, this comes back here with false, which
                    // unchecks the box; the popup is already closed, so close is not called again.
                    popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            toggleExpand(false);
                        }
                    });
                }
                if (expand) {
                    popup.showAsDropDown(ll_root, 0, 0);
                } else {
                    if (popup.isShowing()) {
                        popup.close(true);
                    }
                }
            }
        }
    }

    /**
     * Closes an open popup from outside this class, and does nothing if the popup was never built
     * or is already closed. It passes false to close, unlike the checkbox path.
     */
    public void hidePopup() {
        if (popup != null) {
            if (popup.isShowing()) {
                popup.close(false);
            }
        }
    }

    /**
     * Redraws the bar for the current slip. It shows the bar, collapses it unless the popup is
     * open, refreshes an open popup, resets the multiple to 1 for an empty slip, then updates the
     * count label and bonus text.
     */
    public void showBetInfo() {
        ll_root.setVisibility(View.VISIBLE);
        if (popup == null || !popup.isShowing()) {
            toggleExpand(false);
        }
        if (popup != null) {
            if (popup.isShowing()) {
                popup.refresh();
            }
        }
        if (BetSlip.getInstance().getCount() == 0) {
            et_multiple_copy.setText("1");
        }
        // The label joins a fixed prefix, the pick count in red, and one of two unit words chosen
        // by isVisitNameEmpty.
        cb_expand.setText(Html.fromHtml(String.format("%s%s%s", "已选择", "<font color='#E13543'>" + BetSlip.getInstance().getCount() + "</font>",
                BetSlip.getInstance().isVisitNameEmpty() ? "支球队" : "组对阵")));
        updateBonusText();
    }

    /**
     * Measured height of ll_root. A value of 0 means not yet measured and stops toggleExpand from
     * building the popup.
     */
    public int llRootHeight = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
        ll_root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered until it reads a nonzero height, because early
                // layout passes can report 0.
                llRootHeight = ll_root.getMeasuredHeight();
                if (llRootHeight != 0) {
                    ll_root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @OnClick
    public void onViewClicked(View view) {
        // While the keyboard is open, any bound click only closes it and the tap's own action is
        // dropped.
        if (keyboardShown) {
            KeyboardUtils.hideKeyboard(getActivity());
        } else {
            switch (view.getId()) {
                case R.id.tv_clear:
                    EventBus.getDefault().post(new WorldCupCheckedEvent());
                    break;
                case R.id.tv_commit:
                    // A non-empty session key counts as logged in, and the first submit goes out
                    // with the confirm flag off.
                    if (!TextUtils.isEmpty(RunxApplication.getInstance().getSessionKey())) {
                        showLoading();
                        presenter.saveOrder(buildOrder(false));
                    } else {
                        // Without a session, the new-user screen opens only if the stored count is
                        // below 2, the user status is 0 and the shown flag is unset; otherwise the
                        // login screen opens.
                        if (SpUtils.getInt(getActivity(), "activity_new_user_count") < 2 && RunxApplication.getInstance().getUserStatus() == 0 && !RunxApplication.getInstance().newUserDialogShown) {
                            NewUserActivity.start(0);
                        } else {
                            LoginActivity.start(getActivity());
                        }
                    }
                    break;
                case R.id.iv_reduce:
                    // The minus and plus buttons keep the multiple within 1 to 9999. Values typed
                    // into the field are not clamped here.
                    if (getMultiple() > 1) {
                        et_multiple_copy.setText("" + (getMultiple() - 1));
                    } else {
                        ToastUtils.show(getActivity(), getString(R.string.quiz_min_multi));
                    }
                    break;
                case R.id.iv_plus:
                    if (getMultiple() < 9999) {
                        et_multiple_copy.setText("" + (getMultiple() + 1));
                    } else {
                        ToastUtils.show(getActivity(), getString(R.string.quiz_max_multi));
                    }
                    break;
                // Tapping the display closes the popup, then moves focus and the keyboard to the
                // hidden input with the caret at the end.
                case R.id.et_multiple:
                    if (popup != null) {
                        if (popup.isShowing()) {
                            popup.close(false);
                        }
                    }
                    et_multiple_copy.requestFocus();
                    KeyboardUtils.showKeyboard(et_multiple_copy, getContext());
                    et_multiple_copy.setSelection(et_multiple_copy.getText().length());
                    break;
            }
        }
    }

    /**
     * Any parse failure, such as empty text, non-digits or a value beyond int range, yields 1.
     */
    private int getMultiple() {
        try {
            return Integer.parseInt(et_multiple_copy.getText().toString());
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Adds the fragment's stake data to the slip's order. Money = multiple * picks *
     * singletonMoney, for example 3 * 2 * 100 = "600". The bonus bounds come from the latest
     * updateBonusText, and confirm sets the flag to "1" for the resubmit after an odds change.
     */
    private SaveLotteryOrderBean buildOrder(boolean confirm) {
        SaveLotteryOrderBean body = BetSlip.getInstance().buildOrder();
        body.setCountNumb(BetSlip.getInstance().getCount() + "");
        body.setMoney(getMultiple()
                * BetSlip.getInstance().getCount() * singletonMoney + "");
        body.setMultiple(getMultiple() + "");
        body.setSingletonMoney(singletonMoney + "");
        body.setBonusIntervalMin(bonusIntervalMin);
        body.setBonusIntervalMax(bonusIntervalMax);
        body.setConfrimFlag(confirm ? "1" : "0");
        body.setSessionKey(RunxApplication.getInstance().getSessionKey() + "");
        return body;
    }

    /**
     * Rounds a decimal string up to the next whole number before NumberUtils.format, so "212.5"
     * becomes "213". Strings with no dot, or that fail to parse, are formatted as they are.
     */
    private String formatBonus(String bonus) {
        if (bonus.contains(".")) {
            try {
                Double iBonus = Double.parseDouble(bonus);
                if (iBonus.intValue() < iBonus) {
                    bonus = iBonus.intValue() + 1 + "";
                }
            } catch (Exception e) {
            }
        }
        return NumberUtils.format(bonus);
    }

    @SuppressLint("StringFormatMatches")
    private void updateBonusText() {
        bonusIntervalMin = "0";
        bonusIntervalMax = "0";
        if (BetSlip.getInstance().getCount() != 0) {
            tv_clear.setText(R.string.clear);
            tv_total_coin.setText(buildTotalText());
            double[] odds = BetSlip.getInstance().getOddsRange();
            // Each bound is the lowest or highest odds times the whole stake, rounded up. For
            // example, odds 2.125 at multiple 1 and 100 coins give 212.5, stored as "213".
            Double bonusMin = odds[0] * getMultiple() * singletonMoney;
            Double bonusMax = odds[1] * getMultiple() * singletonMoney;
            bonusIntervalMin = (bonusMin > bonusMin.intValue() ? bonusMin.intValue() + 1 : bonusMin.intValue()) + "";
            bonusIntervalMax = (bonusMax > bonusMax.intValue() ? bonusMax.intValue() + 1 : bonusMax.intValue()) + "";
            tv_bonus_icon.setText(String.format(getResources().getString(R.string.predict_ibonus),
                    formatBonus(bonusIntervalMin), formatBonus(bonusIntervalMax)));
        }
    }

    private SpannableStringBuilder buildTotalText() {
        SpannableStringBuilder spannableTitle = new SpannableStringBuilder();
        spannableTitle.append(String.format(getString(R.string.quiz_total_fwc),
                BetSlip.getInstance().getCount(), getMultiple()));
        // Three spaces make room for the span, and the coin image replaces only the middle
        // character (index 1 to 2).
        SpannableString spannableString = new SpannableString("   ");
        spannableString.setSpan(new CoinImageSpan(getContext(), R.drawable.icon_match_coin), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableTitle.append(spannableString);
        // The total repeats the order's money formula, for example 2 picks * 100 * multiple 3 =
        // 600.
        spannableTitle.append(Html.fromHtml(
                String.format("%s",
                        "<font color='#F8B62B'>" + NumberUtils.format("" + BetSlip.getInstance().getCount() * singletonMoney * getMultiple()) + "</font>")));
        return spannableTitle;
    }

    @Override
    public void onBetSuccess() {
        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
        }
        hideLoading();
        CustomToast.show(getActivity(), R.layout.toast_bet_success);
        postCoinUpdate();
        EventBus.getDefault().post(new WorldCupCheckedEvent());
    }

    private void postCoinUpdate() {
        EventBus.getDefault().post(new CoinUpdateEvent(true));
    }

    @Override
    public void showOddsChangedDialog() {
        hideLoading();
        // The dialog is built once and reused on later odds changes, so the callback set here
        // stays attached.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialogFragment.newInstance();
            confirmDialog.setContent("当前赔率已发生变化，是否继续下单？");
            confirmDialog.setCancelText("否");
            confirmDialog.setConfirmText("是");
            confirmDialog.setShowCancel(true);
            confirmDialog.setCallback(new DialogCallback() {
                @Override
                public void onClick(int which, Object object) {
                    if (which == BaseDialogFragment.CONFIRM) {//点击的是确定
                        showLoading();
                        // Resubmits with the confirm flag set; buildOrder reads the current slip
                        // and multiple again.
                        presenter.saveOrder(buildOrder(true));
                    } else {//点击的是取消
                        // Declining posts a selection event with (false, -2) and closes the popup
                        // instead of ordering.
                        EventBus.getDefault().post(new WorldCupCheckedEvent(false, -2));
                        hidePopup();
                    }
                }
            });
        }
        confirmDialog.showDialog(getChildFragmentManager(), "confirmDialogFragment");
    }

    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    /**
     * The dialog is dropped after dismiss, so the next showLoading creates a new one.
     */
    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

}
