/*
 * Pairs a view with its presenter for the event list. The view receives LibraryEventBean items,
 * which can be shown with LibraryEventAdapter.
 */
package com.jaldavex.android.ui.library.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.library.LibraryEventBean;

import java.util.List;

/**
 * 描述：赛事
 */

public interface LibraryEventContract {

    interface LibraryEventView  extends MvpView {


        void showEvents(List<LibraryEventBean> list);
    }

    interface LibraryEventPresenter extends Presenter<LibraryEventView> {

    }

}
