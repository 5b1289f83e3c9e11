/*
 * Lists the library events for one id as a four-column grid and opens an event's detail page when
 * a cell is tapped. The id goes from newInstance's bundle into eventId via readArguments. initView
 * and refreshData both pass it to LibraryEventPresenter.loadLibraryEvents, and the result comes
 * back through showEvents into the list. Paging is off and child-view clicks do nothing.
 */
package com.jaldavex.android.ui.library.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.library.LibraryEventBean;
import com.jaldavex.android.bean.library.LibraryHotEventBean;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.library.adapter.LibraryEventAdapter;
import com.jaldavex.android.ui.library.contract.LibraryEventContract;
import com.jaldavex.android.ui.library.presenter.LibraryEventPresenter;
import com.jaldavex.android.widget.decoration.ThemeDividerDecoration;

import java.util.List;

public class LibraryListFragment extends BaseListFragment<LibraryEventPresenter> implements LibraryEventContract.LibraryEventView {

    private String eventId;

    /**
     * The id is stored under "id", the same key readArguments reads into eventId.
     */
    public static Fragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        LibraryListFragment fragment = new LibraryListFragment();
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

    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Four columns, so each grid row holds four event cells.
        return new GridLayoutManager(getActivity(), 4);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new ThemeDividerDecoration(getActivity());
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // The first load starts here; loadData is left empty.
        presenter.loadLibraryEvents(eventId);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            eventId = getArguments().getString("id");
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new LibraryEventAdapter(R.layout.item_lib_event, null);
    }

    @Override
    public void refreshData() {
        presenter.loadLibraryEvents(eventId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the rows being the LibraryEventBean list that showEvents passed to
        // showList.
        LibraryEventBean eventBean = (LibraryEventBean) adapter.getData().get(position);
        if (eventBean != null){
            // The detail page gets a LibraryHotEventBean built from the event's id, the
            // getShortNameChn value and the logo. The leading 0 is passed through as the first
            // newInstance argument.
            startFragment(LibraryDetailFragment.newInstance(0,new LibraryHotEventBean(eventBean.getId(),eventBean.getShortNameChn(),eventBean.getLogo()) ));
        }
    }

    @Override
    public void showEvents(List<LibraryEventBean> list) {
        super.showList(list);
    }
}
