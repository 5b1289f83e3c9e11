/*
 * Compares recent match histories for the team names passed in as a list. initView joins the names
 * with commas, shows the third column only for exactly three teams, and requests fetchCount
 * records through the presenter. showPkDetails then sets the title strip and the rows. buildRows
 * interleaves the histories into rows, placing team i's home history entry in slot 2i and its
 * visit history entry in slot 2i+1. The screening dialog sets how many rows the adapter shows (10,
 * 20 or 30), and the five tab views choose the adapter's result type.
 */
package com.jaldavex.android.ui.score.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.score.PkDetailBean;
import com.jaldavex.android.bean.score.PkDetailHistoryBean;
import com.jaldavex.android.bean.score.PkDetailListBean;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.ScreeningDialogFragment;
import com.jaldavex.android.ui.score.adapter.PkDetailAdapter;
import com.jaldavex.android.ui.score.adapter.PkDetailTitleAdapter;
import com.jaldavex.android.ui.score.contract.PkDetailContract;
import com.jaldavex.android.ui.score.presenter.PkDetailPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class PkDetailFragment extends BaseListFragment<PkDetailPresenter> implements PkDetailContract.View2 {


    @BindView(R.id.rl_to_visible)
    RelativeLayout rlToVisible;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_recent_matchs)
    TextView tvRecentMatchs;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.tv_concede_points)
    TextView tvConcedePoints;
    @BindView(R.id.tv_win_lose)
    TextView tvWinLose;
    @BindView(R.id.tv_big_small)
    TextView tvBigSmall;
    @BindView(R.id.tv_single_double)
    TextView tvSingleDouble;
    @BindView(R.id.tv_corner)
    TextView tvCorner;
    @BindView(R.id.cl_three)
    ConstraintLayout clThree;
    @BindView(R.id.ll_to_visible)
    LinearLayout llToVisible;
    @BindView(R.id.tv_one_home_name)
    TextView tvOneHomeName;
    @BindView(R.id.tv_one_visit_name)
    TextView tvOneVisitName;
    @BindView(R.id.tv_two_home_name)
    TextView tvTwoHomeName;
    @BindView(R.id.tv_two_visit_name)
    TextView tvTwoVisitName;
    @BindView(R.id.tv_three_home_name)
    TextView tvThreeHomeName;
    @BindView(R.id.tv_three_visit_name)
    TextView tvThreeVisitName;
    /**
     * Replaced by the "list" argument in readArguments; its size sets the adapter's column count
     * and how many histories buildRows reads.
     */
    private ArrayList<String> teamList = new ArrayList();
    private ScreeningDialogFragment screeningDialog;
    /**
     * Row limit chosen in the dialog; it starts at 20 and is given to the adapter only after a
     * dialog choice.
     */
    private int recentCount = 20;
    /**
     * Records requested per team, and the exact number of rows buildRows produces whenever data is
     * present.
     */
    private int fetchCount = 30;
    /**
     * Comma-joined team names built in initView and sent to the presenter by refreshData.
     */
    private String teamNames;
    private List<PkDetailBean> detailBeans;

    public static PkDetailFragment newInstance(ArrayList<String> list) {
        PkDetailFragment fragment = new PkDetailFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("list", list);
        fragment.setArguments(args);
        return fragment;
    }

    private void showScreeningDialog(int recentCount) {
        // The dialog is created once and reused, preselecting the current count each time it
        // opens.
        if (this.screeningDialog == null) {
            this.screeningDialog = ScreeningDialogFragment.newInstance();
        }

        this.screeningDialog.setSelectedValue(recentCount);
        this.screeningDialog.show(this.requireFragmentManager(), (String) null);
        this.screeningDialog.setCallback(new DialogCallback() {
            @Override
            public void onResult(int resultCode, Object o) {
                // Codes 10, 20 and 30 set the count, pass it to the adapter, update the label and
                // dismiss; any other code leaves the dialog open and nothing changed.
                switch (resultCode) {
                    case 10:
                        PkDetailFragment.this.recentCount = 10;
                        ((PkDetailAdapter) adapter).setMaxCount(PkDetailFragment.this.recentCount);
                        PkDetailFragment.this.tvRecentMatchs.setText(String.format(PkDetailFragment.this.getString(R.string.recent_match), new Object[]{Integer.valueOf(PkDetailFragment.this.recentCount)}));
                        PkDetailFragment.this.screeningDialog.dismiss();
                        break;
                    case 20:
                        PkDetailFragment.this.recentCount = 20;
                        ((PkDetailAdapter) adapter).setMaxCount(PkDetailFragment.this.recentCount);
                        PkDetailFragment.this.tvRecentMatchs.setText(String.format(PkDetailFragment.this.getString(R.string.recent_match), new Object[]{Integer.valueOf(PkDetailFragment.this.recentCount)}));
                        PkDetailFragment.this.screeningDialog.dismiss();
                        break;
                    case 30:
                        PkDetailFragment.this.recentCount = 30;
                        ((PkDetailAdapter) adapter).setMaxCount(PkDetailFragment.this.recentCount);
                        PkDetailFragment.this.tvRecentMatchs.setText(String.format(PkDetailFragment.this.getString(R.string.recent_match), new Object[]{Integer.valueOf(PkDetailFragment.this.recentCount)}));
                        PkDetailFragment.this.screeningDialog.dismiss();
                }

            }
        });
    }

    @Override
    public void inject(ComponentInjector componentInjector) {
        super.inject(componentInjector);
        componentInjector.inject(this);
    }

    @Override
    public void showPkDetails(List<PkDetailBean> pkDetailBeans) {
        // A null or empty result shows the empty state and stops the refresh spinner without
        // touching the title or rows.
        if (pkDetailBeans != null && !pkDetailBeans.isEmpty()) {
            this.setupTitle(pkDetailBeans);
            this.setDetailData(pkDetailBeans);
        } else {
            this.mLoadingLayout.showEmpty();
            this.mSwipeLayout.setRefreshing(false);
        }

    }

    @Override
    public void loadData() {
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1, ContextCompat.getDrawable(this.getActivity(), R.drawable.recycle_divider_default));
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pk_details;
    }

    public void setDetailData(List<PkDetailBean> detailData) {
        // The beans are stored first because fillTeamNames and buildRows read this field rather
        // than a parameter.
        this.detailBeans = detailData;
        this.fillTeamNames();
        this.buildRows();
        // Swipe refresh is turned off once data is shown, so no swipe can trigger a reload
        // afterwards.
        this.mSwipeLayout.setEnabled(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setUserVisibleHint(true);
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitleWithBack(this.toolbar, this.toolbarTitle, this.getString(R.string.pk_details), true);
        StringBuilder nameString = new StringBuilder();
        // Commas go between names only, so ["A","B","C"] gives "A,B,C" and an empty list gives "".
        for (int i = 0; i < teamList.size(); i++) {
            if (i != teamList.size() - 1) {
                nameString.append(teamList.get(i)).append(",");
            } else {
                nameString.append(teamList.get(i));
            }
        }
        teamNames = nameString.toString();
        // The third column and its separator line appear only for exactly three teams; two or four
        // teams both hide it.
        if (teamList.size() == 3) {
            vLine.setVisibility(View.VISIBLE);
            clThree.setVisibility(View.VISIBLE);
        } else {
            vLine.setVisibility(View.GONE);
            clThree.setVisibility(View.GONE);
        }
        // The concede-points tab starts selected; no setResultType call is made here.
        tvConcedePoints.setSelected(true);
        // The first load goes through refreshData using the team names just built.
        this.refreshData();
    }

    private void fillTeamNames() {
        if (detailBeans != null && !detailBeans.isEmpty()) {
            tvOneHomeName.setText(detailBeans.get(0).getHomeName());
            tvOneVisitName.setText(detailBeans.get(0).getVisitName());
            // The second name pair needs at least two beans; the third pair needs exactly three.
            if (detailBeans.size() > 1) {
                tvTwoHomeName.setText(detailBeans.get(1).getHomeName());
                tvTwoVisitName.setText(detailBeans.get(1).getVisitName());
            }
            if (detailBeans.size() == 3) {
                tvThreeHomeName.setText(detailBeans.get(2).getHomeName());
                tvThreeVisitName.setText(detailBeans.get(2).getVisitName());
            }
        }

    }

    @Override
    public void readArguments() {
        super.readArguments();
        // Requires the arguments set by newInstance; without them getArguments is null and this
        // line throws.
        this.teamList = this.getArguments().getStringArrayList("list");
    }

    private void buildRows() {
        List rows = new ArrayList();
        if (detailBeans != null && !detailBeans.isEmpty()) {
            // rows.size() doubles as the history index for every team, so each pass takes the next
            // entry. A home history of 12 entries leaves slot 2i unset in rows 12 to 29.
            while (rows.size() < this.fetchCount) {
                PkDetailListBean listBean = new PkDetailListBean();
                for (int i = 0; i < teamList.size(); i++) {
                    // Teams without a returned bean get no entries in their slots.
                    if (i < detailBeans.size()) {
                        if (detailBeans.get(i).getHomeHistory().size() > rows.size()) {
                            listBean.getPkDetailHistoryBeans()[(i * 2)] = (PkDetailHistoryBean) detailBeans.get(i).getHomeHistory().get(rows.size());
                        }
                        if (detailBeans.get(i).getVisitHistory().size() > rows.size()) {
                            listBean.getPkDetailHistoryBeans()[(i * 2 + 1)] = (PkDetailHistoryBean) detailBeans.get(i).getVisitHistory().get(rows.size());
                        }
                    }
                }
                rows.add(listBean);
            }
        }
        // Called even without data, which shows an empty list.
        showList(rows);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The column count comes from teamList, so an adapter created before readArguments would
        // see the initial empty list and get 0.
        return new PkDetailAdapter(teamList.size());
    }

    @Override
    public void refreshData() {
        presenter.loadPkDetail(teamNames, fetchCount);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    private void setupTitle(List<PkDetailBean> pkDetailBeans) {
        PkDetailTitleAdapter adapter = new PkDetailTitleAdapter(R.layout.item_pk_details_match_title, pkDetailBeans, teamList.size());
        rvTitle.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        // Orientation 0 is horizontal, and the reversed layout lays the title items out from the
        // right.
        linearLayoutManager.setOrientation(0);
        linearLayoutManager.setReverseLayout(true);
        rvTitle.setLayoutManager(linearLayoutManager);
        rlToVisible.setVisibility(View.VISIBLE);
        llToVisible.setVisibility(View.VISIBLE);
    }

    /**
     * Deselects all five tabs so that the caller can then mark exactly one.
     */
    private void clearSelection() {
        tvConcedePoints.setSelected(false);
        tvWinLose.setSelected(false);
        tvBigSmall.setSelected(false);
        tvSingleDouble.setSelected(false);
        tvCorner.setSelected(false);
    }

    @OnClick
    public void onClick(View view) {
        // The tabs map to adapter result types as concede points 0, win/lose 1, big/small 2,
        // single/double 3 and corner 4; the arrow and label open the count dialog.
        switch (view.getId()) {
            case R.id.iv_down:
            case R.id.tv_recent_matchs:
                this.showScreeningDialog(recentCount);
                break;
            case R.id.tv_big_small:
                clearSelection();
                tvBigSmall.setSelected(true);
                ((PkDetailAdapter) adapter).setResultType(2);
                break;
            case R.id.tv_concede_points:
                clearSelection();
                tvConcedePoints.setSelected(true);
                ((PkDetailAdapter) adapter).setResultType(0);
                break;
            case R.id.tv_corner:
                clearSelection();
                tvCorner.setSelected(true);
                ((PkDetailAdapter) adapter).setResultType(4);
                break;
            case R.id.tv_single_double:
                clearSelection();
                tvSingleDouble.setSelected(true);
                ((PkDetailAdapter) adapter).setResultType(3);
                break;
            case R.id.tv_win_lose:
                clearSelection();
                tvWinLose.setSelected(true);
                ((PkDetailAdapter) adapter).setResultType(1);
        }
    }
}
