/*
 * Binds SettingFragment's views from its inflated layout, routes clicks back to it, and clears all
 * of it on unbind. The constructor finds two image views, six switches and two click-only text
 * views by id and stores the images and switches in the fragment. The four clickable views are
 * also kept here so unbind can detach their listeners. Every click goes to the fragment's single
 * onClick, which must tell the views apart by the View it receives.
 */
package com.jaldavex.android.ui.score.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SettingFragment target;

  private View viewIvAllMatch;

  private View viewIvAttentionMatch;

  private View viewTvAllMatch;

  private View viewTvAttentionMatch;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout and puts this description in
    // the message.
    view = Utils.findRequiredView(source, R.id.iv_all_match, "field 'ivAllMatch' and method 'onClick'");
    target.ivAllMatch = Utils.castView(view, R.id.iv_all_match, "field 'ivAllMatch'", ImageView.class);
    viewIvAllMatch = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
    // one's posted reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attention_match, "field 'ivAttentionMatch' and method 'onClick'");
    target.ivAttentionMatch = Utils.castView(view, R.id.iv_attention_match, "field 'ivAttentionMatch'", ImageView.class);
    viewIvAttentionMatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These switches only get fields and no listener, so the fragment must read or watch them
    // itself.
    target.sbGoalHintVoice = Utils.findRequiredViewAsType(source, R.id.sb_goal_hint_voice, "field 'sbGoalHintVoice'", Switch.class);
    target.sbGoalHintShake = Utils.findRequiredViewAsType(source, R.id.sb_goal_hint_shake, "field 'sbGoalHintShake'", Switch.class);
    target.sbRedCardHintVoice = Utils.findRequiredViewAsType(source, R.id.sb_red_card_hint_voice, "field 'sbRedCardHintVoice'", Switch.class);
    target.sbRedCardHintShake = Utils.findRequiredViewAsType(source, R.id.sb_red_card_hint_shake, "field 'sbRedCardHintShake'", Switch.class);
    target.sbRank = Utils.findRequiredViewAsType(source, R.id.sb_rank, "field 'sbRank'", Switch.class);
    target.sbShowCards = Utils.findRequiredViewAsType(source, R.id.sb_show_cards, "field 'sbShowCards'", Switch.class);
    // The text views are not stored in the fragment; they are only wired to onClick.
    view = Utils.findRequiredView(source, R.id.tv_all_match, "method 'onClick'");
    viewTvAllMatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention_match, "method 'onClick'");
    viewTvAttentionMatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second call throws instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAllMatch = null;
    target.ivAttentionMatch = null;
    target.sbGoalHintVoice = null;
    target.sbGoalHintShake = null;
    target.sbRedCardHintVoice = null;
    target.sbRedCardHintShake = null;
    target.sbRank = null;
    target.sbShowCards = null;

    // Removing the listeners drops the anonymous listeners' captured references to the fragment.
    viewIvAllMatch.setOnClickListener(null);
    viewIvAllMatch = null;
    viewIvAttentionMatch.setOnClickListener(null);
    viewIvAttentionMatch = null;
    viewTvAllMatch.setOnClickListener(null);
    viewTvAllMatch = null;
    viewTvAttentionMatch.setOnClickListener(null);
    viewTvAttentionMatch = null;
  }
}
