/*
 * Binds the two notice text views of BannedToPostFragment by id and clears them on unbind; a
 * second unbind call throws because target is already null.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class BannedToPostFragment_ViewBinding implements Unbinder {
    private BannedToPostFragment target;

    public BannedToPostFragment_ViewBinding(BannedToPostFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if tv1 or tv2 is missing from the layout or is not a
        // TextView.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    }

    @Override
    public void unbind() {
        BannedToPostFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;
        target.tv2 = null;
    }
}
