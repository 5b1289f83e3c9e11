/*
 * Binds CommentFragment's comment bar to its field and click handler, and undoes this on unbind.
 * The constructor lets BaseListFragment_ViewBinding bind the base views first. It then looks up
 * tv_comment, which must exist in the layout, and routes debounced clicks on it to onClick.
 */
package com.jaldavex.android.ui.comment.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class CommentFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private CommentFragment target;

  private View viewTvComment;

  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommentFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComment = null;

    viewTvComment.setOnClickListener(null);
    viewTvComment = null;

    // This class's own bindings are cleared before the base class releases its views.
    super.unbind();
  }
}
