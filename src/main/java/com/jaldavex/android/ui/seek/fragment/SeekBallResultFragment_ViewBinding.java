/*
 * Binds SeekBallResultFragment's list, title anchor and two header text views, and sends taps on
 * the two filter views to the fragment's one onClick through debounced listeners. The filter views
 * are bound only for their clicks and are kept here, not on the fragment, so unbind can detach
 * their listeners. unbind clears the four fields and both listeners, then calls the base list
 * unbind; a second call throws.
 */
package com.jaldavex.android.ui.seek.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment_ViewBinding;

public class SeekBallResultFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private SeekBallResultFragment target;
    /**
     * These two views are held only so unbind can remove their click listeners.
     */
    private View tvFiltrateView;
    private View ivFiltrateView;

    public SeekBallResultFragment_ViewBinding(final SeekBallResultFragment target,
                                              View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // vTitle stays a plain View because the fragment uses it only as the anchor for the popup.
        target.vTitle = Utils.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_Issue, "field 'tvIssue'", TextView.class);
        target.tvGames = Utils.findRequiredViewAsType(source, R.id.tv_games, "field 'tvGames'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_filtrate, "method 'onClick'");
        tvFiltrateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The raw view is passed on, and the fragment's onClick checks its id to accept
                // either filter view.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_filtrate, "method 'onClick'");
        ivFiltrateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SeekBallResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.vTitle = null;
        target.tvIssue = null;
        target.tvGames = null;

        // Removing each listener drops the fragment reference that the listener captured, which
        // the view would otherwise keep.
        tvFiltrateView.setOnClickListener(null);
        tvFiltrateView = null;
        ivFiltrateView.setOnClickListener(null);
        ivFiltrateView = null;

        super.unbind();
    }
}
