/*
 * Binds the dialog's title, message and two buttons to its fields and sends both button clicks to
 * onViewClicked; unbind undoes all of it. The constructor looks up each id in the source view and
 * fails if an id is missing or the view has the wrong type. The two clickable views are also kept
 * in fields here, so unbind can detach their listeners after the target fields are nulled. unbind
 * may run only once, because a second call finds target null and throws.
 */
package com.jaldavex.android.ui.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class UpDateDialogFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and a null here marks the binding as already released.
     */
    private UpDateDialogFragment target;

    private View btnCancelView;
    private View btnConfirmView;

    @UiThread
    public UpDateDialogFragment_ViewBinding(final UpDateDialogFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_mgs, "field 'tvMsg'", TextView.class);
        // The description string names both the field and the handler and is used in the error
        // raised when the id is absent.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpDateDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMsg = null;
        target.btnCancel = null;
        target.btnConfirm = null;

        // Listeners are removed through the saved views, not the target fields, because those
        // fields were nulled just above.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
