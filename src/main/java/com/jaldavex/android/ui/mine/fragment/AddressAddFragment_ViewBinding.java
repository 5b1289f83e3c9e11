/*
 * Connects AddressAddFragment's annotated fields and click handler to the views of an inflated
 * layout, and releases them again. The constructor looks up each view by id and casts it to the
 * field's type. Both the area label and the save button forward clicks to onViewClicked through a
 * debouncing listener. unbind clears the fragment's view fields and the listeners, and may be
 * called only once.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class AddressAddFragment_ViewBinding implements Unbinder {
    private AddressAddFragment target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners after the
     * fragment's fields are cleared.
     */
    private View tvAreaView;
    private View btnSaveView;

    public AddressAddFragment_ViewBinding(final AddressAddFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has another type, naming the
        // field in the message.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        tvAreaView = view;
        // The debouncing listener drops a click that arrives right after another one, so a fast
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
        target.svDefault = Utils.findRequiredViewAsType(source, R.id.sv_default, "field 'svDefault'", Switch.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_save, "field 'btnCommit'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddressAddFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etMobile = null;
        target.tvArea = null;
        target.etDetailAddress = null;
        target.svDefault = null;
        target.btnCommit = null;

        // The listeners are removed so the views no longer hold a reference back to the fragment.
        tvAreaView.setOnClickListener(null);
        tvAreaView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
