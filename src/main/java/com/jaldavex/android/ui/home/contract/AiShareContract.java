/*
 * MVP contract for the AI share screen. The presenter loads detail or share info by id, and the
 * view receives an AiDetailBean or a ShareBean.
 */
package com.jaldavex.android.ui.home.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.home.AiDetailBean;
import com.jaldavex.android.bean.home.ShareBean;

public interface AiShareContract {
    interface View extends MvpView {
        void showAiDetail(AiDetailBean response);

        void showShare(ShareBean response);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
        void loadAiDetail(long id);
        void loadShareInfo(long id);
    }
}
