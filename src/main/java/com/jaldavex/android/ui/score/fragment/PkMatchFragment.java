/*
 * Keeps the user's PK list as a local JSON array and lets two or three of its matches be checked
 * for comparison. loadData reads the array into pkMatches, clears the adapter's selection map and
 * redraws. Every tap goes through onItemClick, which caps the selection and toggles it in the
 * adapter, after which updateButtons enables or disables compare. The picker's result is merged in
 * onActivityResult and written back with saveMatches, so pkMatches matches the stored JSON after
 * each change. The adapter's insertion-ordered map is the only record of which rows are checked.
 */
package com.jaldavex.android.ui.score.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.score.PkMatchBean;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.score.adapter.PkMatchAdapter;
import com.jaldavex.android.ui.score.contract.ScoreView;
import com.jaldavex.android.ui.score.presenter.ScorePresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The PK list: the matches the user has gathered for comparison, kept as JSON under
 * "pk_match_list". btn_add opens the picker (PkMatchAddFragment), whose picks are appended;
 * tapping rows checks two or three of them, btn_confirm compares the checked matches in
 * PkDetailFragment. Rows whose match cannot be
 * compared (canToPk false) are greyed out by the adapter and cannot be checked.
 */
public class PkMatchFragment extends BaseListFragment<ScorePresenter> implements ScoreView {
    /**
     * PkDetailFragment lays out two or three matches side by side.
     */
    private static final int MIN_PK_COUNT = 2;
    /**
     * Also the cap that onItemClick enforces.
     */
    private static final int MAX_PK_COUNT = 3;
    /**
     * Lets onActivityResult recognise the picker's result.
     */
    private static final int REQUEST_ADD_MATCH = 101;

    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    /**
     * In-memory copy of the stored list; only loadData replaces it and only onActivityResult
     * appends to it.
     */
    private List<PkMatchBean> pkMatches = new ArrayList<>();

    public static BaseFragment setupContent() {
        return new PkMatchFragment();
    }

    public static PkMatchFragment newInstance() {
        return new PkMatchFragment();
    }

    @Override
    public void inject(ComponentInjector component) {
        super.inject(component);
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pk_match;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(toolbar, toolbarTitle, getString(R.string.pk_match));
        loadData();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new PkMatchAdapter(R.layout.item_pk_match, null);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1, ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * The list lives on the device only, so loading is reading the stored JSON.
     */
    @Override
    public void loadData() {
        List<PkMatchBean> stored = JsonUtil.parseList(SpUtil.getString(getContext(), "pk_match_list"), PkMatchBean.class);
        // Copied into a new list so appending picks leaves the parsed result untouched; no stored
        // value gives an empty list.
        pkMatches = stored == null ? new ArrayList<PkMatchBean>() : new ArrayList<>(stored);
        // Checked ids do not survive a reload, so compare always starts disabled.
        getSelectedMatches().clear();
        // The adapter gets its own copy, so later appends to pkMatches show only after the next
        // showList.
        showList(new ArrayList<>(pkMatches));
        updateButtons();
    }

    @Override
    public void refreshData() {
        loadData();
    }

    @Override
    protected void showList(List<?> list) {
        super.showList(list);
        // Nothing to fetch from the server, so pull to refresh stays off.
        mSwipeLayout.setEnabled(false);
    }

    private LinkedHashMap<Long, PkMatchBean> getSelectedMatches() {
        return ((PkMatchAdapter) adapter).getSelectedMatches();
    }

    private void saveMatches() {
        SpUtil.putString(getContext(), "pk_match_list", JsonUtil.toJson(pkMatches));
    }

    /**
     * Compare needs two or three checked matches.
     */
    private void updateButtons() {
        int count = getSelectedMatches().size();
        // Example: one checked match disables compare, two or three enable it, and a fourth cannot
        // be reached because onItemClick refuses it.
        btnConfirm.setEnabled(count >= MIN_PK_COUNT && count <= MAX_PK_COUNT);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PkMatchBean bean = (PkMatchBean) adapter.getItem(position);
        // Rows with canToPk false, and positions with no item, ignore taps.
        if (bean == null || !bean.isCanToPk()) return;

        LinkedHashMap<Long, PkMatchBean> selected = getSelectedMatches();
        // Unchecking is always allowed; only adding a fourth match is refused. Example: with ids
        // 5, 8 and 9 checked, tapping 8 unchecks it and tapping 12 shows the limit toast.
        if (!selected.containsKey(bean.getId()) && selected.size() >= MAX_PK_COUNT) {
            ToastUtil.show(getActivity(), getString(R.string.pk_match_max));
            return;
        }
        ((PkMatchAdapter) this.adapter).toggleSelection(bean);
        updateButtons();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @OnClick({R.id.btn_add, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                startFragmentForResult(PkMatchAddFragment.newInstance(), REQUEST_ADD_MATCH);
                break;
            case R.id.btn_confirm:
                startPk();
                break;
        }
    }

    /**
     * The detail screen takes the match ids as strings, in the order they were checked.
     */
    private void startPk() {
        LinkedHashMap<Long, PkMatchBean> selected = getSelectedMatches();
        // Repeats the range check of updateButtons, so the detail screen only ever receives two or
        // three ids.
        if (selected.size() < MIN_PK_COUNT || selected.size() > MAX_PK_COUNT) return;

        ArrayList<String> ids = new ArrayList<>();
        for (Long id : selected.keySet()) {
            // Example: checking 12 and then 5 gives ["12", "5"], following the map's insertion
            // order.
            ids.add(String.valueOf(id));
        }
        startFragment(PkDetailFragment.newInstance(ids));
    }

    /**
     * The picker returns its picks under "list"; matches already on the list are skipped, the rest
     * are appended unchecked and the list is stored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ADD_MATCH || resultCode != Activity.RESULT_OK || data == null) return;

        // The list arrives serialized in the intent; the cast expects it to hold PkMatchBean
        // objects.
        List<PkMatchBean> picked = (List<PkMatchBean>) data.getSerializableExtra("list");
        if (picked == null || picked.isEmpty()) return;

        for (PkMatchBean bean : picked) {
            // Duplicates by id are skipped, both against the stored list and against earlier picks
            // in this same result, because each added bean is already in pkMatches.
            if (!containsMatch(bean.getId())) {
                // The picker set these flags; they are cleared so each new row starts unchecked.
                bean.setChecked(false);
                bean.setCanToAdd(false);
                pkMatches.add(bean);
            }
        }
        // Saved even when every pick was a duplicate; the stored JSON then holds the same list as
        // before.
        saveMatches();
        showList(new ArrayList<>(pkMatches));
        updateButtons();
    }

    private boolean containsMatch(long id) {
        for (PkMatchBean bean : pkMatches) {
            if (bean.getId() == id) return true;
        }
        return false;
    }
}
