/*
 * Fetches the banner list from BannerService. On success the list goes to the view's showBanners;
 * on failure the error message goes to showMessage. The request's Disposable is handed to
 * BasePresenter through addSubscription, and the view used in the callbacks is the one
 * BasePresenter holds.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.BannerBean;
import com.jaldavex.android.ui.api.BannerService;
import com.jaldavex.android.ui.discover.contract.BannerContract;

import java.util.List;

/**
 * 轮播图
 */
public class BannerPresenter extends BasePresenter<BannerContract.View2> implements BannerContract.Presenter {

    private BannerService api;

    public BannerPresenter(BannerService api) {
        this.api = api;
    }

    public void loadBanners(){
        // Each call adds a new request and removes none, so overlapping calls deliver their
        // results in whatever order they arrive.
        addSubscription(api.getBanners()
                .subscribeWith(new ResponseCallback<List<BannerBean>>() {

                    @Override
                    public void onSuccess(List<BannerBean> bannerBeans) {
                        view.showBanners(bannerBeans);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }
                }));
    }
}
