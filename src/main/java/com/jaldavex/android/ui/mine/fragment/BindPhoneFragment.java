/*
 * Lets the user bind a mobile number: enter a number, request a code, enter a four-character code,
 * then submit. The KurtEditText reports each code change through onCodeChanged, and together with
 * text changes in the number field this re-evaluates whether the login button is enabled. Clicks
 * are checked with Validator before PhoneBindPresenter sends the code or binds the phone, and
 * onSubmit then stores the number on the cached user and closes the activity.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.common.util.KeyboardUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.common.util.Validator;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.mine.contract.SettingContract;
import com.jaldavex.android.ui.mine.presenter.PhoneBindPresenter;
import com.jaldavex.android.widget.verify.KurtEditText;

public class BindPhoneFragment extends BasePresenterFragment<PhoneBindPresenter>
        implements SettingContract.View2, KurtEditText.OnCodeChangeListener {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_verify)
    KurtEditText etVerify;
    @BindView(R.id.btn_verify)
    TextView btnVerify;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    /**
     * Latest code reported by the KurtEditText; null until onCodeChanged first runs, and read by
     * both the button check and the bind request.
     */
    private String verifyCode;

    /**
     * 更新登录按钮状态
     */
    private void updateLoginButtonState() {
        // Example: code "1234" with any non-empty number enables the button; "123" or an empty
        // number disables it.
        if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() == 4 && getMobile().length() > 0) {
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setEnabled(false);
        }
    }

    @Override
    public void onPause() {
        KeyboardUtil.hideKeyboard(getActivity());
        super.onPause();
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Hides the loading indicator first so a failure after btn_login's showLoading does not
        // leave the indicator up.
        hideLoading();
        ToastUtil.showToastWithIcon(getContext(), message, R.drawable.icon_mini_app_success_no);
    }

    @OnTextChanged(R.id.et_mobile)
    public void afterTextChangedByMobile(Editable s) {
        updateLoginButtonState();
    }

    @Override
    public void onSubmit() {
        hideLoading();
        UserBean userBean = RunxApplication.getInstance().getUser();
        if (userBean != null) {
            // The number is read from the field again at this moment, not taken from the value
            // passed to bindPhone.
            userBean.setMobileNo(getMobile());
            userBean.setIsBindMobile(1);
        }
        RunxApplication.getInstance().saveUser(userBean);
        ToastUtil.showToastWithIcon(getContext(), getString(R.string.congratulation_bind_success), R.drawable.icon_mini_app_success_is);
        getActivity().finish();
    }

    public String getMobile() {
        return etMobile.getText().toString();
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void onCodeChanged(String code) {
        verifyCode = code;
        updateLoginButtonState();
    }

    @Override
    public void initView() {
        super.initView();

        setTitle(toolbar, toolbarTitle, getString(R.string.bind_phone_num));
        // Without this registration onCodeChanged never fires, verifyCode stays null and the login
        // button stays disabled.
        etVerify.setKurtListener(this);
    }

    @OnClick({R.id.btn_verify, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                if (!Validator.checkMobile(getActivity(), getMobile())) {
                    return;

                }

                if (!Validator.checkVerifyCode(getActivity(), getVerifyCode())) {
                    return;
                }
                showLoading();
                presenter.bindPhone(getMobile(), getVerifyCode());
                break;
            case R.id.btn_verify:
                if (!Validator.checkMobile(getActivity(), getMobile())) {
                    return;
                }
                // startCountdown is called before sendCode, whatever the outcome of the request.
                presenter.startCountdown(btnVerify);
                presenter.sendCode(getMobile());
                break;
            default:
                break;
        }
    }
}
