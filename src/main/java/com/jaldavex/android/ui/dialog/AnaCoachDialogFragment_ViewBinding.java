/*
 * Connects the coach picker's three TextViews to the fragment's fields and routes each view's
 * clicks to onViewClicked, then undoes all of it in unbind. The constructor finds each id in the
 * inflated source view, stores the view in the target, and keeps its own reference so unbind can
 * detach the listener later. unbind works once; a second call throws IllegalStateException.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class AnaCoachDialogFragment_ViewBinding implements Unbinder {
  private AnaCoachDialogFragment target;

  private View coachView;
  private View teamView;
  private View leagueView;

  public AnaCoachDialogFragment_ViewBinding(final AnaCoachDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used only in that error message.
    view = Utils.findRequiredView(source, R.id.btn_coach, "field 'btnCoach' and method 'onViewClicked'");
    target.btnCoach = Utils.castView(view, R.id.btn_coach, "field 'btnCoach'", TextView.class);
    coachView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap cannot send two
    // results.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This captures the final constructor parameter, not the field, so clearing the field in
        // unbind does not stop the listener; removing the listener does.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_team, "field 'btnTeam' and method 'onViewClicked'");
    target.btnTeam = Utils.castView(view, R.id.btn_team, "field 'btnTeam'", TextView.class);
    teamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_league, "field 'btnLeague' and method 'onViewClicked'");
    target.btnLeague = Utils.castView(view, R.id.btn_league, "field 'btnLeague'", TextView.class);
    leagueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so the fragment's view fields can still be nulled after
    // the field itself is cleared.
    AnaCoachDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCoach = null;
    target.btnTeam = null;
    target.btnLeague = null;

    // Removing the listeners means the views stop holding the anonymous classes and, through them,
    // the fragment.
    coachView.setOnClickListener(null);
    coachView = null;
    teamView.setOnClickListener(null);
    teamView = null;
    leagueView.setOnClickListener(null);
    leagueView = null;
  }
}
