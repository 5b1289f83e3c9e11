/*
 * Attaches the fragment's shared onClick handler to the cancel and confirm views of the level
 * warning and removes it again in unbind. No view fields are set on the target, because the
 * fragment finds its tips text on its own in initView.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class BanedTipsDialogFragment_ViewBinding implements Unbinder {
  private BanedTipsDialogFragment target;

  private View cancelView;
  private View confirmView;

  public BanedTipsDialogFragment_ViewBinding(final BanedTipsDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no cancel view, so the layout must provide both ids.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    // Debouncing keeps a fast double tap from launching the task screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here; with no target fields to clear, only the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
