/*
 * Pairs a view with its presenter for the country list. The view receives LibraryCountryBean
 * items, which can be shown with LibraryCountryAdapter.
 */
package com.jaldavex.android.ui.library.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.library.LibraryCountryBean;

import java.util.List;

/**
 * 描述：国家
 */

public interface LibraryCountryContract {

    interface LibraryCountryView  extends MvpView {



        void showCountries(List<LibraryCountryBean> list);
    }

    interface LibraryCountryPresenter extends Presenter<LibraryCountryView> {

    }

}
