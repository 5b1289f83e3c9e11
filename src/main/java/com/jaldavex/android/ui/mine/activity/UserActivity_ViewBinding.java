/*
 * ButterKnife binding for UserActivity. The constructor looks up each bound view in the inflated
 * layout and writes it into the activity's fields. It then gives the four editable rows and the
 * logout button a click listener that forwards to onViewClicked. unbind reverses this, clearing
 * the fields and the listeners so the activity's views are no longer referenced from here.
 */
package com.jaldavex.android.ui.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class UserActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
     */
    private UserActivity target;

    /**
     * Kept only so unbind can remove each view's click listener.
     */
    private View viewPortrait;
    private View viewNickname;
    private View viewReceiveAddress;
    private View viewSignature;
    private View viewLogout;

    public UserActivity_ViewBinding(final UserActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is absent from the layout or the view
        // has another type; the message names the field.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        // One local variable is reused for each clickable view, and each view is also saved in its
        // own field for unbind.
        view = Utils.findRequiredView(source, R.id.ll_portrait, "method 'onViewClicked'");
        viewPortrait = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click from these
        // listeners is still pending. A fast double tap therefore opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'");
        viewNickname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_receive_address, "method 'onViewClicked'");
        viewReceiveAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_signature, "method 'onViewClicked'");
        viewSignature = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.ivPortrait = null;
        target.tvNickname = null;
        target.tvReceiveAddress = null;
        target.tvMobile = null;
        target.tvSignature = null;

        // Removing the listeners drops the anonymous listeners, and each of them holds the
        // activity.
        viewPortrait.setOnClickListener(null);
        viewPortrait = null;
        viewNickname.setOnClickListener(null);
        viewNickname = null;
        viewReceiveAddress.setOnClickListener(null);
        viewReceiveAddress = null;
        viewSignature.setOnClickListener(null);
        viewSignature = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
    }
}
