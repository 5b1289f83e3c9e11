/*
 * Binds the level-up popup's title and content TextViews into the fragment, and sends cancel and
 * confirm clicks to onViewClicked through debouncing listeners. unbind clears the fields and the
 * listeners and throws if the binding was already cleared.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class UserUpGradeDialog_ViewBinding implements Unbinder {
  private UserUpGradeDialog target;

  private View cancelView;

  private View yesView;

  public UserUpGradeDialog_ViewBinding(final UserUpGradeDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or is not a TextView, so a layout without them fails
    // at bind time rather than in initView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onViewClicked'");
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserUpGradeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTitle = null;

    // Keeping cancelView and yesView is what lets unbind detach the listeners that reference the
    // fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
