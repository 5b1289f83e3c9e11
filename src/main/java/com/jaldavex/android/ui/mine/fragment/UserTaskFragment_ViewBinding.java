/*
 * Binds the fragment's views from its inflated layout and later releases them. The constructor
 * looks up each id in source and stores the typed view in the matching fragment field, keeping the
 * fragment so unbind can set every one of those fields back to null once; a second unbind throws.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.jaldavex.android.widget.LoadingLayout;

public class UserTaskFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so it also records whether the bindings are still live.
   */
  private UserTaskFragment target;

  public UserTaskFragment_ViewBinding(UserTaskFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the description string names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_live_progress, "field 'progressBar'", ProgressBar.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.rv_TaskList = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'rv_TaskList'", RecyclerView.class);
    target.tvCurrentNotAllTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_not_all, "field 'tvCurrentNotAllTitle'", TextView.class);
    target.tvCurrentNotAllContent = Utils.findRequiredViewAsType(source, R.id.tv_current_not_all_content, "field 'tvCurrentNotAllContent'", TextView.class);
    target.tvNewNotAllTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_not_all_title, "field 'tvNewNotAllTitle'", TextView.class);
    target.tvNewNotAllContent = Utils.findRequiredViewAsType(source, R.id.tv_new_not_all_content, "field 'tvNewNotAllContent'", TextView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.ivCurLive = Utils.findRequiredViewAsType(source, R.id.iv_cur_live, "field 'ivCurLive'", ImageView.class);
    target.ivNewLive = Utils.findRequiredViewAsType(source, R.id.iv_new_live, "field 'ivNewLive'", ImageView.class);
    target.clUserLevelsNot = Utils.findRequiredViewAsType(source, R.id.cl_user_levels_not, "field 'clUserLevelsNot'", ConstraintLayout.class);
    target.clUserLevelsAll = Utils.findRequiredViewAsType(source, R.id.cl_user_levels_all, "field 'clUserLevelsAll'", ConstraintLayout.class);
    // vLine is declared as a plain View, so no type check is needed and findRequiredView is used.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'vLoading'", LoadingLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", AutoCloseSwipeLayout.class);
    target.tvLiveAll = Utils.findRequiredViewAsType(source, R.id.tv_live_all, "field 'tvLiveAll'", TextView.class);
    target.tvLiveBellowAll = Utils.findRequiredViewAsType(source, R.id.tv_live_bellow_all, "field 'tvLiveBellowAll'", TextView.class);
    target.tvCurContentAll = Utils.findRequiredViewAsType(source, R.id.tv_cur_content_all, "field 'tvCurContentAll'", TextView.class);
  }

  @Override
  public void unbind() {
    UserTaskFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields so this object no longer holds the fragment.
    this.target = null;

    // Setting each field to null lets the views be released after the fragment's view is
    // destroyed; any code in the fragment that reads them afterwards gets null.
    target.progressBar = null;
    target.tvPercent = null;
    target.rv_TaskList = null;
    target.tvCurrentNotAllTitle = null;
    target.tvCurrentNotAllContent = null;
    target.tvNewNotAllTitle = null;
    target.tvNewNotAllContent = null;
    target.tvLive = null;
    target.ivCurLive = null;
    target.ivNewLive = null;
    target.clUserLevelsNot = null;
    target.clUserLevelsAll = null;
    target.vLine = null;
    target.vLoading = null;
    target.swipeLayout = null;
    target.tvLiveAll = null;
    target.tvLiveBellowAll = null;
    target.tvCurContentAll = null;
  }
}
