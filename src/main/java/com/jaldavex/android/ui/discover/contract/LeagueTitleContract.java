/*
 * MVP contract for a league title screen, whose view takes a list of LeagueTitleListBean and whose
 * presenter is bound to that view.
 */
package com.jaldavex.android.ui.discover.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.discover.LeagueTitleListBean;

import java.util.List;

public interface LeagueTitleContract {

    interface View2 extends MvpView{

        void showLeagueTitles(List<LeagueTitleListBean> leagueTitleListBeans);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2>{
    }
}
