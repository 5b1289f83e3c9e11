/*
 * Wraps a HomeRecommendMatchContentView that is inflated and added in onFinishInflate, and
 * forwards match lists, single-match updates, lookups and the style to it. Every forwarding call
 * is ignored, and getBean returns null, until inflation has finished. The empty flag follows only
 * setMatches and clearMatches.
 */
package com.jaldavex.android.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldavex.android.R;
import com.jaldavex.android.bean.home.RecommendMatchBean;

import java.util.List;

public class HomeRecommendMatchView extends LinearLayout {
    /**
     * Style values passed to setStyle; the content view groups, sorts and refreshes in place only
     * for styleNormal.
     */
    public static int styleNormal = 1;
    public static int styleCompact = 2;
    private HomeRecommendMatchContentView contentView;
    private boolean empty = true;

    public HomeRecommendMatchView(Context context) {
        this(context, null);
    }

    public HomeRecommendMatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRecommendMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeRecommendMatchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initContentView() {
        View contentView = inflate(getContext(), R.layout.item_home_recommend_layout, null);
        // The inflated layout fills the width, and the content view is looked up inside it by id.
        contentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.contentView = (HomeRecommendMatchContentView) contentView.findViewById(R.id.ll_recommend_content);
        addView(contentView);
    }

    public RecommendMatchBean getBean(long matchId) {
        return contentView != null ? contentView.getBean(matchId) : null;
    }

    /**
     * 更新单场比赛
     *
     * @param matchBean 赛事
     */
    public void bindMatch(RecommendMatchBean matchBean) {
        if (contentView != null) {
            // clean is false, so in normal style the row moves if its status group changed, and
            // only status, time and score are redrawn.
            contentView.bindMatch(matchBean, false);
        }
    }

    public void setMatches(final List<RecommendMatchBean> matches) {
        if (contentView != null) {
            contentView.setMatches(matches);
        }
        // A null list counts as empty; appendMatches leaves the flag unchanged.
        empty = matches == null || matches.isEmpty();
    }

    public boolean isEmpty() {
        return empty;
    }

    public void clearMatches() {
        if (contentView != null) {
            contentView.clearMatches();
        }
        empty = true;
    }

    public void appendMatches(final List<RecommendMatchBean> matches) {
        if (contentView != null) {
            contentView.appendMatches(matches);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initContentView();
    }

    /**
     * Takes effect only after inflation and before setMatches; a call made before inflation is
     * dropped.
     */
    public void setStyle(int style) {
        if (contentView != null) {
            contentView.setType(style);
        }
    }
}
