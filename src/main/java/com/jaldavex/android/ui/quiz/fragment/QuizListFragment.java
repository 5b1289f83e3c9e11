/*
 * Shows the match list for one program and lottery code as date header rows (view type 15, holding
 * the date string), each followed by its match rows (type 16). loadData requests football or
 * basketball matches one page at a time, and each page arrives in showMatchListGroups, which
 * merges it into matchesByDate and passes the new rows to showList. A scroll listener keeps
 * topPosition on the first visible row and redraws the sticky date bar llDate from it. EventBus
 * events redraw or reload the list and close the tips bar.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.eventbus.QuizCheckFballEvent;
import com.jaldavex.android.bean.eventbus.TipsCloseEvent;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.KeyboardUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.QuizMoreNewDialogFragment;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.android.ui.quiz.adapter.QuizBballListAdapter;
import com.jaldavex.android.ui.quiz.adapter.QuizFballListAdapter;
import com.jaldavex.android.ui.quiz.contract.MatchListContract;
import com.jaldavex.android.ui.quiz.presenter.MatchListPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuizListFragment extends BaseListFragment<MatchListPresenter>
        implements MatchListContract.View {

    /*
     * programId 奖游ID
     * lotterCode 彩种
     */
    private long programId;
    /**
     * Chooses both the adapter type and the presenter call in loadData; it is read from the
     * arguments and compared against JCZQ and JCLQ.
     */
    private LotterCode lotterCode;
    /**
     * The adapter position of the first visible row, kept current by the scroll listener;
     * updateDateHeader labels the date bar from this row.
     */
    private int topPosition = 0;
    /**
     * Matches grouped by date key across all pages loaded since the last page-0 load; the adapter
     * and the date bar's match count both read it.
     */
    private TreeMap<String, List<MatchListBean>> matchesByDate = new TreeMap<>();
    /**
     * The height of llDate in pixels, re-read on each scroll state change and used by onScrolled
     * to push the bar up.
     */
    private long dateHeaderHeight;
    View headerView = null;

    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tips)
    View tips;

    public QuizListFragment() {
    }

    /**
     * The "id" and "LOTTERCODE" keys must match those read back in readArguments.
     */
    public static QuizListFragment newInstance(long id, LotterCode lcode) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putSerializable("LOTTERCODE", lcode);
        QuizListFragment fragment = new QuizListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // isClose is read through the class, so one flag is shared by every page rather than held
        // per fragment.
        if (TipsCloseEvent.isClose) {
            tips.setVisibility(View.GONE);
        }
        refreshData();
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        programId = getArguments().getLong("id");
        lotterCode = (LotterCode) getArguments().getSerializable("LOTTERCODE");
    }

    @Override
    public void inject(ComponentInjector component) {
        super.inject(component);
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quiz_list_new;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Every code other than JCZQ, including JCLQ, gets the basketball adapter; the casts in
        // showMatchListGroups and the scroll listener follow this same split.
        return lotterCode == LotterCode.JCZQ ? new QuizFballListAdapter(null)
                : new QuizBballListAdapter(null);
    }

    @Override
    public void refreshData() {
        loadData();
    }

    @Override
    public void loadData() {
        // Football loads by programId with an empty second argument; basketball ignores programId;
        // any other code requests nothing.
        if (lotterCode == LotterCode.JCZQ)
            presenter.loadMatchResults(programId, "", pageSize, pageIndex);//加载比赛
        else if (lotterCode == LotterCode.JCLQ)
            presenter.loadMatches(pageSize, pageIndex);//加载篮球比赛
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
        KeyboardUtil.hideKeyboard(getActivity());
        // This assumes the clicked row is a match row: header rows carry a String and would fail
        // this cast.
        final MatchListBean item = (MatchListBean) ((MultipleItem) adapter.getData()
                .get(position))
                .getData();
        switch (view.getId()) {
            case R.id.tv_more_detail:
                MatchDetailActivity.start(getActivity(), item.getId());
                break;
            case R.id.tv_quiz_more:
                QuizMoreNewDialogFragment more = QuizMoreNewDialogFragment.newInstance();
                more.setMatchBean(item);
                more.show(getFragmentManager(), null);
                break;
            case R.id.iv_history://隐藏其它的,切换自己
                for (MultipleItem i : (List<MultipleItem>) adapter.getData()) {
                    if (i.getData() instanceof MatchListBean) {
                        // Rows are compared by reference, so only the tapped match toggles its
                        // history and all others close, which leaves at most one open.
                        if (i.getData() == (MatchListBean) item) {  //切换显示
                            item.setShowHistory(!item.isShowHistory());
                        } else {  //隐藏
                            ((MatchListBean) i.getData()).setShowHistory(false);
                        }
                    }
                }

                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * 滚动到TAG记录的Item位置
     */
    public void setupContent() {
        try {
            // The tag is the Integer that onQuizChecked stored; if none was set, unboxing null
            // throws and the empty catch turns the call into a no-op.
            mRecyclerView.smoothScrollToPosition(((Integer) mRecyclerView.getTag()));
        } catch (Exception e) {
        }
    }

    /**
     * 选择事件,刷新列表
     */
    @Subscribe(priority = 1)
    public void onQuizChecked(QuizCheckFballEvent event) {
        // At priority 1 this runs after QuizViewPagerFragment.checkEvent (priority 2) has updated
        // the bet store; only events for this page's code act, and the adapter check covers events
        // that arrive before the adapter exists.
        if (event != null && adapter != null && event.getLotterCode() == lotterCode) {
            adapter.notifyDataSetChanged();
            // Several list pages listen on the same bus, so only the page whose adapter hash the
            // event carries stores the position; a position of -1 stores nothing.
            if (event.getPostion() != -1 && event.getHashCode() == adapter.hashCode()) {
                //设置tag,传递滚动位置
                mRecyclerView.setTag(event.getPostion());
            }
            //需要刷新列表
            if (event.getRefreshList() != 0) {
                // A non-zero refresh flag sends the list back to page 0 at the top, so the next
                // showMatchListGroups clears matchesByDate before merging.
                mSwipeLayout.setRefreshing(true);
                topPosition = 0;
                mRecyclerView.scrollToPosition(0);
                pageIndex = 0;
                refreshData();
            }
        }
    }

    @Override
    public void showMatchListGroups(TreeMap<String, List<MatchListBean>> d) {
        if (d != null && d.size() > 0 && !TipsCloseEvent.isClose)
            tips.setVisibility(View.VISIBLE);
        // Page 0 starts a fresh grouping, and later pages merge into it; a null result counts as
        // an empty map.
        if (pageIndex == 0) matchesByDate.clear();
        if (d == null) d = new TreeMap<>();
        mLoadingLayout.showContent();
        adapter.setEnableLoadMore(true);
        List<MultipleItem> list = new ArrayList<>();
        for (Map.Entry<String, List<MatchListBean>> i : d.entrySet()) {
            // A new date gets a header row and its list is stored; a date already present only has
            // matches appended, with no second header. Example: page 0 brings A with 3 matches and
            // B with 2, the next page brings B with 1 and C with 4; that page adds B's one row,
            // then a C header and 4 rows, and B's stored count becomes 3.
            if (!matchesByDate.containsKey(i.getKey())) {
                list.add(new MultipleItem(15, i.getKey()));
                matchesByDate.put(i.getKey().toString(), d.get(i.getKey()));
            } else {
                List<MatchListBean> temp = matchesByDate.get(i.getKey().toString());
                temp.addAll(d.get(i.getKey()));
                matchesByDate.put(i.getKey().toString(), temp);
            }
            for (MatchListBean item : i.getValue()) {
                list.add(new MultipleItem(16, item));
            }
        }
        // The adapter gets the whole accumulated map, so its counts cover every loaded page.
        if (lotterCode == LotterCode.JCZQ)
            ((QuizFballListAdapter) adapter).setMatchesByDate(matchesByDate);
        else
            ((QuizBballListAdapter) adapter).setMatchesByDate(matchesByDate);
        showList(list);
        updateDateHeader();//刷新日期
    }

    @Override
    protected RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                updateDateHeader();//刷新日期Header
                if (llDate != null)
                    dateHeaderHeight = llDate.getHeight();
                // Only once scrolling stops is the visible row range handed to recycleExcelViews,
                // so this does not run on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager =
                            ((LinearLayoutManager) mRecyclerView.getLayoutManager());
                    if (lotterCode == LotterCode.JCZQ)
                        ((QuizFballListAdapter) adapter).recycleExcelViews(
                                linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition());
                    else
                        ((QuizBballListAdapter) adapter).recycleExcelViews(
                                linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //键盘隐藏
                if (dy != 0) KeyboardUtil.hideKeyboard(getActivity());
                /**
                 * 下面一个item type为日期类型,且刚好滑到与顶部分界线位置,上移头日期(llDate)
                 **/
                if (adapter.getItemViewType(topPosition + 1) == 15
                        && topPosition != 0) {
                    //获取下一个位置的View
                    View view = mRecyclerView.getLayoutManager().findViewByPosition(topPosition + 1);
                    // When the row below the top row is a date header and the top is not row 0,
                    // the sticky bar is shifted up by the height that header overlaps it;
                    // findViewByPosition returns null for a row that is not laid out, and then
                    // nothing moves.
                    if (view != null) {
                        int top = view.getTop();//view到顶部距离
                        // Example: with a 40px bar and the next header's top at 25px, the bar
                        // moves to y -15; at 50px it sits at 0.
                        if (top <= dateHeaderHeight) {
                            llDate.setY(-(dateHeaderHeight - top));
                        } else {
                            llDate.setY(0);
                        }
                    }
                }

                /**
                 * 如果上一次记录的topPosition,与最新的不一样,刷新
                 */
                if (topPosition != ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition()) {
                    // When the first visible row changes, the offset resets and the label is
                    // redrawn for the new top row.
                    topPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition();
                    llDate.setY(0);
                    updateDateHeader();
                }
            }
        };
    }

    /**
     * 添加分割线
     *
     */
    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(LinearLayoutManager.VERTICAL,
                ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default),
                false);
    }

    private void updateDateHeader() {//更新日期Header
        if (adapter.getData().isEmpty()) {
            llDate.setVisibility(View.GONE);
            return;
        }
        llDate.setVisibility(View.VISIBLE);
        // An out-of-range topPosition leaves the bar visible with its old text.
        if (topPosition < 0 || topPosition >= adapter.getData().size()) return;
        MultipleItem dateItem = (MultipleItem) adapter.getData().get(topPosition);
        if (dateItem == null) return;
        StringBuilder time = new StringBuilder();
        // A header row's yyyy-MM-dd key is shown as month, day and weekday, and the count for that
        // key is added; for example, a key with 5 matches ends with 5场可投.
        if (dateItem.getData() instanceof String) {
            String _date = (String) dateItem.getData();
            time.append(DateUtil.formatDate(_date, "yyyy-MM-dd", "MM月dd日") + " " + DateUtil
                    .getWeek(DateUtil
                            .parseDate(_date, "yyyy-MM-dd")));//(日期)
            if (matchesByDate != null && matchesByDate.containsKey(_date))
                time.append(" " + matchesByDate.get(_date).size() + "场可投");
        } else if (dateItem.getData() instanceof MatchListBean) {
            // A match row derives the same key from its yyyy-MM-dd hh:mm:ss start time, so a top
            // row in the middle of a group still shows its group's date and count; an empty start
            // time keeps the old text.
            String _date = ((MatchListBean) dateItem.getData()).getStartTime();
            if (TextUtils.isEmpty(_date)) return;
            time.append(DateUtil.formatDate(_date, "yyyy-MM-dd hh:mm:ss",
                    "MM月dd日") + " " + DateUtil.getWeek(
                    DateUtil.parseDate(_date, "yyyy-MM-dd hh:mm:ss")));//(日期)
            if (matchesByDate != null && matchesByDate.containsKey(DateUtil.formatDate(_date,
                    "yyyy-MM-dd hh:mm:ss",
                    "yyyy-MM-dd")))
                time.append(" " + matchesByDate.get(
                        DateUtil.formatDate(_date,
                                "yyyy-MM-dd hh:mm:ss",
                                "yyyy-MM-dd")).size() + "场可投");
        }
        if (time.length() > 0) tvDate.setText(time);
    }

    @OnClick(R.id.tips_close)
    public void onViewClicked() {
        // The close is posted on the default bus, so every subscribed page hides its tips bar, not
        // just this one.
        EventBus.getDefault().post(new TipsCloseEvent());
    }

    @Subscribe
    public void tips_close(TipsCloseEvent object) {
        tips.setVisibility(View.GONE);
    }
}
