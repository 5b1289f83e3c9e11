/*
 * Text view that blinks every apostrophe in its text once a second by recoloring each one between
 * the current text color and transparent. All instances share one main-thread handler, one blink
 * phase and one registry list. A view joins the registry when its text contains an apostrophe and
 * it is visible, and the repeating blinkRun tick recolors every registered view. Touches reported
 * through touchListener freeze blinking until a second after the last up or cancel.
 */
package com.jaldavex.android.ui.home.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HeartView extends AppCompatTextView implements TextWatcher {
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static boolean blinkOpen = false;
    /**
     * Repeating tick: flashes each registered view unless a touch is active, flips the phase, then
     * reschedules itself one second later; once started it keeps rescheduling even when the
     * registry is empty.
     */
    private static Runnable blinkRun = new Runnable() {
        @Override
        public void run() {
            if (!touchActive) {
                for (HeartView blinkView : blinkViews) {
                    if (blinkView == null) {
                        blinkViews.remove(blinkView);
                    } else {
                        blinkView.flashHeartColor();
                    }
                }
            }
            blinkOpen = !blinkOpen;
            // When the text watcher is registered, flashHeartColor's setText re-adds the view and
            // posts this runnable for an immediate run; removing every pending post here leaves
            // exactly one tick queued.
            handler.removeCallbacks(blinkRun);
            handler.postDelayed(blinkRun, 1000);
        }
    };
    /**
     * Copy-on-write, so the tick can remove and re-add views while iterating its snapshot.
     */
    private static List<HeartView> blinkViews = new CopyOnWriteArrayList<>();
    private static boolean touchActive = false;
    public static View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Up, cancel and pointer-up schedule the flag reset one second later; any other action
            // cancels a pending reset and marks a touch active. Returning false never consumes the
            // event.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_POINTER_UP:
                    handler.postDelayed(resetTouchTask, 1000);
                    break;
                default:
                    handler.removeCallbacks(resetTouchTask);
                    touchActive = true;
                    break;
            }
            return false;
        }
    };
    private static Runnable resetTouchTask = new Runnable() {
        @Override
        public void run() {
            touchActive = false;
        }
    };

    public HeartView(Context context) {
        super(context);
    }

    public HeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addTextChangedListener(this);
    }

    /**
     * A tick is posted only when the view is newly added.
     */
    private void updateBlinkViews() {
        if (getText().toString().contains("'") && getVisibility() == VISIBLE) {
            if (!blinkViews.contains(this)) {
                blinkViews.add(this);
                handler.post(blinkRun);
            }
        } else {
            blinkViews.remove(this);
        }
    }

    /**
     * indexOf treats the starting -1 as 0. For "a'b'" the search finds 1, moves to 2, finds 3,
     * moves to 4 and stops, giving [1, 3].
     */
    private List<Integer> calcHeartIndex() {
        List<Integer> indexes = new ArrayList<>();
        int index = -1;
        while (getText().toString().indexOf("'", index) != -1) {
            index = getText().toString().indexOf("'", index);
            indexes.add(index);
            index ++;
        }
        return indexes;
    }

    /**
     * Leaves the registry first; re-registration comes from the text watcher when setText fires.
     * With the phase false the apostrophes turn transparent, with it true they take the current
     * text color, so the first tick after startup hides them.
     */
    public void flashHeartColor() {
        blinkViews.remove(this);
        SpannableString spannableString = new SpannableString(getText());
        if (spannableString.toString().contains("'")) {
            for (int index : calcHeartIndex()) {
                spannableString.setSpan(new ForegroundColorSpan(blinkOpen ? getCurrentTextColor() : Color.TRANSPARENT), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            HeartView.this.setText(spannableString);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateBlinkViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        blinkViews.remove(this);
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
        updateBlinkViews();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateBlinkViews();

    }
}
