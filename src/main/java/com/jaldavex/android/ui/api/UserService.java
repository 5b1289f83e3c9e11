/*
 * Wraps user ApiService endpoints: tasks, pay status, profile, account binding, profile upload,
 * privileges, sign-in and level prompts. Every method applies ResponseCheckFunction with flatMap
 * and then SchedulerTransformer with compose, so a rejected response reaches the subscriber as an
 * error instead of a value.
 */
package com.jaldavex.android.ui.api;

import io.reactivex.Observable;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.mine.SignBean;
import com.jaldavex.android.bean.mine.UserInfoBean;
import com.jaldavex.android.bean.mine.UserPrivilegeInfoBean;
import com.jaldavex.android.bean.mine.UserTaskBean;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserService extends BaseService {

    public Observable<UserTaskBean> getUserTask() {
        return api.getUserTasks()
                .flatMap(new ResponseCheckFunction<UserTaskBean>())
                .compose(new SchedulerTransformer<UserTaskBean>());
    }


    /**
     * Sends status to api.updateAutomaticPay and emits the Integer payload returned for it.
     */
    public Observable<Integer> getUserStatus(int status) {
        return api.updateAutomaticPay(status)
                .flatMap(new ResponseCheckFunction<Integer>())
                .compose(new SchedulerTransformer<Integer>());
    }
    /**
     * sessionKey is passed unchanged to api.getUserInfo.
     */
    public Observable<UserInfoBean> getUserInfo(String sessionKey) {
        return api.getUserInfo(sessionKey)
                .flatMap(new ResponseCheckFunction<UserInfoBean>())
                .compose(new SchedulerTransformer<UserInfoBean>());
    }

    /**
     * The caller's map is passed as is to api.bindAccount, with no keys added or checked here.
     */
    public Observable<Object> postUserData(HashMap<String, Object> data) {
        return api.bindAccount(data)
                .flatMap(new ResponseCheckFunction<Object>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * Both arguments go unchanged to api.updateUserInfo; getIcon is an OkHttp multipart part.
     */
    public Observable<Object> uploadFile(Map<String, RequestBody> pathName, MultipartBody.Part getIcon) {
        return api.updateUserInfo(pathName, getIcon)
                .flatMap(new ResponseCheckFunction<Object>())
                .compose(new SchedulerTransformer<Object>());
    }


    public Observable<UserPrivilegeInfoBean> getUserPrivilege() {
        return api.getPrivilegeInfo()
                .flatMap(new ResponseCheckFunction<UserPrivilegeInfoBean>())
                .compose(new SchedulerTransformer<UserPrivilegeInfoBean>());
    }

    /**
     * signIn takes the sessionKey, and the checked SignBean is emitted.
     */
    public Observable<SignBean> getSign(String sessionKey) {
        return api.signIn(sessionKey)
                .flatMap(new ResponseCheckFunction<SignBean>())
                .compose(new SchedulerTransformer<SignBean>());
    }

    /**
     * Emits the list of strings returned by api.getLevelUpgradePrompt.
     */
    public Observable<List<String>> getUserRoles() {
        return api.getLevelUpgradePrompt()
                .flatMap(new ResponseCheckFunction<List<String>>())
                .compose(new SchedulerTransformer<List<String>>());
    }
}
