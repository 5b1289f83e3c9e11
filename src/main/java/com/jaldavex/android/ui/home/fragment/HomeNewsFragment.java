/*
 * Shows one tag's paged list, as either news or "foresight" items, through
 * HomeNewsForesightPresenter. getListType decides both which presenter call loadData makes and
 * which divider the list uses: type 30 means news, any other type means foresight. The tag and its
 * id come from the arguments, and each refresh simply reloads the current page.
 */
package com.jaldavex.android.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.home.HomeNewsBean;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.home.adapter.HomeNewsAdapter;
import com.jaldavex.android.ui.home.contract.NewsListContract;
import com.jaldavex.android.ui.home.presenter.HomeNewsForesightPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.List;

/**
 * 资讯 预言
 */
public class HomeNewsFragment extends BaseListFragment<HomeNewsForesightPresenter>
        implements NewsListContract.View, HomeMainFragment.DateSelectListener {

    private HomeTagBean tag;
    private long tagId;

    /**
     * The bean goes under key "date" and its id under "id"; initData reads both keys back.
     */
    public static Fragment newInstance(HomeTagBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("date", bean);
        bundle.putLong("id", bean.getId());
        Fragment fragment = new HomeNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void loadData() {
        // Type 30 loads news, any other type loads foresight, both for the current page.
        if (getListType() == 30) {
            presenter.loadNews(tagId, pageIndex, pageSize);
        } else {
            presenter.loadForesight(tagId, pageIndex, pageSize);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Type 30 gets the default divider with the flag set to true; other types get the 6dp
        // divider with the flag set to false.
        return new DrawableDividerDecoration(1,
                ContextCompat.getDrawable(getActivity(),
                        getListType() == 30 ?
                                R.drawable.recycle_divider_default : R.drawable.recycle_divider_6dp),
                getListType() == 30);
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setFocusableInTouchMode(false);
        // Loads the first list as soon as the view exists.
        refreshData();
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            tag = (HomeTagBean) getArguments().getSerializable("date");
            tagId = getArguments().getLong("id");
        }
    }

    @Override
    public int getListType() {
        // Special tags count as type 30 whatever their own type is; other tags use tag.getType().
        // This reads the tag, so it needs initData to have run first.
        return DataUtil.isSpecialTag(tag) ? 30 : tag.getType();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new HomeNewsAdapter(null);
    }

    @Override
    public void refreshData() {
        // Unlike the other fragments here, it does not reset pageIndex; it reloads whatever page
        // is current.
        loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public <T extends HomeNewsBean> void showNews(List<T> list) {
        super.showList(list);
    }
}
