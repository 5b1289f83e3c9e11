/*
 * MVP contract for AI history. The presenter loads a single entry by id, or a sized list for a
 * provider and home or away side, and the view receives each result through a matching show
 * method.
 */
package com.jaldavex.android.ui.home.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.home.AiHistoryBean;
import com.jaldavex.android.bean.home.AiHistoryListBean;

import java.util.List;

public interface AiHistoryContract {
    interface View extends MvpView {
        void showAiHistoryList(List<AiHistoryListBean> response);

        void showAiHistory(AiHistoryBean response);
    }

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View> {
        void loadAiHistory(long id);
        void loadHistoryList(long aiProviderId, int homeOrAwayId, int pageSize);
    }
}
