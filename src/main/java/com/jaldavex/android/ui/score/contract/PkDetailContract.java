/*
 * Pairs a view that displays a list of PkDetailBean with a presenter that is bound to it and adds
 * no methods.
 */
package com.jaldavex.android.ui.score.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.score.PkDetailBean;

import java.util.List;

public interface PkDetailContract {

    interface View2 extends MvpView{
        void showPkDetails(List<PkDetailBean> pkDetails);
    }
    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2>{
    }
}
