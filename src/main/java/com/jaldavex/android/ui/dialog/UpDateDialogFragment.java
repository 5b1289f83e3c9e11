/*
 * Shows a small two-button dialog whose title, message and button visibility are taken from plain
 * fields when the views are bound. initView copies those fields onto the views once, and a click
 * on either button closes the dialog. Only the confirm button reports back: it calls the inherited
 * callback with requestCode and a null payload, then dismisses.
 */
package com.jaldavex.android.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;

/**
 * Dialog with optional title and message and two buttons; configure it through the setters before
 * the views are bound, because initView reads the fields only once.
 */
public class UpDateDialogFragment extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mgs)
    TextView tvMsg;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private String title;
    private String message;
    private boolean showCancel = true;
    private boolean showConfirm = true;
    private int requestCode;

    public static UpDateDialogFragment newInstance() {
        return new UpDateDialogFragment();
    }

    @Override
    protected void initView(View view) {
        // An empty or null title or message leaves the layout's own text in place rather than
        // clearing it.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            tvMsg.setText(message);
        }
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        btnCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        btnConfirm.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
    }

    /**
     * Only delegates to BaseDialog. The stored callback is the inherited field that onViewClicked
     * reads on confirm.
     */
    @Override
    public void setCallback(DialogCallback dialogCallback) {
        super.setCallback(dialogCallback);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public void setShowConfirm(boolean showConfirm) {
        this.showConfirm = showConfirm;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    protected boolean isFullWidth() {
        return false;
    }

    protected boolean isDimBehind() {
        return false;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Cancel dismisses without calling the callback.
                dialog.dismiss();
                break;
            case R.id.btn_confirm:
                // callback is null when setCallback was never called, and the dialog still closes
                // in that case.
                if (callback!=null)
                    callback.onResult(requestCode,null);
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

}
