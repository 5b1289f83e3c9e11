/*
 * Connects MatchPointFragment to its inflated layout: the constructor looks up each annotated view
 * by id, stores it in the matching fragment field and wires the five expand arrows to the
 * fragment's onClick. Every lookup is required, so a layout missing any of these ids, or holding a
 * view of another type, makes the constructor throw. The arrows are also kept here so unbind can
 * remove their listeners, after which the fragment's view fields are all null and this binding
 * cannot be cleared again.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class MatchPointFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which marks this binding as cleared.
   */
  private MatchPointFragment target;

  /**
   * The five arrow views are held only so unbind can detach the click listeners set on them.
   */
  private View viewHistoryExpand;

  private View viewLatestExpand;

  private View viewRankExpand;

  private View viewNewsExpand;

  private View viewVideoExpand;

  /**
   * source is the root view searched for every id; target receives each found view.
   */
  public MatchPointFragment_ViewBinding(final MatchPointFragment target, View source) {
    this.target = target;

    View view;
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    // For views that need a listener, the lookup and the cast are separate steps so the raw view
    // can be kept and wired; the description string names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_history_expand, "field 'ivHistoryExpand' and method 'onClick'");
    target.ivHistoryExpand = Utils.castView(view, R.id.iv_history_expand, "field 'ivHistoryExpand'", ImageView.class);
    viewHistoryExpand = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, then forwards the tapped view to onClick, where its id selects the section.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llHistoryVisiable = Utils.findRequiredViewAsType(source, R.id.ll_history_visiable, "field 'llHistoryVisiable'", LinearLayout.class);
    target.tvHistoryEmpty = Utils.findRequiredViewAsType(source, R.id.tv_history_empty, "field 'tvHistoryEmpty'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    // Each section repeats the same pattern: container, arrow with listener, body, empty label,
    // list.
    target.llLatest = Utils.findRequiredViewAsType(source, R.id.ll_latest, "field 'llLatest'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_latest_expand, "field 'ivLatestExpand' and method 'onClick'");
    target.ivLatestExpand = Utils.castView(view, R.id.iv_latest_expand, "field 'ivLatestExpand'", ImageView.class);
    viewLatestExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llLatestVisiable = Utils.findRequiredViewAsType(source, R.id.ll_latest_visiable, "field 'llLatestVisiable'", LinearLayout.class);
    target.tvLatestEmpty = Utils.findRequiredViewAsType(source, R.id.tv_latest_empty, "field 'tvLatestEmpty'", TextView.class);
    target.rvLatest = Utils.findRequiredViewAsType(source, R.id.rv_latest, "field 'rvLatest'", RecyclerView.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_rank_expand, "field 'ivRankExpand' and method 'onClick'");
    target.ivRankExpand = Utils.castView(view, R.id.iv_rank_expand, "field 'ivRankExpand'", ImageView.class);
    viewRankExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llRankVisiable = Utils.findRequiredViewAsType(source, R.id.ll_rank_visiable, "field 'llRankVisiable'", LinearLayout.class);
    target.tvRankEmpty = Utils.findRequiredViewAsType(source, R.id.tv_rank_empty, "field 'tvRankEmpty'", TextView.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_news_expand, "field 'ivNewsExpand' and method 'onClick'");
    target.ivNewsExpand = Utils.castView(view, R.id.iv_news_expand, "field 'ivNewsExpand'", ImageView.class);
    viewNewsExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llNewsVisiable = Utils.findRequiredViewAsType(source, R.id.ll_news_visiable, "field 'llNewsVisiable'", LinearLayout.class);
    target.tvNewstEmpty = Utils.findRequiredViewAsType(source, R.id.tv_news_empty, "field 'tvNewstEmpty'", TextView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_video_expand, "field 'ivVideoExpand' and method 'onClick'");
    target.ivVideoExpand = Utils.castView(view, R.id.iv_video_expand, "field 'ivVideoExpand'", ImageView.class);
    viewVideoExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llVideoVisiable = Utils.findRequiredViewAsType(source, R.id.ll_video_visiable, "field 'llVideoVisiable'", LinearLayout.class);
    target.tvVideotEmpty = Utils.findRequiredViewAsType(source, R.id.tv_video_empty, "field 'tvVideotEmpty'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MatchPointFragment target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the references to views of a destroyed layout; fragment code that
    // touches them afterwards sees null.
    target.llHistory = null;
    target.ivHistoryExpand = null;
    target.llHistoryVisiable = null;
    target.tvHistoryEmpty = null;
    target.rvHistory = null;
    target.llLatest = null;
    target.ivLatestExpand = null;
    target.llLatestVisiable = null;
    target.tvLatestEmpty = null;
    target.rvLatest = null;
    target.llRank = null;
    target.ivRankExpand = null;
    target.llRankVisiable = null;
    target.tvRankEmpty = null;
    target.rvRank = null;
    target.llNews = null;
    target.ivNewsExpand = null;
    target.llNewsVisiable = null;
    target.tvNewstEmpty = null;
    target.rvNews = null;
    target.llVideo = null;
    target.ivVideoExpand = null;
    target.llVideoVisiable = null;
    target.tvVideotEmpty = null;
    target.rvVideo = null;

    // Removing the listeners matters because each anonymous listener holds the fragment, which
    // would otherwise stay reachable through these views.
    viewHistoryExpand.setOnClickListener(null);
    viewHistoryExpand = null;
    viewLatestExpand.setOnClickListener(null);
    viewLatestExpand = null;
    viewRankExpand.setOnClickListener(null);
    viewRankExpand = null;
    viewNewsExpand.setOnClickListener(null);
    viewNewsExpand = null;
    viewVideoExpand.setOnClickListener(null);
    viewVideoExpand = null;
  }
}
