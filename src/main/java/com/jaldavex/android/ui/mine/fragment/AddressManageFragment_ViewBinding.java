/*
 * Wires the add button of the address list screen to AddressManageFragment.onViewClicked, on top
 * of the list bindings the parent binding sets up; unbind detaches that listener and then lets the
 * parent clear its own bindings.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class AddressManageFragment_ViewBinding extends BaseListFragment_ViewBinding {

    private AddressManageFragment target;
    private View btnAddView;

    public AddressManageFragment_ViewBinding(final AddressManageFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws if the layout has no btn_add, so a layout without it fails at
        // bind time rather than on click.
        btnAddView = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        btnAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnAddView.setOnClickListener(null);
        btnAddView = null;


        super.unbind();
    }
}
