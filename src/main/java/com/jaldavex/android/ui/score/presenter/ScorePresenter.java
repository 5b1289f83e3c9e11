/*
 * Holds only the ScoreService injected by ScorePresenterMembersInjector and adds no methods to
 * BasePresenter.
 */
package com.jaldavex.android.ui.score.presenter;

import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.ui.api.ScoreService;
import com.jaldavex.android.ui.score.contract.ScoreView;

public class ScorePresenter extends BasePresenter<ScoreView> implements com.jaldavex.android.ui.score.contract.ScorePresenter {
    ScoreService service;


}
