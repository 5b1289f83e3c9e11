/*
 * Binds the match result fragment's tab strip and pager and injects its title and type arrays from
 * resources. Unbind clears only the views.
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

public class MatchResultContentFragment_ViewBinding implements Unbinder {
    private MatchResultContentFragment target;

    /**
     * Fails fast if either required view is absent or has the wrong type in the inflated layout.
     */
    public MatchResultContentFragment_ViewBinding(MatchResultContentFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // The title and type arrays are read from resources, so they are available before the
        // fragment's initView runs.
        target.sTitles = res.getStringArray(R.array.match_result);
        target.sNumbers = res.getIntArray(R.array.match_result_type);
    }

    @Override
    public void unbind() {
        MatchResultContentFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPage = null;
    }
}
