/*
 * Binds etContent as an EditText and routes taps on tv_cancel and tv_send to onViewClicked through
 * debouncing listeners; unbind undoes all three.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class InputDialogFragment_ViewBinding implements Unbinder {
    private InputDialogFragment target;
    private View cancelView;
    private View sendView;

    public InputDialogFragment_ViewBinding(final InputDialogFragment target, View source) {
        this.target = target;

        // Fails if the view is missing or is not an EditText, and uses the given text in the
        // error.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        sendView = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is kept in a local before the field is nulled, so its etContent can still be
        // cleared while a second unbind throws.
        InputDialogFragment tempTarget = target;
        if (tempTarget == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tempTarget.etContent = null;
        // Each listener is removed before the view reference is dropped.
        cancelView.setOnClickListener(null);
        cancelView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
