/*
 * Shows a full-screen, transparent sign-in reward popup with the coin amount prefixed by a plus
 * sign. showDialog builds and shows the fragment in one call. onCreate reads the amount, initView
 * fills the text, and onStart sizes the window, sets its animation and lets the back key or an
 * outside touch dismiss it. Tapping the close icon or the root layout also dismisses it.
 */
package com.jaldavex.android.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;

public class SignDialogFragment extends BaseDialog {
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    private String coin = "0";

    public static void showDialog(FragmentManager manager, String coin) {
        Bundle args = new Bundle();
        args.putString("coin", coin);
        SignDialogFragment fragment = new SignDialogFragment();
        fragment.setArguments(args);
        fragment.show(manager, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are present because showDialog always sets them. A null coin overwrites the
        // "0" default, and initView then prints "+null".
        coin = getArguments().getString("coin");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign;
    }

    @Override
    protected void initView(View view) {
        tvCoin.setText(String.format("+%s", coin));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the inherited dialog field from getDialog, so that onViewClicked dismisses the
        // window actually being shown.
        dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.SignDialogAnim);
            WindowManager.LayoutParams wl = window.getAttributes();
            window.setAttributes(wl);
            //点击外部是否可关闭
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @OnClick({R.id.iv_close, R.id.ll_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            // Both ids fall through to the same dismiss, so tapping the root layout closes the
            // popup just like the close icon.
            case R.id.ll_root:
                if (dialog != null)
                    dialog.dismiss();
                break;
        }
    }
}
