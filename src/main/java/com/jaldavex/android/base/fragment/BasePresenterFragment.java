package com.jaldavex.android.base.fragment;

import android.text.TextUtils;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.common.util.ToastUtil;

/**
 * Holds an optional presenter of type T. Attaches it as the view once setup runs, detaches it in
 * onDestroy, and shows messages as a toast after hiding loading.
 */
public abstract  class BasePresenterFragment<T extends Presenter> extends BaseFragment implements MvpView {

    protected T presenter;

    @Override
    protected void attachPresenter() {
        // The presenter is null unless a subclass's inject set it, and in that case attaching is
        // skipped.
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

    @Override
    public void showMessage(String msg) {
        // Loading is always hidden, even when msg is empty and no toast is shown.
        hideLoading();
        if (!TextUtils.isEmpty(msg))
            ToastUtil.show(getActivity(), msg);
    }
}
