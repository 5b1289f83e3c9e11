/*
 * Wires the bottom bar fragment to its inflated view. It fills the total, bonus, odds and commit
 * text fields and the root layout, and sends clicks on commit and on the clear icon to
 * onViewClicked. unbind nulls the fields and detaches both click listeners, and throws if called
 * twice.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class MatchBetBottomFragment_ViewBinding implements Unbinder
{
    private MatchBetBottomFragment target;

    private View commitView;
    private View clearView;

    public MatchBetBottomFragment_ViewBinding(final MatchBetBottomFragment target, View source)
    {
        this.target = target;

        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.tv_total_coin = Utils.findRequiredViewAsType(source, R.id.tv_total_coin, "field 'tv_total_coin'", TextView.class);
        target.tv_bonus_icon = Utils.findRequiredViewAsType(source, R.id.tv_bonus_icon, "field 'tv_bonus_icon'", TextView.class);
        target.tv_odds = Utils.findRequiredViewAsType(source, R.id.tv_odds, "field 'tv_odds'", TextView.class);
        // The commit view is both a bound field and a click source, so it is found once, kept for
        // unbind, then cast for the field.
        commitView = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
        target.tv_commit = Utils.castView(commitView, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a quick double tap does not open the detail screen twice.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The clear icon has no field in the fragment; it is looked up only to attach the click
        // handler, and the reference is kept so unbind can detach it.
        clearView = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind()
    {
        MatchBetBottomFragment target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_root = null;
        target.tv_total_coin = null;
        target.tv_bonus_icon = null;
        target.tv_odds = null;
        target.tv_commit = null;

        // Removing the listeners stops clicks from reaching the fragment after its fields have
        // been nulled.
        this.commitView.setOnClickListener(null);
        this.commitView = null;
        this.clearView.setOnClickListener(null);
        this.clearView = null;
    }
}
