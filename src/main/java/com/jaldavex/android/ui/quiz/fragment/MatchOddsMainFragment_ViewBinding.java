/*
 * Binds the odds main fragment's views and tab titles after its layout is inflated, and later
 * clears those view references. The constructor fills the target's fields, and unbind releases
 * them once.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;

public class MatchOddsMainFragment_ViewBinding implements Unbinder {
    private MatchOddsMainFragment target;

    /**
     * Looks up the tab strip and pager by id in the inflated layout and fails if either is missing
     * or of the wrong type, then reads the tab titles from string resources.
     */
    public MatchOddsMainFragment_ViewBinding(MatchOddsMainFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mTitles = res.getStringArray(R.array.odds_tabs);

    }

    @Override
    public void unbind() {
        MatchOddsMainFragment target = this.target;
        // A second unbind call throws, because the target reference was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the two view fields are cleared; the title array is left on the fragment.
        target.tabLayout = null;
        target.viewPage = null;
    }
}
