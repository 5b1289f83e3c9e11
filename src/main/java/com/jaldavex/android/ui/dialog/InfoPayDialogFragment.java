/*
 * Confirms a purchase of paid info content: the InfoPayBean passed to newInstance is sorted into
 * one of three pay states, and that state picks the layout, what initView fills in and what
 * confirm reports. The state is fixed in getLayoutId, and refresh only redraws when a new bean
 * keeps that state. Cancel and the back key finish the hosting activity, not only the dialog.
 */
package com.jaldavex.android.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.bean.home.InfoPayBean;
import com.jaldavex.android.common.util.DataUtil;

/**
 * 资讯购买确认对话框
 */

public class InfoPayDialogFragment extends BaseDialog {

    /**
     * Set only in pay state 1; in states 0 and 2 it stays null.
     */
    CheckBox autoCheckBox;
    View rootView;
    private InfoPayBean payBean;
    private int payState = 0;

    public static InfoPayDialogFragment newInstance(InfoPayBean bean) {

        Bundle args = new Bundle();
        args.putSerializable("msg", bean);
        InfoPayDialogFragment fragment = new InfoPayDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 0:未登录 1:余额充足 2:余额不足
    private int computePayState() {
        // Login is checked first. When logged in, balance 5 and price 8 give 2, while balance 8
        // and price 8 give 1, since only a strictly smaller balance counts as short.
        return DataUtil.isEmpty(RunxApplication.getInstance().getSessionKey()) ? 0 : payBean.getBalance() < payBean.getPrice() ? 2 : 1;
    }

    @Override
    protected int getLayoutId() {
        if (getArguments() != null) {
            payBean = (InfoPayBean) getArguments().getSerializable("msg");
        }
        payState = computePayState();
        return payState == 2 ? R.layout.dialog_info_pay_low : payState == 1 ? R.layout.dialog_info_pay_full : R.layout.dialog_info_pay_unlogin;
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
    protected void initView(View view) {
        rootView = view;
        ((TextView) view.findViewById(R.id.price)).setText(String.valueOf(payBean.getPrice()));
        if (payState != 0) {
            ((TextView) view.findViewById(R.id.coin_low)).setText(String.format(getString(R.string.coin_low), payBean.getBalance()));
        }
        if (payState == 1) {
            autoCheckBox = view.findViewById(R.id.auto_cb);
            autoCheckBox.setChecked(true);
        }
    }

    /**
     * Returns false without redrawing when the new bean changes the state, e.g. a state-2 dialog
     * refreshed with balance 10 and price 8. payBean is replaced either way.
     */
    public boolean refresh(InfoPayBean payBean) {
        this.payBean = payBean;
        if (payState == computePayState()) {
            initView(rootView);
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog.setCanceledOnTouchOutside(false);

    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View view) {
        if (callback == null) {
            dismissDialog();
            return;
        }
        if (view.getId() == R.id.cancel) {
            getActivity().finish();
        } else {
            if (payState == 1) {
                callback.onResult(1, autoCheckBox.isChecked());
            } else if (payState == 2) {
                callback.onResult(2, false);
            } else {
                // State 0 sends the int 1, where the other states send a boolean.
                callback.onResult(0, 1);
            }
        }
    }

    /**
     * The ACTION_DOWN check finishes the activity once per press and not again on key-up;
     * returning true consumes the event.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        //点击返回键关闭页面
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && dialog != null) {
            getActivity().finish();
            return true;
        }
        return false;
    }
}
