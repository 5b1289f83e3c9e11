/*
 * Connects LibraryChartMainFragment's bound fields to the views in its layout and routes clicks on
 * the left and right arrow views to the fragment's onClick. The constructor does all lookups and
 * listener setup, and unbind reverses them; unbind may be called only once.
 */
package com.jaldavex.android.ui.library.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.LoadingLayout;

public class LibraryChartMainFragment_ViewBinding implements Unbinder {
    private LibraryChartMainFragment target;

    private View leftView;

    private View rightView;

    public LibraryChartMainFragment_ViewBinding(final LibraryChartMainFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or if the view has the wrong type.
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'headerLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.left, "field 'ivLeft'", ImageView.class);
        // The left view is kept here so that unbind can remove its listener later.
        leftView = view;
        // DebouncingOnClickListener ignores a click that follows too quickly after the previous
        // one before passing it to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.right, "field 'ivRight'", ImageView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LibraryChartMainFragment target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerLayout = null;
        target.recyclerView = null;
        target.viewpager = null;
        target.loadingLayout = null;
        target.ivLeft = null;
        target.ivRight = null;

        // Removing the listeners stops the views from calling back into a fragment whose view
        // fields are now null.
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
