/*
 * Pairs the score view with a presenter bound to it. The view receives match data along with a
 * type and a child View, an all-states bean, and a plain message.
 */
package com.jaldavex.android.ui.score.contract;

import android.view.View;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.score.ScoreAllStateBean;
import com.jaldavex.android.bean.score.ScoreMatchBean;

public interface ScoreContract {

    interface View2 extends MvpView{
        void showMatch(ScoreMatchBean matches, int type, View childtView);
        void showAllState(ScoreAllStateBean matches);
        void showMessage6(String message);
    }
    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2>{
    }
}
