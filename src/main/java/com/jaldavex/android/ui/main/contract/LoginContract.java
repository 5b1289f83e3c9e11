package com.jaldavex.android.ui.main.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.login.UserBean;

/**
 * Contract between the login screen and its presenter; the presenter adds no methods beyond
 * base.mvp.Presenter.
 */
public interface LoginContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        String getMobile();

        /**
         * Called by LoginPresenter after any of its three login or bind requests succeeds.
         */
        void onLoginSuccess(UserBean user);
    }


}
