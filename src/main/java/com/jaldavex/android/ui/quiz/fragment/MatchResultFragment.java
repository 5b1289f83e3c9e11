/*
 * Lists quiz results of one type, grouped under date headers, with a date bar that floats over the
 * list. Items of type 15 are date headers holding a date string, and items of type 16 hold a
 * QuizResultBean. Pages are asked for through the presenter, and its reply arrives in
 * showQuizResults or showMessage. loadingMore decides whether the rows are appended at the bottom
 * (load more) or prepended at the top (pull-to-refresh). The scroll listener tracks the first
 * visible row, keeps the date bar text matching it, and pushes the bar up as the next header
 * arrives.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.match.QuizResultBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.android.ui.quiz.adapter.MatchResultAdapter;
import com.jaldavex.android.ui.quiz.contract.QuizResultContract;
import com.jaldavex.android.ui.quiz.presenter.QuizResultPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MatchResultFragment extends BaseListFragment<QuizResultPresenter> implements QuizResultContract.View {
    /**
     * Adapter index of the first visible row; the date bar shows that row's date.
     */
    private int firstVisiblePosition = 0;
    @BindView(R.id.ll_date)
    LinearLayout llDateLayout;
    /**
     * Height of the floating date bar in pixels; it is captured on scroll state changes and stays
     * 0 until the first one.
     */
    private int dateLayoutHeight;

    private int type;
    /**
     * Next page for appending older results; it is incremented before each request and stepped
     * back when the reply is empty or fails.
     */
    private int loadMorePage = 0;
    /**
     * Page counter for refresh requests, kept apart from loadMorePage because refresh prepends to
     * the list.
     */
    private int refreshPage = 0;
    /**
     * Tells the reply handlers which request they are answering; the flag is set just before each
     * request.
     */
    private boolean loadingMore = true;
    /**
     * Set when a refresh reply repeats the date of the current top header, so the insert
     * notification counts one item fewer.
     */
    private boolean headerReplaced = false;
    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * Date-keyed groups from the most recent non-empty reply; load more checks it to skip a header
     * that the previous page already added.
     */
    private TreeMap<String, List<QuizResultBean>> quizResults = new TreeMap<>();
    /**
     * The adapter's backing list; the code edits it in place and then notifies the adapter.
     */
    private List<MultipleItem> items = new ArrayList<>();

    public static Fragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("id", type);

        MatchResultFragment fragment = new MatchResultFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_result;
    }

    @Override
    protected void initView() {
        super.initView();
        // The first request is a load-more of page 0, so the results are appended into the empty
        // list.
        presenter.loadQuizResults(type, loadingMore, loadMorePage, pageSize);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            type = getArguments().getInt("id");
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1,
                ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default));
    }

    @Override
    protected RecyclerView.OnScrollListener createScrollListener() {

        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The row just below the first visible one is the candidate next header.
                int position = firstVisiblePosition + 1;
                // push the floating date header up when the next date header reaches it
                if (adapter.getItemViewType(position) == 15
                        && mRecyclerView.getLayoutManager().findViewByPosition(position) != null) {
                    // If the header top is 25px and the bar is 40px tall, the bar moves to y = -15
                    // so the header seems to push it up.
                    int offset = mRecyclerView.getLayoutManager().findViewByPosition(position).getTop();
                    if (offset <= dateLayoutHeight)
                        llDateLayout.setY(-(dateLayoutHeight - offset));
                    else llDateLayout.setY(0);
                }
                // When the first visible row changes, the bar is reset to y = 0 and its date is
                // recomputed.
                if (firstVisiblePosition != ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition()) {
                    firstVisiblePosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    llDateLayout.setY(0);
                    updateDateLayout();

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bar's height is known only after layout, so it is read here and not at
                // creation.
                if (llDateLayout != null) dateLayoutHeight = llDateLayout.getHeight();
            }

        };
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new MatchResultAdapter(items);
    }

    @Override
    public void loadData() {
        loadingMore = true;
        // The counter is incremented before the request; an empty or failed reply takes it back.
        loadMorePage++;
        presenter.loadQuizResults(type, loadingMore, loadMorePage, pageSize);
    }

    @Override
    public void refreshData() {
        loadingMore = false;
        // Unlike loadData, this sends the current refreshPage and increments it afterwards.
        presenter.loadQuizResults(type, loadingMore, refreshPage, pageSize);
        refreshPage++;
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    /**
     * Hides the bar when the list is empty; otherwise it shows the date of the first visible row,
     * formatted as month and day plus the weekday.
     */
    private void updateDateLayout() {
        if (adapter.getData().isEmpty()) llDateLayout.setVisibility(View.GONE);
        else {
            llDateLayout.setVisibility(View.VISIBLE);
            if (firstVisiblePosition >= 0) {
                // A header row supplies a plain yyyy-MM-dd date. A result row supplies its start
                // time with the time of day, so each case is parsed with its own pattern.
                MultipleItem item = (MultipleItem) adapter.getData().get(firstVisiblePosition);
                if (item.getData() instanceof String) {
                    String date = (String) item.getData();
                    tvDate.setText(DateUtil.formatDate(date, "yyyy-MM-dd", "MM月dd日")+" "+DateUtil.getWeekday(DateUtil.parseDate(date, "yyyy-MM-dd")));
                } else if (item.getData() instanceof QuizResultBean) {
                    QuizResultBean quizResultBean = (QuizResultBean) item.getData();
                    String date = quizResultBean.getStartTime();
                    // A result with an empty start time leaves the previous bar text in place.
                    if (!TextUtils.isEmpty(date))
                        tvDate.setText(DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss", "MM月dd日")+" "+DateUtil.getWeekday(DateUtil.parseDate(date, "yyyy-MM-dd HH:mm:ss")));
                }
            }
        }
    }

    @Override
    public void showQuizResults(TreeMap<String, List<QuizResultBean>> quizResultBeans) {
        // Ends whichever indicator the request started: the load-more footer or the swipe spinner.
        mSwipeLayout.setEnabled(true);
        if (loadingMore) adapter.loadMoreComplete();
        else mSwipeLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        // An empty reply undoes the page step of the request that asked for it. For load more, the
        // counter is never taken below 0, and the adapter is told no more pages follow.
        if (quizResultBeans == null || quizResultBeans.size() == 0) {
            if (loadingMore) {
                if (loadMorePage > 0) loadMorePage--;
                adapter.loadMoreEnd();
            } else {
                if (refreshPage > 0) refreshPage--;
            }
            // The empty state is shown only if nothing was loaded before, so existing rows stay
            // visible.
            if (adapter.getData().isEmpty()) mLoadingLayout.showEmpty();

        } else {
            List<MultipleItem> itemList = new ArrayList<>();
            // The TreeMap gives its dates in ascending key order, so headers come out sorted by
            // date string.
            for (Map.Entry<String, List<QuizResultBean>> map : quizResultBeans.entrySet()) {
                List<QuizResultBean> data = map.getValue();
                if (loadingMore) {
                    // A page that continues a date from the previous page adds its results under
                    // the header that is already there.
                    if (!quizResults.containsKey(map.getKey())) {
                        itemList.add(new MultipleItem(15, map.getKey()));
                    }
                    for (QuizResultBean quizResultBean : data) {
                        itemList.add(new MultipleItem(16, quizResultBean));
                    }
                } else {
                    if (!items.isEmpty() && map.getKey().equals(items.get(0).getData())) {
                        headerReplaced = true;
                        // Refresh drops the repeated date's header when it sits at index 0,
                        // since a new one is prepended.
                        items.remove(0);
                    }
                    itemList.add(new MultipleItem(15, map.getKey()));
                    // Refreshed results are sorted by start time within each date; load-more
                    // results keep the order of the reply.
                    Collections.sort(data, new Comparator<QuizResultBean>() {
                        @Override
                        public int compare(QuizResultBean quizResultBean, QuizResultBean t1) {
                            return DateUtil.compareDates(quizResultBean.getStartTime(), t1.getStartTime());
                        }
                    });
                    for (QuizResultBean quizResultBean : data) {
                        itemList.add(new MultipleItem(16, quizResultBean));
                    }
                }
            }
            if (loadingMore) {
                items.addAll(itemList);
                adapter.notifyDataSetChanged();
            } else {
                items.addAll(0, itemList);
                // With 5 new items and one old header removed, 4 positions are reported as
                // inserted at index 0.
                if (headerReplaced) {
                    headerReplaced = false;
                    // the old header of the same date was removed, so one item less is new
                    adapter.notifyItemRangeInserted(0, itemList.size() - 1);
                } else {
                    adapter.notifyItemRangeInserted(0, itemList.size());
                    // Scrolling to the last prepended item keeps the view near the rows that were
                    // on screen before the refresh.
                    mRecyclerView.scrollToPosition(itemList.size() - 1);
                }
            }
            updateDateLayout();
            mLoadingLayout.showContent();
            // Only the latest non-empty reply is remembered, and it is the reply the next load
            // more is checked against.
            quizResults = quizResultBeans;
        }

    }

    @Override
    public void showMessage(String msg) {
        // A failed load-more turns off further automatic loading and clears the footer's loading
        // state.
        if (loadingMore) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreComplete();
            // As in the empty-reply path, the counter is never taken below 0.
            if (loadMorePage > 0) loadMorePage--;
        } else {
            mSwipeLayout.setRefreshing(false);
            refreshPage--;
        }
        // A full error screen appears only when the list is empty and no page was loaded;
        // otherwise the message is shown as a toast.
        if (adapter.getData().isEmpty() && loadMorePage == 0) mLoadingLayout.showError();
        else ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only result rows open the match detail screen; header rows do nothing.
        MultipleItem item = (MultipleItem) adapter.getItem(position);
        if (item.getData() instanceof QuizResultBean) {
            QuizResultBean quizResultBean = (QuizResultBean) item.getData();
            MatchDetailActivity.start(getActivity(), quizResultBean.getId());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
