/*
 * Adds only a static factory to AiHistoryFragment.
 */
package com.jaldavex.android.ui.home.fragment;

import android.os.Bundle;

/**
 * Recent record of the AI pick on the hot channel, opened from its "tv_recent" row with the AI id.
 * It is the AI history screen for that id (statistics header and the paged list of past periods),
 * so it keeps AiHistoryFragment's list, presenter and injection: inject(ComponentInjector) there
 * hands this fragment over as an AiHistoryFragment, and the id goes in the same "id" argument.
 */
public class HomeRecentFragment extends AiHistoryFragment {

    public static HomeRecentFragment newInstance(long aiId) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", aiId);
        HomeRecentFragment fragment = new HomeRecentFragment();
        // Passing the id as an argument rather than as a constructor parameter lets the platform
        // restore it when it recreates the fragment.
        fragment.setArguments(bundle);
        return fragment;
    }
}
