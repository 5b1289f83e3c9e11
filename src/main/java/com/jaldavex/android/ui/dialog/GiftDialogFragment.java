/*
 * Shows a full-screen gift dialog whose background, content and confirm images come from resource
 * ids passed as arguments. newInstance packs the ids, a mode and a coupon code into the arguments,
 * and onCreate reads them back into fields. initView then applies the images, and onStart sizes
 * and styles the window. The dialog is made non-cancelable, so the close and confirm buttons are
 * the only ways to leave it.
 */
package com.jaldavex.android.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.ui.main.activity.NewGiftBagActivity;

public class GiftDialogFragment extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_confirm)
    ImageView ivConfirm;
    @BindView(R.id.cl_gift_bg)
    ConstraintLayout clBg;
    @BindView(R.id.iv_content)
    ImageView ivContent;

    private int bgResId;
    private int contentResId;
    private int confirmResId;
    private int mode;
    private String couponCode;

    /**
     * These key strings must match the ones read in onCreate. Creating the fragment without this
     * factory leaves getArguments null, and onCreate then fails.
     */
    public static GiftDialogFragment newInstance(int bgResId, int contentResId, int confirmResId, int mode, String couponCode) {
        Bundle args = new Bundle();
        args.putInt("bg_res_id", bgResId);
        args.putInt("content_res_id", contentResId);
        args.putInt("confirm_res_id", confirmResId);
        args.putInt("mode", mode);
        args.putString("coupon_code", couponCode);
        GiftDialogFragment fragment = new GiftDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bgResId = getArguments().getInt("bg_res_id");
        contentResId = getArguments().getInt("content_res_id");
        confirmResId = getArguments().getInt("confirm_res_id");
        mode = getArguments().getInt("mode");
        couponCode = getArguments().getString("coupon_code");
    }

    @Override
    protected void initView(View view) {
        // Each id is applied as a background, and an id of 0 clears that background instead of
        // failing.
        clBg.setBackgroundResource(bgResId);
        ivContent.setBackgroundResource(contentResId);
        ivConfirm.setBackgroundResource(confirmResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dialog = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog field is taken here, so the click handler can dismiss only after onStart has
        // run; onDestroy clears the field again.
        dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Back presses and taps outside no longer close the dialog, which leaves the close and
            // confirm buttons as the only exits.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.SignDialogAnim);
            // Reads the window's current attributes and sets them back unchanged.
            WindowManager.LayoutParams params = window.getAttributes();
            window.setAttributes(params);
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.iv_confirm:
                // Mode 0 opens the gift bag screen only when no coupon code is set. Modes 1 and 2
                // report 5 (confirmed) to the callback. Any other mode does nothing extra.
                if (mode == 0) {
                    if(TextUtils.isEmpty(couponCode)) {
                        NewGiftBagActivity.start(getActivity());
                    }
                } else if (mode == 1) {
                    if(callback != null) {
                        callback.onResult(5, null);
                    }
                } else if(mode == 2) {
                    if(callback != null) {
                        callback.onResult(5, null);
                    }
                }
                // Runs for every mode, so confirm always closes the dialog after any callback or
                // screen launch, including mode 0 with a coupon code set.
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }

    }
}
