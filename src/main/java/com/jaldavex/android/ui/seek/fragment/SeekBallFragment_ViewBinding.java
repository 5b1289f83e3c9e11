/*
 * Binds the search screen's views into SeekBallFragment. It looks up the two titles, the two lists
 * and the confirm button in the inflated view, stores them in the fragment's fields, and sends
 * clicks on the titles and the button to onViewClicked. The three clickable views are also kept
 * here so unbind can remove their listeners again.
 */
package com.jaldavex.android.ui.seek.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class SeekBallFragment_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null target marks the bindings as already released.
     */
    private SeekBallFragment target;

    private View viewTvHistory;
    private View viewTvLatest;
    private View viewBtnConfirm;

    public SeekBallFragment_ViewBinding(final SeekBallFragment target, View source) {
        this.target = target;

        // Each required lookup fails with the given text, which names the field, when the layout
        // lacks the id or the view has the wrong class.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        viewTvHistory = view;
        // The debouncing listener drops rapid repeat taps before they reach the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_latest, "field 'tvLatest' and method 'onViewClicked'");
        target.tvLatest = Utils.castView(view, R.id.tv_latest, "field 'tvLatest'", TextView.class);
        viewTvLatest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
        target.rvLatest = Utils.findRequiredViewAsType(source, R.id.rv_latest, "field 'rvLatest'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
    }

    /**
     * Works only once: a second call throws. Afterwards the fragment's fields are null and the
     * three views hold no listeners.
     */
    @Override
    public void unbind() {
        SeekBallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHistory = null;
        target.rvHistory = null;
        target.tvLatest = null;
        target.rvLatest = null;
        target.btnConfirm = null;

        viewTvHistory.setOnClickListener(null);
        viewTvHistory = null;
        viewTvLatest.setOnClickListener(null);
        viewTvLatest = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
