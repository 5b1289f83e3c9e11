/*
 * Binds the six @BindView fields of WorldCupListActivity to views found by id under the source
 * view, using Butterknife's required lookups, which throw if a view is absent. unbind nulls all
 * six fields so the activity no longer holds its views.
 */
package com.jaldavex.android.ui.worldcup.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;

public class WorldCupListActivity_ViewBinding implements Unbinder {
    private WorldCupListActivity activity;

    public WorldCupListActivity_ViewBinding(WorldCupListActivity e, View source) {
        activity = e;
        e.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        e.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        e.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        e.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
        // These two fields are plain View types, so they are fetched without a type cast.
        e.viewpager_ll = Utils.findRequiredView(source, R.id.viewpager_ll, "field 'viewpager_ll'");
        e.bet_fragment_rl = Utils.findRequiredView(source, R.id.fragment_bet_rl, "field 'bet_fragment_rl'");
    }

    @Override
    public void unbind() {
        WorldCupListActivity e = activity;
        // The binding can be released once only; the activity reference is nulled first, so a
        // second call throws.
        if (e == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        e.toolbarTitle = null;
        e.toolbar = null;
        e.tabLayout = null;
        e.viewPage = null;
        e.viewpager_ll = null;
        e.bet_fragment_rl = null;
    }
}
