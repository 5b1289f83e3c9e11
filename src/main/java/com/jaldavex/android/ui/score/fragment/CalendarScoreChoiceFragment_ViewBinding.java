/*
 * Binds the fragment's four view fields from its inflated layout and routes clicks on the two
 * arrow views to CalendarScoreChoiceFragment.onClick through ButterKnife's debouncing listener.
 * The constructor must run on the fragment's root view before any bound field is used. unbind
 * reverses it: it nulls the fields and removes both click listeners, and it may run only once.
 */
package com.jaldavex.android.ui.score.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class CalendarScoreChoiceFragment_ViewBinding implements Unbinder {
  private CalendarScoreChoiceFragment target;

  /**
   * Kept so that unbind can detach the click listener after target.rlLeft has been cleared.
   */
  private View viewRlLeft;

  private View viewRlRight;

  public CalendarScoreChoiceFragment_ViewBinding(final CalendarScoreChoiceFragment target,
      View source) {
    this.target = target;

    View view;
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Looked up once as a plain View and then cast, because the same view is both a field and a
    // click source. A required lookup throws when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    viewRlLeft = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    viewRlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarScoreChoiceFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.tvDate = null;
    target.rlLeft = null;
    target.rlRight = null;

    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
    viewRlRight.setOnClickListener(null);
    viewRlRight = null;
  }
}
