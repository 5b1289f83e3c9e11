/*
 * Wires PkMatchAddFragment to its layout: the tab strip, the pager and the confirm label are
 * looked up by id into the fragment's fields, and clicks on the confirm label go to onViewClicked.
 * The tab titles are loaded from the tab_score_pk string array. unbind clears the three view
 * fields, detaches the listener, and throws if called a second time.
 */
package com.jaldavex.android.ui.score.fragment;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;

public class PkMatchAddFragment_ViewBinding implements Unbinder {
    private PkMatchAddFragment target;

    private View checkView;

    public PkMatchAddFragment_ViewBinding(final PkMatchAddFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the view is missing or has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);

        View fooView;

        fooView = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
        target.tvCheck = Utils.castView(fooView, R.id.tv_check, "field 'tvCheck'", TextView.class);
        checkView = fooView;
        // Debounced, so a quick double tap on the confirm label calls onViewClicked only once.
        fooView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });

        // The titles are read from resources as soon as binding runs, and unbind does not clear
        // mTitles.
        Context context = source.getContext();
        target.mTitles = context.getResources().getStringArray(R.array.tab_score_pk);
    }

    @Override
    public void unbind() {
        PkMatchAddFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPage = null;
        target.tvCheck = null;

        // The listener holds the fragment, so it is removed before the last reference to the label
        // is dropped.
        checkView.setOnClickListener(null);
        checkView = null;
    }
}
