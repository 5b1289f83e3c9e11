/*
 * Attaches MiniAppGiftFragment to its views: a text watcher on the code field and a debounced
 * click listener on submit both call into the fragment, and unbind removes both after nulling the
 * three fields.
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

/**
 * Binds the mobile text, the code field (whose edits go to afterTextChangedByCode) and the submit
 * button (whose clicks go to onViewClicked).
 */
public class MiniAppGiftFragment_ViewBinding implements Unbinder {

    private MiniAppGiftFragment target;
    /**
     * The code view and its watcher are kept together, since removing a TextWatcher needs the same
     * instance that was added.
     */
    private View etCodeView;
    private TextWatcher codeTextWatcher;
    private View btnSubmitView;

    public MiniAppGiftFragment_ViewBinding(final MiniAppGiftFragment target, View view) {
        this.target = target;

        View source;
        target.tvMobile = Utils.findRequiredViewAsType(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        // If et_code is missing or is not an EditText, the error reports this description string.
        source = Utils.findRequiredView(view, R.id.et_code, "field 'etCode' and method 'afterTextChangedByCode'");
        target.etCode = Utils.castView(source, R.id.et_code, "field 'etCode'", EditText.class);
        etCodeView = source;
        // Only afterTextChanged forwards, so every edit, including the fragment's own setText,
        // ends in afterTextChangedByCode.
        codeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChangedByCode(editable);
            }
        };
        ((TextView) source).addTextChangedListener(codeTextWatcher);
        source = Utils.findRequiredView(view, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        btnSubmitView = source;
        // The click ignores the View argument and calls the no-argument onViewClicked.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MiniAppGiftFragment target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMobile = null;
        target.etCode = null;
        target.btnSubmit = null;

        ((TextView) etCodeView).removeTextChangedListener(codeTextWatcher);
        // The watcher is detached from the code field before these references go, so the EditText
        // no longer reaches the fragment through it.
        codeTextWatcher = null;
        etCodeView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
