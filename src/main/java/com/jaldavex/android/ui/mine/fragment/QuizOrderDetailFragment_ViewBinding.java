/*
 * Connects the fragment's view fields to the views of its inflated layout, and clears them again.
 * The constructor looks up each id in source and stores the view in the matching field; unbind
 * sets the same fields to null. Both lists must stay in step with the @BindView fields of
 * QuizOrderDetailFragment.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class QuizOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null then marks that the bindings were cleared.
   */
  private QuizOrderDetailFragment target;

  public QuizOrderDetailFragment_ViewBinding(QuizOrderDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view is not of the given class.
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvBetCoin = Utils.findRequiredViewAsType(source, R.id.tv_bet_coin, "field 'tvBetCoin'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResultCoin = Utils.findRequiredViewAsType(source, R.id.tv_result_coin, "field 'tvResultCoin'", TextView.class);
    target.tvResultInfo = Utils.findRequiredViewAsType(source, R.id.tv_result_info, "field 'tvResultInfo'", TextView.class);
    target.tvPredictResultTime = Utils.findRequiredViewAsType(source, R.id.tv_predict_result_time, "field 'tvPredictResultTime'", TextView.class);
    target.tvPredictTime = Utils.findRequiredViewAsType(source, R.id.tv_predict_time, "field 'tvPredictTime'", TextView.class);
    target.llStatusPredict = Utils.findRequiredViewAsType(source, R.id.ll_status_predict, "field 'llStatusPredict'", LinearLayout.class);
    target.tvBetInfo = Utils.findRequiredViewAsType(source, R.id.tv_bet_info, "field 'tvBetInfo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // ivTitle and tvTitle are found through the football ids, although they show the title for
    // every code.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_football, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_football, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizOrderDetailFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its reference to the fragment before the fragment's fields are nulled.
    this.target = null;

    target.tvStatue = null;
    target.tvBetCoin = null;
    target.ivResult = null;
    target.tvResultCoin = null;
    target.tvResultInfo = null;
    target.tvPredictResultTime = null;
    target.tvPredictTime = null;
    target.llStatusPredict = null;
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
