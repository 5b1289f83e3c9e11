/*
 * Runs a tabbed address picker in which each selection level is an AddressListFragment page,
 * starting with a single level-1 page. Picking a province appends the level-2 page, picking a city
 * appends level 3, and submitAddress sends all three picks to the callback. Index i of fragments,
 * titles and the tab strip all describe the same level (0 province, 1 city, 2 region), so adds and
 * removals change them together.
 */
package com.jaldavex.android.ui.dialog;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.bean.address.AddressBean;
import com.jaldavex.android.location.adapter.AreaPagerAdapter;
import com.jaldavex.android.ui.mine.fragment.AddressListFragment;

import java.util.ArrayList;
import java.util.List;

public class AddressDialogFragment extends BaseDialog {
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private AreaPagerAdapter pagerAdapter;
    private String province;
    private String city;

    /**
     * Renames tab i and its title. With isAdd set, it also appends a "please select" title and tab
     * for the next level. Index i must already exist in both titles and the tab strip.
     */
    private void updateTab(int i, String s, boolean isAdd) {
        tabLayout.getTabAt(i).setText(s);
        titles.set(i, s);
        if (isAdd) {
            titles.add(getString(R.string.please_select));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.please_select)));
        }
    }

    @Override
    protected void initView(View view) {
        titles.add(getString(R.string.please_select));

        fragments.add(AddressListFragment.newInstance(1));

        pagerAdapter = new AreaPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPage.setAdapter(pagerAdapter);
        viewPage.setCurrentItem(0);
        viewPage.setOffscreenPageLimit(3);
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.setupWithViewPager(viewPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_address;
    }

    @OnClick
    public void onViewClicked() {
    }

    public void onProvinceSelected(String province) {
        if (pagerAdapter != null) {
            // An empty province means this is the first pick, so the level-2 page is appended and
            // shown; otherwise the existing pages are reused.
            if (TextUtils.isEmpty(this.province)) {
                this.province = province;
                updateTab(0, province, true);
                //添加下一个fragment
                fragments.add(AddressListFragment.newInstance(2));
                pagerAdapter.notifyDataSetChanged();
                //切换到最后一个fragment页
                viewPage.setCurrentItem(pagerAdapter.getCount() - 1);
            } else {
                this.province = province;

                // More than two pages means a city page exists. It is dropped and city is cleared,
                // because a city picked under the old province no longer applies. Example: pages
                // [1,2,3] give last = 2, which leaves [1,2].
                if (fragments.size() > 2) {
                    city = null;
                    //删除fragment
                    int last = pagerAdapter.getCount() - 1;
                    fragments.remove(last);
                    tabLayout.removeTabAt(last);
                    titles.remove(last);
                    pagerAdapter.notifyDataSetChanged();
                }

                updateTab(0, province, false);
                // After any removal the last page is the level-2 list, which is told to search the
                // new province and is then shown.
                AddressListFragment fragment = (AddressListFragment) fragments.get(pagerAdapter.getCount() - 1);
                fragment.search(province);
                viewPage.setCurrentItem(pagerAdapter.getCount() - 1);

            }
        }
    }

    /**
     * There is no null check on pagerAdapter here, so initView and a province pick must run first.
     * A repeat pick swaps the level-3 page for a new instance instead of searching the existing
     * one.
     */
    public void onCitySelected(String city) {
        if (TextUtils.isEmpty(this.city)) {
            this.city = city;
            updateTab(1, city, true);
            //添加下一个fragment
            fragments.add(AddressListFragment.newInstance(3));
            pagerAdapter.notifyDataSetChanged();
            viewPage.setCurrentItem(pagerAdapter.getCount() - 1);
        } else {
            this.city = city;
            updateTab(1, city, false);
            fragments.remove(pagerAdapter.getCount() - 1);
            fragments.add(AddressListFragment.newInstance(3));
            pagerAdapter.notifyDataSetChanged();
            viewPage.setCurrentItem(pagerAdapter.getCount() - 1);
        }
    }

    /**
     * Result code 1 carries the province, city and region. The dialog is dismissed only when a
     * callback is set.
     */
    public void submitAddress(String region) {
        // Writes to tab 2, so the region page must already exist, which is true only after a city
        // pick.
        updateTab(2, region, false);
        AddressBean addressBean = new AddressBean(province, city, region);
        if (callback != null) {
            callback.onResult(1, addressBean);
            dialog.dismiss();
        }

    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
