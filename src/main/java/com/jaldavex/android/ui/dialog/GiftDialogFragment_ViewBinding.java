/*
 * Binds GiftDialogFragment's four views by id and sends taps on the close and confirm images to
 * onViewClicked. The tapped view is passed along so the handler can switch on its id. unbind
 * clears the fields and both listeners and can run only once.
 */
package com.jaldavex.android.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class GiftDialogFragment_ViewBinding implements Unbinder {
  private GiftDialogFragment target;

  private View closeView;

  private View confirmView;

  @UiThread
  public GiftDialogFragment_ViewBinding(final GiftDialogFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener, and castView then checks that
    // the found view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The debouncing listener ignores a repeat tap that comes right after the first, so a quick
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onViewClicked'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_gift_bg, "field 'clBg'", ConstraintLayout.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivConfirm = null;
    target.clBg = null;
    target.ivContent = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a released target.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
