/*
 * Lists champion picks in one of two modes set by the "type" argument: 0 loads grid data into a
 * two-column grid, and 1 shows the header and loads list data into the base class's layout.
 * initData, refreshData and loadMore ask the presenter for a page, which comes back through
 * showItems. A tap toggles the cell and posts a WorldCupCheckedEvent. onWorldCupChecked then
 * applies that event to the shared BetSlip, saves the position as the RecyclerView tag for
 * scrollToSavedPosition, and posts a WorldCupResultEvent.
 */
package com.jaldavex.android.ui.worldcup.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.di.component.ActivityComponent;
import com.jaldavex.android.base.BaseListFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.WorldCupChampionBean;
import com.jaldavex.android.bean.eventbus.WorldCupCheckedEvent;
import com.jaldavex.android.bean.eventbus.WorldCupResultEvent;
import com.jaldavex.android.common.utils.KeyboardUtils;
import com.jaldavex.android.ui.worldcup.mvp.presenter.WorldCupListPresenter;
import com.jaldavex.android.ui.worldcup.mvp.contract.WorldCupListContract;
import com.jaldavex.android.ui.worldcup.adapter.WorldCupListAdapter;
import com.jaldavex.android.widget.decoration.DividerItemDecoration;
import com.jaldavex.android.widget.decoration.GridDividerDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorldCupListFragment extends BaseListFragment<WorldCupListPresenter> implements WorldCupListContract.WorldCupListView {

    /**
     * The setArguments override copies the type into listType, so the mode is fixed before view
     * and data setup read it.
     */
    public static WorldCupListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        WorldCupListFragment fragment = new WorldCupListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.layout_fwc_header_root)
    View layout_fwc_header_root;

    private int listType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fwc_list;
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        super.injectComponent(activityComponent);
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        if (listType == 1) {
            layout_fwc_header_root.setVisibility(View.VISIBLE);
        }

        if (listType == 0) {
            this.mPresenter.loadGridData(mPageSize, mPageIndex);
        } else {
            this.mPresenter.loadListData(mPageSize, mPageIndex);
        }

    }

    @Override
    public void showItems(List<MultipleItem> items) {
        super.setListData(items);
    }

    @Override
    protected void initView() {
        super.initView();
    }


    @Override
    public BaseQuickAdapter createAdapter() {
        return new WorldCupListAdapter(null);
    }

    /**
     * The argument-less WorldCupCheckedEvent reaches every registered subscriber, including
     * onWorldCupChecked here, before the same page request that initData makes is sent.
     */
    @Override
    public void refreshData() {
        EventBus.getDefault().post(new WorldCupCheckedEvent());
        if (listType == 0) {
            this.mPresenter.loadGridData(mPageSize, mPageIndex);
        } else {
            this.mPresenter.loadListData(mPageSize, mPageIndex);
        }
    }

    @Override
    public void loadMore() {
        if (listType == 0) {
            this.mPresenter.loadGridData(mPageSize, mPageIndex);
        } else {
            this.mPresenter.loadListData(mPageSize, mPageIndex);
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        RecyclerView.LayoutManager manager;
        // Only list mode uses the base manager; every other type value gets the grid.
        if (listType == 1) {
            manager = super.createLayoutManager();
        } else {
            manager = new GridLayoutManager(getActivity(), 2);
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 加载更多视图占满两列
                    return mAdapter.getItemViewType(position) == 546 ? 2 : 1;
                }
            });
        }
        return manager;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return listType == 0 ? new GridDividerDecoration(getContext()) : new DividerItemDecoration(1, ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default), false);
    }

    public void scrollToSavedPosition() {
        try {
            // Before onWorldCupChecked saves a position the tag is null, so unboxing throws and
            // the catch leaves the list where it is.
            mRecyclerView.smoothScrollToPosition((int) mRecyclerView.getTag());
        } catch (Exception ex) {
            // 尚未保存位置
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        KeyboardUtils.hideKeyboard(getActivity());
        // Rows must be MultipleItems wrapping a WorldCupChampionBean, or these casts throw
        // ClassCastException.
        WorldCupChampionBean bean = (WorldCupChampionBean) ((MultipleItem) adapter.getData().get(i)).getData();
        View root = view.findViewById(R.id.root);
        // The event reports the root's new state, so a second tap on the same row posts a
        // deselect.
        root.setSelected(!root.isSelected());
        adapter.notifyItemChanged(i);
        EventBus.getDefault().post(new WorldCupCheckedEvent(bean, root.isSelected(), i));
        adapter.notifyItemChanged(i);
    }

    @Subscribe
    public void onWorldCupChecked(WorldCupCheckedEvent event) {
        // Events reaching a hidden fragment, or one without an adapter yet, are dropped entirely,
        // including the result event below.
        if (event != null && isVisible() && mAdapter != null) {
            if (!event.isRefresh()) {
                // A null bean clears all champions from the shared slip; otherwise the bean goes
                // to replaceChampion when selected and to removeChampion when deselected.
                if (event.getBean() == null) {
                    WorldCupBetFragment.BetSlip.getInstance().clearChampions();
                } else if (event.isSelected()) {
                    WorldCupBetFragment.BetSlip.getInstance().replaceChampion(event.getBean());
                } else {
                    WorldCupBetFragment.BetSlip.getInstance().removeChampion(event.getBean());
                }
                mRecyclerView.setTag(event.getPosition());
            }
            EventBus.getDefault().post(new WorldCupResultEvent());
            // Position 0 skips the full rebind, leaving the first row to the notifyItemChanged
            // calls in onItemClick.
            if (event.getPosition() != 0) {
                mAdapter.notifyDataSetChanged();
            }
            // Position -2 reloads from the first page: the refresh indicator shows, the page index
            // resets to 0, and refreshData posts another WorldCupCheckedEvent back into this
            // handler.
            if (event.getPosition() == -2 && !event.isRefresh()) {
                getSwipeRefreshLayout().setRefreshing(true);
                mPageIndex = 0;
                refreshData();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // A missing "type" falls back to 0, the grid mode.
        listType = args.getInt("type", 0);
    }
}
