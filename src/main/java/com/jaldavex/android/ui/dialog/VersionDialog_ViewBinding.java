/*
 * Binds a VersionDialog's title and content text views and wires the cancel and confirm views to
 * its onViewClicked. The constructor looks each view up by id and fails if any is missing. It
 * keeps the two clickable views so that unbind can detach their listeners and null every reference
 * it set.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jaldavex.android.R;

public class VersionDialog_ViewBinding implements Unbinder {
  private VersionDialog target;

  private View cancelView;

  private View confirmView;

  public VersionDialog_ViewBinding(final VersionDialog target, View source) {
    this.target = target;

    View view;
    target.tvVersionTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_version_title, "field 'tvVersionTitle'", TextView.class);
    target.tvVersionContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_version_content, "field 'tvVersionContent'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    // The debouncing listener ignores rapid repeat clicks. Both buttons call the same
    // onViewClicked, which has to tell them apart by the clicked view.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VersionDialog target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, so any later call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionTitle = null;
    target.tvVersionContent = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
