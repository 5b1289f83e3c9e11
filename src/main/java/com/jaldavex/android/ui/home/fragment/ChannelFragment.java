/*
 * Lets the user choose and order up to five focused channels from a supplied list, shown in two
 * five-column grids. initData reads the caller's full list from the arguments and the saved focus
 * list from shared preferences, then puts each supplied channel whose id is not focused into the
 * lower grid. Tapping moves a channel between the grids, dragging reorders the focus grid, and
 * each such change sets channelsEdited. canLaunch returns the focus list and that flag to the
 * activity as its result.
 */
package com.jaldavex.android.ui.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.ui.home.adapter.ChannelAdapter;
import com.jaldavex.android.widget.decoration.ThemeDividerDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChannelFragment extends BaseFragment {
    @BindView(R.id.rv_focus)
    RecyclerView rvFocus;
    @BindView(R.id.rv_more)
    RecyclerView rvMore;

    /**
     * Ids of the channels read from preferences; used only in initData to keep focused channels
     * out of moreChannels.
     */
    private Set<Long> focusIds = new HashSet<>();
    /**
     * Set by any move or drag in either grid and never cleared; returned to the caller as the edit
     * extra.
     */
    private boolean channelsEdited;
    /**
     * Backing list of the lower grid; filled in initData and afterwards changed only through
     * moreAdapter.
     */
    private List<HomeTagBean> moreChannels = new ArrayList<>();
    /**
     * Full channel list from the arguments; stays null when the fragment has no arguments.
     */
    private List<HomeTagBean> mineChannels;
    /**
     * Focus list parsed from preferences and handed to focusAdapter as its data.
     */
    private List<HomeTagBean> focusChannels;
    private ChannelAdapter focusAdapter;
    private ChannelAdapter moreAdapter;


    /**
     * The cast requires the list itself to be Serializable, such as an ArrayList; any other list
     * makes this call throw ClassCastException.
     */
    public static ChannelFragment newInstance(List<HomeTagBean> list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        ChannelFragment fragment = new ChannelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shared set-up for both grids: an empty view inflated from emptyRes, a five-column grid where
     * every item cell takes one column, nested scrolling off and the theme divider.
     */
    private void setupRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int emptyRes) {
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(emptyRes, null));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the empty view spans the whole row
                return adapter.getItemViewType(position) == 1365 ? 5 : 1;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new ThemeDividerDecoration(getContext()));
    }

    /**
     * Each adapter is built only once; the null checks stop a second call from adding listeners, a
     * divider and a touch helper again. The focus grid gets tap-to-remove and drag reordering, and
     * the lower grid gets tap-to-add with a limit of five.
     */
    private void initAdapters() {
        if (focusAdapter == null) {
            focusAdapter = new ChannelAdapter(R.layout.item_channel, focusChannels, 0);
            rvFocus.setAdapter(focusAdapter);
            setupRecyclerView(rvFocus, focusAdapter, R.layout.view_empty_channel_mine);
            focusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps are dropped while either list is computing layout, because changing an
                    // adapter during a layout pass makes RecyclerView throw.
                    if (rvFocus.isComputingLayout() || rvMore.isComputingLayout()) {
                        return;
                    }
                    List<HomeTagBean> channels = adapter.getData();
                    HomeTagBean bean = channels.get(position);
                    if (bean != null) {
                        // The size check stops a stale position from removing the wrong item or a
                        // missing one. The bean goes to the end of the lower grid, not back to its
                        // old place.
                        if (focusAdapter.getData().size() > position) {
                            focusAdapter.remove(position);
                            moreAdapter.addData(bean);

                        }
                        // Set whenever the tapped bean is not null, even if the size check failed
                        // and nothing moved.
                        channelsEdited = true;

                    }
                }
            });

            OnItemDragListener onItemDragListener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                    // 设置开始拖拽时的颜色
                    holder.itemView.setBackgroundColor(0xFFE5E5E5);
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                    // 设置拖拽结束时的颜色
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                    // Marks the list as edited at the end of every drag, even when the item is
                    // dropped where it started.
                    channelsEdited = true;
                }

            };
            // ItemDragAndSwipeCallback moves items within focusAdapter's data while they are
            // dragged, so canLaunch sees the order as dragged.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragAndSwipeCallback(focusAdapter));
            itemTouchHelper.attachToRecyclerView(rvFocus);
            focusAdapter.enableDragItem(itemTouchHelper);
            focusAdapter.setOnItemDragListener(onItemDragListener);
        }

        if (moreAdapter == null) {
            moreAdapter = new ChannelAdapter(R.layout.item_channel, moreChannels, 1);
            rvMore.setAdapter(moreAdapter);
            setupRecyclerView(rvMore, moreAdapter, R.layout.view_empty_channel_more);
            moreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (rvFocus.isComputingLayout() || rvMore.isComputingLayout()) {
                        return;
                    }
                    List<HomeTagBean> channels = adapter.getData();
                    HomeTagBean bean = channels.get(position);
                    if (bean != null) {
                        int focusSize = focusAdapter.getData().size();
                        int moreSize = moreAdapter.getData().size();
                        // Moves a channel only while fewer than five are focused. With four
                        // focused, a tap makes five; with five, any later tap shows the limit
                        // message. A stale position past the end also leads to the message.
                        if (focusSize < 5 && moreSize > position) {
                            moreAdapter.remove(position);
                            focusAdapter.addData(bean);
                            channelsEdited = true;
                        } else {
                            ToastUtil.show(getActivity(), R.string.at_most_add_five_channel);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void attachPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_channel;
    }

    @Override
    protected void initView() {
        setTitle(toolbar, toolbarTitle, getString(R.string.customer_channel));
        initAdapters();
    }

    /**
     * Example: supplied ids 1, 2, 3 with saved focus id 2 give a lower grid of 1 and 3. Channels
     * saved as focused but missing from the supplied list still stay in the focus grid.
     */
    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            mineChannels = (List<HomeTagBean>) getArguments().getSerializable("list");
        }
        String channels = SpUtil.getString(getActivity(), "home_league_tab");
        focusChannels = JsonUtil.parseList(channels, HomeTagBean.class);
        // The null check covers a parse that yields no list, which leaves both id sets empty.
        if (focusChannels != null && !focusChannels.isEmpty()) {
            for (HomeTagBean bean : focusChannels) {
                focusIds.add(bean.getId());
            }
        }
        if (mineChannels != null && !mineChannels.isEmpty()) {
            for (HomeTagBean bean : mineChannels) {
                if (!focusIds.contains(bean.getId()))
                    moreChannels.add(bean);
            }
        }

    }

    @Override
    public boolean canLaunch() {
        // hand the focused channels and the edit flag back to the calling activity
        List<HomeTagBean> data = focusAdapter.getData();
        // focusAdapter's live data holds every move and drag made on screen. The result is set
        // each time canLaunch runs, before super.canLaunch() is called, whatever that call
        // returns.
        Intent intent = new Intent();
        intent.putExtra("list", (Serializable) data);
        intent.putExtra("edit", channelsEdited);
        getActivity().setResult(Activity.RESULT_OK, intent);
        return super.canLaunch();
    }

}
