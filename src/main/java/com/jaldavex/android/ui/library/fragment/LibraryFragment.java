/*
 * Library home screen: a tabbed pager whose first tab is always a hot list and whose other tabs
 * come from a tab list cached in preferences under "library_tab". readArguments loads that cache,
 * and initView builds the pages from it at once before asking the presenter for fresh tabs.
 * showTabs saves and rebuilds only when the new list is non-empty and its ids differ from the
 * cache, index by index. A toolbar menu item opens search.
 */
package com.jaldavex.android.ui.library.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.library.LibraryTabBean;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.library.contract.LibraryTabContract;
import com.jaldavex.android.ui.library.presenter.LibraryTabPresenter;
import com.jaldavex.android.ui.main.adapter.TabStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事界面(LibraryFragment)
 */
public class LibraryFragment extends BasePresenterFragment<LibraryTabPresenter> implements
        ViewPager.OnPageChangeListener, LibraryTabContract.LibraryTabView {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    /**
     * Never null after readArguments; showTabs does not replace it, so each new list is compared
     * with the startup cache.
     */
    private List<LibraryTabBean> tabs;
    /**
     * Kept aligned with titles: titles[i] labels fragments[i].
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_library;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        //设置有菜单
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbar();
        // The pager is built from the cache first; presenter.loadTabs can then replace it through
        // showTabs.
        updateTabs(tabs);
        presenter.loadTabs();
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showTabs(List<LibraryTabBean> beanList) {
        // E.g. cached ids [a, b] and received ids [a, b] change nothing, while [a, c] is saved and
        // rebuilds the pager.
        if (beanList != null && !beanList.isEmpty() && !isSameTabs(tabs, beanList)) {
            SpUtil.putString(getActivity(), "library_tab", JsonUtil.toJson(beanList));
            updateTabs(beanList);
        }
    }

    //加载缓存的频道
    @Override
    protected void readArguments() {
        super.readArguments();
        tabs = JsonUtil.parseList(SpUtil.getString(getActivity(), "library_tab"),
                LibraryTabBean.class);
        // A missing cache becomes an empty list, so isSameTabs can read its size.
        tabs = tabs == null ? new ArrayList<LibraryTabBean>() : tabs;
    }

    //显示子导航Tab
    private void setupViewPager() {
        // A new adapter on each call replaces every page; titles are copied into an array of the
        // same length.
        TabStatePagerAdapter pagerAdapter = new TabStatePagerAdapter(
                getChildFragmentManager(), fragments, titles.toArray(new String[titles.size()]));
        viewPage.setAdapter(pagerAdapter);
        viewPage.setCurrentItem(0);
        viewPage.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setViewPager(viewPage, titles.toArray(new String[titles.size()]));
        // Tab 0 always exists because updateTabs adds the hot tab first, and it is enlarged
        // because the pager was just reset to page 0.
        tabLayout.getTitleView(0).setTextSize(18);
        viewPage.addOnPageChangeListener(this);
    }

    //更新导航状态
    private void updateTabs(List<LibraryTabBean> beanList) {
        titles.clear();
        fragments.clear();
        // The hot tab is added on every rebuild, so there is always at least one page.
        titles.add("热门");
        fragments.add(new LibraryHotFragment());
        if (beanList != null && !beanList.isEmpty()) {
            for (LibraryTabBean tabBean : beanList) {
                titles.add(tabBean.getNameChn());
                // Each cached tab becomes one continent page, built from that tab's id and Chinese
                // name.
                fragments.add(LibraryContinentFragment.newInstance(tabBean.getId(), tabBean.getNameChn()));
            }
        }
        setupViewPager();
    }

    //判断新旧Tab是否相同
    private boolean isSameTabs(List<LibraryTabBean> oldTabs, List<LibraryTabBean> newTabs) {
        // Lists count as the same only if sizes match and ids match at every index; e.g. [a, b]
        // and [b, a] differ, so a reorder rebuilds the tabs.
        boolean same = false;
        if (oldTabs.size() == newTabs.size()) {
            for (int i = 0; i < oldTabs.size(); i++) {
                LibraryTabBean oldTab = oldTabs.get(i);
                LibraryTabBean newTab = newTabs.get(i);
                if (!oldTab.getId().equals(newTab.getId())) {
                    return same;
                }
            }
            same = true;//如果找到不同返回false,否则返回为true
        }
        return same;
    }

    //初始化顶部布局
    private void initToolbar() {
        toolbarTitle.setText(R.string.library);
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        toolbarTitle.getPaint().setFakeBoldText(true);
        toolbar.inflateMenu(R.menu.menu_library);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_search:
                        startFragment(LibrarySearchFragment.newInstance());
                        break;
                    default:
                        break;
                }
                // Returns false even after opening search, reporting the click as not consumed.
                return false;
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    //修改Tab样式
    @Override
    public void onPageSelected(int position) {
        // Same sizing as the detail screen: the selected title gets 18 and all others 16.
        if (tabLayout != null && position < fragments.size()) {
            for (int i = 0; i < fragments.size(); i++) {
                tabLayout.getTitleView(i).setTextSize(i == position ? 18 : 16);
            }
        }
    }
}
