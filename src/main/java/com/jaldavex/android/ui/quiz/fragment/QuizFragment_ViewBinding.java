/*
 * Binds the quiz home's tab strip and pager, reads its tab titles from resources, and clears the
 * views on unbind.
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

public class QuizFragment_ViewBinding implements Unbinder {
    private QuizFragment target;

    /**
     * Throws if either view is missing or of the wrong type in the inflated layout.
     */
    public QuizFragment_ViewBinding(QuizFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // The titles come from quiz_tabs and must line up with the pages that initView creates.
        target.mTitles = res.getStringArray(R.array.quiz_tabs);
    }

    @Override
    public void unbind() {
        QuizFragment target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPage = null;
    }
}
