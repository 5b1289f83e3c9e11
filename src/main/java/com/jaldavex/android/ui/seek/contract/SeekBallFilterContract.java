/*
 * MVP contract for loading filters. The view receives them as plain strings or an error text, and
 * the presenter adds no methods.
 */
package com.jaldavex.android.ui.seek.contract;

import com.jaldavex.android.base.view.MvpView;

import java.util.List;

public interface SeekBallFilterContract {
    interface View extends MvpView {
        void showFilters(List<String> beanList);

        void showError(String error);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {

    }
}
