/*
 * Shows a two-column grid of shop items that pages, under a banner header, and opens the detail
 * page for the item the user taps. createAdapter inflates the header and keeps its ShopBanner. The
 * presenter later fills the banner through showBanners or hides it through showMessage2. initView
 * and refreshData request banners with argument 2 and the current page of shops, which arrive in
 * showShops. An OK result for request code 101 closes the host activity, and an ExitEvent reloads
 * shops from page 0.
 */
package com.jaldavex.android.ui.discover.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.bean.BannerBean;
import com.jaldavex.android.bean.eventbus.ExitEvent;
import com.jaldavex.android.bean.shop.ShopBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.discover.adapter.ShopAdapter;
import com.jaldavex.android.ui.discover.contract.ShopBannerContract;
import com.jaldavex.android.ui.discover.presenter.ShopPresenter;
import com.jaldavex.android.widget.banner.ShopBanner;
import com.jaldavex.android.widget.decoration.GridSpacingDecoration;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class ShopFragment extends BaseListFragment<ShopPresenter> implements ShopBannerContract.View2 {
    /**
     * Set in createAdapter and used by showBanners and showMessage2, so those callbacks need the
     * adapter to be created first.
     */
    private ShopBanner shopBanner;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair of -1 (Activity.RESULT_OK) and request code 101 passes OK to the host
        // activity and finishes it. Any other pair reaches only the base handler.
        if (resultCode == -1 && requestCode == 101) {
            getActivity().setResult(-1);
            getActivity().finish();
        }
    }

    @Override
    public void loadData() {
        // Sends the base class's pageIndex and pageSize as they are, and this method does not
        // change either value.
        this.presenter.loadShops(this.pageIndex, this.pageSize);
    }

    @Override
    public void showShops(List<ShopBean> shops) {
        super.showList(shops);
    }

    @Override
    public void showMessage2(String msg) {
        // Any message from the presenter hides the banner header (8 is View.GONE), whatever the
        // text. The shop list is not touched.
        this.shopBanner.setVisibility(8);
    }

    @Override
    public void showBanners(final List<BannerBean> banners) {
        // A null or empty list leaves the banner's visibility unchanged, so it stays shown or
        // hidden as it was before.
        if (banners != null && !banners.isEmpty()) {
            this.shopBanner.setVisibility(0);
            // setSource returns the banner, which lets scrolling start in the same chained call.
            this.shopBanner.setSource(banners).startScroll();
            this.shopBanner.setOnItemClickL(new com.flyco.banner.widget.Banner.base.BaseBanner.OnItemClickL() {
                @Override
                public void onItemClick(int position) {
                    // The position is looked up in the list from this call, which was checked
                    // above to be non-empty.
                    BannerBean bean = (BannerBean) banners.get(position);
                    PushNavigator.openBanner(ShopFragment.this.getActivity(), bean);
                }
            });
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_list_has_title;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(this.toolbar, this.toolbarTitle, getString(R.string.shop));
        // Banners and shops are requested one after the other. Either answer may arrive first, and
        // showShops does not depend on the banner.
        this.presenter.loadShopBanners(2);
        this.presenter.loadShops(this.pageIndex, this.pageSize);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Inflated with a null parent, so the XML layout params of the header's root are not
        // resolved against any parent.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_banner_shop, null);
        this.shopBanner = (ShopBanner) headerView.findViewById(R.id.bv_banner);
        ShopAdapter adapter = new ShopAdapter(R.layout.item_shop, null);
        // The header takes adapter position 0, ahead of every shop item.
        adapter.addHeaderView(headerView);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Header and special item views span the full row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter field is read on every call. For example, position 0 returns 2 and
                // fills the row, while a shop item at position 3 with an ordinary view type
                // returns 1, so two items share a row.
                return (ShopFragment.this.adapter.getItemViewType(position) != 546 && position != 0) ? 1 : 2;
            }
        });
        return layoutManager;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Adds 10 dp of spacing across the 2 grid columns, matching the span count of the layout
        // manager.
        return new GridSpacingDecoration(2, DensityUtil.dpToPx(getContext(), 10.0f), true, 1);
    }

    @Subscribe
    public void onExit(ExitEvent event) {
        // Setting pageIndex back to 0 makes the reload start from the first page. Banners are not
        // reloaded here.
        this.pageIndex = 0;
        this.presenter.loadShops(this.pageIndex, this.pageSize);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into the adapter's data list.
        ShopBean shopBean = (ShopBean) adapter.getData().get(position);
        FragmentLauncher.startFragment(getActivity(), ShopDetailFragment.newInstance(shopBean));
    }

    @Override
    public void refreshData() {
        // Uses the current pageIndex unchanged. Unlike onExit, it does not reset the index to 0
        // before reloading.
        this.presenter.loadShopBanners(2);
        this.presenter.loadShops(this.pageIndex, this.pageSize);
    }
}
