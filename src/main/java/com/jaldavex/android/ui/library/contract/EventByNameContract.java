/*
 * Pairs a view with its presenter for searching events by name. The view receives the matching
 * EventByNameBean list, which can be shown with LibrarySearchAdapter.
 */
package com.jaldavex.android.ui.library.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.library.EventByNameBean;

import java.util.List;

/**
 * 描述：查询赛事信息
 */

public interface EventByNameContract {

    interface EventByNameView extends MvpView {

        /**
         * 显示搜索到的赛事
         */
        void showSearchResults(List<EventByNameBean> list);

    }

    interface EventByNamePresenter extends Presenter<EventByNameView> {
    }

}
