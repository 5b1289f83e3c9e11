/*
 * Binds CommentHotFragment's comment list and "more" link to their fields, routes debounced clicks
 * on the link to onViewClicked, and undoes all of this in unbind. Both views are required lookups,
 * so a layout missing either one fails when binding. Unlike the full list's binding, this one has
 * no base class to bind or unbind.
 */
package com.jaldavex.android.ui.comment.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class CommentHotFragment_ViewBinding implements Unbinder {
  private CommentHotFragment target;

  private View viewTvSearchMore;

  public CommentHotFragment_ViewBinding(final CommentHotFragment target, View source) {
    this.target = target;

    View view;
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_search_more, "field 'tvMore'", TextView.class);
    viewTvSearchMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommentHotFragment target = this.target;
    // target is cleared on the first unbind, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.tvMore = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    viewTvSearchMore.setOnClickListener(null);
    viewTvSearchMore = null;
  }
}
