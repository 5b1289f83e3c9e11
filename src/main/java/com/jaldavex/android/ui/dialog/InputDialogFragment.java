/*
 * A text-entry dialog: initView focuses the EditText and shows the keyboard, and onPause hides it.
 * Send rejects empty text with a toast; otherwise it hands the text to the callback with code 5.
 * Text survives between showings unless markClearText is called, which empties the field on the
 * next resume only. The window resizes for the soft keyboard and spans full width with a
 * transparent background.
 */
package com.jaldavex.android.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.common.util.KeyboardUtil;
import com.jaldavex.android.common.util.ToastUtil;

/**
 * 输入内容弹框
 */
public class InputDialogFragment extends BaseDialog {


    @BindView(R.id.et_content)
    EditText etContent;
    private boolean shouldClearText;


    public static InputDialogFragment newInstance() {
        InputDialogFragment fragment = new InputDialogFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset on every resume, so one markClearText clears the field once.
        if (shouldClearText) {
            etContent.setText("");
        }
        shouldClearText = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtil.hideKeyboardDelayed(etContent, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ADJUST_RESIZE shrinks the window to fit above the keyboard; it is set before super
        // builds the view.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input;
    }

    public void markClearText() {
        this.shouldClearText = true;
    }

    @Override
    protected void initView(View view) {

        etContent.requestFocus();
        KeyboardUtil.showKeyboard(etContent, getActivity());

    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        if (dialog != null) {
            //设置宽高
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            //设置dialog背景透明
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置dialog能不能被取消
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            window.setWindowAnimations(-1);
            // Passing the window's own attributes back re-applies them after the changes above.
            window.setAttributes(window.getAttributes());
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_send:
                String inputStr = etContent.getText().toString();
                // An empty field keeps the dialog open and skips the callback; a field holding
                // only spaces is not empty and is sent.
                if (TextUtils.isEmpty(inputStr)) {
                    ToastUtil.show(getActivity(), getString(R.string.comment_not_null));
                    return;
                }
                if (callback != null) {
                    callback.onResult(5, inputStr);
                }
                // Dismisses whether or not a callback is set.
                dialog.dismiss();
                break;
        }
    }


}
