/*
 * Shows or hides a blocking loading indicator; BaseActivity backs it with a LoadingDialog.
 */
package com.jaldavex.android.base.view.helper;

public interface LoadingView {
    void showLoading();

    void hideLoading();
}
