/*
 * Looks up MatchChatFragment's views by id, stores them in its fields, and connects the send,
 * visit, emoji checkbox and input touch handlers to the fragment's methods. Each view that gets a
 * listener is also kept here, so unbind can detach the listener after the fragment's fields are
 * nulled. unbind may run only once.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.LoadingLayout;
import com.jaldavex.emoji.EmotionLayout;

public class MatchChatFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private MatchChatFragment target;

  private View viewSend;

  private View viewEditText;

  private View viewCbEmoji;

  private View viewChatVisit;

  @SuppressLint("ClickableViewAccessibility")
  public MatchChatFragment_ViewBinding(final MatchChatFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout, and the AsType variants
    // also check the view's class.
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'send'");
    target.send = view;
    viewSend = view;
    // Debouncing ignores a quick repeat click, so a double tap does not call send() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.send();
      }
    });
    target.chat_space = Utils.findRequiredView(source, R.id.chat_space, "field 'chat_space'");
    // The raw view is kept for listener removal, while the field gets the cast EditText.
    view = Utils.findRequiredView(source, R.id.editText, "field 'editText' and method 'onTouch'");
    target.editText = Utils.castView(view, R.id.editText, "field 'editText'", EditText.class);
    viewEditText = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The fragment's return value decides whether the touch is consumed.
        return target.onTouch(v, event);
      }
    });
    target.emojiLayout = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'emojiLayout'", EmotionLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_emoji, "field 'cb_emoji' and method 'checkedChanged'");
    target.cb_emoji = Utils.castView(view, R.id.cb_emoji, "field 'cb_emoji'", CheckBox.class);
    viewCbEmoji = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.checkedChanged(button, isChecked);
      }
    });
    target.ll_content = Utils.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    view = Utils.findRequiredView(source, R.id.chat_visit, "field 'chat_visit' and method 'visit'");
    target.chat_visit = view;
    viewChatVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.visit();
      }
    });
    target.chat_bottom_ll = Utils.findRequiredView(source, R.id.chat_bottom_ll, "field 'chat_bottom_ll'");
  }

  @Override
  public void unbind() {
    MatchChatFragment target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_layout = null;
    target.recyclerView = null;
    target.send = null;
    target.chat_space = null;
    target.editText = null;
    target.emojiLayout = null;
    target.cb_emoji = null;
    target.ll_content = null;
    target.chat_visit = null;
    target.chat_bottom_ll = null;

    // Listeners are removed through the kept references, since the fragment's own fields were
    // nulled above.
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewEditText.setOnTouchListener(null);
    viewEditText = null;
    ((CompoundButton) viewCbEmoji).setOnCheckedChangeListener(null);
    viewCbEmoji = null;
    viewChatVisit.setOnClickListener(null);
    viewChatVisit = null;
  }
}
