/*
 * Presenter for the user's "mine" screen. It loads user info and copies its parts into
 * application-wide stores before passing the whole bean to the view. It also fetches a string list
 * for showSignedDates and performs sign-in. dataManager is never assigned in this class;
 * MinePresenter_MembersInjector fills it. The presenter must therefore go through injection, as
 * MinePresenterProvider does, before any load method runs.
 */
package com.jaldavex.android.ui.mine.presenter;

import android.text.TextUtils;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.mine.SignBean;
import com.jaldavex.android.bean.mine.UserInfoBean;
import com.jaldavex.android.common.storage.LevelStore;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.ui.api.UserService;
import com.jaldavex.android.ui.mine.contract.UserSignContract;

import java.util.List;

public class MinePresenter extends BasePresenter<UserSignContract.View2> implements UserSignContract.Presenter {

    /**
     * Package-private so that the members injector in this package can assign it directly.
     */
    UserService dataManager;

    public MinePresenter() {
    }

    /**
     * TextUtils.isEmpty covers both null and "", so with no session the method returns without any
     * request or view call.
     */
    public void loadUserInfo() {
        String sessionKey = RunxApplication.getInstance().getSessionKey();
        if (TextUtils.isEmpty(sessionKey)) {
            return;
        }
        addSubscription(this.dataManager.getUserInfo(sessionKey).subscribeWith(new ResponseCallback<UserInfoBean>() {

            @Override
            public void onSuccess(UserInfoBean userInfo) {
                // A null bean skips every store update and the showUserInfo call.
                if (userInfo != null) {
                    // The unread count is copied on every non-null response, unlike the parts
                    // below, which are each guarded for null.
                    RunxApplication.getInstance().unreadMessageCount = userInfo.getUnReadMessageNum();
                    // Each part is saved only when present, so a response missing a part leaves
                    // that store untouched by this call.
                    if (userInfo.getIsUserSignVo() != null) {
                        RunxApplication.getInstance().saveSignInfo(userInfo.getIsUserSignVo());
                    }

                    if (userInfo.getLoginVo() != null) {
                        RunxApplication.getInstance().saveUser(userInfo.getLoginVo());
                    }

                    if (userInfo.getUserAccountVo() != null) {
                        RunxApplication.getInstance().saveUserCoin(userInfo.getUserAccountVo());
                    }

                    if (userInfo.getUserInfoPlusV165VO() != null) {
                        LevelStore.getInstance().setLevelInfo(userInfo.getUserInfoPlusV165VO());
                    }

                    // Called after the stores are updated, so a view that reads RunxApplication or
                    // LevelStore here sees the new values.
                    MinePresenter.this.view.showUserInfo(userInfo);
                }
            }

            // Failures are dropped without telling the view.
            @Override
            public void onFailure(String message) {
            }

        }));
    }

    /**
     * Unlike the other two methods, there is no session check here, since getUserRoles takes no
     * session key.
     */
    public void loadStringList() {
        addSubscription(this.dataManager.getUserRoles().subscribeWith(new ResponseCallback<List<String>>() {

            @Override
            public void onSuccess(List<String> stringList) {
                MinePresenter.this.view.showSignedDates(stringList);
            }

            @Override
            public void onFailure(String message) {
                MinePresenter.this.view.showMessage(message);
            }

        }));
    }

    public void signIn() {
        String sessionKey = RunxApplication.getInstance().getSessionKey();
        if (TextUtils.isEmpty(sessionKey)) {
            return;
        }
        addSubscription(this.dataManager.getSign(sessionKey).subscribeWith(new ResponseCallback<SignBean>() {

            @Override
            public void onSuccess(SignBean b) {
                MinePresenter.this.view.showSignResult(b);
            }

            @Override
            public void onFailure(String message) {
                // The error reaches the user twice: through the view and as a toast using the
                // application context.
                MinePresenter.this.view.showMessage(message);
                ToastUtil.showToast(RunxApplication.getInstance(), message);
            }

        }));
    }
}
