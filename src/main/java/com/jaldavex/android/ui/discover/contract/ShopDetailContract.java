/*
 * MVP contract for a single shop item: the view gets one ShopBean to display, and the presenter is
 * bound to that view.
 */
package com.jaldavex.android.ui.discover.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.shop.ShopBean;

public interface ShopDetailContract {

    interface View2 extends MvpView{

        void showShopDetail(ShopBean shopBean);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2>{
    }
}
