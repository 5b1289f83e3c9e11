/*
 * Binds the company list's RecyclerView and clears it on unbind.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class OddsCompanyFragment_ViewBinding implements Unbinder {
    private OddsCompanyFragment target;

    public OddsCompanyFragment_ViewBinding(OddsCompanyFragment target, View source) {
        this.target = target;

        // Fails if the layout has no RecyclerView with this id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OddsCompanyFragment target = this.target;
        // Throws on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
