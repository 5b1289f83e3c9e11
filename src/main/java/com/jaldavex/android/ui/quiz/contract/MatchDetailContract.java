/*
 * Defines the view callbacks for a match detail screen: match data, live frames, reward data, a
 * success id after a claim, and error text. The presenter interface only extends the base
 * presenter.
 */
package com.jaldavex.android.ui.quiz.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.chat.RewardBean;
import com.jaldavex.android.bean.match.LiveFramesBean;
import com.jaldavex.android.bean.match.MatchListBean;

public interface MatchDetailContract {

    interface View extends MvpView {

        void showMatchList(MatchListBean matchList);

        void showError(String error);

        void showLiveFrames(LiveFramesBean liveFrames);

        void showReward(RewardBean reward);

        void showSuccessId(long id);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
    }
}
