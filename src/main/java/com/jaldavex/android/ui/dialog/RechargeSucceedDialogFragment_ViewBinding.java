/*
 * Routes taps on rl_tick to ClickView through a debouncing listener and removes that listener on
 * unbind.
 */
package com.jaldavex.android.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class RechargeSucceedDialogFragment_ViewBinding implements Unbinder {
  private RechargeSucceedDialogFragment target;

  private View tickView;

  @UiThread
  public RechargeSucceedDialogFragment_ViewBinding(final RechargeSucceedDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if rl_tick is absent from the layout, because the click binding is required.
    view = Utils.findRequiredView(source, R.id.rl_tick, "method 'ClickView'");
    tickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ClickView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the first unbind passes this check; target is set to null just below, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tickView.setOnClickListener(null);
    tickView = null;
  }
}
