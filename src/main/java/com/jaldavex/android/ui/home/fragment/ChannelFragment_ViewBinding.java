/*
 * Assigns rv_focus and rv_more from the inflated view to the fragment's fields and clears them in
 * unbind, where a second call throws IllegalStateException. findRequiredViewAsType fails if the
 * layout lacks either id.
 */
package com.jaldavex.android.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class ChannelFragment_ViewBinding implements Unbinder {
  private ChannelFragment target;

  public ChannelFragment_ViewBinding(ChannelFragment target, View view) {
    this.target = target;

    target.rvFocus = Utils.findRequiredViewAsType(view, R.id.rv_focus, "field 'rvFocus'", RecyclerView.class);
    target.rvMore = Utils.findRequiredViewAsType(view, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFocus = null;
    target.rvMore = null;
  }
}
