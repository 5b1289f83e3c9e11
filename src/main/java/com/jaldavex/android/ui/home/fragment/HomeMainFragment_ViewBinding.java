/*
 * Fills the three view fields of HomeMainFragment from the inflated layout and fails if a required
 * view is missing or has the wrong type. unbind clears them again, and because the target is
 * nulled first, a second unbind throws instead of running again.
 */
package com.jaldavex.android.ui.home.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.widget.LoadingLayout;

public class HomeMainFragment_ViewBinding implements Unbinder {
  private HomeMainFragment target;

  public HomeMainFragment_ViewBinding(HomeMainFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    HomeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPage = null;
    target.mLoadingLayout = null;
  }
}
