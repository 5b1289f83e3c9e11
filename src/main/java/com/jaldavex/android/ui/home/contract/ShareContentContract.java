/*
 * MVP contract for news detail and its related actions. The presenter loads detail and share info
 * by id, pays for content and searches news. The view receives beans, a pay result with its type,
 * and message strings.
 */
package com.jaldavex.android.ui.home.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.ContentPayBean;
import com.jaldavex.android.bean.home.NewsDetailBean;
import com.jaldavex.android.bean.home.ShareBean;

public interface ShareContentContract {
    interface View extends MvpView {

        void showShare(ShareBean response);

        void showContentPay(ContentPayBean response,String type);

        void showMessage(String message);

        void showMessage3(String message);

        void showNewsDetail(NewsDetailBean response);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
        void loadNewsDetail(long id);
        /**
         * The news id is a String here, whereas the other loads take a long id.
         */
        void payContent(String newsId, int payType);
        void searchNews(String searchContent);
        void loadShareInfo(long id);
    }
}
