/*
 * Pairs a view that displays favourite matches as a PkFavoriteMatchBean list with a presenter
 * bound to that view.
 */
package com.jaldavex.android.ui.score.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.score.PkFavoriteMatchBean;

import java.util.List;

public interface PkFavoriteContract {

    interface View2 extends MvpView{
        void showFavoriteMatches(List<PkFavoriteMatchBean> matches);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {
    }
}
