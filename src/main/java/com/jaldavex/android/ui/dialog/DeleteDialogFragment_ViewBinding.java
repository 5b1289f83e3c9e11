/*
 * Binds the delete dialog's message view and confirm button to the fragment and sends clicks on
 * confirm and cancel to onViewClicked. The constructor keeps a private reference to each clickable
 * view so unbind can detach the listeners and null the two fields. A second unbind throws
 * IllegalStateException.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class DeleteDialogFragment_ViewBinding implements Unbinder {
  private DeleteDialogFragment target;

  private View confirmView;
  private View cancelView;

  public DeleteDialogFragment_ViewBinding(final DeleteDialogFragment target, View source) {
    this.target = target;

    View view;
    // The message view is found and cast in one step with no listener, since it is not clickable.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    confirmView = view;
    // The debouncing listener suppresses rapid repeat taps, so confirm cannot report 5 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cancel is bound for clicks only, because the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteDialogFragment target = this.target;
    // The field is checked and cleared before anything is nulled, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.btnConfirm = null;

    // The listeners hold the constructor parameter, so removing them is what lets the fragment be
    // released.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
