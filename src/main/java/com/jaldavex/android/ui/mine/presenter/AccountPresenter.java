/*
 * Drives the account screen by sending profile upload, user-info and account-binding requests
 * through two services and passing each outcome to the attached view. Each method builds a
 * request, subscribes a ResponseCallback and registers it with addSubscription from the base
 * presenter. Success goes to a view callback, and failures mostly go to showMessage.
 * refreshUserInfo and unbindAccount read the session key from the application singleton and skip
 * the request when it is empty. refreshUserInfo also writes the returned login user and level data
 * into shared stores before it notifies the view.
 */
package com.jaldavex.android.ui.mine.presenter;

import android.text.TextUtils;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.bean.mine.UserInfoBean;
import com.jaldavex.android.common.storage.LevelStore;
import com.jaldavex.android.ui.api.AccountService;
import com.jaldavex.android.ui.api.UserService;
import com.jaldavex.android.ui.mine.contract.OrderActionContract;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountPresenter extends BasePresenter<OrderActionContract.View2> implements OrderActionContract.Presenter {

    /**
     * Serves the upload, user-info and bind-data requests; bindRepository is used only by
     * unbindAccount.
     */
    private UserService userRepository;
    private AccountService bindRepository;

    public AccountPresenter(UserService userRepository, AccountService bindRepository) {
        this.userRepository = userRepository;
        this.bindRepository = bindRepository;
    }

    /**
     * Sends the multipart form fields plus one file part; on success the view only gets
     * showRefreshing and never sees the response.
     */
    public void submitProfile(HashMap<String, RequestBody> param, MultipartBody.Part filePart) {
        addSubscription(userRepository.uploadFile(param, filePart).subscribeWith(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                view.showRefreshing();
            }
            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }

    /**
     * With a null or empty session key no request is made, and the view gets no callback at all.
     */
    public void refreshUserInfo() {
        String sessionKey = RunxApplication.getInstance().getSessionKey();
        if (!TextUtils.isEmpty(sessionKey)) {
            addSubscription(userRepository.getUserInfo(sessionKey).subscribeWith(new ResponseCallback<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean response) {
                    // A null body is silently skipped, and showUserInfo is not called in that
                    // case.
                    if (null != response) {
                        // 更新登录用户信息
                        if (null != response.getLoginVo()) {
                            // Both stores are written before showUserInfo, so the view is notified
                            // only after the application user and the level store hold the new
                            // values.
                            RunxApplication.getInstance().saveUser(response.getLoginVo());
                        }
                        if (null != response.getUserInfoPlusV165VO()) {
                            LevelStore.getInstance().setLevelInfo(response.getUserInfoPlusV165VO());
                        }
                        view.showUserInfo();
                    }
                }
                @Override
                public void onError(String msg) {
                    view.showMessage(msg);
                }
            }));
        }
    }

    /**
     * Posts the session key through the account service, and a success is reported to the view as
     * onLogoutSuccess.
     */
    public void unbindAccount() {
        String sessionKey = RunxApplication.getInstance().getSessionKey();
        if (!TextUtils.isEmpty(sessionKey)) {
            addSubscription(bindRepository.postAccountToken(sessionKey).subscribeWith(new ResponseCallback<Object>() {
                @Override
                public void onSuccess(Object response) {
                    view.onLogoutSuccess();
                }
                @Override
                public void onError(String msg) {
                    view.showMessage(msg);
                }
            }));
        }
    }

    /**
     * bindType 2 sends openId, plus the credential as accessToken. Any other value sends the
     * credential as code and forces bindType to 1, so a caller passing 0 or 3 gets a type-1
     * request and openId is dropped.
     */
    public void bindAccount(String openId, String credential, int bindType) {
        HashMap<String, Object> param = new HashMap<>();
        if (bindType == 2) {
            param.put("openId", openId);
            param.put("accessToken", credential);
            param.put("bindType", 2);
        } else {
            param.put("code", credential);
            param.put("bindType", 1);
        }
        // loginType comes from the stored user, or is 0 when no user is saved, so the key is
        // present in every request.
        UserBean userBean = RunxApplication.getInstance().getUser();
        if (null != userBean) {
            param.put("loginType", userBean.getLoginType());
        } else {
            param.put("loginType", 0);
        }
        addSubscription(userRepository.postUserData(param).subscribeWith(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                view.hideRefreshing();
            }
            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }
}
