/*
 * Works on a news item through NewsService: loading its detail, paying for its content, sending a
 * mark-read request and loading share info, with each result going to a view method. Paid content
 * is flagged as automatic before the view sees it. Detail and search failures go to message views,
 * pay failures go to showContentPay with a null bean, and share failures produce no view call.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.ContentPayBean;
import com.jaldavex.android.bean.home.NewsDetailBean;
import com.jaldavex.android.bean.home.ShareBean;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.ui.api.NewsService;
import com.jaldavex.android.ui.home.contract.ShareContentContract;

import javax.inject.Inject;

public class NewsPresenter extends BasePresenter<ShareContentContract.View> implements ShareContentContract.Presenter {

    @Inject
    NewsService model;


    @Inject
    NewsPresenter() {
    }

    @Override
    public void loadNewsDetail(long id) {
        addSubscription(model.getNewsDetail(id).subscribeWith(new ResponseCallback<NewsDetailBean>() {
            @Override
            public void onSuccess(NewsDetailBean newsDetailBean) {
                view.showNewsDetail(newsDetailBean);
            }

            @Override
            public void onError(String errorMsg) {
                view.showMessage(errorMsg);
            }
        }));
    }

    @Override
    public void payContent(String newsId, int payType) {
        addSubscription(model.getContentPay(newsId, payType).subscribeWith(new ResponseCallback<ContentPayBean>() {
            @Override
            public void onSuccess(ContentPayBean contentPayBean) {
                // The automatic-pay flag is set only when DataUtil.isValid accepts the bean;
                // otherwise the bean goes to the view unchanged. For example, payType 1 sets true,
                // and payType 0 or 2 sets false.
                if (DataUtil.isValid(contentPayBean)) {
                    contentPayBean.setAutomaticPay(payType == 1);
                }
                view.showContentPay(contentPayBean, "");
            }

            @Override
            public void onError(String errorMsg) {
                view.showContentPay(null, errorMsg);
            }
        }));
    }

    @Override
    public void searchNews(String searchContent) {
        // searchContent is sent to markNewsRead; success reports an empty string and failure
        // reports the error text, both through showMessage3.
        addSubscription(model.markNewsRead(searchContent).subscribeWith(new ResponseCallback<Object>() {

            @Override
            public void onError(String errorMsg) {
                view.showMessage3(errorMsg);
            }

            @Override
            public void onSuccess(Object o) {
                view.showMessage3("");
            }
        }));
    }


    @Override
    public void loadShareInfo(long id) {
        addSubscription(model.getNewsShare(id).subscribeWith(new ResponseCallback<ShareBean>() {
            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onSuccess(ShareBean shareBean) {
                view.showShare(shareBean);
            }
        }));
    }
}
