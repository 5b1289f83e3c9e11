/*
 * Extends the base list binding. After the base has bound its shared views, this class binds
 * titleLayout and routes taps on the schedule text to onViewClicked through a debouncing listener.
 * unbind clears its own fields, detaches that listener and then lets the base unbind.
 */
package com.jaldavex.android.ui.worldcup.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.BaseListActivity_ViewBinding;

public class WorldCupScoreCardActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private WorldCupScoreCardActivity activity;

  private View matchScheduleView;

  public WorldCupScoreCardActivity_ViewBinding(final WorldCupScoreCardActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'titleLayout'", RelativeLayout.class);
    View view;
    // The tapped view is kept in a field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_match_schedule, "method 'onViewClicked'");
    this.matchScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WorldCupScoreCardActivity activity = this.activity;
    // A second unbind throws, because the activity reference was already cleared.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleLayout = null;

    this.matchScheduleView.setOnClickListener(null);
    this.matchScheduleView = null;

    // The base unbind runs last, after this subclass has cleared its own references.
    super.unbind();
  }
}
