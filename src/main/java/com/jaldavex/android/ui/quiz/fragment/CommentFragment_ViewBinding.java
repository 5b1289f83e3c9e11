/*
 * Connects the layout's tv_comment view to CommentFragment.onClick through a debounced listener,
 * on top of the base list bindings made by super. unbind may run once: it clears the listener and
 * view reference before the base unbind, and a second call throws IllegalStateException.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.BaseListFragment_ViewBinding;

public class CommentFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private CommentFragment target;

  private View viewTvComment;

  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvComment.setOnClickListener(null);
    viewTvComment = null;

    super.unbind();
  }
}
