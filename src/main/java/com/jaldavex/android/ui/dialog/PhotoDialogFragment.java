/*
 * A photo action sheet: take photo, album and save send the callback codes 7, 3 and 4 with null
 * data. Each of those and cancel dismiss the dialog, and a missing callback only skips the report.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;

import butterknife.OnClick;

import com.jaldavex.android.R;

public class PhotoDialogFragment extends BaseDialog {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_photo;
    }

    @Override
    protected void initView(View view) {
    }

    @OnClick({R.id.btn_take_photo, R.id.btn_album, R.id.btn_save, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_take_photo:
                if (callback != null) {
                    callback.onResult(7, null);
                }
                dialog.dismiss();
                break;
            case R.id.btn_album:
                if (callback != null) {
                    callback.onResult(3, null);
                }
                dialog.dismiss();
                break;
            case R.id.btn_save:
                if (callback != null) {
                    callback.onResult(4, null);
                }
                dialog.dismiss();
                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
        }
    }
}
