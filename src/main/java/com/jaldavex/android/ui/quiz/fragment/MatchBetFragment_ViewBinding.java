/*
 * Wires MatchBetFragment's views from the inflated layout. It assigns the eleven annotated fields
 * and routes clicks on the eight interactive views to onViewClicked, which switches on the clicked
 * view's id. Each clickable view is also kept in a field of its own so unbind can remove its
 * listener. unbind nulls the fragment's view fields, detaches every listener, and may run only
 * once.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jaldavex.android.R;

public class MatchBetFragment_ViewBinding implements Unbinder {
  private MatchBetFragment target;

  /**
   * One reference per clicked view; these are the same View objects the fragment fields point to,
   * kept here because unbind nulls the fragment fields before it detaches listeners.
   */
  private View viewTvPay;

  private View viewBtn100;

  private View viewBtn1000;

  private View viewBtn10000;

  private View viewBtnAllIn;

  private View viewBtnConfirm;

  private View viewIvPlus;

  private View viewIvReduce;

  /**
   * findRequiredView throws if an id is missing from source, so the layout must contain all eleven
   * ids; the description string names the field and method only for that error message.
   */
  public MatchBetFragment_ViewBinding(final MatchBetFragment target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'rootLayout'", LinearLayout.class);
    target.tvWinNumber = Utils.findRequiredViewAsType(source, R.id.tv_win_number, "field 'tvWinNumber'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast to its field type
    // with castView, and given a DebouncingOnClickListener whose doClick passes the clicked view
    // on to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field, like rootLayout and tvWinNumber, has no click handler and is only cast to its
    // type.
    target.etMultiple = Utils.findRequiredViewAsType(source, R.id.et_multiple, "field 'etMultiple'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_100, "field 'btn100' and method 'onViewClicked'");
    target.btn100 = Utils.castView(view, R.id.btn_100, "field 'btn100'", Button.class);
    viewBtn100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_1000, "field 'btn1000' and method 'onViewClicked'");
    target.btn1000 = Utils.castView(view, R.id.btn_1000, "field 'btn1000'", Button.class);
    viewBtn1000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_10000, "field 'btn10000' and method 'onViewClicked'");
    target.btn10000 = Utils.castView(view, R.id.btn_10000, "field 'btn10000'", Button.class);
    viewBtn10000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_in, "field 'btnAllIn' and method 'onViewClicked'");
    target.btnAllIn = Utils.castView(view, R.id.btn_all_in, "field 'btnAllIn'", Button.class);
    viewBtnAllIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onViewClicked'");
    target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    viewIvPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    viewIvReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reading target into a local first lets the fields be cleared after this.target is nulled; a
   * second unbind finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MatchBetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment's null checks, such as those in refreshBalance and
    // updateBetAmount, skip view work after unbind.
    target.rootLayout = null;
    target.tvWinNumber = null;
    target.tvPay = null;
    target.etMultiple = null;
    target.btn100 = null;
    target.btn1000 = null;
    target.btn10000 = null;
    target.btnAllIn = null;
    target.btnConfirm = null;
    target.ivPlus = null;
    target.ivReduce = null;

    // Listeners are removed so the views no longer hold the fragment through the anonymous click
    // classes, and then each stored view is released.
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewBtn100.setOnClickListener(null);
    viewBtn100 = null;
    viewBtn1000.setOnClickListener(null);
    viewBtn1000 = null;
    viewBtn10000.setOnClickListener(null);
    viewBtn10000 = null;
    viewBtnAllIn.setOnClickListener(null);
    viewBtnAllIn = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewIvPlus.setOnClickListener(null);
    viewIvPlus = null;
    viewIvReduce.setOnClickListener(null);
    viewIvReduce = null;
  }
}
