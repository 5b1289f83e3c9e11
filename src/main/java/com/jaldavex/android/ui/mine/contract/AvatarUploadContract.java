/*
 * MVP contract for uploading an avatar. Presenter adds no methods to the base Presenter, and View2
 * receives the uploaded File to display, plus calls to show and hide a loading state.
 */
package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;

import java.io.File;

public interface AvatarUploadContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void showAvatar(File uploadFile2);

        void showLoading2();

        void hideLoading3();
    }

}
