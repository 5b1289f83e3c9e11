/*
 * MVP contract for a list of mixed rows. The presenter adds no methods, and View2 receives a list
 * of MultipleItem entries to show in a single call.
 */
package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.MultipleItem;

import java.util.List;

public interface MultipleItemContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void showItemList(List<MultipleItem> bonusIncomeBeanList);
    }
}
