/*
 * Builds a guide banner with one page per drawable resource id in the data list. Each page loads
 * its image into a new view. The last page shows a jump text and hides the spacer, and every other
 * page does the opposite. A tap on the jump text goes to the listener set through setOnJumpClickL,
 * if there is one. The three-argument constructor calls setBarShowWhenLast(false).
 */
package com.jaldavex.android.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.jaldavex.android.R;
import com.jaldavex.android.common.glide.ImageLoader;

public class GuideBanner extends BaseIndicatorBanner<Integer, GuideBanner> {
    /**
     * These hold the views of the page created most recently, and each onCreateItemView call
     * overwrites them.
     */
    private ImageView imageView;
    private TextView jumpView;
    private Space spacer;
    private OnJumpClickListener jumpListener;

    public GuideBanner(Context context) {
        this(context, null, 0);
    }

    public GuideBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBarShowWhenLast(false);
    }

    @Override
    public View onCreateItemView(int position) {
        View guideView = View.inflate(mContext, R.layout.item_guide, null);
        imageView = (ImageView) guideView.findViewById(R.id.iv_image);
        jumpView = (TextView) guideView.findViewById(R.id.tv_jump);
        spacer = (Space) guideView.findViewById(R.id.space);

        final Integer imageResId = mDatas.get(position);
        // Only the last position shows the jump text, and the spacer always takes the opposite
        // visibility. With 3 items, positions 0 and 1 show the spacer and position 2 shows the
        // jump text.
        jumpView.setVisibility(position == mDatas.size() - 1 ? VISIBLE : GONE);
        spacer.setVisibility(position != mDatas.size() - 1 ? VISIBLE : GONE);
        ImageLoader.loadResource(mContext, imageResId.intValue(), imageView);
        jumpView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after the pages are built
                // still gets clicks. With none set, the tap does nothing.
                if(jumpListener != null) jumpListener.onJumpClick();
            }
        });
        return guideView;
    }

    public void setOnJumpClickL(OnJumpClickListener listener) {
        jumpListener = listener;
    }

    public interface OnJumpClickListener {
        void onJumpClick();
    }
}
