/*
 * Assigns rvMatchLiveList and btnCancel from the inflated view with typed lookups, which throw
 * when a view is missing or of the wrong type. No listeners are set here; the fragment attaches
 * its own cancel listener in initView. unbind nulls both fields and throws on a second call.
 */
package com.jaldavex.android.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class MatchLiveListDialogFragment_ViewBinding implements Unbinder {
    private MatchLiveListDialogFragment target;

    public MatchLiveListDialogFragment_ViewBinding(MatchLiveListDialogFragment target, View source) {
        this.target = target;

        target.rvMatchLiveList = Utils.findRequiredViewAsType(source, R.id.rv_matchlivelist, "field 'rvMatchLiveList'", RecyclerView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        MatchLiveListDialogFragment tempTarget = target;
        if (tempTarget == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tempTarget.rvMatchLiveList = null;
        tempTarget.btnCancel = null;
    }
}
