/*
 * Exposes account ApiService calls as Observables. Each method passes the response through
 * ResponseCheckFunction with flatMap, then composes SchedulerTransformer, the same chain
 * BaseService.handleResult offers. The inherited api field must be set by
 * AccountServiceMembersInjector before any method is called, otherwise the first call fails on a
 * null api.
 */
package com.jaldavex.android.ui.api;

import io.reactivex.Observable;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.login.UserBean;

public class AccountService extends BaseService {

    /**
     * Sends the token to api.logout and emits its payload, typed as Object, once
     * ResponseCheckFunction accepts the response.
     */
    public Observable<Object> postAccountToken(String token) {
        return api.logout(token)
                .flatMap(new ResponseCheckFunction<Object>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * Passes mobile and platform to api.sendSmsMessage; the payload is untyped.
     */
    public Observable<Object> postAccountCredentials(String mobile, String platform) {
        return api.sendSmsMessage(mobile, platform)
                .flatMap(new ResponseCheckFunction<Object>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * Emits the UserBean from api.login only if the response passes ResponseCheckFunction.
     */
    public Observable<UserBean> loginByCredentials(String mobile,
                                                    String smsCode,
                                                    String platform) {
        return api.login(mobile, smsCode, platform)
                .flatMap(new ResponseCheckFunction<UserBean>())
                .compose(new SchedulerTransformer<UserBean>());
    }

    /**
     * Backed by api.weChatLogin, with mobile and deviceToken as its arguments.
     */
    public Observable<UserBean> updateAccount(String mobile, String deviceToken) {
        return api.weChatLogin(mobile, deviceToken)
                .flatMap(new ResponseCheckFunction<UserBean>())
                .compose(new SchedulerTransformer<UserBean>());
    }

    /**
     * Backed by api.qqLogin; platformSource is passed as its third argument.
     */
    public Observable<UserBean> updateAccountDetails(String mobile,
                                                    String deviceToken,
                                                    String platformSource) {
        return api.qqLogin(mobile, deviceToken, platformSource)
                .flatMap(new ResponseCheckFunction<UserBean>())
                .compose(new SchedulerTransformer<UserBean>());
    }
}
