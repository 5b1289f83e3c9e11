/*
 * Binds the PK detail screen's layout views into PkDetailFragment's fields and sends clicks on
 * seven of them to the fragment's single onClick(View) method. The base list bindings are set up
 * first. The constructor looks up each required view by id, and a missing view or one of the wrong
 * type stops binding with an exception that names the field. unbind undoes the work: it nulls
 * every field it set, detaches the listeners it installed, and then lets the base class clear its
 * own bindings.
 */
package com.jaldavex.android.ui.score.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

/**
 * Keeps its own typed reference to the fragment beside the base class's, so it can clear the
 * fields that only this screen has before handing off to the base unbind.
 */
public class PkDetailFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private PkDetailFragment target;

    /**
     * Each clickable view is stored here only so unbind can remove its listener later; the
     * matching fragment fields are nulled separately.
     */
    private View concedePointsView;
    private View singleDoubleView;
    private View bigSmallView;
    private View winLoseView;
    private View cornerView;
    private View recentMatchsView;
    private View downView;

    public PkDetailFragment_ViewBinding(final PkDetailFragment target, View source) {
        // Binds the views the base list fragment declares; the lines below only add this screen's
        // own fields.
        super(target, source);

        this.target = target;

        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.clThree = Utils.findRequiredViewAsType(source, R.id.cl_three, "field 'clThree'", ConstraintLayout.class);
        target.tvOneHomeName = Utils.findRequiredViewAsType(source, R.id.tv_one_home_name, "field 'tvOneHomeName'", TextView.class);
        target.tvOneVisitName = Utils.findRequiredViewAsType(source, R.id.tv_one_visit_name, "field 'tvOneVisitName'", TextView.class);
        target.tvTwoHomeName = Utils.findRequiredViewAsType(source, R.id.tv_two_home_name, "field 'tvTwoHomeName'", TextView.class);
        target.tvTwoVisitName = Utils.findRequiredViewAsType(source, R.id.tv_two_visit_name, "field 'tvTwoVisitName'", TextView.class);
        target.tvThreeHomeName = Utils.findRequiredViewAsType(source, R.id.tv_three_home_name, "field 'tvThreeHomeName'", TextView.class);
        target.tvThreeVisitName = Utils.findRequiredViewAsType(source, R.id.tv_three_visit_name, "field 'tvThreeVisitName'", TextView.class);

        // Scratch variable reused for each clickable view, which is looked up once, cast into its
        // typed field, remembered for unbind and then given a listener.
        View fooView;

        fooView = Utils.findRequiredView(source, R.id.tv_concede_points, "field 'tvConcedePoints' and method 'onClick'");
        target.tvConcedePoints = Utils.castView(fooView, R.id.tv_concede_points, "field 'tvConcedePoints'", TextView.class);
        concedePointsView = fooView;
        // Every one of these listeners calls the same onClick with the tapped view, so the
        // fragment has to tell the tabs apart by that view. The debouncing listener drops clicks
        // that arrive in quick succession. Because it captures the fragment, the fragment stays
        // reachable through the view until unbind removes the listener.
        fooView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        fooView = Utils.findRequiredView(source, R.id.tv_win_lose, "field 'tvWinLose' and method 'onClick'");
        target.tvWinLose = Utils.castView(fooView, R.id.tv_win_lose, "field 'tvWinLose'", TextView.class);
        winLoseView = fooView;
        fooView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        fooView = Utils.findRequiredView(source, R.id.tv_big_small, "field 'tvBigSmall' and method 'onClick'");
        target.tvBigSmall = Utils.castView(fooView, R.id.tv_big_small, "field 'tvBigSmall'", TextView.class);
        bigSmallView = fooView;
        fooView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        fooView = Utils.findRequiredView(source, R.id.tv_single_double, "field 'tvSingleDouble' and method 'onClick'");
        target.tvSingleDouble = Utils.castView(fooView, R.id.tv_single_double, "field 'tvSingleDouble'", TextView.class);
        singleDoubleView = fooView;
        fooView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        fooView = Utils.findRequiredView(source, R.id.tv_corner, "field 'tvCorner' and method 'onClick'");
        target.tvCorner = Utils.castView(fooView, R.id.tv_corner, "field 'tvCorner'", TextView.class);
        cornerView = fooView;
        fooView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        fooView = Utils.findRequiredView(source, R.id.tv_recent_matchs, "field 'tvRecentMatchs' and method 'onClick'");
        target.tvRecentMatchs = Utils.castView(fooView, R.id.tv_recent_matchs, "field 'tvRecentMatchs'", TextView.class);
        recentMatchsView = fooView;
        fooView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.rlToVisible = Utils.findRequiredViewAsType(source, R.id.rl_to_visible, "field 'rlToVisible'", RelativeLayout.class);
        target.llToVisible = Utils.findRequiredViewAsType(source, R.id.ll_to_visible, "field 'llToVisible'", LinearLayout.class);

        // The down arrow has no field in the fragment and is found only so it can get a click
        // listener, which makes downView its only reference here.
        downView = Utils.findRequiredView(source, R.id.iv_down, "method 'onClick'");
        downView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PkDetailFragment target = this.target;
        // The target is read once and the field cleared, so a second unbind throws instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the fragment from holding on to a view tree that is being
        // torn down.
        target.rvTitle = null;
        target.vLine = null;
        target.clThree = null;
        target.tvOneHomeName = null;
        target.tvOneVisitName = null;
        target.tvTwoHomeName = null;
        target.tvTwoVisitName = null;
        target.tvThreeHomeName = null;
        target.tvThreeVisitName = null;
        target.tvConcedePoints = null;
        target.tvWinLose = null;
        target.tvBigSmall = null;
        target.tvSingleDouble = null;
        target.tvCorner = null;
        target.tvRecentMatchs = null;
        target.rlToVisible = null;
        target.llToVisible = null;

        // Each listener is removed while the stored view can still be reached, which drops the
        // view's reference back to the fragment; nulling the field first would leave no way to
        // reach the listener.
        concedePointsView.setOnClickListener(null);
        concedePointsView = null;
        winLoseView.setOnClickListener(null);
        winLoseView = null;
        bigSmallView.setOnClickListener(null);
        bigSmallView = null;
        singleDoubleView.setOnClickListener(null);
        singleDoubleView = null;
        cornerView.setOnClickListener(null);
        cornerView = null;
        recentMatchsView.setOnClickListener(null);
        recentMatchsView = null;
        downView.setOnClickListener(null);
        downView = null;

        // Called last, after this class's own fields are cleared, so the base can release the list
        // views it bound in its constructor.
        super.unbind();
    }
}
