/*
 * Wires the share dialog's five buttons (WeChat, Moments, QQ, Qzone and cancel) to onViewClicked
 * through debouncing listeners, and removes those listeners on unbind. No views are assigned to
 * fragment fields here. Each View reference is kept only so that unbind can clear its listener.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
  private ShareDialogFragment target;

  private View shareWechatView;

  private View shareMomentsView;

  private View shareQqView;

  private View shareQzoneView;

  private View cancelView;

  public ShareDialogFragment_ViewBinding(final ShareDialogFragment target, View source) {
    this.target = target;

    View view;
    // The error description names only the method because no field is bound; findRequiredView
    // throws with it if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_share_wechat, "method 'onViewClicked'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_moments, "method 'onViewClicked'");
    shareMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'onViewClicked'");
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qzone, "method 'onViewClicked'");
    shareQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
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
    // Checks the field directly because no fragment fields need clearing. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous class's reference to the fragment, so the
    // fragment can be released.
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareMomentsView.setOnClickListener(null);
    shareMomentsView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareQzoneView.setOnClickListener(null);
    shareQzoneView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
