/*
 * Connects a NewsDetailActivity's layout to its fields and routes clicks on five views to
 * onViewClicked, and unbind undoes both. Every lookup is required, so a missing view, or one of
 * another type, fails when the binding is constructed rather than later in the activity. The
 * clickable views are kept in their own fields because unbind needs them to remove the listeners
 * after the activity's fields are cleared.
 */
package com.jaldavex.android.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.jaldavex.android.widget.LoadingLayout;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * References to the five clickable views, held only so that unbind can detach their listeners.
   */
  private View viewTvCommentCount;

  private View viewTvComment;

  private View viewIvComment;

  private View viewIvShare;

  private View viewTvSearchMore;

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_comment_count is both a field and a click target, so it is looked up untyped for the
    // listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onViewClicked'");
    target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    viewTvCommentCount = view;
    // DebouncingOnClickListener ignores any click that arrives before the main thread has
    // re-enabled it after the previous click, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.hasLayout = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'hasLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyLayout'", LinearLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", AutoCloseSwipeLayout.class);
    target.mViewLoading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mViewLoading'", LoadingLayout.class);
    target.tvCommentCountBottom = Utils.findRequiredViewAsType(source, R.id.tv_comment_count_bottom, "field 'tvCommentCountBottom'", TextView.class);
    // tv_comment and the views bound after it are bound only for clicks and have no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
    viewIvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_more, "method 'onViewClicked'");
    viewTvSearchMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCommentCount = null;
    target.llWeb = null;
    target.llComment = null;
    target.mRecyclerView = null;
    target.hasLayout = null;
    target.emptyLayout = null;
    target.mSwipeLayout = null;
    target.mViewLoading = null;
    target.tvCommentCountBottom = null;

    // The listeners are removed so that the views no longer refer to the activity through them.
    viewTvCommentCount.setOnClickListener(null);
    viewTvCommentCount = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewIvComment.setOnClickListener(null);
    viewIvComment = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvSearchMore.setOnClickListener(null);
    viewTvSearchMore = null;
  }
}
