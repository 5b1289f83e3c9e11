/*
 * Wires the cancel and confirm views of an InfoPayDialogFragment to its onClick through
 * ButterKnife debouncing listeners, and keeps both views so unbind can detach them.
 * findRequiredView throws when an id is absent from source, so every layout the fragment can pick
 * must contain both ids.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class InfoPayDialogFragment_ViewBinding implements Unbinder {
    private InfoPayDialogFragment target;
    private View cancelView;
    private View confirmView;

    public InfoPayDialogFragment_ViewBinding(final InfoPayDialogFragment target, View source) {
        this.target = target;

        cancelView = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        confirmView = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled first, so a second unbind throws instead of touching the released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
