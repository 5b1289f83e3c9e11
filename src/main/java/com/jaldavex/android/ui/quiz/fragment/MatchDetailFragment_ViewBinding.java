/*
 * Looks up MatchDetailFragment's header, tab, video, score and animation views by id and stores
 * them in its fields. Clicks on the status text, both like labels and the animation-live button
 * all go to the fragment's single onClick, and touches on the animation web view go to onTounch.
 * Every listened-to view is also kept in a field here. unbind reverses the work: it nulls each
 * fragment field, detaches the five listeners through those kept views, and throws if called a
 * second time.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.annotation.SuppressLint;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.video.AliyunVodPlayerView;
import com.jaldavex.android.widget.DragAppBarLayout;
import com.jaldavex.android.widget.ProgressBarView;

public class MatchDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private MatchDetailFragment target;

  /**
   * Views that carry a listener are remembered so unbind can remove the listener after the
   * fragment's own fields are gone.
   */
  private View viewMatchStatue;

  private View viewVisitLike;

  private View viewHomeLike;

  private View viewAnimWebView;

  private View viewAnimLive;

  @SuppressLint("ClickableViewAccessibility")
  public MatchDetailFragment_ViewBinding(final MatchDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the AsType form also
    // checks the view's class before the assignment.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.matchInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_match_info, "field 'matchInfoLayout'", ConstraintLayout.class);
    target.matchLiveLayout = Utils.findRequiredViewAsType(source, R.id.ll_match_live, "field 'matchLiveLayout'", AliyunVodPlayerView.class);
    target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.tvMatchInfo = Utils.findRequiredViewAsType(source, R.id.tv_match_info, "field 'tvMatchInfo'", TextView.class);
    // Looked up as a plain View, then cast for the field, so the untyped reference can be kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.tv_match_statue, "field 'tvMatchStatue' and method 'onClick'");
    target.tvMatchStatue = Utils.castView(view, R.id.tv_match_statue, "field 'tvMatchStatue'", TextView.class);
    viewMatchStatue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four click targets share onClick, which receives the clicked view.
        target.onClick(v);
      }
    });
    target.ivMatchHome = Utils.findRequiredViewAsType(source, R.id.iv_match_home, "field 'ivMatchHome'", ImageView.class);
    target.tvMatchHomeName = Utils.findRequiredViewAsType(source, R.id.tv_match_home_name, "field 'tvMatchHomeName'", TextView.class);
    target.tvMatchHomeScore = Utils.findRequiredViewAsType(source, R.id.tv_match_home_score, "field 'tvMatchHomeScore'", TextView.class);
    target.ivMatchVisit = Utils.findRequiredViewAsType(source, R.id.iv_match_visit, "field 'ivMatchVisit'", ImageView.class);
    target.tvMatchVisitName = Utils.findRequiredViewAsType(source, R.id.tv_match_visit_name, "field 'tvMatchVisitName'", TextView.class);
    target.tvMatchVisitScore = Utils.findRequiredViewAsType(source, R.id.tv_match_visit_score, "field 'tvMatchVisitScore'", TextView.class);
    target.tvVS = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVS'", TextView.class);
    target.tvMatchScore = Utils.findRequiredViewAsType(source, R.id.tv_match_score, "field 'tvMatchScore'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", DragAppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.mCollapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // Bound as a plain View with no type check.
    target.titleMatchInfoLayout = Utils.findRequiredView(source, R.id.title_matchInfo, "field 'titleMatchInfoLayout'");
    // A second set of home, visit, score, time and status views with their own ids, bound the same
    // way as the first set.
    target.ivMatchHome1 = Utils.findRequiredViewAsType(source, R.id.iv_match_home_1, "field 'ivMatchHome1'", ImageView.class);
    target.ivMatchVisit1 = Utils.findRequiredViewAsType(source, R.id.iv_match_visit_1, "field 'ivMatchVisit1'", ImageView.class);
    target.tvMatchHomeScore1 = Utils.findRequiredViewAsType(source, R.id.tv_match_home_score_1, "field 'tvMatchHomeScore1'", TextView.class);
    target.tvMatchVisitScore1 = Utils.findRequiredViewAsType(source, R.id.tv_match_visit_score_1, "field 'tvMatchVisitScore1'", TextView.class);
    target.tvMatchTime1 = Utils.findRequiredViewAsType(source, R.id.tv_match_time_1, "field 'tvMatchTime1'", TextView.class);
    target.tvMatchStatus = Utils.findRequiredViewAsType(source, R.id.tv_match_status, "field 'tvMatchStatus'", TextView.class);
    target.tvMatchStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_match_status_1, "field 'tvMatchStatus1'", TextView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progressBarView, "field 'progressBarView'", ProgressBarView.class);
    // Same lookup-then-cast pattern as the status text; the raw view is kept in viewHomeLike.
    view = Utils.findRequiredView(source, R.id.home_like_tv, "field 'homeLikeText' and method 'onClick'");
    target.homeLikeText = Utils.castView(view, R.id.home_like_tv, "field 'homeLikeText'", TextView.class);
    viewHomeLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name visitikeText is used as it stands in the fragment.
    view = Utils.findRequiredView(source, R.id.visit_like_tv, "field 'visitikeText' and method 'onClick'");
    target.visitikeText = Utils.castView(view, R.id.visit_like_tv, "field 'visitikeText'", TextView.class);
    viewVisitLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // coordinator and videoLive are bound as plain Views without a listener, so unbind only nulls
    // them.
    target.coordinator = Utils.findRequiredView(source, R.id.coordinator, "field 'coordinator'");
    target.videoLive = Utils.findRequiredView(source, R.id.tv_match_video_live, "field 'videoLive'");
    view = Utils.findRequiredView(source, R.id.tv_match_anim_live, "field 'animLive' and method 'onClick'");
    target.animLive = view;
    viewAnimLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.webView_anim_live, "field 'animWebView' and method 'onTounch'");
    target.animWebView = Utils.castView(view, R.id.webView_anim_live, "field 'animWebView'", WebView.class);
    viewAnimWebView = view;
    // Touches on the web view are handed to onTounch, and its boolean decides whether the
    // WebView's own touch handling still runs.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTounch(v, event);
      }
    });
  }

  @Override
  public void unbind() {
    MatchDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment holds no view references after unbinding.
    target.tabLayout = null;
    target.viewPage = null;
    target.matchInfoLayout = null;
    target.matchLiveLayout = null;
    target.tvMatchTime = null;
    target.tvMatchInfo = null;
    target.tvMatchStatue = null;
    target.ivMatchHome = null;
    target.tvMatchHomeName = null;
    target.tvMatchHomeScore = null;
    target.ivMatchVisit = null;
    target.tvMatchVisitName = null;
    target.tvMatchVisitScore = null;
    target.tvVS = null;
    target.tvMatchScore = null;
    target.appBar = null;
    target.mCollapsingToolbarLayout = null;
    target.titleMatchInfoLayout = null;
    target.ivMatchHome1 = null;
    target.ivMatchVisit1 = null;
    target.tvMatchHomeScore1 = null;
    target.tvMatchVisitScore1 = null;
    target.tvMatchTime1 = null;
    target.tvMatchStatus = null;
    target.tvMatchStatus1 = null;
    target.progressBarView = null;
    target.homeLikeText = null;
    target.visitikeText = null;
    target.coordinator = null;
    target.videoLive = null;
    target.animLive = null;
    target.animWebView = null;

    // Listeners are detached through the kept references, because the fragment's fields were
    // already nulled above.
    viewMatchStatue.setOnClickListener(null);
    viewMatchStatue = null;
    viewHomeLike.setOnClickListener(null);
    viewHomeLike = null;
    viewVisitLike.setOnClickListener(null);
    viewVisitLike = null;
    viewAnimLive.setOnClickListener(null);
    viewAnimLive = null;
    viewAnimWebView.setOnTouchListener(null);
    viewAnimWebView = null;
  }
}
