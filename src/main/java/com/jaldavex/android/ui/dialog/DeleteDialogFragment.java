/*
 * Asks the user to confirm a deletion, showing a caller-supplied message and confirm label. Both
 * strings travel through the fragment arguments, and onCreate copies them into fields for
 * initView. Cancel only closes the dialog; confirm sends result 5 to the callback and then closes.
 */
package com.jaldavex.android.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;

public class DeleteDialogFragment extends BaseDialog {

    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    private String message;
    private String text;

    /**
     * Values go into the arguments Bundle instead of fields, so onCreate can read them back from
     * getArguments().
     */
    public static DeleteDialogFragment newInstance(String msg, String text) {
        Bundle args = new Bundle();
        args.putString("msg", msg);
        args.putString("text", text);
        DeleteDialogFragment fragment = new DeleteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // getArguments() is non-null only for instances made through newInstance; a direct
        // constructor call fails here.
        message = getArguments().getString("msg");
        text = getArguments().getString("text");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    protected void initView(View root) {
        // Null values show as empty text.
        tvMsg.setText(message);
        btnConfirm.setText(text);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
            case R.id.btn_confirm:
                // The callback runs before the dismiss, the reverse of the order in the other
                // dialogs.
                if (callback != null) {
                    callback.onResult(5, null);
                }
                dialog.dismiss();
                break;
        }
    }
}
