/*
 * Binds SeekBallHistoryFragment's views from its layout and wires its clicks. The base list
 * binding runs first. Then the filter view and four bottom views are looked up, cast to TextView,
 * stored on the fragment and given debounced click listeners, and four more text views are bound
 * with no listener. unbind reverses this only once: it nulls the fragment's fields, detaches the
 * five listeners, drops the held views and finally calls the base unbind.
 */
package com.jaldavex.android.ui.seek.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class SeekBallHistoryFragment_ViewBinding extends BaseListFragment_ViewBinding {
    /**
     * Fragment being bound; unbind sets it to null, and that null also marks the binding as
     * already cleared.
     */
    private SeekBallHistoryFragment target;
    /**
     * Views that carry click listeners, kept only so that unbind can detach those listeners.
     */
    private View filterView;
    private View homeWinBottomView, awayWinBottomView, topWinBottomView, downWinBottomView;

    public SeekBallHistoryFragment_ViewBinding(final SeekBallHistoryFragment target, View source) {
        // The base list binding runs first; unbind mirrors this by calling super.unbind last.
        super(target, source);

        this.target = target;

        // findRequiredView throws if the id is missing from the layout, and the description string
        // is used in that error message.
        View view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'filter'");
        target.filter = Utils.castView(view, R.id.filter, "field 'filter'", TextView.class);
        filterView = view;
        // The debouncing listener ignores a rapid repeat click, so a quick double tap calls
        // filter() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }
        });

        homeWinBottomView = Utils.findRequiredView(source, R.id.homeWin_bottom, "field 'homeWinBottom' and method 'onClick'");
        target.homeWinBottom = Utils.castView(homeWinBottomView, R.id.homeWin_bottom, "field 'homeWinBottom'", TextView.class);
        homeWinBottomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four bottom views route to the same onClick. castParam casts the tapped View
                // to TextView, so the handler receives whichever of the four was clicked.
                target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
            }
        });

        awayWinBottomView = Utils.findRequiredView(source, R.id.awayWin_bottom, "field 'awayWinBottom' and method 'onClick'");
        target.awayWinBottom = Utils.castView(awayWinBottomView, R.id.awayWin_bottom, "field 'awayWinBottom'", TextView.class);
        awayWinBottomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
            }
        });

        topWinBottomView = Utils.findRequiredView(source, R.id.topWin_bottom, "field 'topWinBottom' and method 'onClick'");
        target.topWinBottom = Utils.castView(topWinBottomView, R.id.topWin_bottom, "field 'topWinBottom'", TextView.class);
        topWinBottomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
            }
        });

        downWinBottomView = Utils.findRequiredView(source, R.id.downWin_bottom, "field 'downWinBottom' and method 'onClick'");
        target.downWinBottom = Utils.castView(downWinBottomView, R.id.downWin_bottom, "field 'downWinBottom'", TextView.class);
        downWinBottomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
            }
        });

        // These four views are bound for display only and get no listener, so unbind only nulls
        // their fields.
        target.homeWin = Utils.findRequiredViewAsType(source, R.id.homeWin, "field 'homeWin'", TextView.class);
        target.awayWin = Utils.findRequiredViewAsType(source, R.id.awayWin, "field 'awayWin'", TextView.class);
        target.topWin = Utils.findRequiredViewAsType(source, R.id.topWin, "field 'topWin'", TextView.class);
        target.downWin = Utils.findRequiredViewAsType(source, R.id.downWin, "field 'downWin'", TextView.class);
    }

    @Override
    public void unbind() {
        SeekBallHistoryFragment target = this.target;
        // This guard makes unbind one-shot: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filter = null;
        target.homeWinBottom = null;
        target.awayWinBottom = null;
        target.topWinBottom = null;
        target.downWinBottom = null;
        target.homeWin = null;
        target.awayWin = null;
        target.topWin = null;
        target.downWin = null;

        // Each anonymous listener captures target, so removing it from its view drops that view's
        // reference to the fragment.
        filterView.setOnClickListener(null);
        filterView = null;
        homeWinBottomView.setOnClickListener(null);
        homeWinBottomView = null;
        awayWinBottomView.setOnClickListener(null);
        awayWinBottomView = null;
        topWinBottomView.setOnClickListener(null);
        topWinBottomView = null;
        downWinBottomView.setOnClickListener(null);
        downWinBottomView = null;

        super.unbind();
    }
}
