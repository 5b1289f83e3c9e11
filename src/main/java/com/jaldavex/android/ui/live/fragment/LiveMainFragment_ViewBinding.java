/*
 * Binds the tab strip, pager and tab-title array onto a LiveMainFragment from its root view, and
 * unbind clears the two view fields.
 */
package com.jaldavex.android.ui.live.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;

public class LiveMainFragment_ViewBinding implements Unbinder
{
    private LiveMainFragment target;

    public LiveMainFragment_ViewBinding(LiveMainFragment target, View view)
    {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the layout lacks the
        // id or the view has another type.
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(view, R.id.view_page, "field 'viewPage'", ViewPager.class);
        target.liveTabs = view.getContext().getResources().getStringArray(R.array.live_tabs);
    }

    @Override
    public void unbind()
    {
        LiveMainFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPage = null;
    }
}
