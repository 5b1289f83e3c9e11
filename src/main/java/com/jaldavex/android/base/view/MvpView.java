/*
 * Lets a presenter report a message to its screen; BasePresenterActivity shows it as a toast.
 */
package com.jaldavex.android.base.view;

public interface MvpView {
    void showMessage(String message);
}
