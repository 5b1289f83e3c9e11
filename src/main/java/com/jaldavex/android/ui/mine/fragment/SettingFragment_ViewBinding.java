/*
 * Finds the settings screen's views and assigns them to the fragment's fields. Clicks on the URL,
 * clean-cache, version and about-us views go to onViewClicked, and checked changes on the switch
 * go to autoPayChange. It also loads the font_size_tabs string array into fontTabs. unbind nulls
 * the fields and removes every listener, and it can run only once.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

/**
 * Keeps each view with a listener in its own field, because three of them have no fragment field,
 * yet every listener must be removed in unbind.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View tvUrlView;
  private View autoPaySwitchView;
  private View llCleanCacheView;
  private View llVersionView;
  private View tvAboutUsView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'tvUrl' and method 'onViewClicked'");
    target.tvUrl = Utils.castView(view, R.id.tv_url, "field 'tvUrl'", TextView.class);
    tvUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch gets a plain checked-change listener with no debouncing, so every change,
    // including a setChecked call made in code, reaches autoPayChange.
    view = Utils.findRequiredView(source, R.id.sh_auto_pay_coin, "field 'autoPaySwitch' and method 'autoPayChange'");
    target.autoPaySwitch = Utils.castView(view, R.id.sh_auto_pay_coin, "field 'autoPaySwitch'", Switch.class);
    autoPaySwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.autoPayChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clean_cache, "method 'onViewClicked'");
    llCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'onViewClicked'");
    llVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The string array is read from the resources of the source view's context, not looked up as a
    // view.
    Resources res = source.getContext().getResources();
    target.fontTabs = res.getStringArray(R.array.font_size_tabs);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // Nulling target after the check makes a second unbind throw instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCache = null;
    target.tvCurrentVersion = null;
    target.tvUrl = null;
    target.autoPaySwitch = null;

    tvUrlView.setOnClickListener(null);
    tvUrlView = null;
    ((CompoundButton) autoPaySwitchView).setOnCheckedChangeListener(null);
    autoPaySwitchView = null;
    llCleanCacheView.setOnClickListener(null);
    llCleanCacheView = null;
    llVersionView.setOnClickListener(null);
    llVersionView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
  }
}
