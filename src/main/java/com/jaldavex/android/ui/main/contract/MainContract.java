/*
 * Declares the view callbacks MainPresenter drives: showVersion with the fetched version,
 * showUserInfo after user data is cached, and getMobile once the focus-id sync ends either way.
 */
package com.jaldavex.android.ui.main.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.VersionBean;
import com.jaldavex.android.bean.mine.UserInfoBean;

public interface MainContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void showVersion(VersionBean version);

        void showUserInfo(UserInfoBean user);

        void getMobile();
    }
}
