/*
 * Binds the order-list screen's views to ShopOrderActivity fields from the given source view, and
 * loads the tab titles from a string array resource. unbind clears the view fields and works only
 * once.
 */
package com.jaldavex.android.ui.mine.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;

public class ShopOrderActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private ShopOrderActivity target;

  public ShopOrderActivity_ViewBinding(ShopOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    // The titles come from resources rather than a view, so unbind leaves them set.
    target.mTitles = source.getContext().getResources().getStringArray(R.array.shop_order_tabs);
  }

  @Override
  public void unbind() {
    ShopOrderActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPage = null;
  }
}
