/*
 * Dagger members injector for NewsDetailActivity that fills two presenters from two providers. The
 * NewsPresenter goes through the shared base-activity helper, while the CommentPresenter is
 * assigned to the activity's commentPresenter field. Both providers must be supplied when the
 * injector is created, either through the constructor or through create.
 */
package com.jaldavex.android.ui.home.activity;

import com.jaldavex.android.base.activity.BasePresenterActivity_MembersInjector;
import com.jaldavex.android.ui.comment.presenter.CommentPresenter;
import com.jaldavex.android.ui.home.presenter.NewsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the NewsPresenter through the base activity injector and the CommentPresenter into
 * its own field.
 */
public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
    private final Provider<NewsPresenter> presenterProvider;
    private final Provider<CommentPresenter> commentPresenterProvider;

    public NewsDetailActivity_MembersInjector(Provider<NewsPresenter> presenterProvider,
            Provider<CommentPresenter> commentPresenterProvider) {
        // Both null checks run only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert commentPresenterProvider != null;
        this.commentPresenterProvider = commentPresenterProvider;
    }

    @Override
    public void injectMembers(NewsDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterActivity_MembersInjector.injectPresenter(instance, this.presenterProvider);
        // Direct assignment, so commentPresenter must be non-private, and get() runs once per
        // injection.
        instance.commentPresenter = commentPresenterProvider.get();
    }

    /**
     * Argument order matches the constructor: the news provider first, the comment provider
     * second.
     */
    public static MembersInjector<NewsDetailActivity> create(Provider<NewsPresenter> presenterProvider,
            Provider<CommentPresenter> commentPresenterProvider) {
        return new NewsDetailActivity_MembersInjector(presenterProvider, commentPresenterProvider);
    }
}
