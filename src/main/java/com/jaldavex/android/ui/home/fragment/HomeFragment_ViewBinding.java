/*
 * Connects HomeFragment's view fields to views in the inflated layout and releases them again. The
 * constructor fills all five fields, and unbind clears them and may be called only once.
 */
package com.jaldavex.android.ui.home.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.LoadingLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or wrong view type throws with the field named
        // in the message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.viewStatue = Utils.findRequiredView(source, R.id.view_statue, "field 'viewStatue'");
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'loadingLayout'", LoadingLayout.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind finds target already cleared and fails rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.viewStatue = null;
        target.loadingLayout = null;
        target.mSwipeLayout = null;
        target.mRecyclerView = null;
    }
}
