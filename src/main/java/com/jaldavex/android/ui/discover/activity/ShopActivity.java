package com.jaldavex.android.ui.discover.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.jaldavex.android.R;
import com.jaldavex.android.base.BaseListActivity;
import com.jaldavex.android.bean.BannerBean;
import com.jaldavex.android.bean.eventbus.ExitEvent;
import com.jaldavex.android.bean.shop.ShopBean;
import com.jaldavex.android.common.CmsRouter;
import com.jaldavex.android.common.utils.DensityUtils;
import com.jaldavex.android.di.component.ActivityComponent;
import com.jaldavex.android.ui.discover.adapter.ShopAdapter;
import com.jaldavex.android.ui.discover.mvp.contract.ShopContract;
import com.jaldavex.android.ui.discover.mvp.presenter.ShopPresenter;
import com.jaldavex.android.widget.banner.ShopBanner;
import com.jaldavex.android.widget.decoration.GridSpacingDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ShopActivity extends BaseListActivity<ShopPresenter> implements ShopContract.ShopView {

    private ShopBanner bannerView;
    private View headerView;

    public static void start(Activity context) {
        Intent starter = new Intent(context, ShopActivity.class);
        context.startActivityForResult(starter, 10000);
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        super.injectComponent(activityComponent);
        activityComponent.inject(this);
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.shop);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        headerView = LayoutInflater.from(this).inflate(R.layout.view_banner_shop, null);
        bannerView = headerView.findViewById(R.id.bv_banner);

        ShopAdapter adapter = new ShopAdapter(R.layout.item_shop, null);
        adapter.addHeaderView(headerView);
        return adapter;
    }

    @Override
    public void loadMore() {
        mPresenter.loadBanner(2);
        mPresenter.doCoinShopList(mSize, mPage);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void reloadPage() {
        mPresenter.doCoinShopList(mSize, mPage);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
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

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new GridSpacingDecoration(2, DensityUtils.dp2px(this, 10.0F), true, 1);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        mPresenter.loadBanner(2);
        mPresenter.doCoinShopList(mSize, mPage);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShopBean shopBean = (ShopBean) adapter.getData().get(position);
        ShopDetailActivity.start(this, shopBean);
    }

    @Override
    public void showBanners(final List<BannerBean> banners) {
        if (banners != null && banners.size() > 0) {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setSource(banners).startScroll();
            bannerView.setOnItemClickL(new BaseBanner.OnItemClickL() {
                @Override
                public void onItemClick(int position) {
                    BannerBean bannerBean = banners.get(position);
                    CmsRouter.openBanner(ShopActivity.this, bannerBean);
                }
            });
        }
    }

    @Override
    public void hideBanner(String msg) {
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void showShopList(List<ShopBean> shopBeans) {
        super.setListData(shopBeans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10000) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Subscribe
    public void onExit(ExitEvent exitEvent) {
        mPage = 0;
        mPresenter.doCoinShopList(mSize, mPage);
    }
}
