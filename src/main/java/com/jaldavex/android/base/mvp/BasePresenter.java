package com.jaldavex.android.base.mvp;

import c.a.b.a_2;
import c.a.b.b_2;

import com.jaldavex.android.base.view.MvpView;

public class BasePresenter<T extends MvpView> implements Presenter<T> {
    protected T view;
    protected a_2 subscriptions;

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
        unsubscribe();
    }

    protected void addSubscription(b_2 subscription) {
        if (subscriptions == null) {
            subscriptions = new a_2();
        }
        subscriptions.a(subscription);
    }

    protected void removeSubscription(b_2 subscription) {
        if (subscriptions != null) {
            if (subscription != null) {
                subscriptions.b(subscription);
            }
        }
    }

    protected void unsubscribe() {
        if (subscriptions != null) {
            subscriptions.a();
        }
    }

}
