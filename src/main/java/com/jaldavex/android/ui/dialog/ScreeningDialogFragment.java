/*
 * Offers three choices, 10, 20 and 30, highlights the one passed to setSelectedValue, and reports
 * the tapped one through the inherited callback before closing. setHideThirty and setSelectedValue
 * must be called before the view is built, since initView reads them once.
 */
package com.jaldavex.android.ui.dialog;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;

public class ScreeningDialogFragment extends BaseDialog {

    @BindView(R.id.btn_ten)
    TextView btnTen;
    @BindView(R.id.btn_twenty)
    TextView btnTwenty;
    @BindView(R.id.btn_thirty)
    TextView btnThirty;

    private int selectedValue;

    /**
     * 0 shows the 30 button; any other value hides it.
     */
    private int hideThirty;

    public static ScreeningDialogFragment newInstance() {
        ScreeningDialogFragment fragment = new ScreeningDialogFragment();
        return fragment;
    }

    public ScreeningDialogFragment() {
        // Starts with the 30 button shown.
        hideThirty = 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_screening;
    }

    @Override
    protected void initView(View view) {
        if (hideThirty == 0) {
            btnThirty.setVisibility(View.VISIBLE);
        } else {
            btnThirty.setVisibility(View.GONE);
        }

        // Only 10, 20 or 30 highlights a button; any other value, including the default 0, leaves
        // all three plain.
        switch (selectedValue) {
            case 10:
                btnTen.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.screen_dialog_checked));
                break;
            case 20:
                btnTwenty.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.screen_dialog_checked));
                break;
            case 30:
                btnThirty.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.screen_dialog_checked));
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.btn_ten, R.id.btn_twenty, R.id.btn_thirty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ten:
                dismissWithValue(10);
                break;
            case R.id.btn_twenty:
                dismissWithValue(20);
                break;
            case R.id.btn_thirty:
                dismissWithValue(30);
                break;
        }
    }

    private void dismissWithValue(int value) {
        // Dismisses first, then reports the value with a null second argument; with no callback,
        // the tap only closes the dialog.
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(value, null);
        }
    }

    public void setSelectedValue(int selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setHideThirty(int hideThirty) {
        this.hideThirty = hideThirty;
    }
}
