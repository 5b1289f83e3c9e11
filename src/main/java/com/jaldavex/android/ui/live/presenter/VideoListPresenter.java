/*
 * Requests one page of videos from VideoService and forwards the list to the view's showVideos, or
 * the error text to showMessage.
 */
package com.jaldavex.android.ui.live.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.live.VideoBean;
import com.jaldavex.android.ui.api.VideoService;
import com.jaldavex.android.ui.live.contract.VideoListContract;

import java.util.List;

public class VideoListPresenter extends BasePresenter<VideoListContract.View2> implements VideoListContract.Presenter
{

    private VideoService videoApi;

    public VideoListPresenter(VideoService videoService)
    {
        videoApi = videoService;
    }

    public void loadVideos(int pageSize, int pageIndex)
    {
        // Page size and index come from the caller unchanged, and the subscription goes to the
        // base class's addSubscription.
        addSubscription(videoApi.getVideos(pageSize, pageIndex)
                .subscribeWith(new ResponseCallback<List<VideoBean>>()
                {
                    @Override
                    public void onError(String message)
                    {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(List<VideoBean> data)
                    {
                        // The list is passed on as received, with no filtering here.
                        view.showVideos(data);
                    }
                }));
    }
}
