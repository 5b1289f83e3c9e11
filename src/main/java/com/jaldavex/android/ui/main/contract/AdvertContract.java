/*
 * Declares the view side used by AdvertPresenter: showAdverts receives the fetched advert list,
 * and getMobile runs on the skip countdown's last tick.
 */
package com.jaldavex.android.ui.main.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.AdvertBean;

import java.util.List;

public interface AdvertContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void showAdverts(List<AdvertBean> adverts);

        void getMobile();
    }
}
