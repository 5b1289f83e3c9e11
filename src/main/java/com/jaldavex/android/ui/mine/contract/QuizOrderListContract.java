/*
 * MVP contract for the quiz order list. The presenter adds no methods, and View2 receives the
 * whole list of QuizOrderBean entries at once.
 */
package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.QuizOrderBean;

import java.util.List;

public interface QuizOrderListContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void showOrderList(List<QuizOrderBean> quizOrderBeanList);
    }
}
