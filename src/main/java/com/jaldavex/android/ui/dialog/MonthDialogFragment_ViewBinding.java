/*
 * Binds npMonth as a NumberPicker and routes taps on btn_cancel and btn_finish to onViewClicked.
 * unbind clears the field, detaches both listeners and drops the views; a second unbind throws.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class MonthDialogFragment_ViewBinding implements Unbinder {
    private MonthDialogFragment target;
    private View cancelView;
    private View finishView;

    public MonthDialogFragment_ViewBinding(final MonthDialogFragment target, View source) {
        this.target = target;

        target.npMonth = Utils.findRequiredViewAsType(source, R.id.np_month, "field 'npMonth'", NumberPicker.class);
        cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        // The debouncing listener drops further clicks on any debounced view until the re-enable
        // it posts after the first click has run, so a fast double tap reaches onViewClicked once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        finishView = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClicked'");
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is saved locally before being nulled, so its npMonth field can still be cleared.
        MonthDialogFragment tempTarget = target;
        if (tempTarget == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tempTarget.npMonth = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
