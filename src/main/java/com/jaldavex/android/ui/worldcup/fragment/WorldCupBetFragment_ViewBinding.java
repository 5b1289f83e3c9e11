/*
 * Connects WorldCupBetFragment's ten view fields to views in its inflated layout and sends taps on
 * five of them (the multiple display, minus, plus, clear and commit) to its onViewClicked. The
 * constructor fills the fields and attaches the listeners. unbind must then run once to null every
 * field and detach each listener; a second call throws.
 */
package com.jaldavex.android.ui.worldcup.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class WorldCupBetFragment_ViewBinding implements Unbinder {
    private WorldCupBetFragment target;

    /**
     * The clickable views are kept here so unbind can remove their listeners.
     */
    private View etMultipleView;
    private View ivReduceView;
    private View ivPlusView;
    private View tvClearView;
    private View tvCommitView;

    public WorldCupBetFragment_ViewBinding(final WorldCupBetFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field if the layout lacks the id, so
        // every id here must exist in the fragment's layout.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_multiple, "field 'et_multiple' and method 'onViewClicked'");
        target.et_multiple = Utils.castView(view, R.id.et_multiple, "field 'et_multiple'", TextView.class);
        etMultipleView = view;
        // The debouncing listener drops extra clicks that arrive before the first one has been
        // handled, so a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // et_multiple_copy and cb_expand get no click listener here, because the fragment attaches
        // its own text watcher and check listener in initView.
        target.et_multiple_copy = Utils.findRequiredViewAsType(source, R.id.et_multiple_copy, "field 'et_multiple_copy'", EditText.class);
        target.cb_expand = Utils.findRequiredViewAsType(source, R.id.cb_expand, "field 'cb_expand'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'iv_reduce' and method 'onViewClicked'");
        target.iv_reduce = Utils.castView(view, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
        ivReduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_plus, "field 'iv_plus' and method 'onViewClicked'");
        target.iv_plus = Utils.castView(view, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
        ivPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_total_coin = Utils.findRequiredViewAsType(source, R.id.tv_total_coin, "field 'tv_total_coin'", TextView.class);
        target.tv_bonus_icon = Utils.findRequiredViewAsType(source, R.id.tv_bonus_icon, "field 'tv_bonus_icon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onViewClicked'");
        target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WorldCupBetFragment target = this.target;
        // target is cleared first, so a repeated unbind fails fast with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_root = null;
        target.et_multiple = null;
        target.et_multiple_copy = null;
        target.cb_expand = null;
        target.iv_reduce = null;
        target.iv_plus = null;
        target.tv_total_coin = null;
        target.tv_bonus_icon = null;
        target.tv_clear = null;
        target.tv_commit = null;

        // Removing the listeners stops these views from calling into the fragment after unbind.
        etMultipleView.setOnClickListener(null);
        etMultipleView = null;
        ivReduceView.setOnClickListener(null);
        ivReduceView = null;
        ivPlusView.setOnClickListener(null);
        ivPlusView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
