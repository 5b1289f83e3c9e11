/*
 * Shows videos in a two-column grid and opens a screen for the tapped one. initView and the base
 * class's refresh and load-more hooks all ask the presenter for a page using the inherited
 * pageSize and pageIndex. The presenter answers through showVideos, which passes the list on to
 * the base class's showList. The adapter, grid layout manager and spacing decoration come from
 * factory methods overridden from the base class.
 */
package com.jaldavex.android.ui.live.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.ui.live.contract.VideoListContract;
import com.jaldavex.android.ui.live.presenter.VideoListPresenter;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.live.VideoBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.ui.live.activity.LiveDetailActivity;
import com.jaldavex.android.ui.live.activity.VideoCollectionActivity;
import com.jaldavex.android.ui.live.adapter.LiveAdapter;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.android.widget.decoration.GridSpacingDecoration;

import java.util.List;

/**
 * Paged two-column list of videos; page number and size come from the base list fragment and every
 * fetch result lands in showVideos.
 */
public class LiveFragment extends BaseListFragment<VideoListPresenter> implements VideoListContract.View2 {
    @BindView(R.id.view_statue)
    View viewStatue;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    /**
     * Errors are reported through the base class's two-argument form, always with false as the
     * flag.
     */
    public void showError(String message) {
        super.showError(message, false);
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_line));
        setStatusBarPadding(viewStatue);
        toolbarTitle.setText(R.string.bottom_live);
        // The first page is requested here, once the views are set up; later pages come through
        // refreshData and loadData.
        presenter.loadVideos(pageSize, pageIndex);
    }

    @Override
    public void showVideos(List<VideoBean> newsList) {
        showList(newsList);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Starts with no data; rows arrive through showList.
        return new LiveAdapter(R.layout.item_live, null);
    }

    @Override
    public void refreshData() {
        // Refresh and load-more send the same request, so which page is fetched depends entirely
        // on pageIndex as the base class has set it.
        presenter.loadVideos(pageSize, pageIndex);
    }

    /**
     * This sends the same request as refreshData, so the page fetched is chosen only by the
     * pageIndex value the base class holds when it calls this.
     */
    @Override
    public void loadData() {
        presenter.loadVideos(pageSize, pageIndex);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Each row has two spans, and the lookup below lets a single row take both.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the load-more row spans both columns
                return adapter.getItemViewType(position) == 546 ? 2 : 1;
            }
        });
        return manager;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Two columns with a 10dp gap, converted to pixels for the current screen density.
        return new GridSpacingDecoration(2, DensityUtil.dp2px(getActivity(), 10f), true, 0);
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        // The hint is set before super.onActivityCreated runs, so the base class already sees the
        // fragment as visible during its own setup.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState( Bundle outState) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter passed in, and the null check skips a missing entry.
        VideoBean videoBean = ( VideoBean)adapter.getData().get(position);
        if (videoBean != null) {
            // A positive match id wins over the type. For example, matchId 7 opens the match
            // detail whatever the type, matchId 0 with type 1 opens the collection screen, and
            // matchId 0 with any other type opens the live screen with the item's source URL and
            // title.
            if(videoBean.getMatchId() <= 0){
                if(videoBean.getType() == 1){
                    VideoCollectionActivity.start(getActivity(), videoBean);
                }else {
                    LiveDetailActivity.start(getActivity(), videoBean.getSourceUrl(), videoBean.getTitle());
                }
            }else {
                MatchDetailActivity.start(getActivity(), videoBean.getMatchId());
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
