/*
 * Shows and hides the soft keyboard through InputMethodManager, which works with window tokens.
 * Hiding uses the token of the focused view, or of the decor view when nothing has focus. Showing
 * first makes the view focusable and then defers the request to the view's message queue. The
 * delayed hide takes the token straight away and runs later on the root view. It then hides again
 * through the activity window if that activity is not finishing.
 */
package com.jaldavex.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardUtil {

    /**
     * Milliseconds that hideKeyboardDelayed waits before hiding.
     */
    private static final long HIDE_DELAY_MS = 200;

    /**
     * Hides the keyboard from the activity's window (its focused view, else its decor view).
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still carries the window's token, so the hide still
        // reaches this window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hide(activity, view.getWindowToken());
    }

    /**
     * Focuses the view and asks for the keyboard once the view has been attached and laid out,
     * so it also works while a dialog is still being set up.
     */
    public static void showKeyboard(final View view, Context context) {
        if (view == null) {
            return;
        }
        final Context appContext = context != null ? context : view.getContext();
        // requestFocus does nothing on a view that cannot take focus, so both flags are set first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = inputMethodManager(appContext);
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * Hides the keyboard a moment later, from the view's window as it is now and from the
     * activity's window; for use while the view's window is going away.
     */
    public static void hideKeyboardDelayed(View view, final Activity activity) {
        if (view == null) {
            return;
        }
        final Context context = activity != null ? activity : view.getContext();
        // The token is taken now because the view may lose its window before the runnable runs,
        // and getWindowToken would then give null.
        final IBinder token = view.getWindowToken();
        view.getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                hide(context, token);
                // A finishing activity is skipped; the hide through the captured token has already
                // run by this point.
                if (activity != null && !activity.isFinishing()) {
                    hideKeyboard(activity);
                }
            }
        }, HIDE_DELAY_MS);
    }

    private static void hide(Context context, IBinder token) {
        InputMethodManager imm = inputMethodManager(context);
        // A view not attached to a window gives a null token, and then nothing is hidden.
        if (imm != null && token != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return context == null ? null
                : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
