/*
 * Attaches the activity's toolbar, title and confirm image by view ID and routes confirm taps to
 * onViewClicked; unbind clears the fields and detaches the listener.
 */
package com.jaldavex.android.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class NewGiftBagActivity_ViewBinding implements Unbinder {
  private NewGiftBagActivity target;

  private View clickView;

  @UiThread
  public NewGiftBagActivity_ViewBinding(NewGiftBagActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // The confirm view is looked up once and used both as the field value and as the click source,
    // and the error text names both uses in case the ID is missing.
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onViewClicked'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    // The view is kept only so unbind can remove its listener after the target's fields are
    // cleared.
    clickView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGiftBagActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.ivConfirm = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
