/*
 * MVP contract for home tags. The presenter loads the user's tags, hot tags or default tags, and
 * the view receives a list, a list with a title, or an empty state.
 */
package com.jaldavex.android.ui.home.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.home.HomeTagBean;

import java.util.List;

public interface TagContract {
    interface View extends MvpView {
        void showTags(List<HomeTagBean> response);

        void showTagsWithTitle(List<HomeTagBean> tagBeans, String title);

        void showEmpty();
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
        void loadTags();
        void loadHotTags();
        void loadDefaultTags();
    }
}
