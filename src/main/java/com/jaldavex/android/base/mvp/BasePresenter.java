/*
 * Holds the attached view and a lazily created CompositeDisposable. detach nulls the view and
 * clears all subscriptions, so async results that arrive later must check view for null.
 */
package com.jaldavex.android.base.mvp;

import com.jaldavex.android.base.view.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<T extends MvpView> implements Presenter<T> {
    protected T view;
    protected CompositeDisposable subscriptions;

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
        unsubscribe();
    }

    /**
     * Created on first use; clear keeps the container usable, so subscriptions added after detach
     * are still tracked.
     */
    protected void addSubscription(Disposable subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeDisposable();
        }
        subscriptions.add(subscription);
    }

    protected void removeSubscription(Disposable subscription) {
        if (subscriptions != null) {
            if (subscription != null) {
                // Removing from a CompositeDisposable also disposes the subscription.
                subscriptions.remove(subscription);
            }
        }
    }

    protected void unsubscribe() {
        if (subscriptions != null) {
            // Disposes every tracked subscription but keeps the container open for new ones.
            subscriptions.clear();
        }
    }

}
