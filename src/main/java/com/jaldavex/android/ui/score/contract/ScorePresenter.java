/*
 * A presenter interface bound to ScoreView that adds no methods of its own.
 */
package com.jaldavex.android.ui.score.contract;

import com.jaldavex.android.base.mvp.Presenter;

public interface ScorePresenter extends Presenter<ScoreView> {
}
