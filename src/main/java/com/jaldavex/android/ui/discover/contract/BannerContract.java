/*
 * MVP contract for a banner screen: the view shows a list of banners, and the presenter is typed
 * to that view.
 */
package com.jaldavex.android.ui.discover.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.BannerBean;

import java.util.List;

public interface BannerContract {

    interface View2 extends MvpView{

        void showBanners(List<BannerBean> banners);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2>{
    }
}
