/*
 * Runs a chat input bar as its own activity that switches between the soft keyboard and an emoji
 * panel and hands the typed text back to the screen that opened it. onCreate reads the "msg",
 * "isEmoji" and "tag" extras, binds the views, registers with EventBus, and starts listening for
 * layout and keyboard changes. Every exit goes through onBackPressed, which detaches those
 * listeners, returns the text and the sent flag as the result, and finishes. The checkbox state
 * and the sent flag decide whether a closing keyboard also closes the activity.
 */
package com.jaldavex.android.ui.quiz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.jaldavex.android.R;
import com.jaldavex.android.bean.eventbus.ChatEvent;
import com.jaldavex.android.bean.eventbus.ChatHeighChangetEvent;
import com.jaldavex.android.common.util.KeyboardUtil;
import com.jaldavex.android.widget.SoftKeyboardWatcher;
import com.jaldavex.emoji.EmotionLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatKeyboardActivity extends FragmentActivity implements SoftKeyboardWatcher.OnKeyboardListener {

    @BindView(R.id.send)
    View send;
    @BindView(R.id.line_hor)
    View line_hor;
    @BindView(R.id.ll_chat_content)
    View ll_chat_content;
    @BindView(R.id.space)
    View space;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.ll_emoji)
    EmotionLayout emojiLayout;
    @BindView(R.id.cb_emoji)
    CheckBox cb_emoji;

    /**
     * Set to true only by the send button; both onKeyboardHidden and the "send" result extra read
     * it.
     */
    private boolean sent = false;
    /**
     * Time of the last ACTION_DOWN on the text field, compared on ACTION_UP to tell a tap from a
     * long press.
     */
    private long lastTouchTime = 0;

    @Override
    public void onKeyboardShown(int w) {
        editText.requestFocus();
        // Unchecking the box puts it back in keyboard mode. setChecked fires the bound listener,
        // and so checkedChanged, only when the state actually changes.
        cb_emoji.setChecked(false);
    }

    /**
     * 显示或隐藏表情框
     */
    private void setEmojiVisible(boolean visible) {
        // The box is checked before the keyboard is hidden, so the onKeyboardHidden that follows
        // sees it checked and does not close the activity.
        cb_emoji.setChecked(visible);
        if (visible) {//表情按钮选择
            KeyboardUtil.hideKeyboard(this);
            editText.requestFocus();
            // The panel appears 200 ms later rather than at once, which gives the keyboard time to
            // go away first.
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emojiLayout.setVisibility(View.VISIBLE);
                }
            }, 200);
        } else {//键盘按钮选择
            emojiLayout.setVisibility(View.GONE);
        }
    }

    @OnCheckedChanged(R.id.cb_emoji)
    public void checkedChanged() {
        // Branches on the panel's visibility, not on the box's new value, so each change toggles
        // between panel and keyboard. setEmojiVisible then sets the box to the value it already
        // has, which fires no second change.
        if (emojiLayout.getVisibility() == View.VISIBLE) {
            setEmojiVisible(false);
            KeyboardUtil.showKeyboard(editText, this);
        } else {
            setEmojiVisible(true);
        }
    }

    @Override
    public void onKeyboardHidden(int h) {
        // The keyboard closing while the box is unchecked and nothing was sent counts as the user
        // dismissing input, so the activity closes and the text is kept.
        if (!cb_emoji.isChecked() && !sent) {
            this.onBackPressed();
        }
    }

    @Subscribe
    public void forbid(ChatEvent event) {
        // Only events aimed at this class name act. The text is cleared first, so the result
        // carries an empty "msg".
        if (event != null && event.isThis(getClass().getName())) {
            editText.setText("");
            this.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The layout listener is removed first because hiding the views below triggers layouts
        // that would otherwise post more height events.
        ll_chat_content.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        SoftKeyboardWatcher.attach(this, null);
        ll_chat_content.setVisibility(View.GONE);
        emojiLayout.setVisibility(View.GONE);
        line_hor.setVisibility(View.GONE);
        KeyboardUtil.hideKeyboard(this);
        Intent intent = new Intent();
        intent.putExtra("msg", editText.getText().toString());
        intent.putExtra("send", sent);
        // The result is RESULT_OK on every exit, so callers tell a send from a dismissal by the
        // "send" extra.
        setResult(Activity.RESULT_OK, intent);
        EventBus.getDefault().unregister(this);
        finish();
    }

    /**
     * Skips the first global layout, so no height event is posted for the initial layout.
     */
    private boolean firstLayout = true;

    /**
     * Kept in a field so onBackPressed can remove this same listener instance.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_bottom_layout);
        ButterKnife.bind(this);
        // Registration comes after binding because forbid uses editText.
        EventBus.getDefault().register(this);
        emojiLayout.setEditText(editText);
        space.setVisibility(View.VISIBLE);
        editText.setText(getIntent().getStringExtra("msg"));
        // Puts the cursor after the last character, for example at 5 for "hello". A missing "msg"
        // extra leaves the field empty with the cursor at 0.
        editText.setSelection(editText.getText().length());
        ll_chat_content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    firstLayout = false;
                } else {
                    // Each later layout of the content area posts its bottom edge together with
                    // the "tag" extra.
                    EventBus.getDefault().post(new ChatHeighChangetEvent(ll_chat_content.getBottom(), getIntent().getStringExtra("tag")));
                }
            }
        });
        // When the extra is true, this change reaches checkedChanged through the binding listener.
        // The else branch also shows the panel at once and keeps the keyboard hidden on entry, and
        // the window resizes for any later keyboard.
        cb_emoji.setChecked(getIntent().getBooleanExtra("isEmoji", false));
        if (!cb_emoji.isChecked()) {
            KeyboardUtil.showKeyboard(editText, this);
        } else {
            emojiLayout.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        // Keyboard callbacks are attached last, after the initial mode is set.
        SoftKeyboardWatcher.attach(this, this);
    }

    @OnTouch(R.id.editText)
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // An ACTION_UP within 1000 ms of ACTION_DOWN counts as a tap. For example, down at
            // 5000 and up at 5400 gives 400, so the bar switches to the keyboard and the event is
            // consumed. A 1200 ms press returns false, and the field handles it normally.
            if (System.currentTimeMillis() - lastTouchTime < 1000) {
                cb_emoji.setChecked(false);
                KeyboardUtil.showKeyboard(editText, this);
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.send, R.id.space})
    public void send(View v) {
        // The space view also closes the bar but leaves sent false, so it works as a dismissal
        // that still returns the text.
        sent = v.getId() == R.id.send;
        this.onBackPressed();
    }


}
