/*
 * Binds the activity's view fields by id and routes view events to its methods. Clicks on the send
 * and space views go to send, touches on the text field go to onTouch, and check changes on the
 * emoji box go to checkedChanged. The views that received listeners are also kept here, so unbind
 * can remove those listeners and clear every bound field.
 */
package com.jaldavex.android.ui.quiz.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.emoji.EmotionLayout;

public class ChatKeyboardActivity_ViewBinding implements Unbinder {
  private ChatKeyboardActivity target;

  private View sendView;

  private View spaceView;

  private View editTextView;

  private View cbEmojiView;

  @SuppressLint("ClickableViewAccessibility")
  public ChatKeyboardActivity_ViewBinding(final ChatKeyboardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and this text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'send'");
    target.send = view;
    sendView = view;
    // The debouncing listener drops a click that comes right after another, so a quick second tap
    // does not call send again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.send(v);
      }
    });
    target.line_hor = Utils.findRequiredView(source, R.id.line_hor, "field 'line_hor'");
    target.ll_chat_content = Utils.findRequiredView(source, R.id.ll_chat_content, "field 'll_chat_content'");
    view = Utils.findRequiredView(source, R.id.space, "field 'space' and method 'send'");
    target.space = view;
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.send(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText, "field 'editText' and method 'onTouch'");
    // castView also checks that the found view is an EditText before assigning it.
    target.editText = Utils.castView(view, R.id.editText, "field 'editText'", EditText.class);
    editTextView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The activity's return value is passed back, so returning true there consumes the touch.
        return target.onTouch(v, event);
      }
    });
    target.emojiLayout = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'emojiLayout'", EmotionLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_emoji, "field 'cb_emoji' and method 'checkedChanged'");
    target.cb_emoji = Utils.castView(view, R.id.cb_emoji, "field 'cb_emoji'", CheckBox.class);
    cbEmojiView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The new checked value is dropped; checkedChanged reads the panel's visibility instead.
        target.checkedChanged();
      }
    });
  }

  @Override
  public void unbind() {
    ChatKeyboardActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.send = null;
    target.line_hor = null;
    target.ll_chat_content = null;
    target.space = null;
    target.editText = null;
    target.emojiLayout = null;
    target.cb_emoji = null;

    // The listeners are removed so the views no longer call into the activity after unbinding.
    sendView.setOnClickListener(null);
    sendView = null;
    spaceView.setOnClickListener(null);
    spaceView = null;
    editTextView.setOnTouchListener(null);
    editTextView = null;
    ((CompoundButton) cbEmojiView).setOnCheckedChangeListener(null);
    cbEmojiView = null;
  }
}
