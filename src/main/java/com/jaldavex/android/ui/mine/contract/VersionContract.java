/*
 * MVP contract for a version check. View2 receives the version data, a failure with an Integer
 * error type and message, a download url on its own, and a call to hide loading.
 */
package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.VersionBean;

/**
 * 检测新版本
 */
public interface VersionContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void showVersion(VersionBean versionBean);

        void showFailure(Integer errorType, String msg);

        void showDownloadUrl(String downloadUrl);

        void hideLoading4();
    }

}
