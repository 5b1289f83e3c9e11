/*
 * Loads the shop screen's two data sets: banners of a given type from BannerService, and a page of
 * shop items from ShopService. Each success goes to its own view method. The failures are routed
 * differently: banner errors go to showMessage2 and shop-list errors to showMessage, so the view
 * can handle them apart. Both requests are registered through addSubscription.
 */
package com.jaldavex.android.ui.discover.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.BannerBean;
import com.jaldavex.android.bean.shop.ShopBean;
import com.jaldavex.android.ui.api.BannerService;
import com.jaldavex.android.ui.api.ShopService;
import com.jaldavex.android.ui.discover.contract.ShopBannerContract;

import java.util.List;

/**
 * 商城信息获取
 */
public class ShopPresenter extends BasePresenter<ShopBannerContract.View2> implements ShopBannerContract.Presenter {

    private ShopService api;
    private BannerService bannerApi;

    public ShopPresenter(ShopService api, BannerService bannerApi) {
        this.api = api;
        this.bannerApi = bannerApi;
    }

    public void loadShopBanners(int type){
        // type selects which banners the service returns and is forwarded unchanged.
        addSubscription(bannerApi.getBanners(type)
                .subscribeWith(new ResponseCallback<List<BannerBean>>() {

                    @Override
                    public void onSuccess(List<BannerBean> bannerBeans) {
                        view.showBanners(bannerBeans);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage2(message);
                    }
                }));
    }

    public void loadShops(int page, int size){
        // page and size go straight to getShops, so whether pages count from 0 or 1 is set by the
        // service. Each page's list is passed to showShops, which decides whether to append or
        // replace.
        addSubscription(api.getShops(page, size)
                .subscribeWith(new ResponseCallback<List<ShopBean>>() {

                    @Override
                    public void onSuccess(List<ShopBean> shopBeans) {
                        view.showShops(shopBeans);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }
                }));
    }

}
