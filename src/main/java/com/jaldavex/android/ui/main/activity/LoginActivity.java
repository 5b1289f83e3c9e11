/*
 * Logs a user in by phone number plus a four-character verify code, through WeChat, or through QQ,
 * handing each path to LoginPresenter and finishing with RESULT_OK once onLoginSuccess receives a
 * user. The phone path checks input with Validator and requires the agreement checkbox. QQ results
 * come back through the IUiListener callbacks, which onActivityResult feeds. A WXCodeEvent from
 * the event bus carries the WeChat code. loginType records which path was started last, so
 * reportLogin can tag analytics with the matching account type.
 */
package com.jaldavex.android.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.config.AppConfig;
import com.jaldavex.android.base.activity.BasePresenterActivity;
import com.jaldavex.android.base.fragment.BaseHtmlFragment;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.bean.eventbus.LoginSuccessEvent;
import com.jaldavex.android.bean.eventbus.WXCodeEvent;
import com.jaldavex.android.bean.login.TencentBean;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.KeyboardUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.common.util.Validator;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.main.contract.LoginContract;
import com.jaldavex.android.ui.main.presenter.LoginPresenter;
import com.jaldavex.android.widget.verify.KurtEditText;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BasePresenterActivity<LoginPresenter> implements LoginContract.View2,
        KurtEditText.OnCodeChangeListener, com.tencent.tauth.IUiListener {

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean statue) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra("statue", statue);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application,
        // start this screen.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_verify)
    KurtEditText etVerify;
    @BindView(R.id.btn_verify)
    TextView btnVerify;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    /**
     * Latest code reported by etVerify through onCodeChanged; it is null until the first change.
     */
    private String verifyCode;
    /**
     * 0 means phone, 1 QQ and 2 WeChat; onViewClicked sets it before each login starts, and
     * getAccountType reads it when the result arrives.
     */
    private int loginType = 0;

    /**
     * Any value other than 1 or 2, including the phone value 0, maps to REGISTERED.
     */
    private TDAccount.AccountType getAccountType(int loginType) {
        return loginType == 2 ? TDAccount.AccountType.WEIXIN :
                loginType == 1 ? TDAccount.AccountType.QQ : TDAccount.AccountType.REGISTERED;
    }

    /**
     * A user with isNewUser == 1 is first reported as a registration, then every user is reported
     * as a login, to both TCAgent and TalkingDataAppCpa, keyed by the user id as a string.
     */
    private void reportLogin(UserBean userBean) {
        if (userBean.getIsNewUser() == 1) {
            TCAgent.onRegister(String.valueOf(userBean.getId()), getAccountType(loginType), userBean.getNickName());
            TalkingDataAppCpa.onRegister(String.valueOf(userBean.getId()));
        }
        TCAgent.onLogin(String.valueOf(userBean.getId()), getAccountType(loginType), userBean.getNickName());
        TalkingDataAppCpa.onLogin(String.valueOf(userBean.getId()));
    }

    private void updateLoginButton() {
        // Only lengths are checked here: code "1234" with mobile "1" enables the button, while
        // code "123" or an empty mobile disables it. Format checks happen in Validator when the
        // button is clicked.
        if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() == 4 && getMobile().length() > 0) {
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setEnabled(false);
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        injector.inject(this);
    }

    @Override
    public void onLoginSuccess(UserBean userBean) {
        // A null user is ignored and the screen stays open.
        if (userBean != null) {
            reportLogin(userBean);
            // The session key and user are saved before LoginSuccessEvent is posted and before
            // finish(), so both are stored by the time subscribers and the caller hear of the
            // login.
            SpUtil.put(this, "session_key", userBean.getSessionKey());
            RunxApplication.getInstance().saveUser(userBean);
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginSuccessEvent(userBean));
            hideLoading();
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onError(com.tencent.tauth.UiError error) {
        ToastUtil.show(this, getString(R.string.authorization_error));
    }

    @Override
    public void onComplete(Object object) {
        // Handles the QQ authorization result: its string form is parsed as JSON into a
        // TencentBean. A null or unparsable result does nothing and shows no message.
        if (object != null) {
            TencentBean tencentBean = JsonUtil.fromJson(object.toString(), TencentBean.class);
            if (tencentBean != null) {
                showLoading();
                presenter.loginWithCode(tencentBean.getAccess_token(), tencentBean.getOpenid());
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        // Every presenter message also ends any loading state that a login request started.
        hideLoading();
        ToastUtil.show(this, msg);
    }

    @OnTextChanged(R.id.et_mobile)
    public void afterTextChangedByMobile(Editable editable) {
        updateLoginButton();
    }

    @OnClick({R.id.btn_login, R.id.btn_verify, R.id.ic_wechat,
            R.id.iv_qq, R.id.tv_agreement, R.id.tv_standard
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login: {
                loginType = 0;
                // The mobile is checked first, and the code only if the mobile passes; either
                // failure returns without contacting the presenter.
                if (!Validator.checkMobile(this, getMobile()) ||
                        !Validator.checkVerifyCode(this, getVerifyCode())) {
                    return;
                }
                // The agreement checkbox gates only the phone path; the WeChat and QQ cases below
                // do not read it.
                if (cbAgreement.isChecked()) {
                    showLoading();
                    presenter.bindAccount(getMobile(), getVerifyCode());
                } else {
                    ToastUtil.show(this, R.string.login_law);
                }
            }
            break;
            case R.id.btn_verify: {
                // After the mobile passes validation, the countdown on btnVerify starts before the
                // code request is sent.
                if (Validator.checkMobile(this, getMobile())) {
                    presenter.startCountdown(btnVerify);
                    presenter.sendVerifyCode(getMobile());
                }
            }
            break;
            case R.id.ic_wechat: {
                loginType = 2;
                // Without the WeChat app installed, the toast is shown and no auth request is
                // sent.
                if (!RunxApplication.getInstance().getWxApi().isWXAppInstalled()) {
                    ToastUtil.show(this, getString(R.string.share_not_installed_we_chat));
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                RunxApplication.getInstance().getWxApi().sendReq(req);
            }
            break;
            case R.id.iv_qq: {
                loginType = 1;
                // A new Tencent instance is created on each click. Login starts only when its
                // session is not valid, and its results reach this activity's onComplete, onError
                // or onCancel.
                com.tencent.tauth.Tencent mTencent = com.tencent.tauth.Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                if (!mTencent.isSessionValid()) {
                    mTencent.login(this, "all", this);
                }
            }
            break;
            case R.id.tv_agreement: {
                FragmentLauncher.startFragment(this,
                        BaseHtmlFragment.newInstance(AppConfig.getInstance().getAgreementUrl()));
            }
            break;
            case R.id.tv_standard: {
                FragmentLauncher.startFragment(this,
                        BaseHtmlFragment.newInstance(AppConfig.getInstance().getStandardUrl()));
            }
            break;
            default:
                break;
        }
    }

    /**
     * Event bus subscriber for WeChat codes; a null event shows the authorization error instead of
     * starting a login.
     */
    @Subscribe
    public void onWXEvent(WXCodeEvent event) {
        if (event != null) {
            showLoading();
            presenter.loginWithPassword(event.getCode());
        } else {
            ToastUtil.show(this, getString(R.string.authorization_error));
        }

    }

    public String getVerifyCode() {
        return verifyCode;
    }

    @Override
    public void attachPresenter() {
        super.attachPresenter();
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        initToolbarColors(toolbar, R.drawable.runx_login_close, R.color.background);
        // Registers this activity with etVerify, so each code edit reaches onCodeChanged and
        // re-evaluates the login button.
        etVerify.setKurtListener(this);
    }

    @Override
    public void onCodeChanged(String code) {
        verifyCode = code;
        updateLoginButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * A cancelled QQ authorization does nothing; the screen stays as it was.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public String getMobile() {
        return etMobile.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards each activity result to the Tencent SDK, which routes QQ login results to this
        // listener.
        com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever this screen is paused.
        KeyboardUtil.hideKeyboard(this);
    }
}
