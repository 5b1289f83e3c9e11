/*
 * Shows and edits score notification and list-display preferences stored as SpUtil booleans.
 * initView reads each key with its default, fills in the notice-range icons and switches, and only
 * then attaches the shared checked-change listener; from then on every tap or switch writes its
 * key at once. The rank and card switches also set a flag that stays set and rewrite the activity
 * result, so the result reports whether either switch was touched during this visit, whatever its
 * final position.
 */
package com.jaldavex.android.ui.score.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.common.util.SpUtil;

/**
 * Score settings: which matches raise goal and red-card notices (followed matches only, or all
 * matches taken part in), sound and vibration for goal and red-card notices, and whether the score
 * list shows ranks and cards. Each change is stored at once under the keys that
 * PopAnimLinearLayout and ScoreFragment read, with the same defaults. The screen always returns
 * RESULT_OK with "isPressRank" and "isPressCards", telling ScoreFragment whether the list
 * display changed.
 */
public class SettingFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.iv_all_match)
    ImageView ivAllMatch;
    @BindView(R.id.iv_attention_match)
    ImageView ivAttentionMatch;
    @BindView(R.id.sb_goal_hint_voice)
    Switch sbGoalHintVoice;
    @BindView(R.id.sb_goal_hint_shake)
    Switch sbGoalHintShake;
    @BindView(R.id.sb_red_card_hint_voice)
    Switch sbRedCardHintVoice;
    @BindView(R.id.sb_red_card_hint_shake)
    Switch sbRedCardHintShake;
    @BindView(R.id.sb_rank)
    Switch sbRank;
    @BindView(R.id.sb_show_cards)
    Switch sbShowCards;

    /**
     * Become true on the first toggle and stay true even when the switch is turned back. Example:
     * rank on, off, on again leaves show_bank true but isPressRank true.
     */
    private boolean isPressRank;
    private boolean isPressCards;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    protected void attachPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(toolbar, toolbarTitle, getString(R.string.setting));

        // Default true: with nothing stored, followed matches only is shown as the selected range.
        showNoticeRange(SpUtil.getBoolean(getContext(), "attention_pitch_on", true));

        // States are set before the listeners, so filling them in stores nothing.
        sbGoalHintVoice.setChecked(SpUtil.getBoolean(getContext(), "goal_hint_voice", false));
        sbGoalHintShake.setChecked(SpUtil.getBoolean(getContext(), "goal_hint_shake", true));
        sbRedCardHintVoice.setChecked(SpUtil.getBoolean(getContext(), "ren_card_hint_voice", false));
        sbRedCardHintShake.setChecked(SpUtil.getBoolean(getContext(), "ren_card_hint_shake", true));
        sbRank.setChecked(SpUtil.getBoolean(getContext(), "show_bank", true));
        sbShowCards.setChecked(SpUtil.getBoolean(getContext(), "show_cards", true));

        sbGoalHintVoice.setOnCheckedChangeListener(this);
        sbGoalHintShake.setOnCheckedChangeListener(this);
        sbRedCardHintVoice.setOnCheckedChangeListener(this);
        sbRedCardHintShake.setOnCheckedChangeListener(this);
        sbRank.setOnCheckedChangeListener(this);
        sbShowCards.setOnCheckedChangeListener(this);

        // Sets the result once up front, so leaving without touching anything still returns
        // RESULT_OK with both flags false.
        updateResult();
    }

    /**
     * attentionOnly true: notices only for followed matches; false: for all matches.
     */
    private void showNoticeRange(boolean attentionOnly) {
        // The two icons are always opposite, so exactly one range looks selected.
        ivAttentionMatch.setImageResource(attentionOnly ? R.drawable.icon_check_selected : R.drawable.icon_check_default);
        ivAllMatch.setImageResource(attentionOnly ? R.drawable.icon_check_default : R.drawable.icon_check_selected);
    }

    @OnClick({R.id.iv_all_match, R.id.tv_all_match, R.id.iv_attention_match, R.id.tv_attention_match})
    public void onClick(View view) {
        switch (view.getId()) {
            // Icon and label of a row act the same, so either can be tapped.
            case R.id.iv_all_match:
            case R.id.tv_all_match:
                SpUtil.putBoolean(getContext(), "attention_pitch_on", false);
                showNoticeRange(false);
                break;
            case R.id.iv_attention_match:
            case R.id.tv_attention_match:
                SpUtil.putBoolean(getContext(), "attention_pitch_on", true);
                showNoticeRange(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sb_goal_hint_voice:
                // The notice switches only store their key and leave the returned result as it is.
                SpUtil.putBoolean(getContext(), "goal_hint_voice", isChecked);
                break;
            case R.id.sb_goal_hint_shake:
                SpUtil.putBoolean(getContext(), "goal_hint_shake", isChecked);
                break;
            case R.id.sb_red_card_hint_voice:
                SpUtil.putBoolean(getContext(), "ren_card_hint_voice", isChecked);
                break;
            case R.id.sb_red_card_hint_shake:
                SpUtil.putBoolean(getContext(), "ren_card_hint_shake", isChecked);
                break;
            case R.id.sb_rank:
                SpUtil.putBoolean(getContext(), "show_bank", isChecked);
                isPressRank = true;
                updateResult();
                break;
            case R.id.sb_show_cards:
                SpUtil.putBoolean(getContext(), "show_cards", isChecked);
                isPressCards = true;
                updateResult();
                break;
        }
    }

    /**
     * The result is set ahead of time, so leaving with back delivers it.
     */
    private void updateResult() {
        // With no activity there is nowhere to set the result; the flags stay set and go out with
        // the next call that has one.
        if (getActivity() == null) return;

        Intent intent = new Intent();
        intent.putExtra("isPressRank", isPressRank);
        intent.putExtra("isPressCards", isPressCards);
        // A new Intent each time, so the latest flags replace any earlier result.
        getActivity().setResult(Activity.RESULT_OK, intent);
    }
}
