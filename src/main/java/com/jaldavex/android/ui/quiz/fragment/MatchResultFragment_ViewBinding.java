/*
 * Extends the base list fragment binding with the floating date bar and its text view. The base
 * binding runs first and is released last.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class MatchResultFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private MatchResultFragment target;

    public MatchResultFragment_ViewBinding(MatchResultFragment target, View source) {
        // The base binding is run first, so the inherited list views are bound before the fields
        // of this class.
        super(target, source);
        this.target = target;

        target.llDateLayout = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDateLayout'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", android.widget.TextView.class);

    }

    @Override
    public void unbind() {
        MatchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDateLayout = null;
        target.tvDate = null;
        // This class's fields are cleared before the base binding releases the inherited views.
        super.unbind();
    }
}
