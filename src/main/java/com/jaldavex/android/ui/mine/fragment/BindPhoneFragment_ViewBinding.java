/*
 * Connects BindPhoneFragment's views to its fields and listeners: a TextWatcher on the mobile
 * field forwards afterTextChanged to afterTextChangedByMobile, and both buttons share one onClick
 * that switches on the view id. The binding keeps its own references to the watched and clicked
 * views so unbind can detach each listener before dropping them.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.verify.KurtEditText;

public class BindPhoneFragment_ViewBinding implements Unbinder {

    private BindPhoneFragment target;
    /**
     * Kept alongside mobileTextWatcher because removing the watcher on unbind needs the same view
     * and the same watcher instance.
     */
    private View etMobileView;
    private TextWatcher mobileTextWatcher;
    private View btnVerifyView;
    private View btnLoginView;

    public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View view) {
        this.target = target;

        View source;
        source = Utils.findRequiredView(view, R.id.et_mobile, "field 'etMobile' and method 'afterTextChangedByMobile'");
        target.etMobile = Utils.castView(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        etMobileView = source;
        // Only afterTextChanged is forwarded; the other two callbacks are required by TextWatcher
        // and do nothing.
        mobileTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChangedByMobile(editable);
            }
        };
        ((TextView) source).addTextChangedListener(mobileTextWatcher);
        target.etVerify = Utils.findRequiredViewAsType(view, R.id.et_verify, "field 'etVerify'", KurtEditText.class);
        source = Utils.findRequiredView(view, R.id.btn_verify, "field 'btnVerify' and method 'onClick'");
        target.btnVerify = Utils.castView(source, R.id.btn_verify, "field 'btnVerify'", TextView.class);
        btnVerifyView = source;
        // DebouncingOnClickListener ignores repeated clicks delivered in the same main-thread
        // pass, so a double tap reaches onClick once.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        source = Utils.findRequiredView(view, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
        btnLoginView = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindPhoneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so a second unbind throws, while the local copy is still used to
        // null the fragment's fields.
        this.target = null;

        target.etMobile = null;
        target.etVerify = null;
        target.btnVerify = null;
        target.btnLogin = null;

        ((TextView) etMobileView).removeTextChangedListener(mobileTextWatcher);
        mobileTextWatcher = null;
        etMobileView = null;
        // Click listeners are removed so the views no longer hold the anonymous listeners, each of
        // which keeps a reference to the fragment.
        btnVerifyView.setOnClickListener(null);
        btnVerifyView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
