/*
 * Attaches EditFragment's content field and clean icon: a TextWatcher forwards each
 * afterTextChanged to the fragment so it can toggle the icon and done item, and a click on the
 * icon calls onViewClicked to clear the field. unbind removes both listeners and nulls the
 * fragment's fields, and may run only once.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class EditFragment_ViewBinding implements Unbinder {
    private EditFragment target;
    private View etContentView;
    /**
     * Held so the same watcher instance can be removed from etContentView on unbind.
     */
    private TextWatcher contentTextWatcher;
    private View ivCleanView;

    public EditFragment_ViewBinding(final EditFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method and appears in the exception thrown
        // when et_content is missing.
        view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'afterTextChanged'");
        target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
        etContentView = view;
        contentTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(contentTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
        target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        ivCleanView = view;
        // Debounced so a rapid double tap on the clean icon calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EditFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.ivClean = null;

        ((TextView) etContentView).removeTextChangedListener(contentTextWatcher);
        contentTextWatcher = null;
        etContentView = null;
        ivCleanView.setOnClickListener(null);
        ivCleanView = null;
    }
}
