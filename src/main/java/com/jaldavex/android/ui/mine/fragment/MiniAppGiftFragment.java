/*
 * Lets a logged-in user redeem a gift code. The bound mobile is read once from the application's
 * user in initView, the code field decides whether submit is enabled, and a submit sends mobile
 * and code through the presenter. The presenter answers with showResult on success or showMessage
 * on failure. Both re-evaluate the button, which is switched off while a request is pending.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.eventbus.CoinUpdateEvent;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.common.util.KeyboardUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.mine.contract.OperationResultContract;
import com.jaldavex.android.ui.mine.presenter.PasswordPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Mini-program gift: the user enters the code got in the WeChat mini program and redeems it for
 * the account of the bound mobile number (act/user/integral/cash with mobile and code). Mine opens
 * this screen only for a logged-in user with a bound phone.
 */
public class MiniAppGiftFragment extends BasePresenterFragment<PasswordPresenter> implements OperationResultContract.View2 {

    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Read once in initView and not refreshed, so a number bound later shows up only when the
     * screen is built again.
     */
    private String mobile;

    public static MiniAppGiftFragment newInstance() {
        return new MiniAppGiftFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mini_app_gift;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(toolbar, toolbarTitle, getString(R.string.mini_app_gift));

        UserBean userBean = RunxApplication.getInstance().getUser();
        // No user or no number leaves mobile null; the text shows empty and submit stays disabled.
        mobile = userBean == null ? null : userBean.getMobileNo();
        tvMobile.setText(TextUtils.isEmpty(mobile) ? "" : mobile);
        updateSubmitState();
    }

    @Override
    public void onPause() {
        KeyboardUtil.hideKeyboard(getActivity());
        super.onPause();
    }

    private String getCode() {
        // Trimmed, so a code of only spaces counts as empty and " AB12 " is sent as "AB12".
        return etCode.getText().toString().trim();
    }

    /**
     * The button needs a code and a bound number.
     */
    private void updateSubmitState() {
        btnSubmit.setEnabled(!TextUtils.isEmpty(getCode()) && !TextUtils.isEmpty(mobile));
    }

    @OnTextChanged(R.id.et_code)
    public void afterTextChangedByCode(Editable s) {
        updateSubmitState();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(getCode())) return;

        KeyboardUtil.hideKeyboard(getActivity());
        // The button stays off until the server answers, so one code is not sent twice.
        btnSubmit.setEnabled(false);
        showLoading();
        // The presenter method takes mobile first, then code; its reply comes back as showResult
        // or showMessage.
        presenter.changePassword(mobile, getCode());
    }

    /**
     * The redeem worked: the code field is cleared and the user's account is reloaded, since the
     * gift changes it.
     */
    @Override
    public void showResult(Object object) {
        hideLoading();
        // Clearing the field leaves an empty code, so the updateSubmitState that follows disables
        // submit until a new code is typed.
        etCode.setText("");
        updateSubmitState();
        ToastUtil.showToastWithIcon(getContext(), getString(R.string.mini_app_gift_success), R.drawable.icon_mini_app_success_is);
        EventBus.getDefault().post(new CoinUpdateEvent(true));
    }

    @Override
    public void showMessage(String message) {
        // A failure re-enables submit when a code is still present, so the user can retry; the
        // etCode check covers a reply that arrives after unbind has nulled the fields.
        hideLoading();
        if (etCode != null) {
            updateSubmitState();
        }
        // An empty message ends loading silently, with no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToastWithIcon(getContext(), message, R.drawable.icon_mini_app_success_no);
        }
    }
}
