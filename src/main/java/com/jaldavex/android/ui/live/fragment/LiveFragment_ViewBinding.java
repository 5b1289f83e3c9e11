/*
 * Binds the fragment's status-bar spacer and toolbar title by view ID on top of the base list
 * fragment's bindings, and clears them again on unbind.
 */
package com.jaldavex.android.ui.live.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class LiveFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    // The base fields are bound first, and unbind reverses that order by clearing these fields
    // before calling super.
    super(target, source);

    this.target = target;

    target.viewStatue = Utils.findRequiredView(source, R.id.view_statue, "field 'viewStatue'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatue = null;
    target.toolbarTitle = null;

    super.unbind();
  }
}
