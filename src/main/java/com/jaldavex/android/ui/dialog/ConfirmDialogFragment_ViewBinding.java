/*
 * Connects the confirm dialog's two text views, two buttons and close icon to the fragment's
 * fields. It routes clicks on the buttons and the icon to onViewClicked and keeps its own
 * references to those three clickable views so unbind can detach them. unbind nulls all five
 * fields and throws IllegalStateException if it is called again.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class ConfirmDialogFragment_ViewBinding implements Unbinder {
  private ConfirmDialogFragment target;

  private View cancelView;
  private View confirmView;
  private View closeView;

  public ConfirmDialogFragment_ViewBinding(final ConfirmDialogFragment target, View source) {
    this.target = target;

    View view;
    // The display-only views are found and cast in one step with no listener, so unbind only needs
    // to null their fields.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_mgs, "field 'tvMsg'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // Button; the strings only label those errors.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    // The debouncing listener suppresses rapid repeat taps, so one tap on confirm cannot report 5
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The close icon gets the same handler, and the fragment tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmDialogFragment target = this.target;
    // The field is checked and cleared first, so a repeat unbind fails here before touching
    // already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view references are nulled so they do not outlive the layout they came from.
    target.tvMsg = null;
    target.tvContent = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.ivClose = null;

    // The listeners capture the constructor parameter, so removing them is what releases the
    // fragment from the views.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
