/*
 * Turns the followed matches from the presenter into a flat list of two row types, and keeps each
 * match row's check mark in step with a selection map owned by the parent picker. initView reads
 * the stored PK list first and only then asks the presenter to load, because showFavoriteMatches
 * marks each match against both that list and the parent's map before handing the rows to the base
 * list. Taps and tab switches read or write the same parent map, so both picker tabs share one
 * selection.
 */
package com.jaldavex.android.ui.score.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.score.PkFavoriteMatchBean;
import com.jaldavex.android.bean.score.PkMatchBean;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.score.adapter.PkMatchFavoriteAdapter;
import com.jaldavex.android.ui.score.contract.PkFavoriteContract;
import com.jaldavex.android.ui.score.presenter.PkFavoritePresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The "followed" tab of the PK match picker: the followed matches grouped by day, a day row (type
 * 15) above the rows of its matches (type 16). Tapping a match checks or unchecks it in the
 * selection held by the parent PkMatchAddFragment; matches already in the PK list are shown
 * without a check box and cannot be picked again.
 */
public class PkMatchFavoriteFragment extends BaseListFragment<PkFavoritePresenter> implements PkFavoriteContract.View2 {
    /**
     * The matches already on the PK screen, read from "pk_match_list" when the page starts.
     */
    private List<PkMatchBean> cachedMatches = new ArrayList<>();

    public static BaseFragment setupContent() {
        return new PkMatchFavoriteFragment();
    }

    @Override
    public void inject(ComponentInjector component) {
        super.inject(component);
        component.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Read before loadPkFavorites so showFavoriteMatches has something to compare against;
        // isInPkList also copes with a null result.
        cachedMatches = JsonUtil.parseList(SpUtil.getString(getContext(), "pk_match_list"), PkMatchBean.class);
        presenter.loadPkFavorites();
    }

    @Override
    public void showFavoriteMatches(List<PkFavoriteMatchBean> matches) {
        List<MultipleItem> items = new ArrayList<>();
        if (matches != null) {
            for (PkFavoriteMatchBean group : matches) {
                List<PkMatchBean> list = group.getList();
                // A day without matches gets no day row either.
                if (list == null || list.isEmpty()) continue;

                // Example: day A with two matches and day B with one give five rows of types 15,
                // 16, 16, 15, 16.
                items.add(new MultipleItem(15, group.getDay()));
                for (PkMatchBean bean : list) {
                    // canToAdd is set true for matches already on the PK screen, and onItemClick
                    // then ignores taps on those rows.
                    bean.setCanToAdd(isInPkList(bean));
                    // The check state comes from the parent's map, so a reload keeps picks made
                    // earlier on either tab.
                    bean.setChecked(isAlreadySelected(bean));
                    items.add(new MultipleItem(16, bean));
                }
            }
        }
        showList(items);
    }

    @Override
    protected void showList(List<?> list) {
        super.showList(list);
        // Pull to refresh stays off; the list is loaded once per page.
        mSwipeLayout.setEnabled(false);
    }

    /**
     * A match counts as already added when its id is in the list kept by the PK screen.
     */
    private boolean isInPkList(PkMatchBean bean) {
        if (cachedMatches != null) {
            for (PkMatchBean one : cachedMatches) {
                // Matched by id, the same key the parent's selection map uses.
                if (one.getId() == bean.getId()) return true;
            }
        }
        return false;
    }

    private boolean isAlreadySelected(PkMatchBean bean) {
        LinkedHashMap<Long, PkMatchBean> selected = getSelectedMatches();
        // With no PkMatchAddFragment parent the map is null and nothing counts as selected.
        return selected != null && selected.containsKey(bean.getId());
    }

    private LinkedHashMap<Long, PkMatchBean> getSelectedMatches() {
        if (getParentFragment() instanceof PkMatchAddFragment) {
            return ((PkMatchAddFragment) getParentFragment()).selectedMatches;
        }
        return null;
    }

    /**
     * When the tab becomes visible again, the check marks are taken from the shared selection, so
     * picks made on the calendar tab show up here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        if (isVisible && adapter != null) {
            // Only type-16 rows carry a PkMatchBean; day rows hold the day value and are skipped.
            for (MultipleItem item : (List<MultipleItem>) adapter.getData()) {
                if (item.getItemType() == 16) {
                    PkMatchBean bean = (PkMatchBean) item.getData();
                    bean.setChecked(isAlreadySelected(bean));
                }
            }
            // A single full refresh after every bean has been updated, instead of one refresh per
            // row.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultipleItem item = (MultipleItem) adapter.getItem(position);
        // Day rows and positions with no item do nothing.
        if (item == null || item.getItemType() != 16) return;

        PkMatchBean bean = (PkMatchBean) item.getData();
        // Matches already on the PK screen cannot be added a second time.
        if (bean.isCanToAdd()) return;

        // The bean's own flag is flipped and redrawn first, then the parent's selection is changed
        // to match, so the two stay in step.
        bean.setChecked(!bean.isChecked());
        this.adapter.notifyDataSetChanged();

        PkMatchAddFragment parent = (PkMatchAddFragment) getParentFragment();
        if (bean.isChecked()) {
            parent.addMatch(bean);
        } else {
            parent.removeMatch(bean);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Starts empty; showFavoriteMatches fills it through showList.
        return new PkMatchFavoriteAdapter(null);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1, ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
    }

    @Override
    public void loadData() {
        // Both load paths refetch the whole list; there is no paging because isLoadMoreEnabled
        // returns false.
        presenter.loadPkFavorites();
    }

    @Override
    public void refreshData() {
        presenter.loadPkFavorites();
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }
}
