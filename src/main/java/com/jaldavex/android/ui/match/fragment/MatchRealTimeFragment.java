/*
 * Shows a web page with no title bar, as a page of the match detail screen. newInstance2 puts the
 * url into the arguments under "url". initView adjusts the web view's layer type, and
 * setContentHeight fits the loading layout to the height the host gives. getWebLayoutParams sizes
 * the web view to the full screen width and to its own height minus the height of the nest_scroll
 * view bound by the view binding.
 */
package com.jaldavex.android.ui.match.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseHtmlFragment;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.ui.quiz.fragment.MatchDetailFragment;

public class MatchRealTimeFragment extends BaseHtmlFragment implements MatchDetailFragment.PageContent {

    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;

    public static MatchRealTimeFragment newInstance2(String url) {
        MatchRealTimeFragment matchRealTimeFragment = new MatchRealTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        matchRealTimeFragment.setArguments(bundle);
        return matchRealTimeFragment;
    }

    @Override
    public int getLayoutId() {
        // Reuses the base fragment_base_html layout, which must contain the nest_scroll view that
        // the binding requires.
        return R.layout.fragment_base_html;
    }

    @Override
    protected void initView() {
        super.initView();
        // Briefly switch to a hardware layer, then back to no layer
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Override
    protected boolean hasTitle() {
        return false;
    }

    @Override
    public void setContentHeight(int height) {
        // -1 means no height was supplied, and then the loading layout is left as it is.
        if (height != -1) {
            mLoadingLayout.adjustHeight(ScreenUtil.getScreenHeight(getActivity()), height);
        }
    }

    @Override
    public boolean isAppBarDraggable() {
        return true;
    }

    @Override
    protected ViewGroup.LayoutParams getWebLayoutParams() {
        // Mutates and returns the web view's own LayoutParams object. webView and nestScroll must
        // already be bound and laid out. Example: widthPixels 1080, web view height 1800 and
        // nestScroll height 600 give 1080 by 1200; if nestScroll is taller than the web view, the
        // height goes negative.
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = webView.getHeight() - nestScroll.getHeight();
        return layoutParams;
    }
}
