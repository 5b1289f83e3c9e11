/*
 * Binds ScoreFragment's calendar list, match-state header and four image buttons after the base
 * class binds the list, and undoes all of it in unbind before calling the base class. rvCalendar
 * and tvMatchState are plain fields. iv_end is both a field and a click source, while iv_calendar,
 * iv_pk and iv_to_top are click sources only, held here just so their listeners can be detached.
 * Every click passes the view to onClick, which tells them apart by id.
 */
package com.jaldavex.android.ui.score.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

/**
 * Adds the calendar strip, the state header and the four floating buttons to the list bindings of
 * the base class; the buttons route their clicks to onClick.
 */
public class ScoreFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private ScoreFragment target;

  private View viewCalendar;

  private View viewEnd;

  private View viewPk;

  private View viewToTop;

  public ScoreFragment_ViewBinding(final ScoreFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails at once, naming the field, if the layout lacks the id or the view has another type.
    target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rvCalendar'", RecyclerView.class);
    target.tvMatchState = Utils.findRequiredViewAsType(source, R.id.tv_match_state, "field 'tvMatchState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_end, "field 'ivEnd' and method 'onClick'");
    target.ivEnd = Utils.castView(view, R.id.iv_end, "field 'ivEnd'", ImageView.class);
    viewEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field is bound for this view; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "method 'onClick'");
    viewCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pk, "method 'onClick'");
    viewPk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_top, "method 'onClick'");
    viewToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCalendar = null;
    target.tvMatchState = null;
    target.ivEnd = null;

    viewEnd.setOnClickListener(null);
    viewEnd = null;
    // Views bound only for clicks are detached too, or a later click would call onClick on a
    // target whose bound views are already null.
    viewCalendar.setOnClickListener(null);
    viewCalendar = null;
    viewPk.setOnClickListener(null);
    viewPk = null;
    viewToTop.setOnClickListener(null);
    viewToTop = null;

    super.unbind();
  }
}
