/*
 * Connects UserFragment's annotated fields to views found in the layout and sends clicks from
 * eight views to its onViewClicked. The constructor fills sixteen fields and keeps a reference to
 * each clicked view so that unbind can later detach its listener. unbind clears those fields and
 * listeners. Because it nulls target, any later call throws instead of running again.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class UserFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is
     * detected.
     */
    private UserFragment target;

    /**
     * The view fields are held only so that unbind can remove their click listeners. Four of them
     * (portrait, nickname, signature, logout) have no matching field in the fragment.
     */
    private View bindMobileView;

    private View bindWxView;

    private View bindQqView;

    private View receiveAddressView;

    private View portraitView;

    private View signatureView;

    private View logoutView;

    private View nicknameView;

    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout, so a layout without any of these ids fails at binding time rather than on first
        // use.
        view = Utils.findRequiredView(source, R.id.ll_receive_address, "field 'llReceiveAddress' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before it is stored in the
        // fragment's field.
        target.llReceiveAddress = Utils.castView(view, R.id.ll_receive_address, "field 'llReceiveAddress'", LinearLayout.class);
        receiveAddressView = view;
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that are only displayed are looked up and type-checked in one call, and no
        // listener is attached.
        target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        target.ivMobile = Utils.findRequiredViewAsType(source, R.id.iv_mobile, "field 'ivMobile'", ImageView.class);
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bind_mobile, "field 'llBindMobile' and method 'onViewClicked'");
        target.llBindMobile = Utils.castView(view, R.id.ll_bind_mobile, "field 'llBindMobile'", LinearLayout.class);
        bindMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBindMobile = Utils.findRequiredViewAsType(source, R.id.tv_bind_mobile, "field 'tvBindMobile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bind_wx, "field 'llBindWx' and method 'onViewClicked'");
        // This row is cast to RelativeLayout, unlike the mobile row, to match the field type
        // declared in UserFragment.
        target.llBindWx = Utils.castView(view, R.id.ll_bind_wx, "field 'llBindWx'", RelativeLayout.class);
        bindWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
        target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_bind_qq, "field 'llBindQQ' and method 'onViewClicked'");
        target.llBindQQ = Utils.castView(view, R.id.ll_bind_qq, "field 'llBindQQ'", RelativeLayout.class);
        bindQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBindQQ = Utils.findRequiredViewAsType(source, R.id.tv_bind_qq, "field 'tvBindQQ'", TextView.class);
        target.ivQQ = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQQ'", ImageView.class);
        // The portrait, nickname and signature rows and the logout button have no fields. They are
        // bound only for clicks, with the same handler as the rows above.
        view = Utils.findRequiredView(source, R.id.ll_portrait, "method 'onViewClicked'");
        portraitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'");
        nicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_signature, "method 'onViewClicked'");
        signatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local and nulled first, so the rest of this call can still clear
        // the fragment's fields while any later call sees null and throws.
        UserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any fragment code that touches these views will hit null. Such
        // code has to wait until a new binding is made.
        target.llReceiveAddress = null;
        target.ivPortrait = null;
        target.tvNickname = null;
        target.tvReceiveAddress = null;
        target.tvMobile = null;
        target.tvSignature = null;
        target.ivMobile = null;
        target.tvUserId = null;
        target.llBindMobile = null;
        target.tvBindMobile = null;
        target.llBindWx = null;
        target.tvBindWx = null;
        target.ivWx = null;
        target.llBindQQ = null;
        target.tvBindQQ = null;
        target.ivQQ = null;

        // Each listener is removed before its reference is dropped, so the detached views can no
        // longer call back into the fragment.
        receiveAddressView.setOnClickListener(null);
        receiveAddressView = null;
        bindMobileView.setOnClickListener(null);
        bindMobileView = null;
        bindWxView.setOnClickListener(null);
        bindWxView = null;
        bindQqView.setOnClickListener(null);
        bindQqView = null;
        portraitView.setOnClickListener(null);
        portraitView = null;
        nicknameView.setOnClickListener(null);
        nicknameView = null;
        signatureView.setOnClickListener(null);
        signatureView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
