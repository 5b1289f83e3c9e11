/*
 * Presenter lifecycle contract: attachView hands over the view, and detach releases it when the
 * screen is destroyed.
 */
package com.jaldavex.android.base.mvp;

import com.jaldavex.android.base.view.MvpView;

public interface Presenter<T extends MvpView> {
    void attachView(T view);

    void detach();
}
