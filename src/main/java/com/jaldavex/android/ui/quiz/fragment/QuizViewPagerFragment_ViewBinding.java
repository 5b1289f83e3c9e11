/*
 * Binds the tab layout, tab bar, pager, loading layout and bet container of a
 * QuizViewPagerFragment from its root view, and clears them again in unbind; there is no base
 * binding to chain to.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.widget.LoadingLayout;

public class QuizViewPagerFragment_ViewBinding implements Unbinder {
  private QuizViewPagerFragment target;

  public QuizViewPagerFragment_ViewBinding(QuizViewPagerFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails at bind time with the field
    // name in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.tablayout_tb = Utils.findRequiredView(source, R.id.tablayout_tb, "field 'tablayout_tb'");
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.bet_fragment_rl = Utils.findRequiredView(source, R.id.fragment_bet_rl, "field 'bet_fragment_rl'");
  }

  @Override
  public void unbind() {
    QuizViewPagerFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tablayout_tb = null;
    target.viewPage = null;
    target.loadingLayout = null;
    target.bet_fragment_rl = null;
  }
}
