/*
 * Runs the main screen's background syncs: user info, latest version, gold and service info, push
 * alias binding, and focus-id sync. The constructor does not set the four service fields;
 * MainPresenterMembersInjector fills them afterwards, so a request made before injection would hit
 * a null field. Most results are cached in RunxApplication, LevelStore and FocusStore rather than
 * returned. Only user info, the version and the end of the focus sync reach the view.
 */
package com.jaldavex.android.ui.main.presenter;

import android.text.TextUtils;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.VersionBean;
import com.jaldavex.android.bean.mine.UserCoinBean;
import com.jaldavex.android.bean.mine.UserInfoBean;
import com.jaldavex.android.bean.shop.GoldAndServiceBean;
import com.jaldavex.android.common.storage.FocusStore;
import com.jaldavex.android.common.storage.LevelStore;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.ui.api.HomeService;
import com.jaldavex.android.ui.api.NewsService;
import com.jaldavex.android.ui.api.ScoreService;
import com.jaldavex.android.ui.api.UserService;
import com.jaldavex.android.ui.main.contract.MainContract;

import java.util.Set;

public class MainPresenter extends BasePresenter<MainContract.View2> implements MainContract.Presenter {
    /**
     * Package-private so the injector in this package can assign it; used for the user-info
     * request.
     */
    UserService userModel;
    /**
     * Serves the version and gold/service requests.
     */
    HomeService settingsModel;

    /**
     * Used only by the focus-id sync.
     */
    ScoreService tagModel;
    /**
     * Used only by bindPushAlias.
     */
    NewsService pushModel;

    public MainPresenter() {

    }

    public void bindPushAlias(String sessionKey) {
        // Sends the session key through getNewsByTag and ignores the result; no error handler is
        // overridden here.
        addSubscription(pushModel.getNewsByTag(sessionKey)
                .subscribeWith(new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object obj) {

                    }
                }));
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // Without a stored session key, no request is made and the cached user coin is cleared
        // with null instead.
        String sessionKey = SpUtil.getString(RunxApplication.getInstance(), "session_key");
        if (!TextUtils.isEmpty(sessionKey)) {
            addSubscription(userModel.getUserInfo(sessionKey)
                    .subscribeWith(new ResponseCallback<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean userInfoBean) {
                            // A null body changes nothing and the view is not called, and failures
                            // are ignored as well. Otherwise each nested part is cached only when
                            // present, and then the whole bean goes to the view.
                            if (userInfoBean != null) {
                                // 消息中心未读消息个数
                                RunxApplication.getInstance().unreadMessageCount = userInfoBean.getUnReadMessageNum();

                                // 签到信息
                                if (userInfoBean.getIsUserSignVo() != null) {
                                    RunxApplication.getInstance().saveSignInfo(userInfoBean.getIsUserSignVo());
                                }

                                // 用户金币
                                if (userInfoBean.getUserAccountVo() != null) {
                                    RunxApplication.getInstance().saveUserCoin(userInfoBean.getUserAccountVo());
                                }

                                // 等级信息
                                if(null!=userInfoBean.getUserInfoPlusV165VO()){
                                    // Level info is refreshed on every call, but the level number
                                    // below is only seeded. A stored 0 with current level 3
                                    // becomes 3, while a stored 2 stays 2 even when the current
                                    // level is 3.
                                    LevelStore.getInstance().setLevelInfo(userInfoBean.getUserInfoPlusV165VO());
                                    // Only an unknown (0) level is stored here: the mine and task pages
                                    // store a rise after comparing, to offer the upgrade dialog.
                                    if (LevelStore.getInstance().getLevelNumber() == 0) {
                                        LevelStore.getInstance().setLevelNumber(userInfoBean.getUserInfoPlusV165VO().getCurrentLevel());
                                    }
                                }
                                //保存用户登录信息
                                if (userInfoBean.getLoginVo() != null) {
                                    RunxApplication.getInstance().saveUser(userInfoBean.getLoginVo());
                                }
                                view.showUserInfo(userInfoBean);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                        }
                    }));
        } else {
            // The cast fixes which saveUserCoin signature the bare null resolves to.
            RunxApplication.getInstance().saveUserCoin((UserCoinBean) null);
        }
    }

    /**
     * 获取最新版本
     */
    public void loadVersion() {
        // The version bean goes to the view even when it is null; errors are ignored.
        addSubscription(settingsModel.getVersion()
                .subscribeWith(new ResponseCallback<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean versionBean) {
                        view.showVersion(versionBean);
                    }

                    @Override
                    public void onError(String msg) {
                    }
                }));
    }

    /**
     * 获取用户金币信息及服务购买链接
     */
    public void loadGoldInfo() {
        addSubscription(settingsModel.getGoldAndService()
                .subscribeWith(new ResponseCallback<GoldAndServiceBean>() {
                    @Override
                    public void onSuccess(GoldAndServiceBean goldAndServiceBean) {
                        // Only a non-null result is saved; a null result or an error leaves the
                        // earlier service info in place.
                        if (goldAndServiceBean != null) {
                            RunxApplication.getInstance().saveServiceInfo(goldAndServiceBean);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }
                }));
    }

    /**
     * 同步保存资讯分类ID
     */
    public void syncPushTags() {
        Set<String> focusIds = FocusStore.getInstance().getFocusIds();
        // The local focus ids are sent as an array sized to the set.
        String[] focusIdArray = focusIds.toArray(new String[focusIds.size()]);
        addSubscription(tagModel.getFavoriteIds(focusIdArray)
                .subscribeWith(new ResponseCallback<Set<String>>() {
                    @Override
                    public void onSuccess(Set<String> strings) {
                        // A non-null server set replaces the local ids and is saved; a null one
                        // keeps the local ids.
                        if (strings != null) {
                            FocusStore.getInstance().setFocusIds(strings);
                            FocusStore.getInstance().save();
                        }
                        // view.getMobile() is called on success and on error alike, so the view
                        // gets this signal however the sync ends.
                        view.getMobile();
                    }

                    @Override
                    public void onError(String msg) {
                        view.getMobile();
                    }
                }));
    }
}
