/*
 * Contract pairing a loadPrograms call on the presenter with a view method that receives a list of
 * match program beans.
 */
package com.jaldavex.android.ui.quiz.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.match.MatchProgramBean;

import java.util.List;

public interface MatchProgramContract {

    interface View extends MvpView {

        void showMatchPrograms(List<MatchProgramBean> matchPrograms);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {

        void loadPrograms();
    }
}
