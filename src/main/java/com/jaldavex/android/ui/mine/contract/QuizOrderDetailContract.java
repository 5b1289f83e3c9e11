/*
 * MVP contract for quiz order details. The presenter declares no methods of its own. View2 has
 * three display callbacks, each taking a different bean type: the general QuizOrderDetailBean and
 * the worldcup GJ and GYJ variants. A view must therefore implement all three.
 */
package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.QuizOrderDetailBean;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGJBean;
import com.jaldavex.android.bean.worldcup.QuizOrderDetailGYJBean;

public interface QuizOrderDetailContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void showOrderDetail(QuizOrderDetailBean quizOrderDetailBean);

        void showGjOrderDetail(QuizOrderDetailGJBean quizOrderDetailGJBean);

        void showGyjOrderDetail(QuizOrderDetailGYJBean quizOrderDetailGYJBean);
    }
}
