/*
 * Pairs a view with its presenter for hot events. The view receives a list of LibraryEventBean
 * entries.
 */
package com.jaldavex.android.ui.library.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.library.LibraryEventBean;

import java.util.List;

/**
 * 描述：热门赛事
 */

public interface HotEventContract {

    interface HotEventView  extends MvpView {

        void showHotEvents(List<LibraryEventBean> list);
    }

    interface HotEventPresenter extends Presenter<HotEventView> {
    }

}
