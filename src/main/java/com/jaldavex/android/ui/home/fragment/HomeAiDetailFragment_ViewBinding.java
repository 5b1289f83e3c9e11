/*
 * Finds each bound view in the inflated layout, stores it in the fragment's fields and routes
 * clicks on five views to onViewClicked through DebouncingOnClickListener, which ignores taps that
 * follow too quickly. The clickable views are also kept in their own fields so unbind can detach
 * their listeners after nulling the fragment's fields. unbind sets webLayout to null, so anything
 * that still needs it, such as releasing the web view, must run before unbind.
 */
package com.jaldavex.android.ui.home.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.jaldavex.android.widget.LoadingLayout;

public class HomeAiDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this also guards against unbinding twice, which throws
   * IllegalStateException.
   */
  private HomeAiDetailFragment target;

  /**
   * These five references exist only so unbind can clear the click listeners they carry.
   */
  private View btnHistoryView;
  private View tvCommentView;
  private View ivCommentView;
  private View tvShareView;
  private View ivShareView;

  public HomeAiDetailFragment_ViewBinding(final HomeAiDetailFragment target, View source) {
    this.target = target;

    target.tvAiTitle = Utils.findRequiredViewAsType(source, R.id.tv_ai_title, "field 'tvAiTitle'", TextView.class);
    target.tvAiTime = Utils.findRequiredViewAsType(source, R.id.tv_ai_time, "field 'tvAiTime'", TextView.class);
    target.tvRecentRecord = Utils.findRequiredViewAsType(source, R.id.tv_recent_record, "field 'tvRecentRecord'", TextView.class);
    target.tvWinRate = Utils.findRequiredViewAsType(source, R.id.tv_win_rate, "field 'tvWinRate'", TextView.class);
    View view;
    // The message names both the field and the method because this view serves both;
    // findRequiredView throws when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_history, "field 'btnHistory' and method 'onViewClicked'");
    target.btnHistory = Utils.castView(view, R.id.btn_history, "field 'btnHistory'", Button.class);
    btnHistoryView = view;
    // Each tap goes to the one shared handler, which tells the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llAiData = Utils.findRequiredViewAsType(source, R.id.ll_ai_data, "field 'llAiData'", RelativeLayout.class);
    // lineView is declared as a plain View, so it needs no type cast.
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.ll_webView, "field 'webLayout'", LinearLayout.class);
    target.fragmentComment = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentComment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCommentCountBottom = Utils.findRequiredViewAsType(source, R.id.tv_comment_count_bottom, "field 'tvCommentCountBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_input, "field 'inputLayout'", ConstraintLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", AutoCloseSwipeLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingLayout'", LoadingLayout.class);
    // iv_share has no field in the fragment and is bound only for its click listener, which shares
    // the tv_share case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAiDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first, then each listener is removed from the view it was
    // set on.
    target.tvAiTitle = null;
    target.tvAiTime = null;
    target.tvRecentRecord = null;
    target.tvWinRate = null;
    target.btnHistory = null;
    target.llAiData = null;
    target.lineView = null;
    target.webLayout = null;
    target.fragmentComment = null;
    target.tvComment = null;
    target.ivComment = null;
    target.tvCommentCountBottom = null;
    target.tvShare = null;
    target.inputLayout = null;
    target.mSwipeLayout = null;
    target.mLoadingLayout = null;

    // Removing the listeners stops any view that is still alive from calling back into the
    // fragment after unbind.
    btnHistoryView.setOnClickListener(null);
    btnHistoryView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
