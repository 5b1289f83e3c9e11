/*
 * Shows the followed matches as a flat list in which each day header (item type 15) is followed by
 * that day's match rows (type 16), built in showLives from presenter.loadLives results. A floating
 * date bar follows the first visible item: the scroll listener tracks its position and slides the
 * bar up as the next day header reaches it, and updateDateHeader sets the bar's text. showLiveVos
 * removes a match row, plus its header when no other match remains on that day, and drops the ID
 * from FocusStore. A CollectionEvent with a matching ID triggers the same removal. FocusStore's
 * IDs are rebuilt from every non-empty load.
 */
package com.jaldavex.android.ui.score.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.chat.event.CollectionEvent;
import com.jaldavex.android.bean.live.LiveBean;
import com.jaldavex.android.common.storage.FocusStore;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.android.ui.score.adapter.FocusMatchAdapter;
import com.jaldavex.android.ui.score.contract.LiveContract;
import com.jaldavex.android.ui.score.presenter.LivePresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FocusMatchFragment extends BaseListFragment<LivePresenter> implements LiveContract.View2 {

    @BindView(R.id.ll_date)
    LinearLayout llDateLayout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Number of rows left above the target match when showLives scrolls.
     */
    private final int scrollOffset = 4;
    /**
     * Height of the date bar, read on each scroll-state change and used by onScrolled to slide the
     * bar; it stays 0 until the first state change.
     */
    private int dateLayoutHeight;
    /**
     * Adapter index of the first visible item; updateDateHeader takes the date from the item at
     * this index.
     */
    private int currentDatePosition = 0;

    public FocusMatchFragment() {
    }

    public static BaseFragment setupContent() {
        FocusMatchFragment realTimeFragment = new FocusMatchFragment();
        return realTimeFragment;
    }

    private void updateDateHeader() {
        List<MultipleItem> data = adapter.getData();
        // An empty list hides the bar and shows the "no attention" empty state instead.
        if (data.isEmpty()) {
            this.llDateLayout.setVisibility(View.GONE);
            mLoadingLayout.setEmptyText(getString(R.string.no_attention));
            mLoadingLayout.showEmpty();
        } else {
            this.llDateLayout.setVisibility(View.VISIBLE);
            // Skips the text update when the position is negative, which
            // findFirstVisibleItemPosition returns as -1 when no item is laid out.
            if (currentDatePosition >= 0) {
                MultipleItem item = (MultipleItem) adapter.getData().get(currentDatePosition);
                if (item.getData() instanceof String) {
                    String day = (String) item.getData();
                    tvDate.setText(day);
                } else if (item.getData() instanceof LiveBean.LiveVosBean) {
                    LiveBean.LiveVosBean liveVosBean = (LiveBean.LiveVosBean) item.getData();
                    String data1 = liveVosBean.getData();
                    // A match row with an empty day leaves the previous date text in place.
                    if (!TextUtils.isEmpty(data1)) {
                        tvDate.setText(data1);
                    }
                }
            }
        }
    }

    /**
     * 返回第一个状态在 1 到 7 之间且与当前时间比较结果不大于 0 的比赛位置，没有则返回 0
     */
    private int findFirstUpcomingIndex(List<MultipleItem> items) {
        for (int i = 0; i < items.size(); i++) {
            MultipleItem item = items.get(i);
            if (item.getData() instanceof LiveBean.LiveVosBean) {
                LiveBean.LiveVosBean liveVosBean = (LiveBean.LiveVosBean) item.getData();
                if (liveVosBean.getStatus() > 0 && liveVosBean.getStatus() < 8) {
                    long between = DateUtil.compareTime(DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"), liveVosBean.getStartTime());
                    if (between <= 0) {
                        return i;
                    }
                }
            }
        }
        // 0 is returned both when nothing qualifies and when the first item qualifies.
        return 0;
    }

    /**
     * 判断该日期是否重复
     */
    private boolean hasDuplicateDay(String date) {
        // The count includes the row about to be removed, so more than one means another match is
        // still listed under that day; two matches on the same day give 2 and true.
        int count = 0;
        for (MultipleItem item : (List<MultipleItem>) adapter.getData()) {
            // Type 16 rows are matches, whose day showLives copied into their data field.
            if (item.getItemType() == 16) {
                LiveBean.LiveVosBean liveVosBean = (LiveBean.LiveVosBean) item.getData();
                if (date.equals(liveVosBean.getData())) {
                    count++;
                }
            }
        }
        return count > 1;
    }

    @Override
    public void inject(ComponentInjector componentInjector) {
        super.inject(componentInjector);
        componentInjector.inject(this);
    }

    @Override
    public void showLiveVos(LiveBean.LiveVosBean liveVosBean, int position) {
        List<MultipleItem> data = adapter.getData();
        if (!data.isEmpty()) {
            // Positions at or past the list end are ignored.
            if (position < data.size()) {
                if (hasDuplicateDay(liveVosBean.getData())) {
                    adapter.remove(position);
                } else {
                    // The removed match was the only one on its day, so its header sits directly
                    // before it at position - 1 and is removed too.
                    adapter.remove(position);
                    adapter.remove(position - 1);
                }
                // Refreshes the bar text, or shows the empty state when the last row is gone.
                updateDateHeader();
                FocusStore.getInstance().removeFocus(liveVosBean.getId());
            }
        }
    }

    @Override
    public void showLives(List<LiveBean> liveBeans) {
        List<MultipleItem> items = new ArrayList<>();
        if (liveBeans != null && !liveBeans.isEmpty()) {
            // Clears the ID collection returned by FocusStore only when the load is non-empty; a
            // null or empty result keeps the stored IDs.
            FocusStore.getInstance().getFocusIds().clear();
            for (LiveBean liveBean : liveBeans) {
                String day = liveBean.getDay();
                items.add(new MultipleItem(15, day));
                List<LiveBean.LiveVosBean> liveBeans1 = liveBean.getLiveVos();
                if (liveBeans1 != null && !liveBeans1.isEmpty()) {
                    for (LiveBean.LiveVosBean liveVosBean : liveBeans1) {
                        FocusStore.getInstance().addFocus(liveVosBean.getId());
                        // Copies the day onto each match so that updateDateHeader and
                        // hasDuplicateDay can read it from a match row.
                        liveVosBean.setData(day);
                        items.add(new MultipleItem(16, liveVosBean));
                    }
                }
            }
        }
        // Runs for an empty list too, so updateDateHeader then shows the empty state.
        super.showList(items);
        updateDateHeader();
        int index = findFirstUpcomingIndex(items);
        // Scrolls so that four rows stay above the first qualifying match: index 10 scrolls to 6,
        // while index 3 or 0 scrolls to the last item instead.
        if (index - scrollOffset > 0) {
            mRecyclerView.scrollToPosition(index - scrollOffset);
        } else {
            mRecyclerView.scrollToPosition(items.size() - 1);
        }
    }

    /**
     * Left empty because initView starts the first load.
     */
    @Override
    public void loadData() {
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1, ContextCompat.getDrawable(this.getActivity(), R.drawable.recycle_divider_default));
    }

    // Keeps the floating date header in step with the first visible item
    @Override
    protected RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (llDateLayout != null) {
                    dateLayoutHeight = llDateLayout.getHeight();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Looks at the item just below the current top item; if it is a day header, the
                // bar is pushed up by how far that header overlaps it, so height 40 and header top
                // 25 give setY(-15).
                int currentItemType = adapter.getItemViewType(currentDatePosition + 1);
                if (currentItemType == 15) {
                    View firstVisibleView = mRecyclerView.getLayoutManager().findViewByPosition(currentDatePosition + 1);
                    if (firstVisibleView != null) {
                        if (firstVisibleView.getTop() <= dateLayoutHeight) {
                            llDateLayout.setY(-(dateLayoutHeight - firstVisibleView.getTop()));
                        } else {
                            llDateLayout.setY(0);
                        }
                    }
                }
                // When the top item changes, the bar is reset to its normal place and its text is
                // refreshed for the new item.
                if (currentDatePosition != ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition()) {
                    currentDatePosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    llDateLayout.setY(0);
                    updateDateHeader();
                }
            }
        };
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_focus_match;
    }

    @Subscribe
    public void collectionEvent(CollectionEvent collectionEvent) {
        if (collectionEvent != null) {
            List<MultipleItem> data = adapter.getData();
            if (!data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    MultipleItem item = (MultipleItem) data.get(i);
                    if (item.getItemType() == 16) {
                        LiveBean.LiveVosBean liveVosBean = (LiveBean.LiveVosBean) item.getData();
                        // Each match row whose ID equals the event's match ID is passed to
                        // showLiveVos with its index.
                        if (liveVosBean.getId() == collectionEvent.getMatchId()) {
                            showLiveVos(liveVosBean, i);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithBack(toolbar, toolbarTitle, getString(R.string.attention), true);
        presenter.loadLives();
    }

    @Override
    public boolean canLaunch() {
        Intent intent = new Intent();
        // Sets RESULT_OK with an empty intent on the host activity each time before the base
        // decision.
        getActivity().setResult(Activity.RESULT_OK, intent);
        return super.canLaunch();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Created without data; the show_bank and show_cards preferences default to true when
        // unset.
        FocusMatchAdapter adapter = new FocusMatchAdapter(null);
        boolean showBank = SpUtil.getBoolean(getContext(), "show_bank", true);
        boolean showCards = SpUtil.getBoolean(getContext(), "show_cards", true);
        adapter.setShowOptions(showBank, showCards);
        return adapter;
    }

    @Override
    public void refreshData() {
        presenter.loadLives();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MultipleItem item = (MultipleItem) adapter.getItem(position);
        if (item.getData() instanceof LiveBean.LiveVosBean) {
            LiveBean.LiveVosBean liveVosBean = (LiveBean.LiveVosBean) item.getData();
            switch (view.getId()) {
                case R.id.iv_attention:
                    // Passes the row position along with the match; showLiveVos removes rows by
                    // such a position.
                    presenter.toggleFocus(liveVosBean, position);
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultipleItem item = (MultipleItem) adapter.getItem(position);
        // Header rows hold a String, so only match rows open the detail screen, by match ID.
        if (item.getData() instanceof LiveBean.LiveVosBean) {
            LiveBean.LiveVosBean liveVosBean = (LiveBean.LiveVosBean) item.getData();
            MatchDetailActivity.start(getActivity(), liveVosBean.getId());
        }
    }
}
