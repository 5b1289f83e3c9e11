/*
 * Shows a full-screen, non-cancelable recharge success dialog that closes itself after two seconds
 * or when the tick area is tapped.
 */
package com.jaldavex.android.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.jaldavex.android.R;

public class RechargeSucceedDialogFragment extends BaseDialog {

    public static RechargeSucceedDialogFragment newInstance() {
        return new RechargeSucceedDialogFragment();
    }


    /**
     * Created with the Looper of the thread that builds the fragment, so the runnable runs on that
     * same thread.
     */
    private final Handler autoDismissHandler = new Handler();

    private final Runnable autoDismissRunnable = new Runnable() {
        public void run() {
            // dismissAllowingStateLoss avoids an exception if the timer fires after the host has
            // already saved its state.
            RechargeSucceedDialogFragment.this.dismissAllowingStateLoss();
        }
    };

    @OnClick(R.id.rl_tick)
    public void ClickView() {
        // Relies on dialog having been set in onStart; the field is set back to null in onDestroy.
        dialog.dismiss();
    }

    @Override
    protected void initView(View view) {

        autoDismissHandler.postDelayed(autoDismissRunnable, 2000);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recharge_success;
    }

    @Override
    public void onDestroy() {
        // Removing the pending runnable stops the delayed dismiss from firing after the fragment
        // is destroyed.
        autoDismissHandler.removeCallbacks(autoDismissRunnable);
        super.onDestroy();
        dialog = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.SignDialogAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setAttributes(params);
        }
    }
}
