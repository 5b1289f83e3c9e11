/*
 * Finds the views of a QuizBballMoreDialogFragment layout, stores them in its fields and routes
 * taps on the space, cancel and commit views to its onClick. unbind reverses both and may run only
 * once.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class QuizBballMoreDialogFragment_ViewBinding implements Unbinder {
    private QuizBballMoreDialogFragment target;

    /**
     * The clickable views are kept here so unbind can still drop their listeners after the
     * target's fields are nulled.
     */
    private View viewSpace;
    private View viewCancel;
    private View viewCommit;

    public QuizBballMoreDialogFragment_ViewBinding(final QuizBballMoreDialogFragment target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, throws IllegalStateException naming the field,
        // so a layout change fails here rather than as a later null.
        target.llQuizmoreroot = Utils.findRequiredViewAsType(source, R.id.ll_quizmoreroot, "field 'llQuizmoreroot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.space, "field 'space' and method 'onClick'");
        target.space = view;
        viewSpace = view;
        // Butter Knife's debouncing listener drops a repeat tap until the first has been handled,
        // so one burst of taps cannot reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        QuizBballMoreDialogFragment target = this.target;
        // target doubles as the bound flag: unbind nulls it, so a second call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llQuizmoreroot = null;
        target.space = null;
        target.tv_name = null;
        target.ll_content = null;

        viewSpace.setOnClickListener(null);
        viewSpace = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
