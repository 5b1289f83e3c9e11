/*
 * Butter Knife binding for MatchRealTimeFragment. The constructor runs the base html binding
 * first, then looks up nest_scroll in the source view and assigns it to the fragment. unbind
 * clears that field and then the base bindings, and it may run only once.
 */
package com.jaldavex.android.ui.match.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseHtmlFragment_ViewBinding;

public class MatchRealTimeFragment_ViewBinding extends BaseHtmlFragment_ViewBinding {

    private MatchRealTimeFragment target;

    public MatchRealTimeFragment_ViewBinding(MatchRealTimeFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if nest_scroll is absent from the source view or is not a NestedScrollView.
        target.nestScroll = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        MatchRealTimeFragment target = this.target;
        // target is set to null on the first unbind, so a second call throws here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.nestScroll = null;

        super.unbind();
    }
}
