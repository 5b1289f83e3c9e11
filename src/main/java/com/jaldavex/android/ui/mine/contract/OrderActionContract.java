package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;

public interface OrderActionContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter {

    }

    interface View2 extends MvpView {

        /**
         * Loading and refreshing indicators are controlled separately by these two pairs of calls.
         */
        void showLoading3();

        void hideLoading5();

        void showRefreshing();

        void hideRefreshing();
    }

}
