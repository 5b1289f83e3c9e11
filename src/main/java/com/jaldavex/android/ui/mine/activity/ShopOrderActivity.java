/*
 * Sets up a tabbed order list: the toolbar title, one ShopOrderFragment per entry of the bound
 * title array, a pager adapter that joins fragments to titles, and the sliding tab strip bound to
 * that pager.
 */
package com.jaldavex.android.ui.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;
import com.jaldavex.android.ui.mine.fragment.ShopOrderFragment;
import com.jaldavex.android.widget.tab.TabLayoutBinder;

import java.util.ArrayList;

/**
 * Shop orders as an activity of their own: one ShopOrderFragment tab per order status, titled
 * from shop_order_tabs.
 */
public class ShopOrderActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindArray(R.array.shop_order_tabs)
    String[] mTitles; // 标签页标题

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_order;
    }

    @Override
    public void attachPresenter() {
        setTitle(toolbar, toolbarTitle, getString(R.string.shop_order));

        // Tab i lists the orders of status i, one tab per title.
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The tab count follows the title array: a three-entry array gives
        // ShopOrderFragment.newInstance(0), (1) and (2), matched to titles 0 to 2.
        for (int i = 0; i < mTitles.length; i++) {
            fragments.add(ShopOrderFragment.newInstance(i));
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewPage.setAdapter(adapter);
        viewPage.setCurrentItem(0);
        // The limit equals the page count, so every tab's fragment stays attached while swiping
        // instead of being torn down and reloaded.
        viewPage.setOffscreenPageLimit(adapter.getCount());

        // The tab strip gets the same titles as the adapter; both lists must keep the same length
        // and order.
        tabLayout.setViewPager(viewPage, mTitles);

        TabLayoutBinder.bindWithPaddingAndBackground(tabLayout, viewPage, -1,
                R.drawable.bg_tablayout_item_shop);
    }
}
