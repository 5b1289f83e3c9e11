/*
 * Pairs a view with its presenter for the library's tabs. The view receives a list of
 * LibraryTabBean entries to build the tabs from.
 */
package com.jaldavex.android.ui.library.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.library.LibraryTabBean;

import java.util.List;

/**
 * 描述：库tab
 */

public interface LibraryTabContract {

    interface LibraryTabView  extends MvpView {


        void showTabs(List<LibraryTabBean> list);
    }

    interface LibraryTabPresenter extends Presenter<LibraryTabView> {
    }

}
