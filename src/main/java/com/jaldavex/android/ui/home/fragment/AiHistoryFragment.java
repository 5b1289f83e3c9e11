/*
 * A list screen for one history id: a header shows a title and a recent-statistics summary, and
 * rows below show per-period match records. The id arrives through the "id" argument from
 * newInstance and is read back in readArguments. After that, initView, refreshData and loadData
 * pass it to the presenter. The presenter answers through showAiHistory, which fills the header,
 * and showAiHistoryList, which hands rows to the inherited list handling. Tapping a row opens that
 * record's detail fragment.
 */
package com.jaldavex.android.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.home.AiHistoryBean;
import com.jaldavex.android.bean.home.AiHistoryListBean;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.home.contract.AiHistoryContract;
import com.jaldavex.android.ui.home.presenter.HistoryPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.List;

public class AiHistoryFragment extends BaseListFragment<HistoryPresenter> implements AiHistoryContract.View {

    /**
     * Stays 0 when no arguments are set, because readArguments only assigns it when getArguments()
     * is non-null.
     */
    private long historyId;

    /**
     * Both header views are assigned in createHeaderView, and showAiHistory writes to them, so the
     * header must be created before a history response arrives.
     */
    private TextView headerTitleView;
    private TextView recentRecordView;

    public static AiHistoryFragment newInstance(long historyId) {
        Bundle bundles = new Bundle();
        // The "id" key must match the one read in readArguments.
        bundles.putLong("id", historyId);
        AiHistoryFragment fragment = new AiHistoryFragment();
        fragment.setArguments(bundles);
        return fragment;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void showAiHistory(AiHistoryBean historyBean) {
        // Runs for every response, even a null bean, so the loading state and the swipe spinner
        // are always cleared.
        mLoadingLayout.showContent();
        mSwipeLayout.setRefreshing(false);
        if (historyBean != null) {
            headerTitleView.setText(historyBean.getTitle());
            // The statistics string goes through MoneyFormatter.formatHtml and Html.fromHtml, so
            // it is displayed as styled text and not as raw markup.
            recentRecordView.setText(Html.fromHtml(MoneyFormatter.formatHtml(historyBean.getNearlyTenRoundStatistics())));
        }
    }

    @Override
    public void showAiHistoryList(List<AiHistoryListBean> beanList) {
        super.showList(beanList);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data list is the one filled through showList, so the cast matches the item
        // type the adapter binds.
        AiHistoryListBean bean = (AiHistoryListBean) adapter.getData().get(position);
        if (bean != null) {
            // The second argument is always true when the detail is opened from this history list.
            startFragment(HomeAiDetailFragment.newInstance(bean.getId(), true));
        }
    }

    @Override
    public void loadData() {
        // Only the list is reloaded here, using the inherited pageIndex and pageSize. The header
        // is loaded by initView and refreshData instead.
        presenter.loadHistoryList(historyId, pageIndex, pageSize);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1,
                ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
    }

    @Override
    protected View createHeaderView() {
        // Inflated with a null parent, so the layout params on the header layout's root are not
        // applied against any container.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_ai_history_header, null);
        headerTitleView = headerView.findViewById(R.id.tv_ai_title);
        recentRecordView = headerView.findViewById(R.id.tv_recent_record);

        return headerView;
    }

    @Override
    protected boolean isShowEmptyView() {
        // Returning false turns off the base list's empty view, so the header stays visible even
        // when there are no rows.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_list_has_title;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(toolbar, toolbarTitle, getString(R.string.runx_recommend));
        // The header and the first page are requested separately, so either response can arrive
        // first.
        presenter.loadAiHistory(historyId);
        presenter.loadHistoryList(historyId, pageIndex, pageSize);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            historyId = getArguments().getLong("id");
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<AiHistoryListBean, BaseViewHolder>(R.layout.item_home_ai_history_content, null) {
            @Override
            protected void convert(BaseViewHolder helper, AiHistoryListBean item) {
                // The period number is turned into a string before it is passed to setText. The
                // result text is rendered as HTML, and the other fields are set as plain strings.
                helper.setText(R.id.tv_periods, String.valueOf(item.getNumberOfPeriods()))
                        .setText(R.id.tv_home_team, item.getHomeTeamName())
                        .setText(R.id.tv_score, item.getScore())
                        .setText(R.id.tv_away_team, item.getGuestTeamName())
                        .setText(R.id.tv_result, Html.fromHtml(MoneyFormatter.formatHtml(item.getResult())))
                        .setText(R.id.tv_earnings_rate, item.getProfitability());
            }
        };
    }

    @Override
    public void refreshData() {
        // A pull-to-refresh reloads both the header and the list, using whatever pageIndex the
        // base class holds at that moment.
        presenter.loadAiHistory(historyId);
        presenter.loadHistoryList(historyId, pageIndex, pageSize);
    }
}
