/*
 * Binds the fragment's layout_fwc_header_root field to the required header view inside the given
 * source view, on top of the base class's bindings, and nulls it again on unbind.
 */
package com.jaldavex.android.ui.worldcup.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.BaseListFragment_ViewBinding;

public class WorldCupListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private WorldCupListFragment target;

  public WorldCupListFragment_ViewBinding(WorldCupListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.layout_fwc_header_root = Utils.findRequiredView(source, R.id.layout_fwc_header_root, "field 'layout_fwc_header_root'");
  }

  @Override
  public void unbind() {
    WorldCupListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_fwc_header_root = null;

    super.unbind();
  }
}
