/*
 * Binds MatchScheduleFragment's round header views on top of the base list bindings. Clicks on the
 * previous arrow, next arrow and round label are routed to onViewClicked through debouncing
 * listeners. The clicked views are kept in fields so that unbind can detach their listeners.
 * unbind refuses to run twice, clears the fields and listeners, and then hands over to the base
 * unbind.
 */
package com.jaldavex.android.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class MatchScheduleFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private MatchScheduleFragment target;

  private View viewRoundNum;

  private View viewPreRound;

  private View viewNextRound;

  public MatchScheduleFragment_ViewBinding(final MatchScheduleFragment target, View source) {
    // The base list views are bound before the round header views.
    super(target, source);

    this.target = target;

    target.roundLayout = Utils.findRequiredViewAsType(source, R.id.ll_round, "field 'roundLayout'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click listener, and the error text names both uses
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_pre_round, "field 'tvPreRound' and method 'onViewClicked'");
    target.tvPreRound = Utils.castView(view, R.id.tv_pre_round, "field 'tvPreRound'", ImageView.class);
    viewPreRound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRoundNum = Utils.findRequiredViewAsType(source, R.id.tv_round_num, "field 'tvRoundNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_round, "field 'tvNextRound' and method 'onViewClicked'");
    target.tvNextRound = Utils.castView(view, R.id.tv_next_round, "field 'tvNextRound'", ImageView.class);
    viewNextRound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The round label container only gets a listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_round_num, "method 'onViewClicked'");
    viewRoundNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MatchScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundLayout = null;
    target.tvPreRound = null;
    target.tvRoundNum = null;
    target.tvNextRound = null;

    // Detaching the listeners stops the views from holding the fragment after unbinding, since
    // each listener captures the target.
    viewPreRound.setOnClickListener(null);
    viewPreRound = null;
    viewNextRound.setOnClickListener(null);
    viewNextRound = null;
    viewRoundNum.setOnClickListener(null);
    viewRoundNum = null;

    // The base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
