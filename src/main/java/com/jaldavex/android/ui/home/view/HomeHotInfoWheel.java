/*
 * Flipper that cycles through one inflated row per BallGoBean, each showing a type label and a
 * title, and reports row clicks together with the row's bean. updateItems replaces the stored list
 * and rebuilds the rows. The overridden startFlipping, postDelayed and run let a restart wait for
 * the last delay this view was asked to post before showing the next row.
 */
package com.jaldavex.android.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jaldavex.android.R;
import com.jaldavex.android.bean.home.BallGoBean;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.common.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeHotInfoWheel extends ViewFlipper implements Runnable {
    private List<BallGoBean> datas;
    private Long interval;
    private OnItemClickListener mOnClickListener;

    public interface OnItemClickListener {
        void onItemClick(HomeHotInfoWheel wheel, View view, BallGoBean data);
    }

    public HomeHotInfoWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHotInfoWheel(Context context) {
        super(context);
    }

    /**
     * 创建一条数据的视图
     */
    private View createItemView(final BallGoBean data) {
        View view = View.inflate(getContext(), R.layout.item_hot_info, null);
        // The bean stored as the tag is what the click handler reports.
        view.setTag(data);
        ((TextView) view.findViewById(R.id.info_type)).setText(getResources().getString(HomeTagBean.convertTypeName(data.getContentType())));
        ((TextView) view.findViewById(R.id.info_title)).setText(DataUtil.orDefault(data.getTitle(), ""));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnClickListener) {
                    mOnClickListener.onItemClick(HomeHotInfoWheel.this, v, (BallGoBean) v.getTag());
                }
            }
        });
        // Rows start hidden; the flipper controls which child is visible.
        view.setVisibility(GONE);
        return view;
    }

    /**
     * 用新数据替换全部数据，新数据为空时保留原有数据
     */
    public void updateItems(List<BallGoBean> newList) {
        newList = DataUtil.orEmpty(newList);
        if (newList.isEmpty()) {
            // With no new items the view is hidden only if nothing was stored before; otherwise
            // the old rows keep cycling.
            if (getmDatas().isEmpty()) {
                setVisibility(View.GONE);
            }
        } else {
            setVisibility(View.VISIBLE);
            getmDatas().clear();
            getmDatas().addAll(newList);

            removeAllViews();
            for (BallGoBean data : getmDatas()) {
                addView(createItemView(data));
            }
            // Does nothing if the flipper is already flipping.
            startFlipping();
        }
    }

    public List<BallGoBean> getmDatas() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    @Override
    public boolean postDelayed(Runnable action, long delayMillis) {
        // Records the most recent delay posted through this view, which startFlipping reuses.
        if (interval == null || interval != delayMillis) {
            interval = delayMillis;
        }
        return super.postDelayed(action, delayMillis);
    }

    /**
     * Runs after the delayed restart: advances one row, then starts normal flipping.
     */
    @Override
    public void run() {
        showNext();
        super.startFlipping();
    }

    public void setmOnClickListener(OnItemClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void startFlipping() {
        if (!isFlipping()) {
            if (interval == null) {
                super.startFlipping();
            } else {
                // Example: after a 3000 ms delay was posted, a restart waits 3000 ms, then run
                // shows the next row and resumes flipping.
                postDelayed(this, interval);
            }
        }
    }

    @Override
    public void stopFlipping() {
        super.stopFlipping();
        // Also drops a delayed restart queued by startFlipping.
        removeCallbacks(this);
    }
}
