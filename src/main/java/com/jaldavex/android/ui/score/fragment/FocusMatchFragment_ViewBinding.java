/*
 * Lets the base class bind the shared list views, then binds the date bar and its text view by ID.
 * unbind throws if called twice, nulls these two fields and the target, then hands over to the
 * base unbind.
 */
package com.jaldavex.android.ui.score.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class FocusMatchFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private FocusMatchFragment target;

    public FocusMatchFragment_ViewBinding(FocusMatchFragment target, View view) {
        super(target, view);
        this.target = target;

        // Fails with the quoted field name if the ID is missing or the view has another type.
        target.llDateLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.ll_date, "field 'llDateLayout'", LinearLayout.class);
        target.tvDate = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    }

    @Override
    public void unbind() {
        FocusMatchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDateLayout = null;
        target.tvDate = null;

        // Called after this class's fields are cleared so the base can release the shared views.
        super.unbind();
    }
}
