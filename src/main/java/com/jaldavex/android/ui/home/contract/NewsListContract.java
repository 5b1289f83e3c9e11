/*
 * MVP contract for news lists. Plain news and foresight items are both paged from a next id with
 * an entry type and page size.
 */
package com.jaldavex.android.ui.home.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.home.HomeNewsBean;

import java.util.List;

public interface NewsListContract {
    interface View extends MvpView {

        <T extends HomeNewsBean> void showNews(List<T> response);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
        void loadNews(long nextId, int enterType, int pageSize);
        void loadForesight(long nextId, int enterType, int pageSize);
    }
}
