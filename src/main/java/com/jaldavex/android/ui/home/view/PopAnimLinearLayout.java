/*
 * Shows a vertical stack of short-lived match event cards. showPop filters each PopBean by the
 * user's focused or collected matches, plays a sound or vibration hint, inflates a card, adds it
 * at the top and runs an enter animation. When that animation ends, a delayed Runnable calls
 * removePop after delayMillis; removePop plays an exit animation and then removes the card whose
 * tag equals the bean. The showing flag gates showPop: hideAll clears it and calls clearAll, which
 * cancels every queued removal and animation, while show sets it again. Tapping a card opens
 * MatchDetailActivity for its match.
 */
package com.jaldavex.android.ui.home.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavex.android.R;
import com.jaldavex.android.bean.chat.PopBean;
import com.jaldavex.android.common.storage.FocusStore;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.HintUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.ui.main.activity.ChatManager;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PopAnimLinearLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Every enter and exit animation started here, kept so clearAll can detach their listeners and
     * cancel them; the list is emptied only there.
     */
    private List<Animation> animations = new ArrayList<>();
    /**
     * Gate read by showPop; starts true, is set false by hideAll and true again by show.
     */
    private boolean showing = true;

    /**
     * How long a card stays after its enter animation ends before removePop starts: 1000 * 2 =
     * 2000 ms.
     */
    long delayMillis = 1000 * 2;

    public PopAnimLinearLayout(Context context) {
        super(context);
    }

    public PopAnimLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopAnimLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PopAnimLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Builds the label text for an event type and colors its whole length: types 4 and 202 in
     * #E03662, every other type in #FFA342. Types not listed get an empty string, so the span
     * covers zero characters.
     */
    private SpannableString eventLabel(int eventType) {
        SpannableString spannableString = null;
        if (eventType == 1) {
            spannableString = new SpannableString("进球");
        } else if (eventType == 230) {
            spannableString = new SpannableString("进球取消");
        } else if (eventType == 4) {
            spannableString = new SpannableString("红牌");
        } else if (eventType == 202) {
            spannableString = new SpannableString("红牌取消");
        } else if (eventType == 8) {
            spannableString = new SpannableString("点球进球");
        } else if (eventType == 16) {
            spannableString = new SpannableString("点球未进");
        } else if (eventType == 17) {
            spannableString = new SpannableString("乌龙");
        } else if (eventType == 201) {
            spannableString = new SpannableString("比赛异常");
        }

        if (spannableString == null) spannableString = new SpannableString("");

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(eventType == 4 || eventType == 202 ? "#E03662" : "#FFA342"))
                , 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Shortens each line of a name for the card: a line longer than 7 characters becomes its first
     * 6 plus "...", so "ABCDEFGH" gives "ABCDEF..." while a 7-character line stays whole. Only the
     * first two lines are joined back with a newline, and an empty or null name gives "".
     */
    private String abbreviatePositionName(String positionName) {

        if (TextUtils.isEmpty(positionName)) return "";

        String[] args = null;
        if (positionName.contains("\n")) args = positionName.split("\n");
        // Without a newline the whole name is one line; the array is reused in place to hold the
        // shortened lines.
        if (args == null) args = new String[]{positionName};
        int index = 0;
        for (String arg : args) {
            String posName = arg;
            if (posName.length() > 7) posName = posName.substring(0, 6) + "...";
            args[index++] = posName;
        }
        StringBuilder builder = new StringBuilder(args[0]);
        if (args.length > 1) {
            builder.append("\n");
            builder.append(args[1]);
        }
        return builder.toString();
    }

    /**
     * Types 1 and 8 use the green card layout; every other type uses the purple one.
     */
    private int getEventLayout(int eventType) {
        return eventType == 1 || eventType == 8
                ? R.layout.item_pop_up_window_event_green : R.layout.item_pop_up_window_event_purple;
    }

    /**
     * Looks up the drawable named "runx_pop_" plus the type through reflection on R.drawable, so
     * type "4" reads the field runx_pop_4. Any failure, such as no field of that name, keeps the
     * default icon_textlive_common.
     */
    private int getIconRes(String type) {
        int res = R.drawable.icon_textlive_common;
        try {
            R.drawable drawables = new R.drawable();
            Field field = R.drawable.class.getField("runx_pop_" + type);
            res = (int) field.get(drawables);
        } catch (Exception ignored) {
        }
        return res;
    }

    /**
     * Returns the first child whose tag is a PopBean equal to the given bean, or null if none
     * matches, so PopBean equality decides which card removePop animates out. An exception during
     * the scan is logged and also yields null.
     */
    private View findViewForBean(PopBean bean) {
        try {
            for (int index = 0; index < getChildCount(); index++) {
                if (getChildAt(index).getTag() instanceof PopBean
                        && getChildAt(index).getTag().equals(bean)) {
                    return getChildAt(index);
                }
            }
        } catch (Exception ignored) {
            if (!TextUtils.isEmpty(ignored.getMessage())) {
                Log.e(PopAnimLinearLayout.class.getName(), ignored.getMessage());
            }
        }

        return null;
    }

    /**
     * Types 1 and 8 trigger playGoalHint and type 4 triggers playRedCardHint; other types play
     * nothing.
     */
    private void playHintForBean(PopBean bean) {
        if (bean.getType() == 1 || bean.getType() == 8) {
            playGoalHint();
        } else if (bean.getType() == 4) {
            playRedCardHint();
        }
    }

    /**
     * Delayed removal Runnables posted by showPop, remembered so clearAll can unpost them before
     * they fire.
     */
    List<Runnable> pendingRunnables = new ArrayList<>();

    /**
     * Listeners are detached before cancelling so that a cancelled enter animation cannot schedule
     * another removal; then every card is dropped at once with no exit animation.
     */
    public void clearAll() {
        for (Runnable pendingRunnable : pendingRunnables) {
            removeCallbacks(pendingRunnable);
        }

        for (Animation animation : animations) {
            if (animation != null) {
                animation.setAnimationListener(null);
                animation.cancel();
            }
        }
        animations.clear();
        removeAllViews();
    }

    /**
     * Adds a card for one event at index 0, so the newest card sits at the top and older cards
     * move down.
     */
    public void showPop(final PopBean bean) {

        if (!showing) return;

        // With the "attention_pitch_on" preference on (its default), only matches that FocusStore
        // reports as focused pass; with it off, only collected matches pass. Any other match is
        // dropped before a hint plays.
        if (SpUtil.getBoolean(getContext(), "attention_pitch_on", true) ?
                !FocusStore.getInstance().isFocused(bean.getMatchId()) :
                !FocusStore.getInstance().isCollected(bean.getMatchId())) {
            return;
        }

        playHintForBean(bean);

        // Inflated with a null parent, so the layout params are set by hand below.
        View inflate = inflate(getContext(), getEventLayout(bean.getType()), null);

        inflate.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -2));

        // Each card gets 25 dp below it, and the same 28-unit value, converted with spToPx, on its
        // left and right.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(inflate.getLayoutParams());
        lp.bottomMargin = DensityUtil.dpToPx(getContext(), 25);
        lp.leftMargin = DensityUtil.spToPx(getContext(), 28);
        lp.rightMargin = lp.leftMargin;

        inflate.setLayoutParams(new LinearLayoutCompat.LayoutParams(lp));

        ((TextView) inflate.findViewById(R.id.tv_match_time)).setText(bean.getTime());
        ((ImageView) inflate.findViewById(R.id.iv_event)).setImageResource(getIconRes(String.valueOf(bean.getType())));
        ((TextView) inflate.findViewById(R.id.tv_team_name)).setText(abbreviatePositionName(bean.getPositionName()));
        ((TextView) inflate.findViewById(R.id.tv_event)).setText(eventLabel(bean.getType()));

        TextView tvHomeScore = inflate.findViewById(R.id.tv_home_score),
                tvAwayScore = inflate.findViewById(R.id.tv_visit_score);

        int homeScore, awayScore, color;

        // Type 4 cards show the red-card counts in the red color; every other type shows the score
        // in the orange color.
        if (bean.getType() == 4) {
            homeScore = bean.getHomeRed();
            awayScore = bean.getAwayRed();
            color = Color.parseColor("#E03662");
        } else {
            homeScore = bean.getHomeScore();
            awayScore = bean.getAwayScore();
            color = Color.parseColor("#FFA342");
        }

        tvHomeScore.setText(String.valueOf(homeScore));
        tvAwayScore.setText(String.valueOf(awayScore));

        // When both sides are zero, both numbers stay white. Otherwise position 1 highlights the
        // home number and position 2 the away number; any other position keeps the colors from the
        // layout.
        if (homeScore == 0 && awayScore == 0) {
            tvHomeScore.setTextColor(Color.WHITE);
            tvAwayScore.setTextColor(Color.WHITE);
        } else {
            if (bean.getPosition() == 1) {
                tvHomeScore.setTextColor(color);
                tvAwayScore.setTextColor(Color.WHITE);
            } else if (bean.getPosition() == 2) {
                tvHomeScore.setTextColor(Color.WHITE);
                tvAwayScore.setTextColor(color);
            }
        }

        // The tag links the card back to its bean; findViewForBean and onClick both read it.
        inflate.setTag(bean);
        inflate.setOnClickListener(this);

        addView(inflate, 0);

        inflate.setAlpha(0.95f);

        // The removal countdown starts only when the enter animation finishes, so a card stays for
        // the animation's length plus delayMillis.
        final Animation enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.popup_right_in);
        animations.add(enterAnimation);

        enterAnimation.setAnimationListener(new PopAnimLinearLayout.EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        removePop(bean);
                    }
                };
                pendingRunnables.add(runnable);
                postDelayed(runnable, delayMillis);
            }
        });

        inflate.startAnimation(enterAnimation);
    }


    /**
     * Re-enables showPop after hideAll and asks ChatManager to make sure its connection is up.
     */
    public void show() {
        ChatManager.getInstance().ensureConnected();
        showing = true;
        setVisibility(VISIBLE);
    }

    /**
     * Animates out the card for this bean; if no card matches, for example after clearAll, nothing
     * happens.
     */
    public void removePop(final PopBean bean) {
        final View view = findViewForBean(bean);
        if (view != null) {
            final Animation exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.popup_right_out);
            animations.add(exitAnimation);
            exitAnimation.setAnimationListener(new EmptyAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        // The removal is posted instead of being done inside the animation
                        // callback, which defers it to a later turn of the message loop.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                removeView(view);
                            }
                        });
                    } catch (Exception ignored) {
                        if (!TextUtils.isEmpty(ignored.getMessage())) {
                            Log.e(PopAnimLinearLayout.class.getName(), ignored.getMessage());
                        }
                    }
                }
            });
            view.startAnimation(exitAnimation);
        }
    }

    /**
     * Posted, so the hide runs later on the UI thread, after messages already queued, including
     * removals posted by removePop.
     */
    public void hideAll() {
        post(new Runnable() {
            @Override
            public void run() {
                showing = false;
                setVisibility(GONE);
                clearAll();
            }
        });
    }

    /**
     * Base listener with no-op start and repeat callbacks, so subclasses only supply
     * onAnimationEnd.
     */
    public abstract class EmptyAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Voice plays only if "goal_hint_voice" is set, since it defaults to false; vibration runs
     * unless "goal_hint_shake" is false.
     */
    public void playGoalHint() {
        if (SpUtil.getBoolean(getContext(), "goal_hint_voice", false)) {
            HintUtil.getInstance().playGoalVoice();
        }
        if (SpUtil.getBoolean(getContext(), "goal_hint_shake", true)) {
            HintUtil.getInstance().vibrate();
        }
    }

    /**
     * Same pattern for red cards: voice is off by default under "ren_card_hint_voice", and
     * vibration is on by default under "ren_card_hint_shake".
     */
    public void playRedCardHint() {
        if (SpUtil.getBoolean(getContext(), "ren_card_hint_voice", false)) {
            HintUtil.getInstance().playRedCardVoice();
        }
        if (SpUtil.getBoolean(getContext(), "ren_card_hint_shake", true)) {
            HintUtil.getInstance().vibrate();
        }

    }

    /**
     * Only cards created by showPop carry a PopBean tag; clicking one opens the match detail for
     * its match id.
     */
    @Override
    public void onClick(View view) {
        if (view.getTag() instanceof PopBean) {
            MatchDetailActivity.start(getContext(), ((PopBean) view.getTag()).getMatchId());
        }
    }
}
