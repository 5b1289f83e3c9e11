/*
 * Finds the recharge screen's views in the inflated layout, assigns them to the fragment's fields,
 * and sends clicks on the two pay rows, the recharge button and the agreement text to
 * onViewClicked. unbind undoes this: it nulls the fields and removes the listeners, and it can run
 * only once.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

/**
 * Holds the four clickable views in their own fields, because btn_recharge and tv_agreement have
 * no fragment field, yet their listeners must still be removed in unbind.
 */
public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  private View llAlipayView;
  private View llWxpayView;
  private View btnRechargeView;
  private View tvAgreementView;

  @UiThread
  public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", RelativeLayout.class);
    llAlipayView = view;
    // A debouncing listener drops repeated clicks that arrive in quick succession, which keeps a
    // double tap from starting two recharges.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'llWxpay' and method 'onViewClicked'");
    target.llWxpay = Utils.castView(view, R.id.ll_wxpay, "field 'llWxpay'", RelativeLayout.class);
    llWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivZfbChecked = Utils.findRequiredViewAsType(source, R.id.iv_zfb_checked, "field 'ivZfbChecked'", ImageView.class);
    target.ivWxChecked = Utils.findRequiredViewAsType(source, R.id.iv_wx_checked, "field 'ivWxChecked'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeFragment target = this.target;
    // Nulling target after the check makes a second unbind throw instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBalance = null;
    target.llAlipay = null;
    target.llWxpay = null;
    target.ivZfbChecked = null;
    target.ivWxChecked = null;

    // Removing each listener drops its reference to the fragment, and nulling the view fields lets
    // the views be collected.
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llWxpayView.setOnClickListener(null);
    llWxpayView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
