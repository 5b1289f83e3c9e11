/*
 * Pairs a live view, which is given a LiveBean list and one LiveVosBean with its channel id, with
 * a presenter bound to that view.
 */
package com.jaldavex.android.ui.score.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.live.LiveBean;

import java.util.List;

public interface LiveContract {

    interface View2 extends MvpView{
        void showLives(List<LiveBean> lives);
        void showLiveVos(LiveBean.LiveVosBean liveVos, int channelId);
    }
    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2>{
    }
}
