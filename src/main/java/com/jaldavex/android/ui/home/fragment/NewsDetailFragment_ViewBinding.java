/*
 * Connects NewsDetailFragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each required view by id, fills the fragment's view fields, and routes
 * clicks from the four clickable views into onViewClicked. unbind reverses this: it clears the
 * fields and listeners and drops the fragment reference. A second call fails because that
 * reference is already null.
 */
package com.jaldavex.android.ui.home.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.jaldavex.android.widget.LoadingLayout;

public class NewsDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses it to detect a repeat call.
     */
    private NewsDetailFragment target;

    /**
     * The four click views are kept so unbind can remove their listeners. tv_comment is also
     * exposed as a field, while the other three exist only here.
     */
    private View tvCommentView;

    private View ivCommentView;

    private View ivShareView;

    private View tvShareView;

    public NewsDetailFragment_ViewBinding(final NewsDetailFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws when the id is missing from the layout or has the
        // wrong type. The description string is used in that error.
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingView'", LoadingLayout.class);
        target.webLayout = Utils.findRequiredViewAsType(source, R.id.ll_webView, "field 'webLayout'", LinearLayout.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", AutoCloseSwipeLayout.class);
        target.tvCommentCountBottom = Utils.findRequiredViewAsType(source, R.id.tv_comment_count_bottom, "field 'tvCommentCountBottom'", TextView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'mNestedScrollView'", NestedScrollView.class);
        View view;
        // tv_comment is looked up once and serves two purposes: it is cast into the tvComment
        // field and it is also given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        tvCommentView = view;
        // DebouncingOnClickListener drops a click that comes in before the previous click's reset
        // has run, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The icon views are bound for their click only and have no field in the fragment.
        // onViewClicked tells them apart by id.
        view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
        ivCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewsDetailFragment target = this.target;
        // Clearing target first makes any later unbind call throw here rather than clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingView = null;
        // Nulling webLayout here works together with NewsDetailFragment.onDestroyView, which
        // checks webLayout before it tears down the WebView.
        target.webLayout = null;
        target.mSwipeLayout = null;
        target.tvCommentCountBottom = null;
        target.mNestedScrollView = null;
        target.tvComment = null;

        // Removing the listeners stops the retained views from holding a path back to the fragment
        // through the click routing.
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        ivCommentView.setOnClickListener(null);
        ivCommentView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
    }
}
