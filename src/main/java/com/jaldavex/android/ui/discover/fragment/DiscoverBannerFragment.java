/*
 * Shows the discover tab as a titled list of banner images that does not page, and opens the
 * banner the user taps. initView sets the toolbar and asks the injected presenter for banners. The
 * presenter answers through showBanners, which drops some banners by link type and hands the rest
 * to the base list. refreshData sends the same request again. loadData stays empty because
 * load-more is off.
 */
package com.jaldavex.android.ui.discover.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.BannerBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.storage.SplashConfigStore;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.KeyboardUtil;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.discover.contract.BannerContract;
import com.jaldavex.android.ui.discover.presenter.BannerPresenter;

import java.util.ArrayList;
import java.util.List;

public class DiscoverBannerFragment extends BaseListFragment<BannerPresenter> implements BannerContract.View2 {
    // Leaves out banners whose link type is flagged under the matching config key
    private List<BannerBean> filterBanners(List<BannerBean> banners) {
        // A new list is built, so the caller's list is not changed. An empty input gives an empty
        // list, and a null input would throw when the loop starts.
        List<BannerBean> beans = new ArrayList<>();
        for (BannerBean bean : banners) {
            // A banner is dropped when its config key reports true and its link type matches that
            // key: key 12 with type 16, key 13 with type 4, key 14 with type 15. For example, a
            // type 4 banner is dropped only when key 13 is on, and a type 7 banner is never
            // dropped here. The store is queried again for every banner.
            boolean excluded = (SplashConfigStore.getInstance().isModuleAllowed("12") && bean.getLinkType() == 16) || (SplashConfigStore.getInstance().isModuleAllowed("13") && bean.getLinkType() == 4) || (SplashConfigStore.getInstance().isModuleAllowed("14") && bean.getLinkType() == 15);
            if (!excluded) {
                beans.add(bean);
            }
        }
        return beans;
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // Filtering runs before showList, so the adapter holds only kept banners and the positions
        // in onItemClick index the filtered list.
        super.showList(filterBanners(banners));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The visibility hint is set before the base onActivityCreated runs, so whatever the base
        // class reads from the hint at that point already sees true.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithBack(this.toolbar, this.toolbarTitle, getString(R.string.bottom_discover), false);
        // Banners are requested only after the base views exist, and the results come back through
        // showBanners.
        this.presenter.loadBanners();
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
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_discover_list, null) {
            @Override
            protected void convert(BaseViewHolder holder, BannerBean bean) {
                ImageView ivDiscover = (ImageView) holder.getView(R.id.iv_discover);
                int screenWidth = ScreenUtil.getScreenWidth(this.mContext);
                // The image spans the full screen width, with its height in a 345:85 ratio. On a
                // 1080 px wide screen that is 1080*85/345 = 266 px after integer division.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, (screenWidth * 85) / 345);
                // A 10 dp top margin separates each card from the one above it.
                params.setMargins(0, DensityUtil.dpToPx(this.mContext, 10.0f), 0, 0);
                ivDiscover.setLayoutParams(params);
                ImageLoader.loadImage(this.mContext, bean.getCoverUrl(), ivDiscover);
            }
        };
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data, which is the filtered list that was passed to
        // showList.
        BannerBean banner = (BannerBean) adapter.getData().get(position);
        PushNavigator.openBanner(getActivity(), banner);
    }

    @Override
    public void refreshData() {
        // A refresh asks for the whole banner set again, because there is no page index to move
        // forward.
        this.presenter.loadBanners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is hidden every time the fragment resumes, so it does not stay over the
        // list when this screen comes back.
        KeyboardUtil.hideKeyboard(getActivity());
    }
}
