/*
 * Looks up the activity's close and confirm images, card background, content image and root layout
 * by view ID. Taps on both images go to the single onViewClicked handler, which tells them apart
 * by view ID. unbind clears every field and detaches both listeners.
 */
package com.jaldavex.android.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class NewUserActivity_ViewBinding implements Unbinder {
  private NewUserActivity target;

  private View closeView;

  private View confirmView;

  @UiThread
  public NewUserActivity_ViewBinding(NewUserActivity target, View source) {
    this.target = target;

    View view;
    // The close image is fetched once and reused as both the field value and the click source, and
    // the same pattern repeats for confirm.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // closeView and confirmView are kept only so unbind can remove their listeners.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on because onViewClicked switches on its ID.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onViewClicked'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views have no handlers, so they are only found and cast.
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_gift_bg, "field 'clBg'", ConstraintLayout.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.root_cl = Utils.findRequiredViewAsType(source, R.id.root_cl, "field 'root_cl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivConfirm = null;
    target.clBg = null;
    target.ivContent = null;
    target.root_cl = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
