/*
 * Shows a single-page list of odds history rows for one match, odds type and company. The
 * presenter fetches the rows and delivers them through showOddsHistory. newInstance packs the
 * three values into arguments, readArguments restores them into fields, and initView starts the
 * first load. refreshData and a company-switch event repeat the same call, with the event first
 * replacing company. Load-more is off, so each load hands the whole list to showList.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.eventbus.OddsCompanySwitchEvent;
import com.jaldavex.android.bean.match.MatchOddsHistoryBean;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.quiz.adapter.OddsDetailAdapter;
import com.jaldavex.android.ui.quiz.contract.MatchOddsHistoryContract;
import com.jaldavex.android.ui.quiz.presenter.MatchOddsHistoryPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OddsHistoryFragment extends BaseListFragment<MatchOddsHistoryPresenter> implements MatchOddsHistoryContract.View {

  /**
   * Match, odds type and company are sent with every loadOddsHistory call; only company changes
   * after creation, when a switch event arrives.
   */
  private long matchId;
  private int oddsType;
  private String company;

  /**
   * The bundle keys must match those read back in readArguments, or the fields keep their
   * defaults.
   */
  public static Fragment newInstance(long matchId, int oddsType, String company) {
    Bundle bundle = new Bundle();
    bundle.putLong("id", matchId);
    bundle.putInt("type", oddsType);
    bundle.putString("company", company);
    OddsHistoryFragment fragment = new OddsHistoryFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void inject(ComponentInjector componentInjector) {
    super.inject(componentInjector);
    componentInjector.inject(this);
  }

  /**
   * Left empty because loading starts in initView and refreshData instead.
   */
  @Override
  public void loadData() {
  }

  @Override
  protected RecyclerView.ItemDecoration createItemDecoration() {
    return new DrawableDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
  }

  @Override
  protected boolean isLoadMoreEnabled() {
    // Without paging, one loadOddsHistory call must return the full history.
    return false;
  }

  @Override
  public void showMultipleItems(List<MultipleItem> multipleItems) {
    
  }

  @Override
  public void showOddsHistory(List<MatchOddsHistoryBean> list) {
    // The rows are passed unchanged to the base class's list display.
    super.showList(list);
  }

  @Override
  public void onActivityCreated(Bundle savedState) {
    // The visible hint is set before the base class handles activity creation, so the fragment
    // already counts as visible at that point.
    setUserVisibleHint(true);
    super.onActivityCreated(savedState);
  }

  @Override
  protected void initView() {
    super.initView();
    mRecyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
    // This uses the fields filled in by readArguments; when there are no arguments they stay 0, 0
    // and null and are sent that way.
    presenter.loadOddsHistory(matchId, company, oddsType);
  }

  @Override
  protected void readArguments() {
    super.readArguments();
    // A present bundle that lacks a key still yields 0 from getLong and getInt and null from
    // getString.
    if(getArguments() != null){
      matchId = getArguments().getLong("id");
      oddsType = getArguments().getInt("type");
      company = getArguments().getString("company");
    }
  }

  @Override
  public BaseQuickAdapter createAdapter() {
    return new OddsDetailAdapter(R.layout.item_odds_history, null);
  }

  @Override
  public void refreshData() {
    presenter.loadOddsHistory(matchId, company, oddsType);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

  }

  @Subscribe
  public void onOddsCompanySwitchEvent(OddsCompanySwitchEvent event){
    // Events that arrive before a presenter is injected are dropped, and in that case the new
    // company is not stored either.
    if(event != null && presenter != null){
      company = event.companyId;
      presenter.loadOddsHistory(matchId, company, oddsType);
    }
  }
}
