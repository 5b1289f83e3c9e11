/*
 * Shows a two-column grid of videos in the live section, built on the base list fragment. The
 * presenter loads a page using the base class's pageSize and pageIndex, and showVideos hands the
 * result to showList. Each cell sizes its cover to half the screen width at a 16:9 ratio. A tap
 * routes the video to a match detail activity, a collection page or a web page, depending on its
 * fields.
 */
package com.jaldavex.android.ui.live.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.live.VideoBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.live.contract.VideoListContract;
import com.jaldavex.android.ui.live.presenter.VideoListPresenter;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.android.widget.decoration.GridSpacingDecoration;

import java.util.List;

public class VideoListFragment extends BaseListFragment<VideoListPresenter> implements VideoListContract.View2
{

    public static VideoListFragment setupContent()
    {
        VideoListFragment videoListFragment = new VideoListFragment();
        return videoListFragment;
    }

    @Override
    public void inject(ComponentInjector injector)
    {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showVideos(List<VideoBean> list)
    {
        showList(list);
    }

    @Override
    public void loadData()
    {
        presenter.loadVideos(pageSize, pageIndex);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager()
    {
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                // Items of view type 546 span both columns; all other items take one.
                return adapter.getItemViewType(position) == 546 ? 2 : 1;
            }
        });
        return layoutManager;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration()
    {
        // Spacing for the two-column grid, with 5 dp converted to pixels for this device.
        return new GridSpacingDecoration(2, DensityUtil.dp2px(getActivity(), 5), false, 0);
    }

    @Override
    public BaseQuickAdapter createAdapter()
    {
        BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.item_live, null)
        {
            protected void bindVideoItem(BaseViewHolder holder, VideoBean videoBean)
            {
                holder.setText(R.id.tv_content, videoBean.getTitle());
                ImageView imageView = holder.getView(R.id.iv_live_cover);
                int marginDp = 4;
                // Example: on a 1080 px wide screen where 4 dp is 12 px, the width is (1080 - 12)
                // / 2 = 534 px and the height is 534 * 9 / 16 = 300 px; the multiply comes first
                // so integer division truncates only once.
                int maxWidth = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, marginDp)) / 2;
                imageView.setLayoutParams(new LinearLayout.LayoutParams(maxWidth, maxWidth * 9 / 16));
                // Loads the thumbnail form of the image URL into the resized view, with the
                // default rectangle drawable.
                ImageLoader.loadImageSized(mContext, ImageLoader.thumbnailUrl(videoBean.getImageUrl()), imageView, R.drawable.icon_default_rectangle);
            }

            @Override
            protected void convert(BaseViewHolder helper, Object item)
            {
                // Every item is cast to VideoBean, so the adapter must hold only VideoBean
                // entries.
                bindVideoItem(helper, (VideoBean) item);
            }
        };
        return adapter;
    }

    @Override
    protected void initView()
    {
        super.initView();
        // The first page is requested as soon as the view is set up; refreshData and loadData
        // issue the same call with whatever paging values the base class then holds.
        presenter.loadVideos(pageSize, pageIndex);
    }

    @Override
    public void refreshData()
    {
        presenter.loadVideos(pageSize, pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        VideoBean videoBean = (VideoBean) adapter.getData().get(position);
        if (videoBean != null)
        {
            // A match id above 0 opens the match detail activity; otherwise type 1 opens the
            // collection page and any other type opens the source URL in a web page. For example,
            // matchId 0 with type 2 goes to LiveHtmlFragment.
            if (videoBean.getMatchId() <= 0)
            {
                if (videoBean.getType() == 1)
                {
                    startFragment(VideoCollectionFragment.newInstance(videoBean));
                } else
                {
                    startFragment(LiveHtmlFragment.newInstance(videoBean.getSourceUrl(), videoBean.getTitle()));
                }
            } else
            {
                MatchDetailActivity.start(getActivity(), videoBean.getMatchId());
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
    {
    }
}
