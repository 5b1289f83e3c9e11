/*
 * Binds the reward popup's coin TextView into the fragment and routes clicks on the close icon and
 * the root layout to onViewClicked. unbind reverses both and throws if it is called twice.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class SignDialogFragment_ViewBinding implements Unbinder {
  private SignDialogFragment target;

  private View ivCloseView;

  private View llRootView;

  public SignDialogFragment_ViewBinding(final SignDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast, and throws if tv_coin is missing or
    // is not a TextView.
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClicked'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field lets the fragment stop holding a view from the destroyed hierarchy.
    target.tvCoin = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
