/*
 * Supplies QuizOrderDetailActivity with its presenter: the provider held from construction is
 * passed on at injection time to the shared base activity injector, which does the assignment.
 */
package com.jaldavex.android.ui.mine.activity;

import com.jaldavex.android.base.activity.BasePresenterActivity_MembersInjector;
import com.jaldavex.android.ui.mine.presenter.QuizOrderDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects a QuizOrderDetailPresenter into QuizOrderDetailActivity through the base activity
 * injector.
 */
public final class QuizOrderDetailActivity_MembersInjector implements MembersInjector<QuizOrderDetailActivity> {
    private final Provider<QuizOrderDetailPresenter> presenterProvider;

    /**
     * The assert runs only when assertions are enabled; otherwise a null provider is stored as
     * given.
     */
    public QuizOrderDetailActivity_MembersInjector(Provider<QuizOrderDetailPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(QuizOrderDetailActivity instance) {
        // Rejects a null activity at once with a NullPointerException instead of passing it on to
        // the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterActivity_MembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    public static MembersInjector<QuizOrderDetailActivity> create(Provider<QuizOrderDetailPresenter> presenterProvider) {
        return new QuizOrderDetailActivity_MembersInjector(presenterProvider);
    }
}
