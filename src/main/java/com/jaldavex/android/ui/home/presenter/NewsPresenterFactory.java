/*
 * Creates NewsPresenter instances: get constructs one and runs the members injector, which sets
 * its NewsService field, before returning it.
 */
package com.jaldavex.android.ui.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsPresenterFactory implements Factory<NewsPresenter> {
    private final MembersInjector<NewsPresenter> membersInjector;

    public NewsPresenterFactory(MembersInjector<NewsPresenter> membersInjector) {
        // Checked only with assertions enabled; otherwise a null injector is stored without any
        // check.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<NewsPresenter> create(
            MembersInjector<NewsPresenter> membersInjector) {
        return new NewsPresenterFactory(membersInjector);
    }

    @Override
    public NewsPresenter get() {
        NewsPresenter newsPresenter = new NewsPresenter();
        return MembersInjectors.injectMembers(membersInjector, newsPresenter);
    }
}
