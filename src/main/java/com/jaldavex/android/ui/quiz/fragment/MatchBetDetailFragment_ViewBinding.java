/*
 * Fills each view field of MatchBetDetailFragment from the inflated layout with ButterKnife's
 * Utils lookups, which throw when a required view is missing or of the wrong type. The commit view
 * also gets a debouncing click listener that forwards to onViewClicked. unbind nulls every field
 * and detaches that listener, and it may run only once per binding.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class MatchBetDetailFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; its state is what tells a second unbind call to throw.
     */
    private MatchBetDetailFragment target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View commitView;

    public MatchBetDetailFragment_ViewBinding(final MatchBetDetailFragment target, View source) {
        this.target = target;

        // 投注倍数
        target.et_multiple = Utils.findRequiredViewAsType(source, R.id.et_multiple, "field 'et_multiple'", EditText.class);

        // 投注总额
        target.tv_total_coin = Utils.findRequiredViewAsType(source, R.id.tv_total_coin, "field 'tv_total_coin'", TextView.class);

        // 预计派彩或提示
        target.tv_bonus_icon = Utils.findRequiredViewAsType(source, R.id.tv_bonus_icon, "field 'tv_bonus_icon'", TextView.class);

        target.tv_odds = Utils.findRequiredViewAsType(source, R.id.tv_odds, "field 'tv_odds'", TextView.class);

        // 确认投注按钮
        View view;
        // The view is found once and cast to TextView, so the same view serves the field and the
        // click listener.
        target.tv_commit = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'"), R.id.tv_commit, "field 'tv_commit'", TextView.class);
        commitView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap reaches onViewClicked only once.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // 底部view
        target.bet_bottom_ll = Utils.findRequiredView(source, R.id.bet_bottom_ll, "field 'bet_bottom_ll'");

        // 投注总额布局
        target.total_coin_tb = Utils.findRequiredViewAsType(source, R.id.total_coin_tb, "field 'total_coin_tb'", TableRow.class);

        // 钱布局
        target.coin_ll = Utils.findRequiredView(source, R.id.coin_ll, "field 'coin_ll'");

        // 倍数布局
        target.et_multiple_tb = Utils.findRequiredViewAsType(source, R.id.et_multiple_tb, "field 'et_multiple_tb'", TableRow.class);
        target.content_ll = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'content_ll'", LinearLayout.class);

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.cb_tb = Utils.findRequiredViewAsType(source, R.id.cb_tb, "field 'cb_tb'", TableRow.class);
    }


    @Override
    public void unbind() {
        MatchBetDetailFragment target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_multiple = null;
        target.tv_total_coin = null;
        target.tv_bonus_icon = null;
        target.tv_odds = null;
        target.tv_commit = null;
        target.bet_bottom_ll = null;
        target.total_coin_tb = null;
        target.coin_ll = null;
        target.et_multiple_tb = null;
        target.content_ll = null;
        target.recycler_view = null;
        target.cb_tb = null;

        // Detaching the listener stops later clicks from reaching the fragment after its fields
        // are cleared.
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
