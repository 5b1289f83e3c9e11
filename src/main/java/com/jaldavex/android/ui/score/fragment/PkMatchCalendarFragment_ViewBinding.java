/*
 * Binds PkMatchCalendarFragment's hour index bar on top of the base list bindings, and on unbind
 * clears it before the base class clears its own.
 */
package com.jaldavex.android.ui.score.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;
import com.jaldavex.android.widget.index.IndexSideBarView;

public class PkMatchCalendarFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private PkMatchCalendarFragment target;

    public PkMatchCalendarFragment_ViewBinding(PkMatchCalendarFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no isb_index view of type IndexSideBarView.
        target.sideBarView = Utils.findRequiredViewAsType(source, R.id.isb_index, "field 'sideBarView'", IndexSideBarView.class);
    }

    @Override
    public void unbind() {
        PkMatchCalendarFragment target = this.target;
        // A second unbind throws because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sideBarView = null;

        super.unbind();
    }
}
