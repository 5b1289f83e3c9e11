/*
 * Declares the view and presenter pair for the video list, where the view receives each loaded
 * page of videos.
 */
package com.jaldavex.android.ui.live.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.live.VideoBean;

import java.util.List;

public interface VideoListContract
{
    interface View2 extends MvpView
    {
        void showVideos(List<VideoBean> list);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2>
    {

    }
}
