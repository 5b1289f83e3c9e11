/*
 * Presenter for the settings screen with four independent operations. loadUnreadCount asks
 * UserService for a count, checkVersion asks HomeService for version info, and loadCacheSize and
 * clearCache run CacheUtil work on the io scheduler and deliver results on the Android main
 * thread. Only commonModel is set by the constructor. model is package-private and must be
 * assigned from within this package before loadUnreadCount is called.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.VersionBean;
import com.jaldavex.android.common.util.CacheUtil;
import com.jaldavex.android.ui.api.HomeService;
import com.jaldavex.android.ui.api.UserService;
import com.jaldavex.android.ui.mine.contract.VersionContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SettingPresenter extends BasePresenter<VersionContract.View2> implements VersionContract.Presenter {

    /**
     * Not set by the constructor; must be assigned before loadUnreadCount, which dereferences it.
     */
    UserService model;
    private HomeService commonModel;

    public SettingPresenter(HomeService commonModel) {
        this.commonModel = commonModel;
    }

    public void loadUnreadCount(int followType) {
        // followType goes straight to getUserStatus. On success the count is sent with an empty
        // message; on failure a null count is sent with the message. The view can tell the two
        // apart by the null.
        addSubscription(this.model.getUserStatus(followType).subscribeWith(new ResponseCallback<Integer>() {

            @Override
            public void onSuccess(Integer integer) {
                SettingPresenter.this.view.showFailure(integer, "");
            }

            @Override
            public void onFailure(String message) {
                SettingPresenter.this.view.showFailure(null, message);
            }

        }));
    }

    public void loadCacheSize() {
        // Computing the size reads storage, so it is subscribed on Schedulers.io. The string is
        // observed on the main thread because it goes straight to the view.
        addSubscription(Observable.create(new ObservableOnSubscribe<String>() {

            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(CacheUtil.getCacheSize(RunxApplication.getInstance()));
                emitter.onComplete();
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {

            public void accept(String url) throws Exception {
                SettingPresenter.this.view.showDownloadUrl(url);
            }

        }));
    }

    /**
     * Clearing runs on the io scheduler, and the true value only signals completion. The consumer
     * ignores it.
     */
    public void clearCache() {
        addSubscription(Observable.create(new ObservableOnSubscribe<Boolean>() {

            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                CacheUtil.clear(RunxApplication.getInstance());
                emitter.onNext(true);
                emitter.onComplete();
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {

            public void accept(Boolean result) throws Exception {
                SettingPresenter.this.view.hideLoading4();
                // The size is set to the literal "0KB" instead of being measured again after the
                // clear.
                SettingPresenter.this.view.showDownloadUrl("0KB");
            }

        }));
    }

    /**
     * Uses commonModel, the constructor-supplied HomeService, so this call works even when model
     * has not been assigned.
     */
    public void checkVersion() {
        addSubscription(this.commonModel.getVersion().subscribeWith(new ResponseCallback<VersionBean>() {

            @Override
            public void onSuccess(VersionBean data) {
                SettingPresenter.this.view.showVersion(data);
            }

            @Override
            public void onFailure(String message) {
                SettingPresenter.this.view.showMessage(message);
            }

        }));
    }
}
