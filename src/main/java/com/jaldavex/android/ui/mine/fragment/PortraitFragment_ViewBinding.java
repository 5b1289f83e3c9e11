/*
 * Wires PortraitFragment's avatar when the binding is built and undoes it in unbind. The
 * constructor finds iv_portrait under the given root, stores it in the target's ivPortrait field
 * and attaches a debouncing click listener that calls onViewClicked. unbind must follow the
 * constructor and may run only once.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

/**
 * Binds the avatar image, whose clicks go to onViewClicked.
 */
public class PortraitFragment_ViewBinding implements Unbinder {

    private PortraitFragment target;
    private View ivPortraitView;

    public PortraitFragment_ViewBinding(final PortraitFragment target, View view) {
        this.target = target;

        View source;
        source = Utils.findRequiredView(view, R.id.iv_portrait, "field 'ivPortrait' and method 'onViewClicked'");
        target.ivPortrait = Utils.castView(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
        // Kept here so unbind can still detach the listener after the target's field has been
        // cleared.
        ivPortraitView = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PortraitFragment target = this.target;
        // A second unbind fails here, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPortrait = null;

        ivPortraitView.setOnClickListener(null);
        ivPortraitView = null;
    }
}
