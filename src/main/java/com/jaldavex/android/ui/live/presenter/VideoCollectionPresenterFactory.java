/*
 * Builds VideoCollectionPresenter instances for Dagger. Each get call constructs a new presenter
 * from the VideoService the provider supplies, then runs the members injector on it before
 * returning it.
 */
package com.jaldavex.android.ui.live.presenter;

import com.jaldavex.android.ui.api.VideoService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoCollectionPresenterFactory implements Factory<VideoCollectionPresenter>
{
    private final MembersInjector<VideoCollectionPresenter> membersInjector;
    private final Provider<VideoService> apiProvider;

    public VideoCollectionPresenterFactory(
            MembersInjector<VideoCollectionPresenter> membersInjector,
            Provider<VideoService> apiProvider)
    {
        // These checks run only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public VideoCollectionPresenter get()
    {
        return createPresenter();
    }

    public VideoCollectionPresenter createPresenter()
    {
        // No instance is cached, so each call returns a separate presenter.
        return MembersInjectors.injectMembers(membersInjector, new VideoCollectionPresenter(apiProvider.get()));
    }

    /**
     * Static form of the constructor.
     */
    public static Factory<VideoCollectionPresenter> create(
            MembersInjector<VideoCollectionPresenter> membersInjector,
            Provider<VideoService> apiProvider)
    {
        return new VideoCollectionPresenterFactory(membersInjector, apiProvider);
    }
}
