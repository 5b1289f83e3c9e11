/*
 * Hosts the shop-order tabs. initView builds five ShopOrderFragment pages with indexes 0 to 4 and
 * pairs them with the shop_order_tabs titles in a TabPagerAdapter. It then links that pager to the
 * sliding tab strip, using the views and titles that the generated binding assigns. A
 * SessionInvalidEvent delivered through EventBus closes the hosting activity.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.bean.eventbus.SessionInvalidEvent;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;
import com.jaldavex.android.widget.tab.TabLayoutBinder;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * Description：商品订单内容
 */
public class ShopOrderContentFragment extends BaseFragment {

    @BindView(R.id.tab_layout) SlidingTabLayout tabLayout;
    @BindView(R.id.view_page) ViewPager viewPage;
    /**
     * Must hold one title per page in fragments, five here, because the adapter and the tab strip
     * pair titles with pages by position.
     */
    @BindArray(R.array.shop_order_tabs) String[] mTitles; // 标签页标题

    /**
     * Pages of the pager, filled in initView in tab order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static ShopOrderContentFragment newInstance() {
        return new ShopOrderContentFragment();
    }

    @Override protected void attachPresenter() {
        // This screen has no presenter to attach.
    }

    @Override public int getLayoutId() {
        return R.layout.activity_shop_order;
    }

    @Override public void initView() {
        // 商品订单
        setTitle(toolbar, toolbarTitle, getString(R.string.shop_order));

        // The index given to each page matches its tab position, so index 0 goes with the first
        // title.
        fragments.add(ShopOrderFragment.newInstance(0));
        fragments.add(ShopOrderFragment.newInstance(1));
        fragments.add(ShopOrderFragment.newInstance(2));
        fragments.add(ShopOrderFragment.newInstance(3));
        fragments.add(ShopOrderFragment.newInstance(4));

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, mTitles);
        viewPage.setAdapter(adapter);
        viewPage.setCurrentItem(0);
        // The limit equals the page count, so every page stays alive and switching tabs never
        // destroys and recreates a page's views.
        viewPage.setOffscreenPageLimit(adapter.getCount());

        // This runs after the adapter is set because the tab strip reads its pages from the pager.
        tabLayout.setViewPager(viewPage, mTitles);

        TabLayoutBinder.bindWithPaddingAndBackground(tabLayout, viewPage, -1,
                R.drawable.bg_tablayout_item_shop);
    }

    /**
     * Any non-null event finishes the host activity, which closes this screen once the session is
     * no longer valid.
     */
    @Subscribe public void sessionInvalid(SessionInvalidEvent event) {
        if (event != null) {
            getActivity().finish();
        }
    }
}
