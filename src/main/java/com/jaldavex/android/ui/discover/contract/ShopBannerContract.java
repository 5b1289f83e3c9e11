/*
 * MVP contract for the shop screen: the view shows banners and shop items. It also exposes
 * showMessage2 as a second message channel alongside the showMessage inherited from MvpView.
 */
package com.jaldavex.android.ui.discover.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.BannerBean;
import com.jaldavex.android.bean.shop.ShopBean;

import java.util.List;

public interface ShopBannerContract {

    interface View2 extends MvpView{

        void showBanners(List<BannerBean> banners);

        void showShops(List<ShopBean> shopBeans);

        void showMessage2(String message);

    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2>{
    }
}
