/*
 * MVP contract whose view receives one operation result as a plain Object; the presenter adds
 * nothing to the base Presenter.
 */
package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;

public interface OperationResultContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void showResult(Object object);
    }
}
