/*
 * Contract for quiz results, which reach the view grouped by string key in a TreeMap, so the
 * groups come out in sorted key order.
 */
package com.jaldavex.android.ui.quiz.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.match.QuizResultBean;

import java.util.List;
import java.util.TreeMap;

public interface QuizResultContract {

    interface View extends MvpView {

        void showQuizResults(TreeMap<String, List<QuizResultBean>> matchResults);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
    }
}
