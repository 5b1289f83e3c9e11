/*
 * Injects a NewsService from the provider into NewsPresenter's model field; unlike the other
 * presenters here, that field holds a NewsService, not a HomeModel.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.ui.api.NewsService;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPresenterMembersInjector implements MembersInjector<NewsPresenter> {
    private final Provider<NewsService> modelProvider;

    public NewsPresenterMembersInjector(Provider<NewsService> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<NewsPresenter> create(Provider<NewsService> modelProvider) {
        return new NewsPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(NewsPresenter instance) {
        if (instance == null) {
            // A null presenter is rejected before the provider is asked for a service.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }
}
