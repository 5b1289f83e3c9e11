/*
 * Shows a titled four-column grid of events for one id, and opens the detail screen for a tapped
 * event. newInstance stores the id and a display name, and readArguments copies them into eventId
 * and eventName. initView sets the toolbar title from eventName, then asks the presenter to
 * loadLibraryEventsSecondary for eventId; refreshData repeats that request. Results come back
 * through showHotEvents into the base list. onItemClick repackages the tapped event as a
 * LibraryHotEventBean for LibraryDetailFragment.
 */
package com.jaldavex.android.ui.library.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.library.LibraryEventBean;
import com.jaldavex.android.bean.library.LibraryHotEventBean;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.library.contract.HotEventContract;
import com.jaldavex.android.ui.library.adapter.LibraryEventAdapter;
import com.jaldavex.android.ui.library.presenter.LibraryEventSecondaryPresenter;
import com.jaldavex.android.widget.decoration.ThemeDividerDecoration;

import java.util.List;

public class LibraryEventFragment extends BaseListFragment<LibraryEventSecondaryPresenter>
        implements HotEventContract.HotEventView {
    private String eventId;
    private String eventName;

    public static BaseFragment newInstance(String eventId, String flagStr) {
        Bundle bundle = new Bundle();
        bundle.putString("id", eventId);
        // flagStr is stored under "name" and is used only as the toolbar title text.
        bundle.putString("name", flagStr);
        LibraryEventFragment fragment = new LibraryEventFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(ComponentInjector componentInjector) {
        super.inject(componentInjector);
        componentInjector.inject(this);
    }

    @Override
    public void showHotEvents(List<LibraryEventBean> events) {
        super.showList(events);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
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
    protected int getLayoutId() {
        // This layout has a title bar, whose toolbar and toolbarTitle initView fills through
        // setTitle.
        return R.layout.base_list_has_title;
    }

    @Override
    protected void initView() {
        super.initView();
        // eventName comes from the "name" argument, so it is null when the fragment was created
        // without arguments.
        setTitle(toolbar, toolbarTitle, eventName);
        presenter.loadLibraryEventsSecondary(eventId);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            eventId = getArguments().getString("id");
            eventName = getArguments().getString("name");
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Rows use the item_country_match layout and stay empty until showHotEvents supplies them.
        return new LibraryEventAdapter(R.layout.item_country_match, null);
    }

    @Override
    public void refreshData() {
        presenter.loadLibraryEventsSecondary(eventId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LibraryEventBean libraryEventBean = (LibraryEventBean) adapter.getData().get(position);
        if (libraryEventBean != null) {
            // Only the id, the short Chinese name and the logo are carried over.
            // LibraryHotFragment makes the same LibraryDetailFragment.newInstance(0, bean) call,
            // so the detail screen receives one bean type from both places.
            startFragment(LibraryDetailFragment
                    .newInstance(0, new LibraryHotEventBean(libraryEventBean.getId()
                            , libraryEventBean.getShortNameChn()
                            , libraryEventBean.getLogo())));
        }
    }

    @Override
    public void loadData() {
    }
}
