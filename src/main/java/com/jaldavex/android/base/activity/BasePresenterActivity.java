/*
 * Adds a presenter of type T to BaseActivity. The presenter is attached through the
 * attachPresenter hook during onCreate, after injection, and detached in onDestroy. showMessage
 * hides loading before toasting non-empty messages.
 */
package com.jaldavex.android.base.activity;

import android.text.TextUtils;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.common.util.ToastUtil;

public abstract class BasePresenterActivity<T extends Presenter> extends BaseActivity
        implements MvpView {

    /**
     * Normally filled by the members injector; if it is still null, attach and detach are skipped.
     */
    protected T presenter;

    @Override
    public void showMessage(String message) {
        hideLoading();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(this, message);
        }
    }

    @Override
    public void attachPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
