/*
 * Wraps video ApiService endpoints with the ResponseCheckFunction and SchedulerTransformer chain;
 * the collection detail call builds its parameters as a map.
 */
package com.jaldavex.android.ui.api;

import android.text.TextUtils;

import io.reactivex.Observable;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.live.VideoBean;
import com.jaldavex.android.bean.live.VideoCollectionDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoService extends BaseService {

    public Observable<List<VideoBean>> getVideos(int page, int size) {
        return api.getVideos(page, size)
                .flatMap(new ResponseCheckFunction<List<VideoBean>>())
                .compose(new SchedulerTransformer<List<VideoBean>>());
    }

    /**
     * recordId and contentId go to api.updateVideoPlayCount, and only the check's outcome matters
     * to callers.
     */
    public Observable<Object> postVideoAction(long recordId, long contentId) {
        return api.updateVideoPlayCount(recordId, contentId)
                .flatMap(new ResponseCheckFunction<Object>())
                .compose(new SchedulerTransformer<Object>());
    }

    public Observable<VideoCollectionDetailBean> getVideoCollectionDetail(long collectionId, String
            sessionKey) {
        // id is always put, but sessionKey only when it is non-empty: collectionId 5 with a null
        // or empty key sends only {id=5}.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("id", collectionId);
        if(!TextUtils.isEmpty(sessionKey)) map.put("sessionKey", sessionKey);

        // The raw Map cast lets the HashMap<String, Object> match the Map type getCmsVideoDetail
        // declares.
        return api.getCmsVideoDetail((Map) map)
                .flatMap(new ResponseCheckFunction<VideoCollectionDetailBean>())
                .compose(new SchedulerTransformer<VideoCollectionDetailBean>());
    }
}
