/*
 * Binds the three choice buttons of a ScreeningDialogFragment to its fields and sends their clicks
 * to onViewClicked. unbind undoes both and rejects a second call with IllegalStateException.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class ScreeningDialogFragment_ViewBinding implements Unbinder {
    private ScreeningDialogFragment target;

    private View viewBtnTen;
    private View viewBtnTwenty;
    private View viewBtnThirty;

    public ScreeningDialogFragment_ViewBinding(final ScreeningDialogFragment target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.btn_ten, "field 'btnTen' and method 'onViewClicked'");
        // The cast to TextView fails with the field name in the message when the view is of
        // another type.
        target.btnTen = Utils.castView(view, R.id.btn_ten, "field 'btnTen'", TextView.class);
        viewBtnTen = view;
        // The debouncing listener drops a second tap that comes before the first is handled, so a
        // burst of taps yields one value.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_twenty, "field 'btnTwenty' and method 'onViewClicked'");
        target.btnTwenty = Utils.castView(view, R.id.btn_twenty, "field 'btnTwenty'", TextView.class);
        viewBtnTwenty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_thirty, "field 'btnThirty' and method 'onViewClicked'");
        target.btnThirty = Utils.castView(view, R.id.btn_thirty, "field 'btnThirty'", TextView.class);
        viewBtnThirty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ScreeningDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnTen = null;
        target.btnTwenty = null;
        target.btnThirty = null;

        // Listeners are removed through the stored views, because the target's fields were nulled
        // just above.
        viewBtnTen.setOnClickListener(null);
        viewBtnTen = null;
        viewBtnTwenty.setOnClickListener(null);
        viewBtnTwenty = null;
        viewBtnThirty.setOnClickListener(null);
        viewBtnThirty = null;
    }
}
