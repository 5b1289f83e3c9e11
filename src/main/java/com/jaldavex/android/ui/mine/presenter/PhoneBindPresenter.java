/*
 * Handles phone binding: it sends a verification code, submits the phone number and code with the
 * current login type, and runs a resend countdown on a TextView. Its two services are filled in by
 * field injection after the no-argument constructor runs, so injection must happen before any
 * request method is called. The requests and the countdown all register with addSubscription, and
 * the countdown ends by calling the presenter's unsubscribe.
 */
package com.jaldavex.android.ui.mine.presenter;

import android.widget.TextView;

import io.reactivex.Observable;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.login.UserBean;
import com.jaldavex.android.ui.api.AccountService;
import com.jaldavex.android.ui.api.UserService;
import com.jaldavex.android.ui.mine.contract.SettingContract;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PhoneBindPresenter extends BasePresenter<SettingContract.View2> implements SettingContract.Presenter {

    /**
     * 60s 循环
     */
    private int countdownSeconds = 60;

    /**
     * Package-visible so the members injector can assign it; it stays null if the presenter is
     * built without injection.
     */
    @Inject
    AccountService bindRepository;
    @Inject
    UserService userRepository;

    @Inject
    public PhoneBindPresenter() {

    }

    /**
     * The literal "1" is sent along with the account. A success needs no view update, and only
     * failures reach showMessage.
     */
    public void sendCode(String account) {
        addSubscription(bindRepository.postAccountCredentials(account, "1").subscribeWith(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {

            }
            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }

    /**
     * bindType is fixed at 0 for phone binding, and loginType falls back to 0 when no user is
     * stored.
     */
    public void bindPhone(String account, String verifyCode) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("mobileNo", account);
        param.put("verifyCode", verifyCode);
        param.put("bindType", 0);
        UserBean user = RunxApplication.getInstance().getUser();
        if (null != user) {
            param.put("loginType", user.getLoginType());
        } else {
            param.put("loginType", 0);
        }
        addSubscription(userRepository.postUserData(param).subscribeWith(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                view.onSubmit();
            }
            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }

    /**
     * Ticks start at once and repeat every second, and take(59) keeps ticks 0 to 58. With
     * countdownSeconds at 60 the label runs from 60s down to 2s, then the stream completes and the
     * button is restored. onNext and onComplete run on the main thread after observeOn, so they
     * can touch countView.
     */
    public void startCountdown(TextView countView) {
        addSubscription(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(new io.reactivex.functions.Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long value) throws Exception {
                        return countdownSeconds - value.intValue();
                    }
                })
                .take(59L)
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // Disabling the view stops it receiving clicks while the countdown runs.
                        // This step runs on the thread that subscribes, not through observeOn.
                        countView.setEnabled(false);
                    }
                })
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs before onComplete is delivered to the observer below, and calls the
                        // base presenter's unsubscribe.
                        PhoneBindPresenter.this.unsubscribe();
                    }
                })
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Integer>() {
                    @Override
                    public void onNext(Integer second) {
                        countView.setText(second + "s 重新获取");
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                        // Re-enables the view and replaces the countdown text with the send_again
                        // string resource.
                        countView.setEnabled(true);
                        countView.setText(R.string.send_again);
                    }
                }));
    }
}
