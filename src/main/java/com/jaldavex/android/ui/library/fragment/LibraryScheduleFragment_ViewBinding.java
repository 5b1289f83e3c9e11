/*
 * Binds LibraryScheduleFragment's round bar views from the inflated layout and wires its clicks.
 * The previous arrow, the next arrow and the round-number area all forward to onViewClicked, whose
 * switch tells them apart by view id. The constructor first lets BaseListFragment_ViewBinding bind
 * the inherited views. It then looks up each required view and fails with the quoted field
 * description when one is missing or of the wrong type. unbind reverses this: it nulls the
 * fragment's fields and removes the listeners before the base class unbinds.
 */
package com.jaldavex.android.ui.library.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class LibraryScheduleFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Cleared in unbind. A null target means the bindings are already released, so a second unbind
   * throws.
   */
  private LibraryScheduleFragment target;

  /**
   * These views are kept so unbind can detach their listeners; the round-number area has no field
   * on the fragment.
   */
  private View viewPreRound;

  private View viewNextRound;

  private View viewRoundNum;

  public LibraryScheduleFragment_ViewBinding(final LibraryScheduleFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.roundLayout = Utils.findRequiredViewAsType(source, R.id.ll_round, "field 'roundLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pre_round, "field 'tvPreRound' and method 'onViewClicked'");
    target.tvPreRound = Utils.castView(view, R.id.tv_pre_round, "field 'tvPreRound'", ImageView.class);
    viewPreRound = view;
    // ButterKnife's DebouncingOnClickListener filters clicks that arrive in quick succession
    // before forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRoundNum = Utils.findRequiredViewAsType(source, R.id.tv_round_num, "field 'tvRoundNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_round, "field 'tvNextRound' and method 'onViewClicked'");
    target.tvNextRound = Utils.castView(view, R.id.tv_next_round, "field 'tvNextRound'", ImageView.class);
    viewNextRound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_round_num, "method 'onViewClicked'");
    viewRoundNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LibraryScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat call fails the check above instead of touching views that are
    // already released.
    this.target = null;

    target.roundLayout = null;
    target.tvPreRound = null;
    target.tvRoundNum = null;
    target.tvNextRound = null;

    viewPreRound.setOnClickListener(null);
    viewPreRound = null;
    viewNextRound.setOnClickListener(null);
    viewNextRound = null;
    viewRoundNum.setOnClickListener(null);
    viewRoundNum = null;

    super.unbind();
  }
}
