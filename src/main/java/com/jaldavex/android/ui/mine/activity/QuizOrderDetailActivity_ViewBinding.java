/*
 * Binds the activity's view fields to views found by id under a given root view, and clears them
 * again on unbind. The constructor fills every bound field at once. Unbind nulls each of them and
 * drops the target reference, so it may be called only once per binding.
 */
package com.jaldavex.android.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class QuizOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private QuizOrderDetailActivity target;

  public QuizOrderDetailActivity_ViewBinding(QuizOrderDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing view, or one of another type, fails with an error that
    // includes the quoted field description.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvBetCoin = Utils.findRequiredViewAsType(source, R.id.tv_bet_coin, "field 'tvBetCoin'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResultCoin = Utils.findRequiredViewAsType(source, R.id.tv_result_coin, "field 'tvResultCoin'", TextView.class);
    target.tvResultInfo = Utils.findRequiredViewAsType(source, R.id.tv_result_info, "field 'tvResultInfo'", TextView.class);
    target.tvPredictTime = Utils.findRequiredViewAsType(source, R.id.tv_predict_time, "field 'tvPredictTime'", TextView.class);
    target.tvBetInfo = Utils.findRequiredViewAsType(source, R.id.tv_bet_info, "field 'tvBetInfo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_football, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_football, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, and the local copy is used for the
    // clearing, so this binding no longer reaches the activity.
    this.target = null;

    // After these assignments the activity's bound view fields are null, so no code may use them
    // once unbind has run.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvStatue = null;
    target.tvBetCoin = null;
    target.ivResult = null;
    target.tvResultCoin = null;
    target.tvResultInfo = null;
    target.tvPredictTime = null;
    target.tvBetInfo = null;
    target.mRecyclerView = null;
    target.tvOrderNumber = null;
    target.tvPayTime = null;
    target.ivStatus = null;
    target.llTitle = null;
    target.ivTitle = null;
    target.tvTitle = null;
  }
}
