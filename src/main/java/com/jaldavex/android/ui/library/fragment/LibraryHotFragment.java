/*
 * Shows the library home as a mixed grid in which type-1 items sit four to a row and every other
 * item spans a whole row. initView and refreshData call the presenter's loadHomeItems, and the
 * presenter delivers MultipleItem lists through showMatches to the base list. A
 * LibraryFocusUpdateEvent from the event bus makes the presenter publishItems. Tapping a type-1
 * item opens LibraryDetailFragment for a result with request code 101.
 */
package com.jaldavex.android.ui.library.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.eventbus.LibraryFocusUpdateEvent;
import com.jaldavex.android.bean.library.LibraryHotEventBean;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.library.contract.MatchContract;
import com.jaldavex.android.ui.library.adapter.LibraryHotAdapter;
import com.jaldavex.android.ui.library.presenter.LibraryHomePresenter;
import com.jaldavex.android.widget.decoration.ThemeDividerDecoration;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class LibraryHotFragment extends BaseListFragment<LibraryHomePresenter>
        implements MatchContract.MatchView {


    @Override
    public void inject(ComponentInjector componentInjector) {
        super.inject(componentInjector);
        componentInjector.inject(this);
    }

    @Override
    public void showMatches(List<MultipleItem> items) {
        super.showList(items);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Four columns; this count must equal the span of 4 returned below for other item types,
        // so that those items fill exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the base class's adapter, which must exist whenever the grid asks for span
                // sizes. Example: one item of another type followed by six type-1 items lays out
                // as that item alone, then a row of four cells, then a row of two.
                if (adapter.getItemViewType(position) == 1) {
                    return 1;
                } else {
                    //如果是4列则return 4，如果是5列则return 5,以此类推
                    return 4;
                }
            }
        });
        return gridLayoutManager;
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
        presenter.loadHomeItems();
    }

    @Subscribe
    public void focusUpdate(LibraryFocusUpdateEvent event) {
        if (event != null) {
            presenter.publishItems();
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new LibraryHotAdapter(null);
    }

    @Override
    public void refreshData() {
        presenter.loadHomeItems();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultipleItem multipleItem = (MultipleItem) adapter.getItem(position);
        // Only type-1 items respond to taps, the same type the span lookup draws as single cells.
        // Their data is cast to LibraryHotEventBean.
        if (multipleItem.getItemType() == 1) {
            LibraryHotEventBean libraryHotEventBean = (LibraryHotEventBean) multipleItem.getData();
            if (libraryHotEventBean != null) {
                // 101 is the request code under which LibraryDetailFragment's result comes back.
                startFragmentForResult(LibraryDetailFragment
                        .newInstance(0, libraryHotEventBean), 101);
            }
        }
    }

    @Override
    public void loadData() {
    }
}
