/*
 * Connects the session and ball TextViews to the goal picker's fields and sends their clicks to
 * onViewClicked. The constructor keeps a private reference to each view so unbind can later detach
 * the listeners and null the fragment's fields. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class AnaGoalDialogFragment_ViewBinding implements Unbinder {
  private AnaGoalDialogFragment target;

  private View sessionView;
  private View ballView;

  public AnaGoalDialogFragment_ViewBinding(final AnaGoalDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string only labels that error.
    view = Utils.findRequiredView(source, R.id.btn_session, "field 'btnSession' and method 'onViewClicked'");
    target.btnSession = Utils.castView(view, R.id.btn_session, "field 'btnSession'", TextView.class);
    sessionView = view;
    // Debouncing keeps a quick double tap from reporting two results.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The final constructor parameter is captured here, so the listener has to be removed in
        // unbind to release the fragment.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ball, "field 'btnBall' and method 'onViewClicked'");
    target.btnBall = Utils.castView(view, R.id.btn_ball, "field 'btnBall'", TextView.class);
    ballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AnaGoalDialogFragment target = this.target;
    // The field is cleared first, which is what makes a repeat unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSession = null;
    target.btnBall = null;

    // Removing the listeners breaks the view-to-fragment reference that the anonymous classes
    // hold.
    sessionView.setOnClickListener(null);
    sessionView = null;
    ballView.setOnClickListener(null);
    ballView = null;
  }
}
