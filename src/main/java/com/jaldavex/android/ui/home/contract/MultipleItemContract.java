/*
 * MVP contract in which the presenter loads integral data for an event and the view receives it as
 * a MultipleItem list.
 */
package com.jaldavex.android.ui.home.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.MultipleItem;

import java.util.List;

public interface MultipleItemContract {
    interface View extends MvpView {
        void showItems(List<MultipleItem> response);

    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
        void loadIntegral(long eventId);
    }
}
