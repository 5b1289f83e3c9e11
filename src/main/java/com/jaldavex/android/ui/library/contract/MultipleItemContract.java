/*
 * Pairs a general view with its presenter. The view receives any list of typed MultipleItem rows
 * for a multi-type adapter.
 */
package com.jaldavex.android.ui.library.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.MultipleItem;

import java.util.List;

public interface MultipleItemContract {

    interface MultipleItemView  extends MvpView {
        void showMultipleItems(List<MultipleItem> list);

    }

    interface MultipleItemPresenter extends Presenter<MultipleItemView> {


    }


}
