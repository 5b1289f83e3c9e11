/*
 * Hosts one page per league. initView sets the titled toolbar and requests the league list.
 * showLeagueTitles then builds an item fragment for each league, attaches them to a ViewPager with
 * a sliding tab strip, and opens the page given by the position argument. Afterwards
 * onPageSelected keeps the selected title at size 16 and the others at 14. currentPosition is
 * shared by the argument, the page setup and the page listener.
 */
package com.jaldavex.android.ui.discover.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.discover.LeagueTitleListBean;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.discover.contract.LeagueTitleContract;
import com.jaldavex.android.ui.discover.presenter.LeagueTitlePresenter;
import com.jaldavex.android.ui.main.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchIntegralListFragment extends BasePresenterFragment<LeagueTitlePresenter> implements ViewPager.OnPageChangeListener,
        LeagueTitleContract.View2 {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    /**
     * fragments and sTitles must stay the same length, because onPageSelected looks up title views
     * by fragment index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    private int currentPosition = 0;
    @BindArray(R.array.match_integral_list)
    String[] sTitles;


    public MatchIntegralListFragment() {
    }

    /**
     * Opens on the first league.
     */
    public static MatchIntegralListFragment newDefaultInstance() {
        return newInstance(0);
    }

    public static MatchIntegralListFragment newInstance(int position) {
        MatchIntegralListFragment fragment = new MatchIntegralListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_integral_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithBack(toolbar,toolbarTitle,getString(R.string.integral_list),true);
        presenter.loadLeagueTitles();
    }

    @Override
    public void readArguments() {
        super.readArguments();
        currentPosition = getArguments().getInt("position");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        for (int i = 0; i < fragments.size(); i++) {
            // Every title is resized on each change, so the previously selected title drops back
            // to 14.
            tabLayout.getTitleView(i).setTextSize(i == position ? 16 : 14);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }


    @Override
    public void showLeagueTitles(List<LeagueTitleListBean> leagueTitleListBeans) {
        // An empty reply only shows a toast and leaves the pager without an adapter.
        if (leagueTitleListBeans.isEmpty()) {
            ToastUtil.show(getActivity(), getString(R.string.text_request_fail));
        } else {
            // One tab per league the server sent.
            sTitles = new String[leagueTitleListBeans.size()];
            for (int i = 0; i < leagueTitleListBeans.size(); i++) {
                sTitles[i] = leagueTitleListBeans.get(i).getShortNameZht();
                // Each league's id goes into the item fragment's type slot and its current round
                // into the id slot. The item fragment reads that id as its starting round.
                fragments.add(MatchIntegralItemFragment.newInstance(i,
                        leagueTitleListBeans.get(i).getLeisuId(),
                        leagueTitleListBeans.get(i).getCurRound(),
                        leagueTitleListBeans.get(i).getSeason()));
            }
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, sTitles);
            viewPage.setAdapter(pagerAdapter);
            // setCurrentItem runs after setAdapter because the pager has no pages before that.
            viewPage.setCurrentItem(currentPosition);
            // An off-screen limit equal to the page count keeps every league's fragment alive, so
            // swiping back does not rebuild it.
            viewPage.setOffscreenPageLimit(pagerAdapter.getCount());
            tabLayout.setViewPager(viewPage, sTitles);
            tabLayout.onPageSelected(currentPosition);
            tabLayout.setCurrentTab(currentPosition);
            tabLayout.getTitleView(currentPosition).setTextSize(16);
            // The listener is attached last, after the initial page and title size have been set
            // by hand above.
            viewPage.addOnPageChangeListener(this);

        }
    }

}
