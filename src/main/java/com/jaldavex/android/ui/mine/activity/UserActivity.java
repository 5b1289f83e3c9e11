/*
 * Shows the signed-in user's portrait, nickname, mobile number and signature, opens an editor
 * screen for each editable item, and sends each edit to the server through AccountPresenter. Edit
 * screens are opened for a result. onActivityResult puts the returned value on screen, then
 * updateUserInfo builds a multipart request with the session key and that one value. The presenter
 * answers through the View2 callbacks, and most of them hide the loading state and fetch the user
 * again. Logging out goes through a confirm dialog whose callback is this activity.
 */
package com.jaldavex.android.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.activity.BasePresenterActivity;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.bean.splash.CastrateBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.storage.SplashConfigStore;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.mine.contract.OrderActionContract;
import com.jaldavex.android.ui.mine.fragment.AddressManageFragment;
import com.jaldavex.android.ui.mine.fragment.EditFragment;
import com.jaldavex.android.ui.mine.fragment.PortraitFragment;
import com.jaldavex.android.ui.mine.presenter.AccountPresenter;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 用户
 */

public class UserActivity extends BasePresenterActivity<AccountPresenter>implements OrderActionContract.View2, DialogCallback{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    /**
     * Avatar URL of the stored user last shown. It is handed to the portrait screen so that screen
     * can show the current image, and it stays null until showUserInfo finds a user.
     */
    private String avatarAddress;

    /**
     * Opens the screen with no extras; every value shown comes from the application's stored user.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void inject(ComponentInjector injector) {
        injector.inject(this);
    }

    @Override
    public int getLayoutId() {
        // Display mode 1 (the castrated mode, whose launch config hides modules) selects the
        // alternate layout. Both layouts must contain every bound id, or binding throws.
        CastrateBean castrate = SplashConfigStore.getInstance().loadConfig();
        if(castrate != null && castrate.isHide()){
            return R.layout.activity_user_castrate;
        }else {
            return R.layout.activity_user;
        }
    }

    @Override
    public void attachPresenter() {
        // initView must run after the presenter is attached, because showUserInfo calls
        // presenter.refreshUserInfo when no user is stored.
        super.attachPresenter();
        initView();
    }

    public void initView() {
        setTitle(toolbar, toolbarTitle, getString(R.string.personal_info));
        showUserInfo();
    }

    /**
     * The request codes passed here are matched in onActivityResult: 400 nickname, 600 signature,
     * 700 portrait. The address screen gets true and -1, and its result is not handled here.
     * Each screen is a fragment hosted by BaseActivity.
     */
    @OnClick({R.id.ll_portrait, R.id.ll_nickname, R.id.ll_receive_address, R.id.ll_signature, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_portrait:
                //头像
                FragmentLauncher.startFragmentForResult(this, PortraitFragment.newInstance(avatarAddress), 700);
                break;
            case R.id.ll_nickname:
                //昵称
                FragmentLauncher.startFragmentForResult(this, EditFragment.newInstance(1, tvNickname.getText().toString()), 400);
                break;
            case R.id.ll_receive_address:
                //收货地址
                FragmentLauncher.startFragment(this, AddressManageFragment.newInstance(true, -1));
                break;
            case R.id.ll_signature:
                //个性签名
                FragmentLauncher.startFragmentForResult(this, EditFragment.newInstance(3, tvSignature.getText().toString()), 600);
                break;
            case R.id.btn_logout:
                //退出登录
                ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance();
                fragment.setMessage(getString(R.string.confirm_logout));
                fragment.setCancelVisible(false);
                fragment.setConfirmText(getString(R.string.yes));
                fragment.show(getSupportFragmentManager(),null);
                // The callback is set after show is called. onResult below treats any callback
                // from this dialog as a confirmed logout.
                fragment.setCallback(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled editor, or one that returns no Intent, changes nothing and sends nothing.
        if (resultCode != RESULT_OK || intent == null) return;
        // 400 nickname, 500 mobile, 600 signature, 700 portrait
        if (requestCode == 400) {
            // The value is read back from the view. A missing "content" extra therefore becomes an
            // empty string, and updateUserInfo then sends only the session key.
            tvNickname.setText(intent.getStringExtra("content"));
            updateUserInfo(tvNickname.getText().toString(), null, null, null);
        } else if (requestCode == 500) {
            tvMobile.setText(intent.getStringExtra("content"));
            updateUserInfo(null, tvMobile.getText().toString(), null, null);
        }else if (requestCode == 600){
            tvSignature.setText(intent.getStringExtra("content"));
            updateUserInfo(null,null,tvSignature.getText().toString(),null);
        } else if (requestCode == 700) {
            // The portrait screen returns an image path under "url". It is shown at once and then
            // uploaded as a file.
            String path = intent.getStringExtra("url");
            ImageLoader.loadImage(this, path, ivPortrait);
            updateUserInfo(null,null,null,path);
        }
    }

    /**
     * Sends one profile change. Each caller here passes exactly one non-null value, so a request
     * carries the session key plus one text field or the avatar file. Empty or null values are
     * left out, and with no session key nothing is sent and no loading state is shown.
     */
    private void updateUserInfo(String nickName, String mobileNo, String signature, String avatarPath) {
        final String sessionKey = RunxApplication.getInstance().getSessionKey();
        if (!TextUtils.isEmpty(sessionKey)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            // Text values go as text/plain parts keyed by field name, so the presenter receives a
            // map of named parts.
            params.put("sessionKey", RequestBody.create(MediaType.parse("text/plain"), sessionKey));
            if (!TextUtils.isEmpty(nickName))
                params.put("nickName", RequestBody.create(MediaType.parse("text/plain"), nickName));
            if (!TextUtils.isEmpty(mobileNo))
                params.put("mobileNo", RequestBody.create(MediaType.parse("text/plain"), mobileNo));
            if (!TextUtils.isEmpty(signature)){
                params.put("signature", RequestBody.create(MediaType.parse("text/plain"), signature));
            }
            MultipartBody.Part part = null;
            if (!TextUtils.isEmpty(avatarPath)) {
                // The image at avatarPath goes through ImageLoader.compressToFile, and the
                // resulting file is sent as form part "file" under its own file name.
                File file = ImageLoader.compressToFile(avatarPath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            }
            // Loading is shown just before the request; the View2 callbacks below each hide it.
            showLoading();
            presenter.submitProfile(params, part);
        }
    }

    @Override
    public void showUserInfo() {
        UserBean userBean = RunxApplication.getInstance().getUser();
        if (userBean != null) {
            avatarAddress = userBean.getAvatarAddress();
            ImageLoader.loadImage(this, userBean.getAvatarAddress(), ivPortrait);
            tvNickname.setText(userBean.getNickName());
            tvMobile.setText(userBean.getMobileNo());
            tvSignature.setText(userBean.getSignature());
        } else {
            // With no stored user the fields keep their current text and the presenter is asked to
            // fetch the user.
            hideLoading();
            presenter.refreshUserInfo();
        }
    }

    /**
     * A failed load is answered by fetching the user once more.
     */
    public void onLoadFailed() {
        hideLoading();
        presenter.refreshUserInfo();
    }

    /**
     * A failed profile update closes the screen instead of keeping the edited text on it.
     */
    public void onUpdateFailed() {
        hideLoading();
        finish();
    }

    /**
     * A profile update went through: the user is fetched again and shown by showUserInfo.
     */
    @Override
    public void showRefreshing() {
        hideLoading();
        presenter.refreshUserInfo();
    }

    /**
     * Does the same as showRefreshing: loading is hidden and the user is fetched again.
     */
    @Override
    public void hideRefreshing() {
        hideLoading();
        presenter.refreshUserInfo();
    }

    /**
     * Logging out went through; the screen closes.
     */
    @Override
    public void onLogoutSuccess() {
        hideLoading();
        finish();
    }

    /**
     * Whatever the requestCode or result, any callback from the logout dialog starts unbinding the
     * account, with loading shown until onLogoutSuccess.
     */
    @Override
    public void onResult(int requestCode, Object result) {
        showLoading();
        presenter.unbindAccount();
    }
}
