/*
 * Builds a general confirm dialog whose message, optional content line, button labels and
 * visibility are set through setters before the view is built. onStart makes the window full
 * width, transparent and non-cancelable. initView applies the stored settings to the bound views.
 * A click always dismisses the dialog; confirm reports 5 to the callback, cancel reports 6 only
 * when that is enabled, and the close icon reports nothing.
 */
package com.jaldavex.android.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;

public class ConfirmDialogFragment extends BaseDialog {

    @BindView(R.id.tv_mgs)
    TextView tvMsg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * These settings are plain fields read once in initView, so setters have an effect only when
     * called before it; none are stored in the fragment arguments.
     */
    private String message;
    private String content;
    private String cancelText;
    private String confirmText;
    /**
     * -1 means keep the text color from the layout.
     */
    private int cancelTextColor = -1;
    private int confirmTextColor = -1;
    private boolean cancelVisible = true;
    private boolean confirmVisible = true;
    /**
     * Off by default, so cancel just closes the dialog unless the caller opts in.
     */
    private boolean cancelCallbackEnabled = false;
    private boolean closeVisible = true;

    public static ConfirmDialogFragment newInstance() {
        return new ConfirmDialogFragment();
    }

    public void setContent(String content) {
        this.content = content;
    }

    // Full-width, transparent, non-cancelable window with its own animation
    @Override
    public void onStart() {
        super.onStart();
        // The dialog field is refreshed from getDialog(); if the fragment has no dialog, all
        // window setup is skipped.
        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Width fills the screen while height fits the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The back key and outside touches cannot close the dialog; only the buttons and the
            // close icon can.
            dialog.setCancelable(false);

            window.setWindowAnimations(R.style.SignDialogAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setAttributes(params);
        }
    }

    @Override
    protected boolean isSlideUp() {
        return false;
    }

    @Override
    protected boolean isCancelableOnBack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    protected void initView(View view) {
        if (!TextUtils.isEmpty(message)) {
            // The message is parsed as HTML, so tags render as formatting; a null or empty message
            // keeps whatever text the layout has.
            tvMsg.setText(Html.fromHtml(message));
        }
        // Null or empty content hides the line with GONE, so it takes no space.
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }
        if (cancelTextColor != -1) {
            btnCancel.setTextColor(cancelTextColor);
        }
        // GONE rather than INVISIBLE, so a hidden button frees its space in the layout.
        btnCancel.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }
        if (confirmTextColor != -1) {
            btnConfirm.setTextColor(confirmTextColor);
        }
        btnConfirm.setVisibility(confirmVisible ? View.VISIBLE : View.GONE);
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
    }

    public void setConfirmVisible(boolean confirmVisible) {
        this.confirmVisible = confirmVisible;
    }

    public void setCancelCallbackEnabled(boolean cancelCallbackEnabled) {
        this.cancelCallbackEnabled = cancelCallbackEnabled;
    }

    // Result codes: 5 = confirmed, 6 = cancelled (only when enabled)
    @OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.iv_close})
    public void onViewClicked(View view) {
        // Dismissal comes first for all three views; the close icon has no case below, so it
        // closes without a callback.
        dialog.dismiss();
        switch (view.getId()) {
            case R.id.btn_cancel:
                // With the flag off, the caller cannot tell a cancel tap from a tap on the close
                // icon.
                if (callback != null && cancelCallbackEnabled) {
                    callback.onResult(6, null);
                }
                break;
            case R.id.btn_confirm:
                if (callback != null) {
                    callback.onResult(5, null);
                }
                break;
        }
    }
}
