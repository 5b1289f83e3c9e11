/*
 * Builds every toast on the main thread and passes it to replace. replace cancels the toast kept
 * in a static field before showing the next, so at most one toast from here is on screen. Plain
 * toasts come from Toast.makeText; the icon and layout variants build a view and wrap it in a
 * centred custom toast. All toasts use the application context, so the static field never holds an
 * activity.
 */
package com.jaldavex.android.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short toasts. A new toast replaces the one still showing, an empty message shows nothing, and
 * calls from a background thread are moved to the main thread.
 */
public class ToastUtil {

    /**
     * The last toast shown; it is read and written only on the main thread, inside replace.
     */
    private static Toast toast;
    /**
     * Created on the first call from a background thread and reused after that.
     */
    private static Handler mainHandler;

    public static void show(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        final String text = message;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Toast.makeText needs a looper, which is why the toast is built inside runOnMain
                // and not on the calling thread.
                Toast newToast = Toast.makeText(appContext, text, Toast.LENGTH_SHORT);
                replace(newToast);
            }
        });
    }

    public static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        // An empty string resource shows nothing, because of the empty check in show.
        show(context, context.getString(resId));
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    /**
     * A centred toast with the icon above the message, white on a dark rounded box.
     */
    public static void showToastWithIcon(Context context, String message, final int iconResId) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        final String text = message;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                float density = appContext.getResources().getDisplayMetrics().density;
                LinearLayout layout = new LinearLayout(appContext);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER);
                // 16 dp at density 3 is 48.5 before the cast cuts it to 48; adding 0.5 makes the
                // cast round to the nearest pixel.
                int padding = (int) (16 * density + 0.5f);
                layout.setPadding(padding, padding, padding, padding);
                GradientDrawable background = new GradientDrawable();
                // Black with alpha 0xCC, so the box is partly see-through.
                background.setColor(0xCC000000);
                background.setCornerRadius(8 * density);
                layout.setBackground(background);

                ImageView icon = new ImageView(appContext);
                icon.setImageResource(iconResId);
                layout.addView(icon, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                TextView textView = new TextView(appContext);
                textView.setText(text);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // 10 dp above the text: at density 2.625, 26.25 plus 0.5 is cut to 26 pixels.
                textParams.topMargin = (int) (10 * density + 0.5f);
                layout.addView(textView, textParams);

                replace(customToast(appContext, layout));
            }
        });
    }

    /**
     * A centred toast whose whole content is the given layout.
     */
    public static void showLayout(Context context, final int layoutResId) {
        if (context == null) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Inflated without a parent, so the layout_ attributes of its root are dropped and
                // the toast wraps its content.
                View view = LayoutInflater.from(appContext).inflate(layoutResId, null);
                replace(customToast(appContext, view));
            }
        });
    }

    private static Toast customToast(Context context, View view) {
        // A Toast made with new has no view of its own, which is why the view is set before
        // replace shows it.
        Toast custom = new Toast(context);
        custom.setView(view);
        custom.setDuration(Toast.LENGTH_SHORT);
        custom.setGravity(Gravity.CENTER, 0, 0);
        return custom;
    }

    private static void replace(Toast newToast) {
        if (toast != null) {
            // Cancelling first takes a toast that is still on screen away, so the new one does not
            // wait behind it.
            toast.cancel();
        }
        toast = newToast;
        toast.show();
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the toast is made at once, which keeps toasts in the order they were
        // asked for.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        // The lock stops two background threads from each creating a Handler.
        synchronized (ToastUtil.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }
}
