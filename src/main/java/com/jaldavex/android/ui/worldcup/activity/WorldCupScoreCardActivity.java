/*
 * Shows the World Cup points table as a list built by BaseListActivity, with
 * WorldCupScoreCardAdapter rendering the rows. initViews sets up the inherited toolbar and then
 * asks the presenter to loadScoreCards. The presenter answers through showScoreCards, which hands
 * the rows to showData and reveals the title header when there is data. reload issues the same
 * load again, and tapping the schedule text opens MatchResultActivity at position 2.
 */
package com.jaldavex.android.ui.worldcup.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.BaseListActivity;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.di.component.ActivityComponent;
import com.jaldavex.android.ui.quiz.activity.MatchResultActivity;
import com.jaldavex.android.ui.worldcup.adapter.WorldCupScoreCardAdapter;
import com.jaldavex.android.ui.worldcup.mvp.contract.WorldCupScoreCardContract;
import com.jaldavex.android.ui.worldcup.mvp.presenter.WorldCupScoreCardPresenter;
import com.jaldavex.android.widget.decoration.DividerItemDecoration;

import java.util.List;

public class WorldCupScoreCardActivity extends BaseListActivity<WorldCupScoreCardPresenter> implements WorldCupScoreCardContract.ScoreCardView {

    public static void start(Context context) {
        Intent intent = new Intent(context, WorldCupScoreCardActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.rl_title)
    RelativeLayout titleLayout;

    @Override
    public void inject(ActivityComponent activityComponent) {
        super.inject(activityComponent);
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_world_cup_scorecard;
    }

    @Override
    public void showScoreCards(List<MultipleItem> data) {
        // The header is only ever made visible here; null or empty data leaves it as it was.
        if(data != null && data.size() > 0){
            titleLayout.setVisibility(View.VISIBLE);
        }
        super.showData(data, false);
    }

    @Override
    public void initViews() {
        // The base setup runs before the toolbar and the load; toolbar and toolbarTitle are
        // inherited fields, not declared in this class.
        super.initViews();
        initToolbar(toolbar, toolbarTitle, getToolbarTitle(), isToolbarEnabled());
        presenter.loadScoreCards();
    }

    @Override
    public String getToolbarTitle() {
        return "世界杯积分";
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter starts with null data; rows arrive later through showData.
        return new WorldCupScoreCardAdapter(null);
    }

    @Override
    public void reload() {
        presenter.loadScoreCards();
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getDrawable(this, R.drawable.recycle_divider_world_cup_rank));
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Paging is turned off; the table comes from the same argument-less loadScoreCards call
        // that reload makes.
        return false;
    }

    @OnClick(R.id.tv_match_schedule)
    public void onViewClicked() {
        // Opens match results at position 2.
        MatchResultActivity.startAtPosition(this, 2);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
