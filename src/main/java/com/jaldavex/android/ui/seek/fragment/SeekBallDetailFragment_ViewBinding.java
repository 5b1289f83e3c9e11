/*
 * Binds the detail fragment's header views and see-today button after the base bindings. Clicks on
 * the button go through a debouncing listener to onSeeToday. unbind clears these fields and the
 * listener before the base bindings, and a second call throws.
 */
package com.jaldavex.android.ui.seek.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class SeekBallDetailFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private SeekBallDetailFragment target;

    private View seeTodayView;

    @UiThread
    public SeekBallDetailFragment_ViewBinding(final SeekBallDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View seeTodayView = Utils.findRequiredView(source, R.id.btn_see_today, "field 'btnSeeToday' and method 'onSeeToday'");
        target.btnSeeToday = Utils.castView(seeTodayView, R.id.btn_see_today, "field 'btnSeeToday'", Button.class);
        // Kept so unbind can detach the click listener.
        this.seeTodayView = seeTodayView;
        seeTodayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSeeToday();
            }
        });
        target.llHeader = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
        target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    }

    @Override
    public void unbind() {
        SeekBallDetailFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.btnSeeToday = null;
        target.llHeader = null;
        target.llBottom = null;

        seeTodayView.setOnClickListener(null);
        seeTodayView = null;

        super.unbind();
    }
}
