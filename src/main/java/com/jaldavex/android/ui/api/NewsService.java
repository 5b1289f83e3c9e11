/*
 * Wraps news ApiService endpoints: detail, share data, content payment and two Object-typed posts.
 * Each one is unwrapped by ResponseCheckFunction and composed with SchedulerTransformer, the same
 * chain BaseService.handleResult offers.
 */
package com.jaldavex.android.ui.api;

import io.reactivex.Observable;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.ContentPayBean;
import com.jaldavex.android.bean.home.NewsDetailBean;
import com.jaldavex.android.bean.home.ShareBean;

public class NewsService extends BaseService {

    public Observable<NewsDetailBean> getNewsDetail(long newsId) {
        return api.getNewsDetail(newsId)
                .flatMap(new ResponseCheckFunction<NewsDetailBean>())
                .compose(new SchedulerTransformer<NewsDetailBean>());
    }

    /**
     * Emits the checked payload of api.shareAssignment for the tag, untyped as Object.
     */
    public Observable<Object> getNewsByTag(String tag) {
        return api.shareAssignment(tag)
                .flatMap(new ResponseCheckFunction<Object>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * payType and playCount go straight to api.payContent, and the checked result arrives as a
     * ContentPayBean.
     */
    public Observable<ContentPayBean> getContentPay(String payType, int playCount) {
        return api.payContent(payType, playCount)
                .flatMap(new ResponseCheckFunction<ContentPayBean>())
                .compose(new SchedulerTransformer<ContentPayBean>());
    }

    public Observable<ShareBean> getNewsShare(long newsId) {
        return api.getShareNews(newsId)
                .flatMap(new ResponseCheckFunction<ShareBean>())
                .compose(new SchedulerTransformer<ShareBean>());
    }


    /**
     * newsId is a String here, unlike the long ids in the other methods, and is handed unchanged
     * to api.insertPayLogIds.
     */
    public Observable<Object> markNewsRead(String newsId) {
        return api.insertPayLogIds(newsId)
                .flatMap(new ResponseCheckFunction<Object>())
                .compose(new SchedulerTransformer<Object>());
    }
}
