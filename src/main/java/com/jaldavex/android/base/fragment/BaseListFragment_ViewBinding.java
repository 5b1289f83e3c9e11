/*
 * Fills BaseListFragment's three bound view fields from the inflated view by id and type. unbind
 * nulls those fields and drops the target, so a second unbind throws.
 */
package com.jaldavex.android.base.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.jaldavex.android.widget.LoadingLayout;

public class BaseListFragment_ViewBinding implements Unbinder {
    private BaseListFragment target;

    public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
        this.target = target;
        // Throws IllegalStateException naming the field when the id is missing or the view has
        // another type.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingLayout'", LoadingLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", AutoCloseSwipeLayout.class);
    }

    @Override
    public void unbind() {
        BaseListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mLoadingLayout = null;
            target.mRecyclerView = null;
            target.mSwipeLayout = null;
        }
    }
}
