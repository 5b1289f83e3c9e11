/*
 * Binds the wheel picker of a RoundDialogFragment and sends clicks on its cancel and confirm
 * buttons to onViewClicked. unbind clears the field and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.wheel.WheelPicker;

public class RoundDialogFragment_ViewBinding implements Unbinder {
    private RoundDialogFragment target;

    private View viewBtnCancel;
    private View viewBtnConfirm;


    public RoundDialogFragment_ViewBinding(final RoundDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws with the field name in the message when the layout lacks the id or holds another
        // view type there.
        target.wheelPicker = Utils.findRequiredViewAsType(source, R.id.wheel_picker, "field 'wheelPicker'", WheelPicker.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        viewBtnCancel = view;
        // The debouncing listener ignores a repeat tap until the first has been handled, so
        // confirm cannot deliver its result twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RoundDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelPicker = null;

        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
