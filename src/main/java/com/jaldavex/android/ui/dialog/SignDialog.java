/*
 * Full-screen dialog that shows a caller-chosen layout and closes itself 1.5 seconds after its
 * view is built. The static show stores the layout id in the fragment arguments. onCreate reads it
 * back, and BaseDialog's onCreateView inflates it through getLayoutId. onStart runs the base
 * window setup first, then sets the window to fill the screen, turns off cancel and uses the
 * SignDialog animation.
 */
package com.jaldavex.android.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jaldavex.android.R;

/**
 * 签入签出弹窗
 */
public class SignDialog extends BaseDialog {

    private int layoutId;

    public static void show(FragmentManager fm,
                            int layoutId){
        Bundle bundle = new Bundle();
        // Kept in the arguments so the id survives the fragment being recreated; onCreate reads it
        // only from there.
        bundle.putInt("layout_id", layoutId);
        SignDialog dialog = new SignDialog();
        dialog.setArguments(bundle);
        // A null tag means this dialog cannot be looked up by tag later.
        dialog.show(fm,null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so getLayoutId already returns this value when
        // BaseDialog inflates.
        layoutId = getArguments().getInt("layout_id");
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected void initView(View view) {
        // Closes itself 1.5 s after the view is built; a dialog already gone with its screen is
        // left alone, and one whose screen has saved its state still closes.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        }, 1500);
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        if (dialog != null) {
            // Both dimensions are MATCH_PARENT here, replacing the content-height window the base
            // onStart set just before.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Replaces the value the base set from isCancelableOnBack; the key listener the base
            // registered on this dialog still acts on the back key.
            dialog.setCancelable(false);
            Window window= dialog.getWindow();
            window.setWindowAnimations(R.style.SignDialogAnim);
            window.setAttributes(window.getAttributes());
        }
    }
}
