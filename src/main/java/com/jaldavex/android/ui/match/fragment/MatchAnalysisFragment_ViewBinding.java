/*
 * Wires MatchAnalysisFragment to its layout. The constructor finds 59 views and stores each one in
 * the fragment. It gives 29 of them a debounced click listener that forwards to onViewClicked, and
 * it gives the contrast checkbox a listener that forwards to OnCheckedChanged. Each view that
 * received a listener is also kept in a private field here, so unbind() can null the fragment's
 * fields and then strip those listeners. The constructor binds everything in one pass, and
 * unbind() undoes it exactly once.
 */
package com.jaldavex.android.ui.match.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.DragImageView;
import com.jaldavex.android.widget.LoadingLayout;
import com.jaldavex.chart.LinesView;

public class MatchAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); that null test is how a second unbind() is
   * detected.
   */
  private MatchAnalysisFragment target;

  /**
   * Listener holders: each keeps, as a plain View, the exact view that received a listener.
   * unbind() can then detach it without going through the fragment's typed fields, which it has
   * already nulled by then.
   */
  private View tvRankView;
  private View btnRankSameTeamView;
  private View tvHistoryView;
  private View btnHistorySameTeamView;
  private View btnHistorySameMatchView;
  private View btnHistoryScreeningView;
  private View tvLatestView;
  private View btnLatestSameTeamView;
  private View btnLatestSameMatchView;
  private View btnLatestScreeningView;
  /**
   * Typed as View like the rest, so unbind() has to cast it back to CompoundButton to clear its
   * checked-change listener.
   */
  private View ckLatestContrastView;
  private View tvHalfFullView;
  private View btnHalfFullScreeningView;
  private View tvGoalView;
  private View btnGoalNumberView;
  private View btnGoalSameTeamView;
  private View btnGoalSameMatchView;
  private View btnGoalScreeningView;
  private View tvCornerKickView;
  private View btnCornerKickScreeningView;
  private View tvChiefCoachView;
  private View btnChiefCoachVsView;
  private View btnChiefCoachScreeningView;
  private View tvChiefUmpireView;
  private View btnChiefUmpireHomeView;
  private View btnChiefUmpireScreeningView;
  private View tvSameDishView;
  private View btnSameDishScreeningView;
  private View tvScheduleView;
  /**
   * Bound from R.id.fat_menu even though the fragment field is called fatMenuImage; the id, not
   * the field name, decides the lookup.
   */
  private View fatMenuImageView;

  /**
   * Binds every view, sets the click handler for each id listed in onViewClicked and the checked
   * handler of the contrast box; a view missing from the layout fails here at bind time.
   */
  public MatchAnalysisFragment_ViewBinding(final MatchAnalysisFragment target, View source) {
    // Stored before any lookup. If a later lookup throws, the views already written into the
    // fragment stay there, and this binding is never returned, so it cannot be unbound.
    this.target = target;

    // Scratch variable reused for every clickable view. A single findRequiredView call feeds both
    // the typed cast into the fragment and the listener registration, so each id is looked up only
    // once.
    View view;
    // The description names both the field and the handler method, so an exception for a missing
    // id says which binding failed. castView then checks the type separately and throws if tv_rank
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onViewClicked'");
    target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // Kept here because unbind() clears target.tvRank before it removes this listener.
    tvRankView = view;
    // The debouncing wrapper drops a click that arrives before the re-enable it posts to the main
    // thread has run. That flag is shared by all such listeners, so a quick second tap on this
    // view, or on any other debounced view, is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All 29 click listeners call this same method with the clicked view, so any per-button
        // behaviour has to come from that view, for example its id. The anonymous listener
        // captures the final target, which is why unbind() must detach it.
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern for the rank section's same-team button: look it up once, cast it to Button,
    // keep the raw view and attach the debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_rank_same_team, "field 'btnRankSameTeam' and method 'onViewClicked'");
    target.btnRankSameTeam = Utils.castView(view, R.id.btn_rank_same_team, "field 'btnRankSameTeam'", Button.class);
    btnRankSameTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Containers like this get no listener, so the one-call findRequiredViewAsType is used and no
    // raw view is kept.
    target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    // History section: its title and its three buttons all share the click handler, just like the
    // rank pair.
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_same_team, "field 'btnHistorySameTeam' and method 'onViewClicked'");
    target.btnHistorySameTeam = Utils.castView(view, R.id.btn_history_same_team, "field 'btnHistorySameTeam'", Button.class);
    btnHistorySameTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_same_match, "field 'btnHistorySameMatch' and method 'onViewClicked'");
    // If btn_history_same_match were a TextView in the layout, castView would throw here, after
    // the earlier views had already been written into the fragment.
    target.btnHistorySameMatch = Utils.castView(view, R.id.btn_history_same_match, "field 'btnHistorySameMatch'", Button.class);
    btnHistorySameMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_screening, "field 'btnHistoryScreening' and method 'onViewClicked'");
    target.btnHistoryScreening = Utils.castView(view, R.id.btn_history_screening, "field 'btnHistoryScreening'", Button.class);
    btnHistoryScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Cast to RelativeLayout although the name starts with ll; the layout must declare a
    // RelativeLayout, or a subclass of it, at this id, or binding fails.
    target.llHistoryTitle = Utils.findRequiredViewAsType(source, R.id.ll_history_title, "field 'llHistoryTitle'", RelativeLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    // The latest section repeats the pattern of a title plus three buttons and adds the contrast
    // checkbox bound below.
    view = Utils.findRequiredView(source, R.id.tv_latest, "field 'tvLatest' and method 'onViewClicked'");
    target.tvLatest = Utils.castView(view, R.id.tv_latest, "field 'tvLatest'", TextView.class);
    tvLatestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_latest_same_team, "field 'btnLatestSameTeam' and method 'onViewClicked'");
    target.btnLatestSameTeam = Utils.castView(view, R.id.btn_latest_same_team, "field 'btnLatestSameTeam'", Button.class);
    btnLatestSameTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_latest_same_match, "field 'btnLatestSameMatch' and method 'onViewClicked'");
    target.btnLatestSameMatch = Utils.castView(view, R.id.btn_latest_same_match, "field 'btnLatestSameMatch'", Button.class);
    btnLatestSameMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Screening buttons appear in nearly every section, and each one has its own listener and
    // holder field. Adding one means adding a field, a block here and two lines in unbind().
    view = Utils.findRequiredView(source, R.id.btn_latest_screening, "field 'btnLatestScreening' and method 'onViewClicked'");
    target.btnLatestScreening = Utils.castView(view, R.id.btn_latest_screening, "field 'btnLatestScreening'", Button.class);
    btnLatestScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Also a RelativeLayout, like llHistoryTitle.
    target.llLatestTitle = Utils.findRequiredViewAsType(source, R.id.ll_latest_title, "field 'llLatestTitle'", RelativeLayout.class);
    // The only view that gets a checked-change listener instead of a click listener. The
    // description names OnCheckedChanged with a capital O, which is how the fragment method is
    // spelled.
    view = Utils.findRequiredView(source, R.id.ck_latest_contrast, "field 'ckLatestContrast' and method 'OnCheckedChanged'");
    target.ckLatestContrast = Utils.castView(view, R.id.ck_latest_contrast, "field 'ckLatestContrast'", CheckBox.class);
    // Kept so that unbind() can remove the checked-change listener it is about to receive.
    ckLatestContrastView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Not debounced, so every state change reaches the fragment, including one made from code
        // with setChecked.
        target.OnCheckedChanged(buttonView, isChecked);
      }
    });
    target.llLatest = Utils.findRequiredViewAsType(source, R.id.ll_latest, "field 'llLatest'", LinearLayout.class);
    // The half/full section has just a title and one screening button.
    view = Utils.findRequiredView(source, R.id.tv_half_full, "field 'tvHalfFull' and method 'onViewClicked'");
    target.tvHalfFull = Utils.castView(view, R.id.tv_half_full, "field 'tvHalfFull'", TextView.class);
    tvHalfFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_half_full_screening, "field 'btnHalfFullScreening' and method 'onViewClicked'");
    target.btnHalfFullScreening = Utils.castView(view, R.id.btn_half_full_screening, "field 'btnHalfFullScreening'", Button.class);
    btnHalfFullScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llHalfFull = Utils.findRequiredViewAsType(source, R.id.ll_half_full, "field 'llHalfFull'", LinearLayout.class);
    // The goal section is the largest group: a title plus four buttons, with btnGoalNumber first.
    view = Utils.findRequiredView(source, R.id.tv_goal, "field 'tvGoal' and method 'onViewClicked'");
    target.tvGoal = Utils.castView(view, R.id.tv_goal, "field 'tvGoal'", TextView.class);
    tvGoalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goal_number, "field 'btnGoalNumber' and method 'onViewClicked'");
    target.btnGoalNumber = Utils.castView(view, R.id.btn_goal_number, "field 'btnGoalNumber'", Button.class);
    btnGoalNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goal_same_team, "field 'btnGoalSameTeam' and method 'onViewClicked'");
    target.btnGoalSameTeam = Utils.castView(view, R.id.btn_goal_same_team, "field 'btnGoalSameTeam'", Button.class);
    btnGoalSameTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goal_same_match, "field 'btnGoalSameMatch' and method 'onViewClicked'");
    target.btnGoalSameMatch = Utils.castView(view, R.id.btn_goal_same_match, "field 'btnGoalSameMatch'", Button.class);
    btnGoalSameMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goal_screening, "field 'btnGoalScreening' and method 'onViewClicked'");
    target.btnGoalScreening = Utils.castView(view, R.id.btn_goal_screening, "field 'btnGoalScreening'", Button.class);
    btnGoalScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llGoal = Utils.findRequiredViewAsType(source, R.id.ll_goal, "field 'llGoal'", LinearLayout.class);
    // Corner-kick section: only the title and the screening button are clickable, while the chart
    // and the labels below get no listener.
    view = Utils.findRequiredView(source, R.id.tv_corner_kick, "field 'tvCornerKick' and method 'onViewClicked'");
    target.tvCornerKick = Utils.castView(view, R.id.tv_corner_kick, "field 'tvCornerKick'", TextView.class);
    tvCornerKickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_corner_kick_screening, "field 'btnCornerKickScreening' and method 'onViewClicked'");
    target.btnCornerKickScreening = Utils.castView(view, R.id.btn_corner_kick_screening, "field 'btnCornerKickScreening'", Button.class);
    btnCornerKickScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Cast to LinesView from com.jaldavex.chart, so the layout must use that class at lv_chart.
    target.lvChart = Utils.findRequiredViewAsType(source, R.id.lv_chart, "field 'lvChart'", LinesView.class);
    target.tvCornerHome = Utils.findRequiredViewAsType(source, R.id.tv_corner_home, "field 'tvCornerHome'", TextView.class);
    target.tvCornerAway = Utils.findRequiredViewAsType(source, R.id.tv_corner_away, "field 'tvCornerAway'", TextView.class);
    target.llCornerChart = Utils.findRequiredViewAsType(source, R.id.ll_corner_chart, "field 'llCornerChart'", RelativeLayout.class);
    target.tvCornerEmpty = Utils.findRequiredViewAsType(source, R.id.tv_corner_empty, "field 'tvCornerEmpty'", TextView.class);
    target.llCornerKick = Utils.findRequiredViewAsType(source, R.id.ll_corner_kick, "field 'llCornerKick'", LinearLayout.class);
    // Coach section: a title plus the vs and screening buttons, all routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_chief_coach, "field 'tvChiefCoach' and method 'onViewClicked'");
    target.tvChiefCoach = Utils.castView(view, R.id.tv_chief_coach, "field 'tvChiefCoach'", TextView.class);
    tvChiefCoachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chief_coach_vs, "field 'btnChiefCoachVs' and method 'onViewClicked'");
    target.btnChiefCoachVs = Utils.castView(view, R.id.btn_chief_coach_vs, "field 'btnChiefCoachVs'", Button.class);
    btnChiefCoachVsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chief_coach_screening, "field 'btnChiefCoachScreening' and method 'onViewClicked'");
    target.btnChiefCoachScreening = Utils.castView(view, R.id.btn_chief_coach_screening, "field 'btnChiefCoachScreening'", Button.class);
    btnChiefCoachScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llChiefCoach = Utils.findRequiredViewAsType(source, R.id.ll_chief_coach, "field 'llChiefCoach'", LinearLayout.class);
    // The umpire section has the same shape as the coach section, with a home button where the
    // coach section has vs.
    view = Utils.findRequiredView(source, R.id.tv_chief_umpire, "field 'tvChiefUmpire' and method 'onViewClicked'");
    target.tvChiefUmpire = Utils.castView(view, R.id.tv_chief_umpire, "field 'tvChiefUmpire'", TextView.class);
    tvChiefUmpireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chief_umpire_home, "field 'btnChiefUmpireHome' and method 'onViewClicked'");
    target.btnChiefUmpireHome = Utils.castView(view, R.id.btn_chief_umpire_home, "field 'btnChiefUmpireHome'", Button.class);
    btnChiefUmpireHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chief_umpire_screening, "field 'btnChiefUmpireScreening' and method 'onViewClicked'");
    target.btnChiefUmpireScreening = Utils.castView(view, R.id.btn_chief_umpire_screening, "field 'btnChiefUmpireScreening'", Button.class);
    btnChiefUmpireScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llChiefUmpire = Utils.findRequiredViewAsType(source, R.id.ll_chief_umpire, "field 'llChiefUmpire'", LinearLayout.class);
    // Same-dish section: a title and one screening button.
    view = Utils.findRequiredView(source, R.id.tv_same_dish, "field 'tvSameDish' and method 'onViewClicked'");
    target.tvSameDish = Utils.castView(view, R.id.tv_same_dish, "field 'tvSameDish'", TextView.class);
    tvSameDishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_same_dish_screening, "field 'btnSameDishScreening' and method 'onViewClicked'");
    target.btnSameDishScreening = Utils.castView(view, R.id.btn_same_dish_screening, "field 'btnSameDishScreening'", Button.class);
    btnSameDishScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSameDish = Utils.findRequiredViewAsType(source, R.id.ll_same_dish, "field 'llSameDish'", LinearLayout.class);
    // The schedule section has a clickable title only, with no button.
    view = Utils.findRequiredView(source, R.id.tv_schedule, "field 'tvSchedule' and method 'onViewClicked'");
    target.tvSchedule = Utils.castView(view, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    tvScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSchedule = Utils.findRequiredViewAsType(source, R.id.ll_schedule, "field 'llSchedule'", LinearLayout.class);
    // The nine section lists are bound together after all the headers. Lookup order has no effect
    // beyond deciding which missing id is reported first.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.rvLatest = Utils.findRequiredViewAsType(source, R.id.rv_latest, "field 'rvLatest'", RecyclerView.class);
    target.rvHalfFull = Utils.findRequiredViewAsType(source, R.id.rv_half_full, "field 'rvHalfFull'", RecyclerView.class);
    target.rvGoal = Utils.findRequiredViewAsType(source, R.id.rv_goal, "field 'rvGoal'", RecyclerView.class);
    target.rvChiefCoach = Utils.findRequiredViewAsType(source, R.id.rv_chief_coach, "field 'rvChiefCoach'", RecyclerView.class);
    target.rvChiefUmpire = Utils.findRequiredViewAsType(source, R.id.rv_chief_umpire, "field 'rvChiefUmpire'", RecyclerView.class);
    target.rvSameDish = Utils.findRequiredViewAsType(source, R.id.rv_same_dish, "field 'rvSameDish'", RecyclerView.class);
    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rvSchedule'", RecyclerView.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // A DragImageView with an ordinary debounced click listener; this binding adds no touch or
    // drag listener of its own.
    view = Utils.findRequiredView(source, R.id.fat_menu, "field 'fatMenuImage' and method 'onViewClicked'");
    target.fatMenuImage = Utils.castView(view, R.id.fat_menu, "field 'fatMenuImage'", DragImageView.class);
    fatMenuImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound last, so a missing loading_layout id still fails only after every other view has been
    // written into the fragment.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fragment fields are nulled through it.
    MatchAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 59 fragment fields are nulled first and the listeners are removed afterwards. Nulling
    // the fields alone would leave each view holding a listener that still references the
    // fragment.
    target.tvRank = null;
    target.btnRankSameTeam = null;
    target.llRank = null;
    target.tvHistory = null;
    target.btnHistorySameTeam = null;
    target.btnHistorySameMatch = null;
    target.btnHistoryScreening = null;
    target.llHistoryTitle = null;
    target.llHistory = null;
    target.tvLatest = null;
    target.btnLatestSameTeam = null;
    target.btnLatestSameMatch = null;
    target.btnLatestScreening = null;
    target.llLatestTitle = null;
    // Nulled like the others; its listener is removed separately further down.
    target.ckLatestContrast = null;
    target.llLatest = null;
    target.tvHalfFull = null;
    target.btnHalfFullScreening = null;
    target.llHalfFull = null;
    target.tvGoal = null;
    target.btnGoalNumber = null;
    target.btnGoalSameTeam = null;
    target.btnGoalSameMatch = null;
    target.btnGoalScreening = null;
    target.llGoal = null;
    target.tvCornerKick = null;
    target.btnCornerKickScreening = null;
    target.lvChart = null;
    target.tvCornerHome = null;
    target.tvCornerAway = null;
    target.llCornerChart = null;
    target.tvCornerEmpty = null;
    target.llCornerKick = null;
    target.tvChiefCoach = null;
    target.btnChiefCoachVs = null;
    target.btnChiefCoachScreening = null;
    target.llChiefCoach = null;
    target.tvChiefUmpire = null;
    target.btnChiefUmpireHome = null;
    target.btnChiefUmpireScreening = null;
    target.llChiefUmpire = null;
    target.tvSameDish = null;
    target.btnSameDishScreening = null;
    target.llSameDish = null;
    target.tvSchedule = null;
    target.llSchedule = null;
    target.rvHistory = null;
    target.rvLatest = null;
    target.rvHalfFull = null;
    target.rvGoal = null;
    target.rvChiefCoach = null;
    target.rvChiefUmpire = null;
    target.rvSameDish = null;
    target.rvSchedule = null;
    target.rvRank = null;
    target.emptyLayout = null;
    target.scrollView = null;
    target.fatMenuImage = null;
    // Last fragment field; from here on only this binding's own references are cleared.
    target.mLoadingLayout = null;

    // Order within each pair matters: the listener is removed through the stored view before that
    // reference is dropped.
    tvRankView.setOnClickListener(null);
    tvRankView = null;
    btnRankSameTeamView.setOnClickListener(null);
    btnRankSameTeamView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    btnHistorySameTeamView.setOnClickListener(null);
    btnHistorySameTeamView = null;
    btnHistorySameMatchView.setOnClickListener(null);
    btnHistorySameMatchView = null;
    btnHistoryScreeningView.setOnClickListener(null);
    btnHistoryScreeningView = null;
    tvLatestView.setOnClickListener(null);
    tvLatestView = null;
    btnLatestSameTeamView.setOnClickListener(null);
    btnLatestSameTeamView = null;
    btnLatestSameMatchView.setOnClickListener(null);
    btnLatestSameMatchView = null;
    btnLatestScreeningView.setOnClickListener(null);
    btnLatestScreeningView = null;
    ((CompoundButton) ckLatestContrastView).setOnCheckedChangeListener(null);
    // The checked-change listener needed the CompoundButton cast above, because
    // setOnClickListener(null) would not have cleared it.
    ckLatestContrastView = null;
    tvHalfFullView.setOnClickListener(null);
    tvHalfFullView = null;
    btnHalfFullScreeningView.setOnClickListener(null);
    btnHalfFullScreeningView = null;
    tvGoalView.setOnClickListener(null);
    tvGoalView = null;
    btnGoalNumberView.setOnClickListener(null);
    btnGoalNumberView = null;
    btnGoalSameTeamView.setOnClickListener(null);
    btnGoalSameTeamView = null;
    btnGoalSameMatchView.setOnClickListener(null);
    btnGoalSameMatchView = null;
    btnGoalScreeningView.setOnClickListener(null);
    btnGoalScreeningView = null;
    tvCornerKickView.setOnClickListener(null);
    tvCornerKickView = null;
    btnCornerKickScreeningView.setOnClickListener(null);
    btnCornerKickScreeningView = null;
    tvChiefCoachView.setOnClickListener(null);
    tvChiefCoachView = null;
    btnChiefCoachVsView.setOnClickListener(null);
    btnChiefCoachVsView = null;
    btnChiefCoachScreeningView.setOnClickListener(null);
    btnChiefCoachScreeningView = null;
    tvChiefUmpireView.setOnClickListener(null);
    tvChiefUmpireView = null;
    btnChiefUmpireHomeView.setOnClickListener(null);
    btnChiefUmpireHomeView = null;
    btnChiefUmpireScreeningView.setOnClickListener(null);
    btnChiefUmpireScreeningView = null;
    tvSameDishView.setOnClickListener(null);
    tvSameDishView = null;
    btnSameDishScreeningView.setOnClickListener(null);
    btnSameDishScreeningView = null;
    tvScheduleView.setOnClickListener(null);
    tvScheduleView = null;
    // Last listener removed; after this the binding holds no reference to any view or to the
    // fragment.
    fatMenuImageView.setOnClickListener(null);
    fatMenuImageView = null;
  }
}
