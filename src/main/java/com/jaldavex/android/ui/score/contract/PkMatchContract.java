/*
 * Pairs a view that receives a PkMatchBean list through showPkMatches with a presenter bound to
 * that view, which adds nothing.
 */
package com.jaldavex.android.ui.score.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.score.PkMatchBean;

import java.util.List;

public interface PkMatchContract {

    interface View2 extends MvpView{
        void showPkMatches(List<PkMatchBean> matches);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {
    }
}
