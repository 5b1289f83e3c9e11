/*
 * Detects the soft keyboard by comparing the window's visible frame height with the decor view's
 * height on each global layout pass, and reports changes to a single listener. The keyboard counts
 * as shown when the visible part is under 80% of the decor height. attach builds a watcher and
 * sets its listener; the layout listener registered on the decor view keeps the watcher reachable.
 */
package com.jaldavex.android.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jaldavex.android.common.util.ScreenUtil;

/**
 * Activity root layout keyboard auxiliary class
 * <p>
 * eg:
 * <pre>
 * public class CustomActivity extends Activity implements SoftKeyboardWatcher.OnKeyboardListener {
 *
 *     public void onKeyboardShown(int keyboardHeight) {
 *         //软键盘已显示
 *     }
 *
 *     public void onKeyboardHidden(int keyboardHeight) {
 *         //软键盘已隐藏
 *     }
 *
 *     SoftKeyboardWatcher.attach(this, this);
 * }
 * </pre>
 */

public class SoftKeyboardWatcher {

    boolean keyboardVisible = false;
    private View decorView;
    private int keyboardHeight;
    private OnKeyboardListener listener;

    public SoftKeyboardWatcher(final Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int stackoverflow = rect.bottom - rect.top;
                int heightDiff = decorView.getHeight();
                // Example: a decor height of 2000 with 1200 visible gives a ratio of 0.6, which is
                // below 0.8, so the keyboard counts as shown.
                boolean isKeyboardNowVisible = (double) stackoverflow / heightDiff < 0.8;
                int tmp = keyboardHeight;
                if (isKeyboardNowVisible) {
                    int navBarHeight = 0;
                    try{
                        // When this system setting is non-zero, the navigation bar height is added
                        // to the result; any exception leaves navBarHeight at 0.
                        int forceNavInt = Settings.Global.getInt(decorView.getContext().getContentResolver(),
                                "force_fsg_nav_bar", 0);
                        navBarHeight = (forceNavInt != 0) ? ScreenUtil.getNavigationBarHeight(decorView.getContext()) : 0;
                    }catch (Exception e){

                    }
                    // Height is decor minus visible minus status bar, plus the nav bar: 2000 -
                    // 1200 - 60 = 740. After hiding, the field keeps this last value.
                    keyboardHeight = heightDiff + navBarHeight - stackoverflow - ScreenUtil.getStatusBarHeight(decorView.getContext());
                }
                // Fires when visibility changes, or while shown when the computed height differs
                // from the previous one; a hide always reports 0.
                if (keyboardVisible != isKeyboardNowVisible || (isKeyboardNowVisible && tmp != keyboardHeight) && isKeyboardNowVisible) {
                    keyboardVisible = isKeyboardNowVisible;
                    if (listener != null) {
                        if (isKeyboardNowVisible) {
                            listener.onKeyboardShown(keyboardHeight);
                        } else {
                            listener.onKeyboardHidden(0);

                        }
                    }
                }
            }
        });
    }

    public static void attach(Activity activity, OnKeyboardListener listener) {
        new SoftKeyboardWatcher(activity).setListener(listener);
    }

    private void setListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardListener {

        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);

    }

}
