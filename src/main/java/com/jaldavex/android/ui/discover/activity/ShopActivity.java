/*
 * Shows a paged two-column list of shop items under a banner header and opens an item's detail
 * screen on tap. attachPresenter builds the list once through initList, and refreshData then asks
 * the presenter for the banners and the first page. Results come back through showBanners and
 * showShops, and failures through showMessage2 and showMessage. Every path shares mPage: load-more
 * increments it before its request, a refresh or an ExitEvent resets it to 0, and setListData and
 * showMessage read it to decide whether to replace the list, append to it or undo a page. When a
 * child screen started with request code 10000 finishes with RESULT_OK, this screen closes with
 * the same result.
 */
package com.jaldavex.android.ui.discover.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BasePresenterActivity;
import com.jaldavex.android.bean.BannerBean;
import com.jaldavex.android.bean.eventbus.ExitEvent;
import com.jaldavex.android.bean.shop.ShopBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.discover.adapter.ShopAdapter;
import com.jaldavex.android.ui.discover.contract.ShopBannerContract;
import com.jaldavex.android.ui.discover.presenter.ShopPresenter;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.jaldavex.android.widget.LoadingLayout;
import com.jaldavex.android.widget.banner.ShopBanner;
import com.jaldavex.android.widget.decoration.GridSpacingDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Paged two-column shop list under a banner header, with pull-to-refresh and load-more. mPage
 * counts from 0 and 0 means the first page, as in BaseListFragment.
 */
public class ShopActivity extends BasePresenterActivity<ShopPresenter> implements ShopBannerContract.View2,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    AutoCloseSwipeLayout mSwipeLayout;
    @BindView(R.id.view_loading)
    LoadingLayout mLoadingLayout;

    /**
     * The banner lives inside headerView, so showBanners and showMessage2 change the list's header
     * row.
     */
    private ShopBanner bannerView;
    private View headerView;
    /**
     * Created in initList; the click, load-more and span-size callbacks all read this field.
     */
    private BaseQuickAdapter mAdapter;
    private int mPage = 0;
    /**
     * Page size passed with every loadShops call.
     */
    private int mSize = 20;

    /**
     * Started for a result, so the caller receives the RESULT_OK that onActivityResult sets here.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, ShopActivity.class);
        context.startActivityForResult(starter, 10000);
    }

    @Override
    public void inject(ComponentInjector injector) {
        injector.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_list_has_title;
    }

    @Override
    public void attachPresenter() {
        // The list is built only after the base class has attached the presenter, because initList
        // ends with a request through presenter.
        super.attachPresenter();
        initList();
    }

    /**
     * Sets up the toolbar, the list and its paging, then loads the first page. Load-more starts
     * disabled and is enabled only after a non-empty page arrives.
     */
    private void initList() {
        setTitle(toolbar, toolbarTitle, getTitleText());
        mAdapter = createAdapter();
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.addItemDecoration(createItemDecoration());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pull-to-refresh is off while a page loads so the two can't overlap; setListData
                // or showMessage turns it back on.
                mSwipeLayout.setEnabled(false);
                // The page number moves forward before the request; showMessage steps it back if
                // that request fails.
                mPage++;
                loadMore();
            }
        }, mRecyclerView);
        // Refresh stays off until the first result or failure arrives.
        mSwipeLayout.setEnabled(false);
        mSwipeLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is off during a refresh and comes back only when a non-empty page
                // arrives.
                mAdapter.setEnableLoadMore(false);
                refreshData();
            }
        });
        mLoadingLayout.showLoading();
        refreshData();
    }

    /**
     * Read each time paging ends, to decide whether pull-to-refresh is enabled again.
     */
    public boolean isRefreshable() {
        return true;
    }

    public String getTitleText() {
        return getString(R.string.shop);
    }

    public BaseQuickAdapter createAdapter() {
        // Inflated without a parent; addHeaderView below puts it at adapter position 0, which is
        // why the span lookup widens position 0.
        headerView = LayoutInflater.from(this).inflate(R.layout.view_banner_shop, null);
        bannerView = headerView.findViewById(R.id.bv_banner);

        // The adapter starts with no data, and setListData fills it.
        ShopAdapter adapter = new ShopAdapter(R.layout.item_shop, null);
        adapter.addHeaderView(headerView);
        return adapter;
    }

    /**
     * Called by load-more after mPage has been incremented, so it fetches the next page; it also
     * requests the banners again.
     */
    public void loadMore() {
        presenter.loadShopBanners(2);
        presenter.loadShops(mPage, mSize);
    }

    public void onEmpty() {

    }

    /**
     * Retries the current page without resetting mPage; the error view's retry uses it.
     */
    public void reloadPage() {
        presenter.loadShops(mPage, mSize);
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns, the same count given to GridSpacingDecoration.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the header row and rows of view type 546 take both columns
                return (ShopActivity.this.mAdapter.getItemViewType(position) == 546 || position == 0) ? 2 : 1;
            }
        });
        return layoutManager;
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new GridSpacingDecoration(2, DensityUtil.dp2px(this, 10.0F), true, 1);
    }

    public void refreshData() {
        // A refresh starts again from the first page, so the next result replaces the list.
        mPage = 0;
        // Banners and shops arrive separately, through showBanners or showMessage2 and through
        // showShops or showMessage.
        presenter.loadShopBanners(2);
        presenter.loadShops(mPage, mSize);
    }

    /**
     * A failed page: the refresh or load-more ends; with nothing shown the error view offers a
     * retry, otherwise the failed page is undone.
     */
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Page 0 means a refresh or the first load, so only the refresh spinner has to stop; a
        // later page ends the load-more footer with a failure.
        if (mPage == 0) {
            mSwipeLayout.setRefreshing(false);
        } else {
            mAdapter.loadMoreFail();
        }
        // Only a failed first load with an empty list swaps the screen for the error view, and
        // refresh stays off until the retry succeeds.
        if (mAdapter.getData().isEmpty() && mPage == 0) {
            mSwipeLayout.setEnabled(false);
            mLoadingLayout.showError();
            mLoadingLayout.setErrorClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLoadingLayout.showLoading();
                    reloadPage();
                }
            });
        } else {
            mSwipeLayout.setEnabled(isRefreshable());
            // Worked example: load-more raised mPage from 1 to 2 and the request fails, so mPage
            // returns to 1 and the next load-more asks for page 2 again. A failed refresh leaves
            // mPage at 0.
            mPage = mPage > 0 ? mPage - 1 : mPage;
        }
    }

    /**
     * Shows one page: the first page replaces the list and later pages are appended; an empty
     * page ends load-more.
     */
    private void setListData(List<?> data) {
        // Whichever paging action was running has finished, so refresh is allowed again.
        mSwipeLayout.setEnabled(isRefreshable());
        if (mPage == 0) {
            mSwipeLayout.setRefreshing(false);
        } else {
            mAdapter.loadMoreComplete();
        }
        if (data == null || data.isEmpty()) {
            // A null page is treated as empty, so on a refresh setNewData clears the list instead
            // of keeping the old items.
            data = new ArrayList<>();
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.setEnableLoadMore(true);
        }
        if (mPage == 0) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // Hides the initial loading or error view on every successful result, empty or not.
        mLoadingLayout.showContent();
        if (mAdapter.getData().isEmpty() && mPage == 0) {
            onEmpty();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen through the one-argument start, so that screen takes its URL
        // from this bean.
        ShopBean shopBean = (ShopBean) adapter.getData().get(position);
        ShopDetailActivity.start(this, shopBean);
    }

    @Override
    public void showBanners(final List<BannerBean> banners) {
        // A null or empty list leaves the banner's visibility as it was.
        if (banners != null && banners.size() > 0) {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setSource(banners).startScroll();
            bannerView.setOnItemClickL(new BaseBanner.OnItemClickL() {
                @Override
                public void onItemClick(int position) {
                    // The listener indexes the list passed to this call; each later call sets a
                    // new listener with the new list.
                    BannerBean bannerBean = banners.get(position);
                    PushNavigator.openBanner(ShopActivity.this, bannerBean);
                }
            });
        }
    }

    /**
     * The banners failed to load; the header hides its banner.
     */
    @Override
    public void showMessage2(String msg) {
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void showShops(List<ShopBean> shopBeans) {
        setListData(shopBeans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ShopDetailActivity finishes with RESULT_OK after its low-balance dialog, and this passes
        // that result on to this screen's own caller and closes it.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10000) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Subscribe
    public void onExit(ExitEvent exitEvent) {
        // An ExitEvent reloads the first page of shops, which setListData puts in place of the
        // current list; the banners are not requested again.
        mPage = 0;
        presenter.loadShops(mPage, mSize);
    }
}
