/*
 * Binds the fragment's ll_content field to the required view with that id in the given root.
 * unbind nulls the field again, and a second unbind throws IllegalStateException.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class MatchLiveFragment_ViewBinding implements Unbinder {
  private MatchLiveFragment target;

  public MatchLiveFragment_ViewBinding(MatchLiveFragment target, View source) {
    this.target = target;

    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
  }
}
