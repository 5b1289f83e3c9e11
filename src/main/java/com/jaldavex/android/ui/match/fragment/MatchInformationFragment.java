/*
 * Lists the information items tied to one match, as a page of the match detail screen. The match
 * id travels in the argument Bundle under "id". readArguments copies it into matchId, and initView
 * and refreshData ask the presenter to load items for that id. The presenter answers through
 * showMatchInfo, which hands the list to the base list fragment. Tapping a row opens
 * NewsDetailFragment with that item's id and H5 url, and paging is off, so only one full list is
 * ever requested per load.
 */
package com.jaldavex.android.ui.match.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.bean.match.MatchInformationBean;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.home.fragment.NewsDetailFragment;
import com.jaldavex.android.ui.match.contract.MatchInformationContract;
import com.jaldavex.android.ui.match.adapter.MatchInformationAdapter;
import com.jaldavex.android.ui.match.presenter.MatchInformationPresenter;
import com.jaldavex.android.ui.quiz.fragment.MatchDetailFragment;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.List;

public class MatchInformationFragment extends BaseListFragment<MatchInformationPresenter> implements MatchInformationContract.MatchInformationView, MatchDetailFragment.PageContent {

    /**
     * Holds the default 0 until readArguments runs, and keeps 0 if the fragment was created
     * without arguments.
     */
    private long matchId;

    /**
     * The "id" key written here must match the key read in readArguments, or matchId silently
     * stays 0.
     */
    public static Fragment newInstance(long matchId) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", matchId);
        Fragment matchInformationFragment = new MatchInformationFragment();
        matchInformationFragment.setArguments(bundle);
        return matchInformationFragment;
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        // With no argument Bundle the field is left at 0, and that 0 is what initView later sends
        // to the presenter.
        if (getArguments() != null)
            matchId = getArguments().getLong("id");
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Draws the recycle_divider_default drawable between rows; the first argument is passed to
        // the decoration as it stands.
        return new DrawableDividerDecoration(1, ContextCompat.getDrawable(getContext(), R.drawable.recycle_divider_default));
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Paging is disabled, which is why loadData below has no body.
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // The first request starts here, once the presenter is attached; readArguments has set matchId.
        presenter.loadMatchInformation(matchId);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter starts with null data; rows arrive only when showMatchInfo passes the loaded
        // list to showList.
        return new MatchInformationAdapter(R.layout.item_news_single_pic, null);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void refreshData() {
        // Refresh reloads the whole list for the same matchId rather than fetching a next page.
        presenter.loadMatchInformation(matchId);
    }

    @Override
    public void inject(ComponentInjector componentInjector) {
        // The base class is injected first, then the component injects this fragment's own
        // members.
        super.inject(componentInjector);
        componentInjector.inject(this);
    }

    @Override
    public void showMatchInfo(List<MatchInformationBean> articleList) {
        super.showList(articleList);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item is skipped, so no detail page opens for a position without data.
        MatchInformationBean matchInformationBean = (MatchInformationBean) adapter.getItem(position);
        if (matchInformationBean != null)
            FragmentLauncher.startFragment(getActivity(), NewsDetailFragment.newInstance(matchInformationBean.getId(), matchInformationBean.getH5Url()));
    }

    @Override
    public void setContentHeight(int height) {
        // -1 means no height was given; for any other value, for example 900, the loading layout
        // is adjusted using the screen height and 900.
        if (height != -1) {
            mLoadingLayout.adjustHeight(ScreenUtil.getScreenHeight(getActivity()), height);
        }
    }

    @Override
    public boolean isAppBarDraggable() {
        return true;
    }
}
