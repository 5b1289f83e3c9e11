/*
 * Loads a video collection's detail and reports playback of a chosen source, forwarding each
 * result to the attached view. Both requests are registered through the base class's
 * addSubscription, and their callbacks reach the view through the inherited view field.
 */
package com.jaldavex.android.ui.live.presenter;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.live.VideoCollectionDetailBean;
import com.jaldavex.android.ui.api.VideoService;
import com.jaldavex.android.ui.live.contract.VideoCollectionContract;

public class VideoCollectionPresenter extends BasePresenter<VideoCollectionContract.View2> implements VideoCollectionContract.Presenter
{

    private VideoService videoApi;

    public VideoCollectionPresenter(VideoService videoService)
    {
        videoApi = videoService;
    }

    public void loadDetail(long videoId)
    {
        // The request carries the current session key from the application instance; a failure
        // becomes a view message and a success goes to showDetail.
        addSubscription(videoApi.getVideoCollectionDetail(videoId, RunxApplication.getInstance().getSessionKey())
                        .subscribeWith(new ResponseCallback<VideoCollectionDetailBean>()
                        {
                            @Override
                            public void onError(String message)
                            {
                                view.showMessage(message);
                            }

                            @Override
                            public void onSuccess(VideoCollectionDetailBean data)
                            {
                                view.showDetail(data);
                            }
                        })
        );
    }

    public void postComment(long videoId, long sourceId)
    {
        // Sends the video and source ids through postVideoAction; only a success notifies the
        // view, through refreshComment.
        addSubscription(videoApi.postVideoAction(videoId, sourceId)
                .subscribeWith(new ResponseCallback<Object>()
                {
                    @Override
                    public void onError(String message)
                    {

                    }

                    @Override
                    public void onSuccess(Object data)
                    {
                        view.refreshComment();
                    }
                }));
    }
}
