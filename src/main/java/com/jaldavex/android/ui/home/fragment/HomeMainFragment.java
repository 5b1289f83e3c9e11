/*
 * Builds the home screen's tab pager from two lists of tags. The first is the fixed tabs and the
 * second is the league tabs the user picked, and each list is cached as JSON in shared
 * preferences. initData reads the caches, and initView sets up the toolbar and then either builds
 * tabs from the cache or asks the presenter for them. showTagsWithTitle and showTags store fresh
 * lists, and updateTabs rebuilds the parallel title and fragment lists behind a state pager
 * adapter tied to the sliding tab strip. The toolbar add button opens a channel editor, and its
 * result replaces the league tabs.
 */
package com.jaldavex.android.ui.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.home.contract.TagContract;
import com.jaldavex.android.ui.home.presenter.TagPresenter;
import com.jaldavex.android.ui.main.adapter.TabStatePagerAdapter;
import com.jaldavex.android.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Script: 首页
 */
public class HomeMainFragment extends BasePresenterFragment<TagPresenter>
        implements TagContract.View {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.view_loading)
    protected LoadingLayout mLoadingLayout;

    /**
     * Tags behind the tab titles, kept index-aligned with fragments; both lists are cleared and
     * refilled together in updateTabs.
     */
    private List<HomeTagBean> tabs = new ArrayList<>();
    /**
     * Cached under "home_fixed_tab" or set by showTagsWithTitle; null until initData assigns it,
     * like the two lists below.
     */
    private List<HomeTagBean> fixedTabs;
    private List<HomeTagBean> leagueTabs;
    /**
     * Full league list handed to the channel editor; its size is compared with fresh data to
     * decide on the add-more icon.
     */
    private List<HomeTagBean> allLeagueTabs;

    private List<Fragment> fragments = new ArrayList<>();
    private MenuItem menuAddItem;
    /**
     * Selected page, kept across pager rebuilds and clamped to the new page count.
     */
    private int currentPosition = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_main;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Depends on initData having run already, because the three tag lists are null until it
        // assigns them.
        super.initView();
        setupToolbar();
        //加载频道数据
        if (fixedTabs.isEmpty()) {
            // Nothing cached, so the tags are requested and showTagsWithTitle builds the pager
            // when they arrive.
            presenter.loadTags();
        }else {
            updateTabs(fixedTabs, leagueTabs);
        }

        if (allLeagueTabs.isEmpty()) {
            presenter.loadHotTags();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Each key holds a JSON array of tags; the null checks below turn a null result from
        // fromJsonList into an empty list, so later isEmpty calls cannot fail.
        fixedTabs = JsonUtil.fromJsonList(SpUtil.getString(getActivity(), "home_fixed_tab"), HomeTagBean.class);
        leagueTabs = JsonUtil.fromJsonList(SpUtil.getString(getActivity(), "home_league_tab"), HomeTagBean.class);
        allLeagueTabs = JsonUtil.fromJsonList(SpUtil.getString(getActivity(), "all_league_tab"), HomeTagBean.class);
        fixedTabs = fixedTabs == null ? new ArrayList<>() : fixedTabs;
        leagueTabs = leagueTabs == null ? new ArrayList<>() : leagueTabs;
        allLeagueTabs = allLeagueTabs == null ? new ArrayList<>() : allLeagueTabs;
    }

    /**
     * Fixed tags pick a page by type: 10 gives a hot page, 20 a cup page, 40 a league page, and
     * any other type a news page. League tags follow, each as a league page. For example, fixed
     * types 10 and 30 plus two league tags give hot, news, league, league.
     */
    private void updateTabs(List<HomeTagBean> fixedTabs, List<HomeTagBean> leagueTabs) {
        // Clearing first keeps repeated calls from initView, the presenter callbacks and the
        // editor result from stacking duplicate pages.
        tabs.clear();
        fragments.clear();
        if (fixedTabs != null && !fixedTabs.isEmpty()) {
            for (HomeTagBean bean : fixedTabs) {
                tabs.add(bean);
                if(bean.getType() == 10){
                    fragments.add(HomeHotFragment.newInstance(bean));
                }else if(bean.getType() == 20){
                    fragments.add(HomeCupFragment.newInstance(bean));
                }else if(bean.getType() == 40){
                    fragments.add(HomeLeagueFragment.newInstance(bean));
                }else{
                    fragments.add(HomeNewsFragment.newInstance(bean));
                }
            }
        }
        if (leagueTabs != null && !leagueTabs.isEmpty()) {
            for (HomeTagBean bean : this.leagueTabs) {
                tabs.add(bean);
                fragments.add(HomeLeagueFragment.newInstance(bean));
            }
        }
        // Both lists grow together, so they are empty together; in that case showEmpty has put up
        // the error view and nothing more is built.
        showEmpty();
        if (tabs.isEmpty() && fragments.isEmpty())
            return;
        mLoadingLayout.showContent();
        //创建数据
        String[] titles = new String[tabs.size()];
        // Tab i is labelled with the name of tag i, matching page i.
        for (int index = 0; index < tabs.size(); index++) {
            titles[index] = tabs.get(index).getName();
        }
        TabStatePagerAdapter adapter = new TabStatePagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPage.setAdapter(adapter);
        // Keeps every page alive rather than recreating off-screen ones, so each child keeps its
        // loaded state while swiping.
        viewPage.setOffscreenPageLimit(adapter.getCount());
        viewPage.clearAnimation();
        tabLayout.setViewPager(viewPage, titles);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateTabTextStyle(position);
                refreshFragmentAt(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        int last = fragments.size() - 1;
        // A rebuild with fewer pages clamps the old position: currentPosition 5 with 3 pages
        // becomes 2.
        if (currentPosition > (fragments.size() - 1)) {
            currentPosition = last;
        }
        viewPage.setCurrentItem(currentPosition);
        // Styles the titles for the starting page directly instead of relying on the page
        // listener.
        updateTabTextStyle(currentPosition);
    }

    private void setupToolbar() {
        toolbar.inflateMenu(R.menu.menu_home);
        menuAddItem = toolbar.getMenu().findItem(R.id.menu_add);
        if (RunxApplication.getInstance().hasNewChannel) {
            menuAddItem.setIcon(R.drawable.runx_home_add_more);
        } else {
            menuAddItem.setIcon(R.drawable.runx_home_add);
        }
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Clearing the application flag and the icon before opening the editor means the
                // marker shows only until the user opens the editor once.
                if (item.getItemId() == R.id.menu_add) {
                    //点击后 重置新增按钮
                    RunxApplication.getInstance().hasNewChannel = false;
                    menuAddItem.setIcon(R.drawable.runx_home_add);
                    //跳转到添加频道详情界面
                    startFragmentForResult(ChannelFragment.newInstance(allLeagueTabs), 101);
                }
                return false;
            }
        });
    }

    /**
     * Sets the selected title to size 18 and the rest to 16, and colours each title from its tag's
     * colour string and the indicator from the selected tag's. An unparseable or missing colour
     * falls back to white.
     */
    private void updateTabTextStyle(int selectPosition) {
        if (tabLayout == null || selectPosition >= tabs.size()) {
            return;
        }
        for (int index = 0; index < tabs.size(); index++) {
            tabLayout.getTitleView(index).setTextSize(index == selectPosition ? 18 : 16);
            try {
                tabLayout.getTitleView(index).setTextColor(Color.parseColor(tabs.get(index).getColorValue()));
            } catch (Exception e) {
                tabLayout.getTitleView(index).setTextColor(Color.WHITE);
            }
            if (selectPosition == index) {
                try {
                    tabLayout.setIndicatorColor(Color.parseColor(tabs.get(index).getColorValue()));
                } catch (Exception e) {
                    tabLayout.setIndicatorColor(Color.WHITE);
                }
            }
        }
    }

    /**
     * Only cup pages react, through onFirstTabSelected; out-of-range positions and an empty list
     * do nothing.
     */
    private void refreshFragmentAt(int position) {
        if (fragments.isEmpty() || fragments.size() <= position) {
            return;
        }
        Fragment fragment = fragments.get(position);
        if (fragment instanceof HomeCupFragment) {
            ((HomeCupFragment) fragment).onFirstTabSelected();
        }
    }


    /**
     * index counts every fragment, listener or not, so it stays equal to the pager position: if
     * only page 2 matches, setCurrentItem(2) runs. With no match the page stays as it is.
     */
    public void selectTabByType(int tabType) {
        int index = 0;
        for (Fragment fragment : DataUtil.nullToEmpty(fragments)) {
            if (fragment instanceof DateSelectListener) {
                if (tabType == ((DateSelectListener) fragment).getListType()) {
                    viewPage.setCurrentItem(index);
                    break;
                }
            }
            index++;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        // 101 is the request code used when the editor is opened in setupToolbar; the result only
        // counts when the editor reports an edit.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data.getBooleanExtra("edit", false)) {
            List<HomeTagBean> tabs = (List<HomeTagBean>) data.getSerializableExtra("list");
            // The edited league list is cached before the rebuild, so the next launch starts with
            // it.
            SpUtil.putString(getActivity(), "home_league_tab", JsonUtil.toJson(tabs));
            leagueTabs = tabs;
            updateTabs(fixedTabs, leagueTabs);
            if (!DataUtil.nullToEmpty(tabs).isEmpty()) {
                presenter.loadDefaultTags();
            }
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }


    @Override
    public void showTags(List<HomeTagBean> data) {
        if (data == null || data.isEmpty())
            return;
        //这里对比 如果原始有新增联赛才显示新增+1
        if (data.size() > allLeagueTabs.size() && null != menuAddItem) {
            // A longer list than before means new leagues, for example 12 fresh tags against 10
            // cached; menuAddItem is null until setupToolbar runs.
            menuAddItem.setIcon(R.drawable.runx_home_add_more);
        }
        this.allLeagueTabs = data;
        SpUtil.putString(getActivity(), "all_league_tab", JsonUtil.toJson(data));
    }

    @Override
    public void showTagsWithTitle(List<HomeTagBean> data, String livingName) {
        // An empty response still rebuilds from the cached lists, which shows the error view if
        // those are empty too.
        if (data == null || data.isEmpty()) {
            updateTabs(fixedTabs, leagueTabs);
            return;
        }
        fixedTabs = data;
        SpUtil.putString(getActivity(), "home_fixed_tab", JsonUtil.toJson(data));
        updateTabs(fixedTabs, leagueTabs);
    }

    public void refreshCurrentFragment() {
        refreshFragmentAt(currentPosition);
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // When this fragment is hidden (argument true), every child is told it is hidden; when it
        // is shown, only the current page is told it is visible.
        for (Fragment fragment : DataUtil.nullToEmpty(fragments)) {
            fragment.onHiddenChanged(isVisibleToUser ? true : viewPage.getCurrentItem() != fragments.indexOf(fragment));
        }
    }

    @Override
    public void showEmpty() {
        if ((tabs.isEmpty() || fragments.isEmpty())) {
            mLoadingLayout.showError();
            mLoadingLayout.setErrorClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry requests both tag lists again; updateTabs then swaps the error view
                    // for content.
                    mLoadingLayout.showLoading();
                    presenter.loadTags();
                    presenter.loadHotTags();
                }
            });
        }
    }

    public interface DateSelectListener {
        int getListType();
    }
}
