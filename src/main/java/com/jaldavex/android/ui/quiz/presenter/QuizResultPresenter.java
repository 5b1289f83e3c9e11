/*
 * Loads quiz results through MatchApi and passes them to the view grouped in a TreeMap keyed by
 * string.
 */
package com.jaldavex.android.ui.quiz.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.match.QuizResultBean;
import com.jaldavex.android.ui.api.MatchApi;
import com.jaldavex.android.ui.quiz.contract.QuizResultContract;

import java.util.List;
import java.util.TreeMap;

public class QuizResultPresenter extends BasePresenter<QuizResultContract.View> implements QuizResultContract.Presenter {

    private MatchApi model;

    public QuizResultPresenter(MatchApi model) {
        this.model = model;
    }

    /**
     * type, update, page and pageSize go to getQuizResults as given. This method keeps no page
     * state, so the caller tracks which page to ask for next. Failure reaches showMessage only.
     */
    public void loadQuizResults(int type, boolean update, int page, int pageSize) {
        addSubscription(model.getQuizResults(type, update, page, pageSize).subscribeWith(new ResponseCallback<TreeMap<String, List<QuizResultBean>>>() {
            @Override
            public void onSuccess(TreeMap<String, List<QuizResultBean>> matchResultTreeMap) {
                onQuizResultsLoaded(matchResultTreeMap);
            }

            public void onQuizResultsLoaded(TreeMap<String, List<QuizResultBean>> matchResultTreeMap) {
                // The map is handed over as received, so the view sees its groups in the TreeMap's
                // sorted key order.
                view.showQuizResults(matchResultTreeMap);
            }

            @Override
            public void onError(String error) {
                view.showMessage(error);
            }
        }));
    }

}
