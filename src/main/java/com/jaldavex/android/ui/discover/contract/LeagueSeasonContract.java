/*
 * MVP contract for league seasons: the view receives a league's season list and, through a
 * separate method, the details of one season, both as LeagueSeasonBean lists.
 */
package com.jaldavex.android.ui.discover.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.discover.LeagueSeasonBean;

import java.util.List;

public interface LeagueSeasonContract {

    interface View2 extends MvpView{

        void showLeagueSeasons(List<LeagueSeasonBean> seasonBeanList);

        void showSeasonDetails(List<LeagueSeasonBean> seasonBeanList);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2>{

    }
}
