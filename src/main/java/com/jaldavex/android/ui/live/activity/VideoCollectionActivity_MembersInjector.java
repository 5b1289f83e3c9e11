/*
 * Dagger members injector for VideoCollectionActivity. It holds a VideoCollectionPresenter
 * provider, which is passed on to the shared base-activity helper, and a CommentPresenter provider
 * whose result is written into commentPresenter, the same split the news detail injector uses.
 */
package com.jaldavex.android.ui.live.activity;

import com.jaldavex.android.base.activity.BasePresenterActivity_MembersInjector;
import com.jaldavex.android.ui.comment.presenter.CommentPresenter;
import com.jaldavex.android.ui.live.presenter.VideoCollectionPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the VideoCollectionPresenter through the base activity injector and the CommentPresenter into
 * its own field.
 */
public final class VideoCollectionActivity_MembersInjector implements MembersInjector<VideoCollectionActivity> {
    private final Provider<VideoCollectionPresenter> presenterProvider;
    private final Provider<CommentPresenter> commentPresenterProvider;

    public VideoCollectionActivity_MembersInjector(Provider<VideoCollectionPresenter> presenterProvider,
            Provider<CommentPresenter> commentPresenterProvider) {
        // Assertions are usually disabled, so neither check is sure to run.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert commentPresenterProvider != null;
        this.commentPresenterProvider = commentPresenterProvider;
    }

    @Override
    public void injectMembers(VideoCollectionActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The main presenter is handled before commentPresenter is set, and a null instance never
        // gets this far.
        BasePresenterActivity_MembersInjector.injectPresenter(instance, this.presenterProvider);
        // Needs commentPresenter to be non-private, and calls get() once per injection.
        instance.commentPresenter = commentPresenterProvider.get();
    }

    /**
     * Static shortcut for the two-argument constructor.
     */
    public static MembersInjector<VideoCollectionActivity> create(Provider<VideoCollectionPresenter> presenterProvider,
            Provider<CommentPresenter> commentPresenterProvider) {
        return new VideoCollectionActivity_MembersInjector(presenterProvider, commentPresenterProvider);
    }
}
