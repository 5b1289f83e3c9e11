/*
 * Connects QuizMoreNewDialogFragment's layout to its fields and clicks: the constructor looks up
 * each required view in source, assigns the four bound fields, and gives space, cancel and commit
 * a click listener that forwards to target.onClick; unbind reverses this.
 */
package com.jaldavex.android.ui.quiz_new.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class QuizMoreNewDialogFragment_ViewBinding implements Unbinder {
  private QuizMoreNewDialogFragment target;

  private View spaceView;
  private View cancelView;
  private View commitView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent from source, so the
   * layout must contain all six ids.
   */
  public QuizMoreNewDialogFragment_ViewBinding(final QuizMoreNewDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.llQuizmoreroot = Utils.findRequiredViewAsType(source, R.id.ll_quizmoreroot, "field 'llQuizmoreroot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.space, "field 'space' and method 'onClick'");
    target.space = view;
    spaceView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on commit runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuizMoreNewDialogFragment target = this.target;
    // A second unbind throws, because target was set to null by the first; the fields and
    // listeners are cleared so the views are no longer referenced from here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQuizmoreroot = null;
    target.space = null;
    target.tv_name = null;
    target.ll_content = null;

    spaceView.setOnClickListener(null);
    spaceView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
