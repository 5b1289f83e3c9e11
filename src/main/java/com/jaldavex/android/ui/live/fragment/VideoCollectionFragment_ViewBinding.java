/*
 * Connects a VideoCollectionFragment to its layout. Six views are stored in the fragment's fields,
 * and four views forward clicks to onViewClicked through debouncing listeners, which drop rapid
 * repeat clicks. The binding keeps its own references to the four clickable views so that unbind
 * can detach their listeners after clearing the fragment's fields. unbind may be called only once.
 */
package com.jaldavex.android.ui.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;

public class VideoCollectionFragment_ViewBinding implements Unbinder
{
    private VideoCollectionFragment target;

    /**
     * These four fields hold the clickable views only so that unbind can later remove their
     * listeners.
     */
    private View view2131755660;
    private View view2131755323;
    private View view2131755753;
    private View ivShareView;

    public VideoCollectionFragment_ViewBinding(final VideoCollectionFragment target, View source)
    {
        this.target = target;

        View view;
        // The view is looked up once, then stored as a field and given a click listener; the
        // description string appears in the exception if the id is missing or the cast fails.
        view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onViewClicked'");
        target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        view2131755323 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // The listener calls the fragment's single click handler, which switches on the
                // view id.
                target.onViewClicked(v);
            }
        });
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", AutoCloseSwipeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_video_cover, "field 'ivVideoCover' and method 'onViewClicked'");
        target.ivVideoCover = Utils.castView(view, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
        view2131755660 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
        target.tvVideoPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_video_play_count, "field 'tvVideoPlayCount'",
                TextView.class);
        // tv_comment is a click target only; the fragment holds no field for it.
        view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
        view2131755753 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // iv_share is bound only as a click target; no field holds it.
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        VideoCollectionFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommentCount = null;
        target.mSwipeLayout = null;
        target.ivVideoCover = null;
        target.tvVideoTitle = null;
        target.tvVideoTime = null;
        target.tvVideoPlayCount = null;

        // Removing the listeners stops taps after unbind from reaching a fragment whose view
        // fields are now null.
        view2131755323.setOnClickListener(null);
        view2131755323 = null;
        view2131755660.setOnClickListener(null);
        view2131755660 = null;
        view2131755753.setOnClickListener(null);
        view2131755753 = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
