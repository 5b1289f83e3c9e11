/*
 * Assigns the progress bar and the percentage text view from the dialog's layout to their fields,
 * failing if either id is absent or has another type. unbind nulls both fields. There are no click
 * listeners, so unbind only clears fields, and a second call throws.
 */
package com.jaldavex.android.ui.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class UpProgressDialogFragment_ViewBinding implements Unbinder {
    private UpProgressDialogFragment target;

    @UiThread
    public UpProgressDialogFragment_ViewBinding(UpProgressDialogFragment target, View source) {
        this.target = target;

        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
        target.mProgressPercent = Utils.findRequiredViewAsType(source, R.id.progress_percent, "field 'mProgressPercent'", TextView.class);
    }

    @Override
    public void unbind() {
        UpProgressDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgress = null;
        target.mProgressPercent = null;
    }
}
