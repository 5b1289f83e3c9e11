/*
 * Handles the phone login screen: a resend countdown on the code button, the request that sends a
 * code, and three login or binding requests. Each request goes through addSubscription and reports
 * failures to the view as messages. The three login-style calls pass the device id read from the
 * push service at construction, and each ends in view.onLoginSuccess.
 */
package com.jaldavex.android.ui.main.presenter;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.ui.api.AccountService;
import com.jaldavex.android.ui.main.contract.LoginContract;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class LoginPresenter extends BasePresenter<LoginContract.View2> implements LoginContract.Presenter {
    /**
     * Account backend; every request in this class goes through it.
     */
    private AccountService userRepository;
    /**
     * Countdown start in seconds; the stream takes one item fewer than this.
     */
    private int countdownSeconds = 60;
    /**
     * Fetched once in the constructor and reused by all three login calls, so it reflects the push
     * service at the time the presenter was built.
     */
    private String deviceId;

    public LoginPresenter(AccountService model) {
        userRepository = model;
        deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
    }

    /**
     * 倒计时
     */
    public void startCountdown(final TextView textView) {
        // The countdown starts only when the view reports a non-empty mobile; otherwise a message
        // is shown and the button is left as it was. Starting the countdown does not itself send a
        // code.
        if (!TextUtils.isEmpty(view.getMobile())) {
            // The button is disabled at subscribe time, before the first tick at time zero, and
            // ticks move to the main thread for the TextView. Tick n maps to 60 minus n and 59
            // items are taken, so the text runs 60s, 59s down to 2s. Then onComplete re-enables
            // the button and sets the send-again string.
            addSubscription(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map(new io.reactivex.functions.Function<Long, Integer>() {
                        @Override
                        public Integer apply(Long aLong) throws Exception {
                            return countdownSeconds - aLong.intValue();
                        }
                    })
                    .take(countdownSeconds - 1L)
                    .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            /*
                             * 按钮不可点击
                             */
                            textView.setEnabled(false);
                        }
                    })
                    .doOnComplete(new io.reactivex.functions.Action() {
                        @Override
                        public void run() throws Exception {
                            // This action runs before the observer's onComplete below.
                            unsubscribe();
                        }
                    })
                    .subscribeWith(new io.reactivex.observers.DisposableObserver<Integer>() {
                        @Override
                        public void onNext(Integer numSeconds) {
                            textView.setText(numSeconds + "s后重发");
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            /*
                             * 按钮可点击
                             */
                            textView.setEnabled(true);
                            textView.setText(R.string.send_again);
                        }

                    }));
        } else {
            view.showMessage(RunxApplication.getInstance().getResources().getString(R.string.mobile_is_empty));
        }

    }

    public void loginWithPassword(String password) {
        // Password login sends only the password and device id; success goes to onLoginSuccess and
        // a failure becomes a message.
        addSubscription(userRepository.updateAccount(password, deviceId)
                .subscribeWith(new ResponseCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        view.onLoginSuccess(userBean);
                    }

                    @Override
                    public void onError(String msg) {
                        view.showMessage(msg);
                    }
                }));
    }

    public void loginWithCode(String code, String phone) {
        // Argument order here is code first, then phone, unlike bindAccount, which takes the
        // mobile first.
        addSubscription(userRepository.updateAccountDetails(code, phone, deviceId)
                .subscribeWith(new ResponseCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        view.onLoginSuccess(userBean);
                    }

                    @Override
                    public void onError(String msg) {
                        view.showMessage(msg);
                    }
                }));
    }

    public void sendVerifyCode(String mobile) {
        // Sends the mobile with the fixed second argument "1". Success needs no handling here
        // because the countdown is started separately through startCountdown.
        addSubscription(userRepository.postAccountCredentials(mobile, "1")
                .subscribeWith(new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onError(String msg) {
                        view.showMessage(msg);
                    }
                }));
    }

    public void bindAccount(String mobile, String code) {
        // Arguments go as mobile, code, device id; success reaches the view through the same
        // onLoginSuccess callback as the logins.
        addSubscription(userRepository.loginByCredentials(mobile, code, deviceId)
                .subscribeWith(new ResponseCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        view.onLoginSuccess(userBean);
                    }

                    @Override
                    public void onError(String msg) {
                        view.showMessage(msg);
                    }
                }));
    }

}
