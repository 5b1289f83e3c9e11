/*
 * MVP contract for settings whose view gets a single onSubmit callback with no data.
 */
package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;

public interface SettingContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void onSubmit();
    }

}
