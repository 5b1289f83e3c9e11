/*
 * Binds FeedbackFragment's feedback and contact fields and routes a submit button click to
 * onViewClicked; unbind clears the fields and the click listener and throws if called twice.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
    private FeedbackFragment target;
    private View btnSubmitView;

    public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
        this.target = target;

        target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
        target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
        // The submit button is kept only in the binding, not on the fragment, so the binding must
        // hold it to detach the listener later.
        btnSubmitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call fails at the check above.
        this.target = null;

        target.etFeedback = null;
        target.etContact = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
