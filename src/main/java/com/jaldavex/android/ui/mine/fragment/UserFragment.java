/*
 * Shows and edits the signed-in user's profile. showUserInfo fills the rows from the user cached
 * in RunxApplication, asks AccountPresenter for a refresh when none is cached, and runs again on
 * every onResume. Row clicks open editor fragments for a result, and onActivityResult copies the
 * returned text into its row and sends just that field to presenter.submitProfile through
 * updateUserInfo. WeChat and QQ binding start from a confirm dialog; the WeChat code arrives as a
 * WXCodeEvent and the QQ token through the IUiListener callbacks, and both go to
 * presenter.bindAccount. Logout calls presenter.unbindAccount, and onLogoutSuccess wipes the
 * stored session and user before closing the host activity.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.eventbus.SessionInvalidEvent;
import com.jaldavex.android.bean.eventbus.WXCodeEvent;
import com.jaldavex.android.bean.login.TencentBean;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.storage.LevelStore;
import com.jaldavex.android.common.storage.SplashConfigStore;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.mine.contract.OrderActionContract;
import com.jaldavex.android.ui.mine.presenter.AccountPresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的-个人信息
 */
public class UserFragment extends BasePresenterFragment<AccountPresenter> implements OrderActionContract.View2, IUiListener {

    @BindView(R.id.ll_receive_address)
    LinearLayout llReceiveAddress;
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.iv_mobile)
    ImageView ivMobile;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.ll_bind_mobile)
    LinearLayout llBindMobile;
    @BindView(R.id.tv_bind_mobile)
    TextView tvBindMobile;
    @BindView(R.id.ll_bind_wx)
    RelativeLayout llBindWx;
    @BindView(R.id.tv_bind_wx)
    TextView tvBindWx;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.ll_bind_qq)
    RelativeLayout llBindQQ;
    @BindView(R.id.tv_bind_qq)
    TextView tvBindQQ;
    @BindView(R.id.iv_qq)
    ImageView ivQQ;

    /**
     * Avatar URL taken from the cached user by the last showUserInfo that found one, and handed to
     * PortraitFragment on a portrait click; it stays null until such a user has been shown.
     */
    private String avatarAddress;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the cached user each time the screen becomes visible shows edits made while
        // another screen was on top, as long as those edits were written to the cached user.
        showUserInfo();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(toolbar, toolbarTitle, getString(R.string.personal_info));

        // When the splash config allows module "11" the receive-address row is hidden, and
        // otherwise it is shown.
        boolean SplashIsAllowed = SplashConfigStore.getInstance().isModuleAllowed("11");
        llReceiveAddress.setVisibility(SplashIsAllowed ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ 登录结果
        if (requestCode == 11101) {
            // The QQ result is forwarded before the RESULT_OK check below, so a cancelled or
            // failed login still reaches onCancel or onError on this fragment.
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
        // Every other request code needs RESULT_OK and a non-null Intent. Codes 400 and 600 match
        // the nickname and signature editors started in onViewClicked, which return the new text
        // as the "content" extra. Code 700 matches the portrait screen.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 400) {
            tvNickname.setText(data.getStringExtra("content"));
            // The value sent is read back from the view, so it is exactly what is displayed. The
            // three nulls make updateUserInfo leave those fields out: a nickname edit to "Tom"
            // sends only sessionKey and nickName="Tom".
            updateUserInfo(tvNickname.getText().toString(), null, null, null);

        } else if (requestCode == 500) {
            tvMobile.setText(data.getStringExtra("content"));
            updateUserInfo(null, tvMobile.getText().toString(), null, null);

        } else if (requestCode == 600) {
            tvSignature.setText(data.getStringExtra("content"));
            updateUserInfo(null, null, tvSignature.getText().toString(), null);

        } else if (requestCode == 700) {
            // The portrait screen returns no text here, so the cached user is refreshed instead of
            // a row being edited in place.
            presenter.refreshUserInfo();
        }
    }

    @Override
    public void inject(ComponentInjector componentInjector) {
        super.inject(componentInjector);
        // The base class injects first, and then componentInjector supplies this fragment's own
        // dependencies.
        componentInjector.inject(this);
    }

    /**
     * 绑定账号
     **/
    private void showBindDialog(int type) {
        // type 1 starts WeChat authorization and type 2 starts QQ login. Any other value shows the
        // dialog, but confirming does nothing.
        ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance();
        dialogFragment.setMessage(getString(R.string.bind_notice));
        dialogFragment.setContent(getString(R.string.bind_describe));
        dialogFragment.setCancelVisible(false);
        dialogFragment.setConfirmText(getString(R.string.confirm));
        dialogFragment.show(getFragmentManager(), null);
        // The callback ignores its requestCode and data arguments and acts only on the type
        // captured from showBindDialog. With the cancel button hidden, confirming is the path that
        // starts the login.
        dialogFragment.setCallback(new DialogCallback() {
            @Override
            public void onResult(int requestCode, Object data) {
                if (type == 2) {
                    Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity());
                    // If this Tencent instance already has a valid session, login is skipped and
                    // no onComplete follows, so no bind request is sent from this path.
                    if (!mTencent.isSessionValid()) {
                        mTencent.login(getActivity(), "all", UserFragment.this);
                    }
                } else if (type == 1) { // 微信登录
                    // Without the WeChat app the user only gets a toast, and no authorization
                    // request is sent.
                    if (!RunxApplication.getInstance().getWxApi().isWXAppInstalled()) {
                        ToastUtil.show(getActivity(), getString(R.string.share_not_installed_we_chat));
                        return;
                    }
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    // sendReq returns nothing to this fragment. onWXEvent is where a WXCodeEvent's
                    // code reaches bindAccount with type 1.
                    RunxApplication.getInstance().getWxApi().sendReq(req);
                }
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        // A null or empty message still goes through the base handling but shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(getActivity(), msg);
        }
    }

    @Override
    public void onLogoutSuccess() {
        hideLoading();
        // The server has closed the session, so the stored one goes as on a session-invalid push,
        // and the screens that show the account are told.
        SpUtil.putString(RunxApplication.getInstance(), "session_key", "");
        RunxApplication.getInstance().saveUserCoin(null);
        RunxApplication.getInstance().saveUser(null);
        RunxApplication.getInstance().saveSignInfo(null);
        LevelStore.getInstance().clear();
        // loginState is reset before the event is posted, so subscribers that read it while
        // handling SessionInvalidEvent already see the logged-out value.
        RunxApplication.getInstance().loginState = 0;
        EventBus.getDefault().post(new SessionInvalidEvent());
        getActivity().finish();
    }

    @Override
    public void showUserInfo() {
        // Every row comes from the user cached in RunxApplication; nothing is fetched here while
        // that user exists.
        UserBean userBean = RunxApplication.getInstance().getUser();

        if (userBean != null) {
            avatarAddress = userBean.getAvatarAddress();
            // 用户头像
            ImageLoader.loadImage(getActivity(), userBean.getAvatarAddress(), ivPortrait);
            // 昵称
            tvNickname.setText(userBean.getNickName());
            // 用户ID
            tvUserId.setText(userBean.getCode());
            // 是否绑定手机
            if (TextUtils.isEmpty(userBean.getMobileNo())) {
                tvMobile.setText(getString(R.string.goto_bind));
                ivMobile.setVisibility(View.VISIBLE);
                tvMobile.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_not_the_lottery));
            } else {
                tvMobile.setText(userBean.getMobileNo());
                ivMobile.setVisibility(View.GONE);
                tvMobile.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_major));
            }
            // 个性签名
            tvSignature.setText(userBean.getSignature());
            // 是否绑定手机号
            tvBindMobile.setText(userBean.getIsBindMobile() == 1 && !TextUtils.isEmpty(userBean.getMobileNo()) ? R.string.mobile_is_bind : R.string.bind_mobile);
            tvBindMobile.setTextColor(ContextCompat.getColor(getActivity(), userBean.getIsBindMobile() == 1 && !TextUtils.isEmpty(userBean.getMobileNo()) ? R.color.color_text_des : R.color.color_text_junior));
            // These two lines give tvMobile its final color and text. With no number it is left
            // blank in color_major, while ivMobile keeps the visibility chosen above.
            tvMobile.setTextColor(ContextCompat.getColor(getActivity(), userBean.getIsBindMobile() == 1 && !TextUtils.isEmpty(userBean.getMobileNo()) ? R.color.color_text_des : R.color.color_major));
            tvMobile.setText(TextUtils.isEmpty(userBean.getMobileNo()) ? "" : userBean.getMobileNo());
            // The row is disabled whenever the flag is 1, even if the number is empty, so the
            // empty-number check in onViewClicked only decides anything while the flag is not 1.
            llBindMobile.setEnabled(userBean.getIsBindMobile() == 1 ? false : true);
            // 是否绑定微信
            tvBindWx.setText(userBean.getIsBindWeChat() == 1 ? R.string.wx_is_bind : R.string.bind_wx);
            tvBindWx.setTextColor(ContextCompat.getColor(getActivity(), userBean.getIsBindWeChat() == 1 ? R.color.color_text_des : R.color.color_text_junior));
            llBindWx.setEnabled(userBean.getIsBindWeChat() == 1 ? false : true);
            ivWx.setVisibility(userBean.getIsBindWeChat() == 1 ? View.GONE : View.VISIBLE);
            // 是否绑定QQ
            tvBindQQ.setText(userBean.getIsBindQq() == 1 ? R.string.qq_is_bind : R.string.bind_qq);
            tvBindQQ.setTextColor(ContextCompat.getColor(getActivity(), userBean.getIsBindQq() == 1 ? R.color.color_text_des : R.color.color_text_junior));
            llBindQQ.setEnabled(userBean.getIsBindQq() == 1 ? false : true);
            ivQQ.setVisibility(userBean.getIsBindQq() == 1 ? View.GONE : View.VISIBLE);
        } else {
            // With no cached user the rows keep their previous contents, and a refresh is
            // requested instead.
            hideLoading();
            presenter.refreshUserInfo();
        }
    }

    /**
     * Both refresh callbacks do the same thing: hide the loading indicator and call
     * presenter.refreshUserInfo.
     */
    @Override
    public void showRefreshing() {
        hideLoading();
        presenter.refreshUserInfo();
    }

    @Override
    public void hideRefreshing() {
        hideLoading();
        presenter.refreshUserInfo();
    }

    /**========================================个人信息====================================**/

    /**
     * 更新个人信息
     *
     * @param nickName   昵称
     * @param mobile     手机号
     * @param signature  签名
     * @param portrait 头像图片本地地址
     */
    private void updateUserInfo(String nickName, String mobile, String signature, String portrait) {
        // Without a stored session key nothing is sent and no loading indicator appears, so an
        // edited row keeps its new text only on screen.
        String sessionKey = RunxApplication.getInstance().getSessionKey();
        if (!TextUtils.isEmpty(sessionKey)) {
            // 请求参数
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("sessionKey", RequestBody.create(MediaType.parse("text/plain"), sessionKey));
            // Null or empty fields are left out of the map, so a request carries sessionKey plus
            // only the fields that were passed. This also means a field cannot be cleared to empty
            // through this method.
            if (!TextUtils.isEmpty(nickName)) {
                params.put("nickName", RequestBody.create(MediaType.parse("text/plain"), nickName));
            }
            if (!TextUtils.isEmpty(mobile)) {
                params.put("mobileNo", RequestBody.create(MediaType.parse("text/plain"), mobile));
            }
            if (!TextUtils.isEmpty(signature)) {
                params.put("signature", RequestBody.create(MediaType.parse("text/plain"), signature));
            }
            // 头像图片
            MultipartBody.Part imgPart = null;
            if (!TextUtils.isEmpty(portrait)) {
                // portrait is a local image path. It is compressed first, and the resulting file
                // is sent as the multipart part "file" under that file's name.
                File imgFile = ImageLoader.compressToFile(portrait);
                RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
                imgPart = MultipartBody.Part.createFormData("file", imgFile.getName(), file);
            }
            showLoading();
            presenter.submitProfile(params, imgPart);
        }
    }

    @OnClick({R.id.ll_receive_address, R.id.ll_portrait, R.id.ll_nickname, R.id.ll_signature, R.id.ll_bind_mobile, R.id.ll_bind_wx, R.id.ll_bind_qq, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_receive_address:
                // 收货地址
                startFragment(AddressManageFragment.newInstance(true, -1));
                break;
            case R.id.ll_portrait:
                // 头像
                startFragmentForResult(PortraitFragment.newInstance(avatarAddress), 700);
                break;
            case R.id.ll_nickname:
                // 昵称
                startFragmentForResult(EditFragment.newInstance(1, tvNickname.getText().toString()), 400);
                break;
            case R.id.ll_signature:
                // 签名
                startFragmentForResult(EditFragment.newInstance(3, tvSignature.getText().toString()), 600);
                break;
            case R.id.ll_bind_mobile: // 绑定手机
                // The bind-phone screen opens only when a user is cached and has no mobile number;
                // otherwise the click does nothing.
                if (RunxApplication.getInstance().getUser() != null && TextUtils.isEmpty(RunxApplication.getInstance().getUser().getMobileNo())) {
                    startFragment(new BindPhoneFragment());
                }
                break;
            case R.id.ll_bind_wx: // 绑定微信
                showBindDialog(1);
                break;
            case R.id.ll_bind_qq: // 绑定QQ
                showBindDialog(2);
                break;
            case R.id.btn_logout:
                // 退出登录
                ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance();
                dialogFragment.setMessage(getString(R.string.confirm_logout));
                dialogFragment.setCancelVisible(false);
                dialogFragment.setConfirmText(getString(R.string.yes));
                dialogFragment.show(getFragmentManager(), null);
                dialogFragment.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int requestCode, Object data) {
                        // Confirming only shows loading and calls unbindAccount. Local session and
                        // user data are cleared in onLogoutSuccess, not here.
                        showLoading();
                        presenter.unbindAccount();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**======================================微信绑定=================================**/

    @Subscribe
    public void onWXEvent(WXCodeEvent event) {
        if (event != null) {
            showLoading();
            // For WeChat, the first argument is null (the QQ path puts the openid there), the auth
            // code goes in the second slot, and type 1 marks WeChat.
            presenter.bindAccount(null, event.getCode(), 1);
        } else {
            ToastUtil.show(getActivity(), getString(R.string.authorization_error));
        }
    }

    /**=============================================QQ绑定========================================**/

    @Override
    public void onCancel() {
        // A cancelled QQ login only shows a toast, and no bind request is made.
        ToastUtil.show(getActivity(), getString(R.string.authorization_cancel));
    }

    @Override
    public void onComplete(Object userInfo) {
        if (userInfo != null) {
            // The QQ response is turned into JSON text with toString and parsed into TencentBean.
            // A null response or a null parse result ends the flow with no toast and no loading.
            TencentBean qqBean = JsonUtil.fromJson(userInfo.toString(), TencentBean.class);
            if (qqBean != null) {
                showLoading();
                // The openid and access token from the QQ response are passed with type 2,
                // matching the QQ branch of showBindDialog.
                presenter.bindAccount(qqBean.getOpenid(), qqBean.getAccess_token(), 2);
            }
        }
    }

    @Override
    public void onError(UiError e) {
        ToastUtil.show(getActivity(), getString(R.string.authorization_error));
    }

    @Subscribe
    public void sessionInvalid(SessionInvalidEvent sessionInvalidEvent) {
        if (sessionInvalidEvent != null) {
            // Any non-null event closes the host activity. That includes the one onLogoutSuccess
            // posts, if this fragment is subscribed at that moment.
            getActivity().finish();
        }
    }
}
