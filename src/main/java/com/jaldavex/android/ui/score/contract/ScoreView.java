/*
 * An empty view interface extending MvpView, used as ScorePresenter's view type.
 */
package com.jaldavex.android.ui.score.contract;

import com.jaldavex.android.base.view.MvpView;

public interface ScoreView extends MvpView {
}
