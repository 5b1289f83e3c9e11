/*
 * Pairs a view that receives one FiltrateBean with a presenter bound to that view, which adds no
 * methods.
 */
package com.jaldavex.android.ui.score.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.score.FiltrateBean;

public interface FiltrateContract {

    interface View2 extends MvpView{
        void showFiltrate(FiltrateBean filtrate);
    }
    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2>{
    }
}
