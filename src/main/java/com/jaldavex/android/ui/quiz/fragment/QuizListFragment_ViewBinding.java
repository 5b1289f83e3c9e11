/*
 * Connects a QuizListFragment to its layout: after the base binding runs, it fills the date bar,
 * the date text and the tips fields and wires the tips close button to onViewClicked; unbind
 * reverses this.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class QuizListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private QuizListFragment target;

  private View tipsCloseView;

  public QuizListFragment_ViewBinding(final QuizListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with a message naming the field if the id is missing or the view
    // type is wrong.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tips = Utils.findRequiredView(source, R.id.tips, "field 'tips'");
    tipsCloseView = Utils.findRequiredView(source, R.id.tips_close, "method 'onViewClicked'");
    // The debouncing listener ignores further clicks until the current one has been handled.
    tipsCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuizListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDate = null;
    target.tvDate = null;
    target.tips = null;

    tipsCloseView.setOnClickListener(null);
    tipsCloseView = null;

    // The base binding is released last, after this class's own fields and listener.
    super.unbind();
  }
}
