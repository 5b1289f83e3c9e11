/*
 * MVP contract for the seek-ball search. The view shows either a SeekBallResultBean or an error
 * text, and the presenter adds no methods to the base Presenter bound to this view.
 */
package com.jaldavex.android.ui.seek.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.match.seek.SeekBallResultBean;

public interface SeekBallContract {
    interface View extends MvpView {
        void showResult(SeekBallResultBean   bean);

        void showError(String error);

    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {

    }
}
