/*
 * Binds the activity's views and click handlers by id, the way Butter Knife does for @BindView and
 * @OnClick. Each required view is looked up in source, cast to its field type and assigned, and
 * four clickable views get debouncing listeners that all call onViewClicked. unbind clears the
 * target's fields and those listeners, and can be called only once.
 */
package com.jaldavex.android.ui.live.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;

public class VideoCollectionActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private VideoCollectionActivity target;

    /**
     * Kept only so unbind can remove the click listeners; tv_comment and tv_search_more have no
     * activity field of their own.
     */
    private View viewCommentCount;
    private View viewVideoCover;
    private View viewComment;
    private View viewSearchMore;

    public VideoCollectionActivity_ViewBinding(final VideoCollectionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the description string names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // Looked up once and used as both the field and the click source, so one view object backs
        // both.
        view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onViewClicked'");
        target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        viewCommentCount = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // current one, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", AutoCloseSwipeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_video_cover, "field 'ivVideoCover' and method 'onViewClicked'");
        target.ivVideoCover = Utils.castView(view, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
        viewVideoCover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
        target.tvVideoPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_video_play_count, "field 'tvVideoPlayCount'", TextView.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.hasLayout = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'hasLayout'", LinearLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyLayout'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // Bound for the click only; the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
        viewComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_more, "method 'onViewClicked'");
        viewSearchMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the rest of the method can still clear
        // the target's fields.
        VideoCollectionActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.tvCommentCount = null;
        target.mSwipeLayout = null;
        target.ivVideoCover = null;
        target.tvVideoTitle = null;
        target.tvVideoTime = null;
        target.tvVideoPlayCount = null;
        target.llComment = null;
        target.hasLayout = null;
        target.emptyLayout = null;
        target.mRecyclerView = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the activity through them.
        viewCommentCount.setOnClickListener(null);
        viewCommentCount = null;
        viewVideoCover.setOnClickListener(null);
        viewVideoCover = null;
        viewComment.setOnClickListener(null);
        viewComment = null;
        viewSearchMore.setOnClickListener(null);
        viewSearchMore = null;
    }
}
