/*
 * Collects a four-digit numeric code through one EditText and shows it in four digit TextViews
 * with underline views. The text watcher moves each entry into codeBuffer and then clears the
 * EditText, so the box stays empty and codeBuffer holds the code. The delete key removes the last
 * buffered character instead. After every change the matching digits and lines are updated, the
 * line of the current position turns dark and the others gray, and the listener receives the whole
 * code.
 */
package com.jaldavex.android.widget.verify;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavex.android.R;

public class KurtEditText extends LinearLayout {
    private final int maxLength = 4;
    private EditText editText;
    private TextView digit1;
    private TextView digit2;
    private TextView digit3;
    private TextView digit4;
    private View line1;
    private View line2;
    private View line3;
    private View line4;
    private TextView[] digitViews;
    private View[] lineViews;
    /**
     * Holds the entered code, at most maxLength characters, while the EditText itself is emptied
     * after each change.
     */
    private StringBuffer codeBuffer;
    private OnCodeChangeListener listener;
    private Context context;

    public KurtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        codeBuffer = new StringBuffer();

        initViews();
        bindListeners();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_verify_code, null);
        editText = (EditText) view.findViewById(R.id.et);
        digit1 = (TextView) view.findViewById(R.id.tv_text1);
        digit2 = (TextView) view.findViewById(R.id.tv_text2);
        digit3 = (TextView) view.findViewById(R.id.tv_text3);
        digit4 = (TextView) view.findViewById(R.id.tv_text4);
        // The arrays let digits and lines be addressed by position, so slot i of the code maps to
        // digitViews[i] and lineViews[i].
        digitViews = new TextView[] {digit1, digit2, digit3, digit4};
        line1 = view.findViewById(R.id.view_line1);
        line2 = view.findViewById(R.id.view_line2);
        line3 = view.findViewById(R.id.view_line3);
        line4 = view.findViewById(R.id.view_line4);
        lineViews = new View[] {line1, line2, line3, line4};
        addView(view, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    private void bindListeners() {
        editText.addTextChangedListener(watcher);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        // 绑定退格按钮
        editText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-up of delete and consumes it; because the EditText stays
                // empty, deletion is done on the buffer.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    deleteLastDigit();
                    return true;
                }
                return false;
            }
        });

        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch marks the first line as current; returning false lets the EditText
                // still handle the touch normally.
                line1.setBackgroundColor(Color.parseColor("#2C2C54"));
                return false;
            }
        });
    }

    // 输入监听：把输入内容移入缓冲区并清空输入框
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text returns early, which also absorbs the second call caused by the delete at
            // the end of this method.
            if (s.toString().length() == 0) {
                return;
            } else if (codeBuffer.length() < maxLength) {

                //复制黏贴的情况
                if (s.length() == 4 && codeBuffer.length() == 0) {
                    codeBuffer.append(s.toString());
                    updateDigits();
                } else {
                    int room = maxLength - codeBuffer.length();
                    codeBuffer.append(s.subSequence(0, Math.min(s.length(), room)));
                    if (s.length() == 1) {
                        updateFirstDigit();
                    } else {
                        updateDigits();
                    }
                }
            }

            // Also reached when the buffer is already full, so any extra input is dropped.
            s.delete(0, s.length());
        }
    };

    // 更新最后输入位的显示状态
    private void updateFirstDigit() {
        String code = codeBuffer.toString();
        int len = code.length();
        // The append above keeps the buffer at four characters or fewer.
        if (len <= 4) {
            // len is at least 1 here because a character was just appended; for example, '123'
            // puts '3' in the third box and darkens only the third line.
            digitViews[len - 1].setVisibility(View.VISIBLE);
            digitViews[len - 1].setText(code.subSequence(len - 1, len));

            for (int i = 0; i < lineViews.length; i++) {
                lineViews[i].setBackgroundColor(Color.parseColor("#E5E5E5"));
            }
            lineViews[len - 1].setBackgroundColor(Color.parseColor("#2C2C54"));
        }
        if (listener != null) listener.onCodeChanged(code);
    }

    // 更新所有位显示状态
    private void updateDigits() {
        String code = codeBuffer.toString();
        int len = code.length();
        // Shows every buffered digit and darkens the last one's line while earlier lines turn
        // gray; lines past len keep their colour.
        for (int i = 0; i < len; i++) {
            digitViews[i].setVisibility(View.VISIBLE);
            digitViews[i].setText(code.subSequence(i, i + 1));

            if (i == len - 1) {
                lineViews[len - 1].setBackgroundColor(Color.parseColor("#2C2C54"));
            } else {
                lineViews[i].setBackgroundColor(Color.parseColor("#E5E5E5"));
            }
        }
        if (listener != null) listener.onCodeChanged(code);
    }

    // 删除逻辑
    private void deleteLastDigit() {
        if (codeBuffer == null) return;
        int len = codeBuffer.toString().length();
        if (len == 0) return;

        if (len <= 4) {
            // Hides the last digit and grays its line, then darkens the previous line so it marks
            // the new current position; with '12' the second box hides and the first line turns
            // dark.
            codeBuffer.delete(len - 1, len);
            digitViews[len - 1].setVisibility(INVISIBLE);
            lineViews[len - 1].setBackgroundColor(Color.parseColor("#E5E5E5"));

            if (len - 2 >= 0) {
                lineViews[len - 2].setBackgroundColor(Color.parseColor("#2C2C54"));
            }
        }

        if (listener != null) listener.onCodeChanged(codeBuffer.toString());
    }

    // 验证码修改的监听
    public interface OnCodeChangeListener {
        void onCodeChanged(String code);
    }

    // 注册监听器
    public void setKurtListener(OnCodeChangeListener kurtListener) {
        this.listener = kurtListener;
    }

}
