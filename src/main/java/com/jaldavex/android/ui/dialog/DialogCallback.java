package com.jaldavex.android.ui.dialog;

/**
 *
 * DialogFragment回调
 */
public interface DialogCallback {
    /**
     *
     * @param data : 对应类型的数据
     */
    void onResult(int action, Object data);
}
