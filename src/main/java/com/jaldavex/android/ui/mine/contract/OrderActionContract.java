package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;

public interface OrderActionContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        /**
         * The logout and user-info callbacks are separate from the pair of refreshing calls.
         */
        void onLogoutSuccess();

        void showUserInfo();

        void showRefreshing();

        void hideRefreshing();
    }

}
