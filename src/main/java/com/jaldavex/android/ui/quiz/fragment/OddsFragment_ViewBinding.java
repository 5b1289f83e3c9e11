/*
 * Binds the three odds header labels of the detail screen and clears them on unbind.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class OddsFragment_ViewBinding implements Unbinder {
    private OddsFragment target;

    /**
     * Each label must exist in the inflated layout as a TextView, or binding fails right away.
     */
    public OddsFragment_ViewBinding(OddsFragment target, View source) {
        this.target = target;

        target.matchTie = Utils.findRequiredViewAsType(source, R.id.match_tie, "field 'matchTie'", TextView.class);
        target.matchWin = Utils.findRequiredViewAsType(source, R.id.match_win, "field 'matchWin'", TextView.class);
        target.matchLost = Utils.findRequiredViewAsType(source, R.id.match_lost, "field 'matchLost'", TextView.class);

    }

    @Override
    public void unbind() {
        OddsFragment target = this.target;
        // The target is cleared first, so any later unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's header labels must not be used until it is bound again.
        target.matchTie = null;
        target.matchWin = null;
        target.matchLost = null;
    }
}
