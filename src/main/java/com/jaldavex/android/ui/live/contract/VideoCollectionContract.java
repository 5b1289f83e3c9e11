/*
 * Declares the view and presenter pair for the video collection screen; the view receives loaded
 * detail and a comment-refresh signal.
 */
package com.jaldavex.android.ui.live.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.live.VideoCollectionDetailBean;

public interface VideoCollectionContract
{
    interface View2 extends MvpView
    {
        void showDetail(VideoCollectionDetailBean detailBean);

        void refreshComment();
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2>
    {

    }
}
