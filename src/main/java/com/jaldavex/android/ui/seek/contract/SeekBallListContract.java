/*
 * MVP contract for a list screen. The view gets a raw List together with an error string in one
 * call, and the presenter adds no methods.
 */
package com.jaldavex.android.ui.seek.contract;

import com.jaldavex.android.base.view.MvpView;

import java.util.List;

public interface SeekBallListContract {
    interface View extends MvpView {
        void showList(List beanList, String error);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {

    }
}
