/*
 * MVP contract for income and expenditure details. The presenter declares no methods of its own,
 * and View2 receives the loaded list of IncomeExpendDetailBean entries to display.
 */
package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.mine.IncomeExpendDetailBean;

import java.util.List;

public interface IncomeExpendDetailContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {
    }

    interface View2 extends MvpView {

        void showDetailList(List<IncomeExpendDetailBean> list);
    }
}
