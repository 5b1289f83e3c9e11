/*
 * Binds the title, content, two buttons, background and two divider views of a RunxConfirmDialog,
 * and routes taps on both buttons to its onViewClicked. unbind nulls every bound field, removes
 * both listeners and throws if called twice.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class RunxConfirmDialog_ViewBinding implements Unbinder {
    private RunxConfirmDialog target;

    private View viewBtnNegative;
    private View viewBtnPositive;

    public RunxConfirmDialog_ViewBinding(final RunxConfirmDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);

        // The button is looked up once as a plain View; it is then cast to Button for the field,
        // while the same View object keeps the listener.
        View view = Utils.findRequiredView(source, R.id.btn_negative, "field 'btnNegative' and method 'onViewClicked'");
        // castView throws IllegalStateException naming the field when the view with that id is not
        // a Button.
        target.btnNegative = Utils.castView(view, R.id.btn_negative, "field 'btnNegative'", Button.class);
        viewBtnNegative = view;
        // Debounced so that a quick double tap runs the callback and dismiss only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onViewClicked'");
        target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
        viewBtnPositive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", RelativeLayout.class);
        // lineView and lineView1 stay plain Views, since only their background and visibility are
        // set.
        target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
        target.lineView1 = Utils.findRequiredView(source, R.id.view_line1, "field 'lineView1'");
    }

    @Override
    public void unbind() {
        RunxConfirmDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above instead of touching
        // nulled fields.
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.btnNegative = null;
        target.btnPositive = null;
        target.llBackground = null;
        target.lineView = null;
        target.lineView1 = null;

        viewBtnNegative.setOnClickListener(null);
        viewBtnNegative = null;
        viewBtnPositive.setOnClickListener(null);
        viewBtnPositive = null;
    }
}
