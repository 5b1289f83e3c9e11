/*
 * Builds VideoListPresenter instances for Dagger, constructing a new one from the provided
 * VideoService on every get call and running the members injector on it.
 */
package com.jaldavex.android.ui.live.presenter;

import com.jaldavex.android.ui.api.VideoService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoListPresenterFactory implements Factory<VideoListPresenter>
{
    private final MembersInjector<VideoListPresenter> membersInjector;
    private final Provider<VideoService> apiProvider;

    public VideoListPresenterFactory(
            MembersInjector<VideoListPresenter> membersInjector, Provider<VideoService> apiProvider)
    {
        // Checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public VideoListPresenter get()
    {
        return createPresenter();
    }

    public VideoListPresenter createPresenter()
    {
        // Nothing is cached, so two get calls yield two distinct presenters, each holding the
        // service the provider returned at that moment.
        return MembersInjectors.injectMembers(membersInjector, new VideoListPresenter(apiProvider.get()));
    }

    public static Factory<VideoListPresenter> create(
            MembersInjector<VideoListPresenter> membersInjector, Provider<VideoService> apiProvider)
    {
        return new VideoListPresenterFactory(membersInjector, apiProvider);
    }
}
