/*
 * Binds the item_content view of MatchGrounderFragment after the base list bindings and clears it
 * again on unbind.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class MatchGrounderFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private MatchGrounderFragment target;

  public MatchGrounderFragment_ViewBinding(MatchGrounderFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the layout has no item_content view.
    target.itemContent = Utils.findRequiredView(source, R.id.item_content, "field 'itemContent'");
  }

  @Override
  public void unbind() {
    MatchGrounderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.itemContent = null;

    super.unbind();
  }
}
