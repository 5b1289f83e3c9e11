/*
 * Lets the user tick match-filter options in a four-column grid and hands the chosen names back to
 * the hosting activity. Arguments set filtrateType, day and an optional FiltrateBean. Types 6, 7
 * and 8 show a toolbar and take their data from the bean or from presenter.loadFiltrate, which
 * answers through showFiltrate; other types take data through showMatchData, parked in pendingData
 * when the list is not built yet. Both paths turn the data into MultipleItem rows: type 17 letter
 * headers holding a String and type 18 options holding a FiltrateMatchBean. Checks are then set by
 * applyCheckMode and restoreSavedSearch, which reads earlier choices from the "score_filtrate"
 * preference. checkedCount drives the confirm button, and confirming returns the checked type
 * names as RESULT_OK.
 */
package com.jaldavex.android.ui.score.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.score.FiltrateBean;
import com.jaldavex.android.bean.score.FiltrateFirstWordBean;
import com.jaldavex.android.bean.score.FiltrateMatchBean;
import com.jaldavex.android.bean.score.ScoreFiltrateBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.score.adapter.FiltrateAdapter;
import com.jaldavex.android.ui.score.contract.FiltrateContract;
import com.jaldavex.android.ui.score.presenter.FiltratePresenter;
import com.jaldavex.android.widget.index.IndexSideBarView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FiltrateFragment extends BaseListFragment<FiltratePresenter> implements FiltrateContract.View2 {
    @BindView(R.id.isb_index)
    IndexSideBarView sideBarView;
    @BindView(R.id.tv_beidan)
    TextView tvFirst;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.bt_confirm)
    TextView bt_confirm;
    /**
     * Sum of getTypeNameCount over the checked options, not the number of ticked cells. It is
     * shown in the confirm button text and makes the button clickable when it is non-zero.
     */
    private int checkedCount = 0;
    private String day;
    private int filtrateType;

    /**
     * Group letters appended by buildFirstWordItems in list order and handed to the side index
     * bar.
     */
    private List<String> firstWords = new ArrayList<>();

    /**
     * Data passed in the arguments. When it is set, it is shown directly, and both showMatchData
     * and restoreSavedSearch skip the saved choices.
     */
    private FiltrateBean filtrateBean;
    /** Match data that came before initView made the list; initView shows it. */
    private FiltrateBean pendingData;

    /**
     * Last first-visible position seen by the scroll listener, so the side bar changes only when
     * the top row changes.
     */
    private int lastPosition = 0;

    public static FiltrateFragment newInstance(int type, FiltrateBean bean) {
        return newInstance(type, "", bean);
    }

    public static FiltrateFragment newInstance(int type, String day) {
        return newInstance(type, day, null);
    }

    /**
     * A null day or bean is not stored, so readArguments gets null back for it. The two-argument
     * bean overload stores an empty day.
     */
    public static FiltrateFragment newInstance(int type, String day, FiltrateBean bean) {
        FiltrateFragment fragment = new FiltrateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (day != null) {
            bundle.putString("day", day);
        }
        if (bean != null) {
            bundle.putSerializable("bean", bean);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(ComponentInjector componentInjector) {
        super.inject(componentInjector);
        componentInjector.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUserVisibleHint(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_filtrate;
    }

    @Override
    protected void initView() {
        super.initView();
        // Starts the confirm button disabled with a zero count before any data arrives.
        updateConfirmButton(0);
        // Types 6, 7 and 8 get their own data here; the other types use the bean from the
        // arguments or wait for showMatchData.
        if (filtrateType == 6 || filtrateType == 7 || filtrateType == 8) {
            setTitleWithBack(toolbar, toolbarTitle, setupContent(), true);
            toolbar.setVisibility(View.VISIBLE);
            // Without a bean, the presenter is asked for data for day with the getSpanCount value,
            // and the answer comes back through showFiltrate.
            if (filtrateBean == null) {
                //获取筛选
                presenter.loadFiltrate(getSpanCount(), day);
            } else {
                showFiltrate(filtrateBean);
            }
        } else {
            toolbar.setVisibility(View.GONE);
            if (filtrateType == 2) {
                tvFirst.setVisibility(View.VISIBLE);
            }

            // A bean from the arguments takes precedence over data parked by an earlier
            // showMatchData call.
            if (filtrateBean != null) {
                showMatchData(filtrateBean);
            } else if (pendingData != null) {
                showMatchData(pendingData);
            }
        }

        if (filtrateType == 2 || filtrateType == 6) {
            // The side bar is shown only for types 2 and 6, with 27 slots for type 6 and 26 for
            // type 2.
            sideBarView.setMaxNumber(filtrateType == 6 ? 27 : 26);
            sideBarView.setVisibility(View.VISIBLE);
        }

        // For these types the list gets full-size layout params with a 10dp top gap. dip2px
        // converts the dp value to pixels for the screen density.
        if (filtrateType == 7 || filtrateType == 8 || filtrateType == 3
                || filtrateType == 4
                || filtrateType == 5) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.topMargin = DensityUtil.dip2px(getActivity(), 10.0F);
            mRecyclerView.setLayoutParams(params);
        }
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            // Arguments are read in onCreate, so filtrateType, day and filtrateBean are set before
            // initView uses them.
            filtrateType = getArguments().getInt("type");
            day = getArguments().getString("day");
            filtrateBean = (FiltrateBean) getArguments().getSerializable("bean");
        }
    }

    /**
     * 获取筛选
     */
    @Override
    public void showFiltrate(FiltrateBean data) {
        // Only types 6, 7 and 8 fill dataBeans; any other type ends up with an empty list.
        List<MultipleItem> dataBeans = null;
        if (data != null) {
            if (filtrateType == 6) {
                //国家
                dataBeans = buildFirstWordItems(data.getCountryMatch());
                // firstWords was filled by buildFirstWordItems just before, so the side bar gets
                // the letters in display order, with "#" last.
                setupSideBar(firstWords);
            } else if (filtrateType == 7) {
                //亚盘
                dataBeans = buildMatchItems(data.getAsia(), null);
            } else if (filtrateType == 8) {
                //全部
                dataBeans = buildMatchItems(data.getAll(), null);
            }

            // Null becomes an empty list, so showList and the isEmpty check below always get a
            // list.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }

            super.showList(dataBeans);

            // The selection bar, the uncheck-all pass and the restore of saved choices run only
            // when there is at least one row.
            if (!dataBeans.isEmpty()) {
                llSelect.setVisibility(View.VISIBLE);
                //更新全部/全不选/确认逻辑并设定"确认"按钮的可点击状态
                applyCheckMode(3);
                //获取缓存的搜索条件
                restoreSavedSearch(dataBeans);
            }
        }
    }

    private void setupSideBar(List<String> tags) {
        if (tags != null && !tags.isEmpty()) {
            sideBarView.setFillData(tags);
            sideBarView.setOnIndexChangeListener(new IndexSideBarView.OnIndexChangeListener() {
                @Override
                public void onIndexChanged(String v) {
                    // A letter with no header row gives -1 and leaves the scroll position where it
                    // is.
                    int position = getPositionOfFirstWord(v);
                    if (position != -1) {
                        mRecyclerView.scrollToPosition(position);
                        // The grid manager from createLayoutManager is a LinearLayoutManager
                        // subclass, so the cast holds. An offset of 0 puts the header at the top
                        // edge, while scrollToPosition alone may only bring it into view.
                        LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                        mLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            });
        }
    }

    /**
     * 获取首字母item的位置
     *
     * @param firstWord 首字母
     * @return int 首字母的position
     */
    private int getPositionOfFirstWord(String firstWord) {
        // Searches linearly for the first type 17 header whose String equals firstWord. It returns
        // that adapter index, or -1 when the list is empty or no header matches.
        List<MultipleItem> items = adapter.getData();
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                MultipleItem item = items.get(i);
                if (item.getItemType() == 17 && ((String) item.getData()).equals(firstWord)) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * 北单 赛事
     */
    public void showMatchData(FiltrateBean data) {
        // If createAdapter has not run yet, the data is parked in pendingData, and initView shows
        // it later.
        if (adapter == null) {
            pendingData = data;
            return;
        }
        // Type 2 keeps the letter groups with their headers; types 3, 4 and 5 flatten all groups
        // into one run of options with no headers; any other type leaves dataBeans null.
        List<MultipleItem> dataBeans = null;
        if (filtrateType == 2) {
            dataBeans = buildFirstWordItems(data.getAllMatch());
        } else if (filtrateType == 3) {
            dataBeans = buildMatchItems(flattenMatches(data.getFootballMatch()), null);
        } else if (filtrateType == 4) {
            dataBeans = buildMatchItems(flattenMatches(data.getLotteryMatch()), null);
        } else if (filtrateType == 5) {
            dataBeans = buildMatchItems(flattenMatches(data.getNorthMatch()), null);
        }

        super.showList(dataBeans);

        if (dataBeans != null && !dataBeans.isEmpty()) {
            llSelect.setVisibility(View.VISIBLE);
            //更新全部/全不选/确认逻辑并设定"确认"按钮的可点击状态
            if (filtrateType == 2) {
                // Type 2 starts with only the options whose isFir is 1 checked; types 3, 4 and 5
                // start with every option checked.
                applyCheckMode(2);
            } else {
                applyCheckMode(0);
            }
            //获取缓存的搜索条件
            if (filtrateBean == null) {
                // Saved choices are looked at only when the data did not come from the arguments.
                List<ScoreFiltrateBean> filtrateBeans =
                        JsonUtil.parseList(SpUtil.getString(getActivity(), "score_filtrate"), ScoreFiltrateBean.class);
                if (filtrateBeans != null && filtrateBeans.size() > 0) {
                    for (ScoreFiltrateBean bean : filtrateBeans) {
                        // restoreSavedSearch runs once for each saved entry with this day, and it
                        // checks the type itself.
                        if (day.equals(bean.getDay())) {
                            //获取缓存的搜索条件
                            restoreSavedSearch(dataBeans);
                        }
                    }
                }
            }
        }

        if (filtrateType == 2) {
            // The side bar gets a copy of firstWords.
            setupSideBar(new ArrayList<>(firstWords));
        }
    }

    /** 合并所有首字母下的赛事 */
    private List<FiltrateMatchBean> flattenMatches(List<FiltrateFirstWordBean> list) {
        // Drops the letter groups and joins their options in order. Null or empty input, or a
        // group with no options, adds nothing.
        List<FiltrateMatchBean> result = new ArrayList<>();

        if (list != null && !list.isEmpty()) {
            for (FiltrateFirstWordBean firstWordBean : list) {
                List<FiltrateMatchBean> matches = firstWordBean.getNameList();
                if (matches != null && !matches.isEmpty()) {
                    result.addAll(matches);
                }
            }
        }
        return result;
    }

    /**
     * For each letter group, builds a type 17 header (types 2 and 6 only) followed by that group's
     * options, and records each letter in firstWords.
     */
    private List<MultipleItem> buildFirstWordItems(List<FiltrateFirstWordBean> list) {
        List<MultipleItem> items = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            if (filtrateType == 6) {
                // moveHashToEnd reorders the given list in place, so the "#" group comes last for
                // type 6.
                list = moveHashToEnd(list);
            }
            for (FiltrateFirstWordBean bean : list) {
                String firstWord = bean.getFirstWord();
                firstWords.add(firstWord);
                //添加首字母item
                if (filtrateType == 2 || filtrateType == 6) {
                    items.add(new MultipleItem(17, firstWord));
                }
                //添加具体的筛选项
                items.addAll(buildMatchItems(bean.getNameList(), firstWord));
            }
        }
        return items;
    }

    private String setupContent() {
        if (filtrateType == 6) {
            return getString(R.string.country_filtrate);
        } else if (filtrateType == 7) {
            return getString(R.string.handicap_filtrate);
        } else {
            return getString(R.string.goals_filtrate);
        }
    }

    /**
     * Wraps each option as a type 18 row. It tags the bean with its group letter (null for
     * ungrouped lists) and an edge value from its index: -1 for the first column, 1 for the fourth
     * and 0 in between. Every group starts on a fresh row after its full-width header, so the
     * index mod 4 is the column. Example: indices 0 to 5 give -1, 0, 0, 1, -1, 0. The beans
     * themselves are changed.
     */
    private List<MultipleItem> buildMatchItems(List<FiltrateMatchBean> firstWordBeans, String beginWord) {
        List<MultipleItem> items = new ArrayList<>();
        if (firstWordBeans != null && !firstWordBeans.isEmpty()) {
            for (int i = 0; i < firstWordBeans.size(); i++) {
                FiltrateMatchBean matchBean = firstWordBeans.get(i);
                matchBean.setBegin(beginWord);
                if (i % 4 == 0) {
                    matchBean.setEdge(-1);
                } else if (i % 4 == 3) {
                    matchBean.setEdge(1);
                } else {
                    matchBean.setEdge(0);
                }
                items.add(new MultipleItem(18, matchBean));
            }
        }
        return items;
    }

    @Override
    public void loadData() {
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Four columns: options (type 18) take one span each, and every other row type, such as
        // the letter headers, takes the full width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == 18) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
        return gridLayoutManager;
    }

    @Override
    protected RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                int firstPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Acts only when the top row changes. If that row is a letter header, the side bar
                // highlights its letter; otherwise the previous highlight stays.
                if (firstPosition != RecyclerView.NO_POSITION && lastPosition != firstPosition) {
                    lastPosition = firstPosition;
                    MultipleItem item = (MultipleItem) adapter.getData().get(lastPosition);
                    if (item != null && item.getItemType() == 17) {
                        String firstWord = (String) item.getData();
                        sideBarView.setSelectPosition(firstWord);
                    }
                }
            }
        };
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    /**把"#"项移到最后*/
    private List<FiltrateFirstWordBean> moveHashToEnd(List<FiltrateFirstWordBean> data) {
        FiltrateFirstWordBean endItem = null;
        Iterator<FiltrateFirstWordBean> iterator = data.iterator();
        while (iterator.hasNext()) {
            FiltrateFirstWordBean bean = iterator.next();
            if ("#".equals(bean.getFirstWord())) {
                iterator.remove();
                endItem = bean;
            }
        }
        if (endItem != null) {
            data.add(endItem);
        }

        return data;
    }


    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter is given filtrateType, so readArguments must have run before the list is
        // built.
        return new FiltrateAdapter(null, filtrateType);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows hold a String and are ignored. An option row flips its check and moves
        // checkedCount by its getTypeNameCount; for example, ticking an option with count 3 when 2
        // are already counted gives 5.
        MultipleItem item = (MultipleItem) adapter.getItem(position);
        if (item.getData() instanceof FiltrateMatchBean) {
            FiltrateMatchBean bean = (FiltrateMatchBean) item.getData();
            //选中状态更改
            boolean check = bean.isCheck();
            bean.setCheck(!check);
            adapter.notifyItemChanged(position);
            //更新选中数量,标识可确认操作
            if (bean.isCheck()) {
                checkedCount += bean.getTypeNameCount();
            } else {
                checkedCount -= bean.getTypeNameCount();
            }
            updateConfirmButton(checkedCount);
        }
    }

    @OnClick({
            R.id.tv_beidan, R.id.bt_confirm, R.id.tv_all_selected, R.id.tv_all_unselected
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_selected:
                applyCheckMode(0);
                break;
            case R.id.tv_all_unselected:
                applyCheckMode(1);
                break;
            case R.id.tv_beidan:
                applyCheckMode(2);
                break;
            case R.id.bt_confirm:
                // Collects getTypeName of every checked option in display order. While
                // checkedCount is 0 the button is not clickable, so this branch is not reached.
                List<String> list = new ArrayList<>();
                List<MultipleItem> items = adapter.getData();
                if (items.size() > 0) {
                    for (MultipleItem item : items) {
                        if (item.getItemType() == 18) {
                            FiltrateMatchBean bean = (FiltrateMatchBean) item.getData();
                            if (bean.isCheck()) {
                                list.add(bean.getTypeName());
                            }
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("type", filtrateType);
                intent.putStringArrayListExtra("list", (ArrayList<String>) list);
                // The result extras are "type" (filtrateType) and "list" (the checked names), and
                // the activity closes straight after.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
    }

    //0:全选
    //1:反选
    //2:北单
    //3:进入页面时,更新"全部|全不选"逻辑时
    private void applyCheckMode(int mode) {
        // Recounts from zero on each call, so checkedCount matches the checks set in this pass.
        checkedCount = 0;
        List<MultipleItem> items = adapter.getData();
        // An empty list returns early: checkedCount is left at 0 and the button is not redrawn.
        if (items.isEmpty()) {
            return;
        }
        for (MultipleItem item : items) {
            if (item.getItemType() != 18) {
                continue;
            }
            FiltrateMatchBean matchBean = (FiltrateMatchBean) item.getData();
            // Header rows are skipped above. Mode 1 flips every option and counts only the newly
            // checked ones; mode 3 clears every check and leaves the count at 0.
            switch (mode) {
                case 0:
                    //全部勾选
                    matchBean.setCheck(true);
                    checkedCount += matchBean.getTypeNameCount();
                    break;
                case 1:
                    //反选
                    if (matchBean.isCheck()) {
                        matchBean.setCheck(false);
                    } else {
                        matchBean.setCheck(true);
                        checkedCount += matchBean.getTypeNameCount();
                    }
                    break;
                case 2:
                    //北单,足篮都
                    if (mode == 2) {
                        // Options with isFir equal to 1 are checked and counted; all others are
                        // unchecked.
                        if (matchBean.getIsFir() == 1) {
                            matchBean.setCheck(true);
                            checkedCount += matchBean.getTypeNameCount();
                        } else {
                            matchBean.setCheck(false);
                        }
                    } else {
                        return;
                    }
                    break;
                case 3:
                    //取消全部勾选
                    matchBean.setCheck(false);
                    checkedCount = 0;
                    break;
            }
        }
        // One full refresh after the loop redraws every check that changed.
        adapter.notifyDataSetChanged();
        updateConfirmButton(checkedCount);
    }

    private void updateConfirmButton(int checkedCount) {
        // A count of zero disables the button and shows the unconfirm background; any other count
        // enables it, and the label shows the number.
        bt_confirm.setClickable(checkedCount != 0);
        bt_confirm.setBackground(ContextCompat.getDrawable(getActivity(),
                checkedCount == 0 ? R.drawable.runx_score_filtrate_unconfirm : R.drawable.runx_score_filtrate_confirm));
        bt_confirm.setText("确认(已选" + checkedCount + ")");
    }

    /**刷新*/
    @Override
    public void refreshData() {
        // Pull-to-refresh only stops the spinner; no data is reloaded.
        mSwipeLayout.setRefreshing(false);
    }

    /** 请求筛选数据时的类型 */
    private int getSpanCount() {
        // Type 6 gives 2, type 7 gives 3 and every other type gives 4. The value is only passed to
        // presenter.loadFiltrate.
        return filtrateType == 6 ? 2 : filtrateType == 7 ? 3 : 4;
    }

    /**
     * Exact, case-sensitive match of item against any entry of apply.
     */
    private boolean containsItem(String item, String[] apply) {
        boolean check = false;
        for (String result : apply) {
            if (item.equals(result)) {
                check = true;
                break;
            }
        }
        return check;
    }

    /**从保存的缓存中恢复筛选条件*/
    private void restoreSavedSearch(List<MultipleItem> dataBeans) {
        //获取缓存的搜索条件
        List<ScoreFiltrateBean> filtrateBeans =
                JsonUtil.parseList(SpUtil.getString(getActivity(), "score_filtrate"), ScoreFiltrateBean.class);
        // Does nothing when no choices are saved or the data came from the arguments.
        if (filtrateBeans != null && !filtrateBeans.isEmpty()) {
            if (filtrateBean == null) {
                for (ScoreFiltrateBean bean : filtrateBeans) {
                    // An entry applies only when both its day and its type match. Each matching
                    // entry resets the count and sets every option's check from its
                    // comma-separated search list.
                    if (bean.getDay().equals(day) && bean.getType() == filtrateType) {
                        checkedCount = 0;
                        String search = bean.getSearch();
                        // An empty search string, or one that splits into nothing such as ",",
                        // ends the method without updating the button.
                        if (!TextUtils.isEmpty(search)) {
                            String[] apply = search.split(",");
                            if (apply.length != 0) {
                                for (MultipleItem dataBean : dataBeans) {
                                    if (dataBean.getItemType() == 18) {
                                        FiltrateMatchBean matchBean = (FiltrateMatchBean) dataBean.getData();
                                        // Example: search "A,B" checks the options whose
                                        // getTypeName is A or B, unchecks the rest, and counts
                                        // only A and B.
                                        matchBean.setCheck(containsItem(matchBean.getTypeName(), apply));
                                        if (containsItem(matchBean.getTypeName(), apply)) {
                                            checkedCount += matchBean.getTypeNameCount();
                                        }
                                    }
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
                // When no entry matched, this shows again the count left by applyCheckMode.
                updateConfirmButton(checkedCount);
            }
        }
    }
}
