/*
 * Connects MatchIntegralItemFragment to its inflated layout. The constructor looks up each view by
 * id, assigns it to the fragment's fields, loads the tab title array, and attaches debounced click
 * listeners that all forward to onViewClicked. The four clickable views are also kept here so that
 * unbind can detach their listeners. unbind nulls the fragment's view fields and removes the
 * listeners, and a second call throws IllegalStateException.
 */
package com.jaldavex.android.ui.discover.fragment;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.jaldavex.android.R;

public class MatchIntegralItemFragment_ViewBinding implements Unbinder {
    private MatchIntegralItemFragment target;

    private View dateChoiseView;
    private View llLastView;
    private View llNextView;
    private View roundNumView;

    public MatchIntegralItemFragment_ViewBinding(final MatchIntegralItemFragment target,
                                                 View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the field name in the message when the id is missing
        // or the view has another type, so a layout mismatch shows up at bind time.
        target.segmentTabLayout = Utils.findRequiredViewAsType(source,
                R.id.st_select, "field 'segmentTabLayout'", SegmentTabLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(source,
                R.id.fl_content, "field 'frameLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_date_choise, "field 'dateChoise' " +
                "and method 'onViewClicked'");
        target.dateChoise = Utils.castView(view, R.id.ll_date_choise,
                "field 'dateChoise'", LinearLayout.class);
        dateChoiseView = view;
        // The debouncing listener ignores further clicks until the first one's handling has been
        // posted back, so a fast double tap does not step the round twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });

        target.dateText = Utils.findRequiredViewAsType(source, R.id.tv_date_choise,
                "field 'dateText'", TextView.class);
        target.clRoundChoice = Utils.findRequiredViewAsType(source, R.id.cl_round_choice,
                "field 'clRoundChoice'", ConstraintLayout.class);
        target.tvRoundNum = Utils.findRequiredViewAsType(source, R.id.tv_round_num,
                "field 'tvRoundNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_last, "field 'llLast' and method" +
                " 'onViewClicked'");
        target.llLast = Utils.castView(view, R.id.ll_last, "field 'llLast'", LinearLayout.class);
        llLastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }

        });

        view = Utils.findRequiredView(source, R.id.ll_next, "field 'llNext' " +
                "and method 'onViewClicked'");
        target.llNext = Utils.castView(view, R.id.ll_next, "field 'llNext'",
                LinearLayout.class);
        llNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }

        });

        // This view has a click handler but no field, so only the View reference is kept, for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.ll_round_num,
                "method 'onViewClicked'");
        roundNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });

        Context context = source.getContext();
        // The titles are read from resources here, before initView passes them to the segment
        // tabs.
        target.sTitles = context.getResources().getStringArray(R.array.match_score_board_or_fixture_list_choise);


    }

    @Override
    public void unbind() {
        MatchIntegralItemFragment target = this.target;
        // A null target marks bindings that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields lets the old view tree be collected while the fragment lives on. The
        // fragment must not touch these fields after unbind.
        target.segmentTabLayout = null;
        target.frameLayout = null;
        target.dateChoise = null;
        target.dateText = null;
        target.clRoundChoice = null;
        target.tvRoundNum = null;
        target.llLast = null;
        target.llNext = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        dateChoiseView.setOnClickListener(null);
        dateChoiseView = null;
        llLastView.setOnClickListener(null);
        llLastView = null;
        llNextView.setOnClickListener(null);
        llNextView = null;
        roundNumView.setOnClickListener(null);
        roundNumView = null;


    }
}
