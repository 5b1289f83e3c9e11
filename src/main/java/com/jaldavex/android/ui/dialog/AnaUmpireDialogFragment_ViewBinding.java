/*
 * Binds the home and away TextViews of the umpire picker to the fragment and sends their clicks to
 * onViewClicked. The constructor keeps a private reference to each view so unbind can detach its
 * listener and null the fragment's fields. unbind runs once; calling it again throws
 * IllegalStateException.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class AnaUmpireDialogFragment_ViewBinding implements Unbinder {
  private AnaUmpireDialogFragment target;

  private View homeView;
  private View awayView;

  public AnaUmpireDialogFragment_ViewBinding(final AnaUmpireDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if this id is absent from the layout or, in castView below, if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = Utils.castView(view, R.id.btn_home, "field 'btnHome'", TextView.class);
    homeView = view;
    // The debouncing listener suppresses rapid repeat taps, so one selection cannot fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This holds the final constructor parameter rather than the field, so the listener must
        // be removed to release the fragment.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_away, "field 'btnAway' and method 'onViewClicked'");
    target.btnAway = Utils.castView(view, R.id.btn_away, "field 'btnAway'", TextView.class);
    awayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AnaUmpireDialogFragment target = this.target;
    // The field is checked before it is cleared, so a second unbind fails here instead of hitting
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHome = null;
    target.btnAway = null;

    // Removing the listeners breaks the reference chain from the views back to the fragment.
    homeView.setOnClickListener(null);
    homeView = null;
    awayView.setOnClickListener(null);
    awayView = null;
  }
}
