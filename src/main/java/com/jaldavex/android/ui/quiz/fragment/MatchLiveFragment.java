/*
 * Shows a match's live event list and statistics panel, built lazily inside two fixed section
 * containers under ll_content. updateMatch and refreshMatch keep a copy of the match. Once its
 * status is above 1, they ask the presenter for live items and statistics, which come back through
 * showLiveItems and showLiveStat. addItem routes single updates: live items go to the first
 * section and all others to the second. An item that arrives before its section is inflated waits
 * in pendingItems until the matching show callback replays it. Both sections read matchBean when
 * drawn, and its status decides between placeholder text and real content.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.MatchLiveStatBean;
import com.jaldavex.android.bean.MatchOutsBean;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.quiz.adapter.MatchLiveAdapter;
import com.jaldavex.android.ui.quiz.adapter.MatchStatisticsAdapter;
import com.jaldavex.android.ui.quiz.contract.LiveStatContract;
import com.jaldavex.android.ui.quiz.presenter.LiveStatPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchLiveFragment extends BasePresenterFragment<LiveStatPresenter>
        implements LiveStatContract.View,MatchDetailFragment.PageContent {
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Copy of the latest match passed to updateMatch or refreshMatch. updateStatistics and
     * getEmptyText read its status and teams directly, so a match must have been passed in before
     * either section is drawn.
     */
    private MatchListBean matchBean;

    // items received before their section view was built
    private List<Object> pendingItems = new ArrayList<>();
    /**
     * Empty-state views of each section, keyed "live" and "statistics". They are put again on
     * every update, so the map holds the current views, and their text is reset when the match
     * starts.
     */
    private Map<String,TextView> emptyTextViews = new HashMap<>();
    /**
     * Lazily loaded resource arrays, cached after first use: the allowed live item types, the icon
     * bar labels and the matching drawable ids.
     */
    private String[] validTypes;
    private String[] iconTypes;
    private int[] iconResIds;

    public static Fragment newInstance(String from) {
        MatchLiveFragment fragment = new MatchLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag",from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setContentHeight(int height) {}
    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }
    @Override
    public boolean isAppBarDraggable() {
        return true;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_live;
    }

    @Override
    protected void initView() {
        super.initView();
        addContentSections();
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void showLiveStat(MatchLiveStatBean stat, String message) {
        // A missing or empty stat list still calls updateStatistics with an empty list, so the
        // statistics section is inflated and shows its empty or placeholder state.
        if (stat != null && !stat.getStatList().isEmpty()) {
            updateStatistics(stat.getStatList());
        } else {
            updateStatistics(new ArrayList<MatchOutsBean.Item>());
        }
        // Non-live items that came through addItem before the statistics section existed are
        // replayed now that it is built. They are gathered in temList and removed after the loop,
        // because removing from pendingItems inside its own for-each would throw
        // ConcurrentModificationException.
        if(!pendingItems.isEmpty()){
            List<Object> temList = new ArrayList<>();
            for (Object item : pendingItems) {
                if (item instanceof MatchOutsBean.Item
                        && !(item instanceof MatchOutsBean.LiveItem)) {
                    temList.add(item);
                    addItem((MatchOutsBean.Item)item);
                }
            }
            if(!temList.isEmpty()){
                for (Object data : temList) {
                    pendingItems.remove(data);
                }
            }
        }
    }

    public void addItem(MatchOutsBean.Item item) {
        // Routing relies on addContentSections. No children means the two containers are not built
        // yet; child 0 is the live section and child 1 the statistics section. A container with no
        // children has not been inflated, so the item waits in pendingItems until showLiveItems or
        // showLiveStat replays it.
        if (ll_content.getChildCount() == 0) {
            pendingItems.add(item);
        }else if (item instanceof MatchOutsBean.LiveItem) {
            LinearLayout live = (LinearLayout) ll_content.getChildAt(0);
            if (live.getChildCount() > 0){
                updateLive((MatchOutsBean.LiveItem)item);
            }else{
                pendingItems.add(item);
            }
        } else {
            LinearLayout statistics = (LinearLayout) ll_content.getChildAt(1);
            if (statistics.getChildCount() > 0) {
                // A single-item list updates only the row of that type, because the placeholder
                // list already has its full size and is not rebuilt.
                List<MatchOutsBean.Item> items = new ArrayList<>();
                items.add(item);
                updateStatistics(items);
            }else{
                pendingItems.add(item);
            }
        }
    }

    public void updateMatch(MatchListBean matchBean) {
        if (matchBean != null) {
            // Live data is loaded only on the step from not started (no match yet, or status 1 or
            // below) to started (status above 1). Later calls with a started match skip the loads.
            if (matchBean.getStatus() > 1) {
                if (this.matchBean == null || this.matchBean.getStatus() <= 1) {
                    for (TextView empty : emptyTextViews.values()) {
                        // getEmptyText reads this.matchBean, which is replaced only further down,
                        // so the text is chosen from the previously stored status.
                        empty.setText(getEmptyText());
                    }
                    presenter.loadLiveItems(matchBean.getId());
                    presenter.loadLiveStat(matchBean.getId());
                }
            }
            // Stored as a JSON round trip of the argument rather than as the argument reference.
            this.matchBean = JsonUtil.fromJson(JsonUtil.toJson(matchBean), MatchListBean.class);
            // The score line is refreshed from the copy just stored.
            MatchOutsBean.Item item = new MatchOutsBean.Item();
            item.setType("-100");
            addItem(item);
            // Before the match starts, both sections are built straight away so their empty state
            // appears without waiting for the presenter.
            if (matchBean.getStatus() <= 1) {
                updateLive((MatchOutsBean.LiveItem)null);
                updateStatistics(new ArrayList<MatchOutsBean.Item>());
            }
        }
    }

    @Override
    public void showLiveItems(List<MatchOutsBean.LiveItem> items, String message) {
        // Once both sections exist, clearing the live container makes updateLive inflate a fresh
        // list and adapter. The received items then replace the old rows instead of merging with
        // them.
        if (ll_content != null && ll_content.getChildCount() > 1){
            LinearLayout live = (LinearLayout) ll_content.getChildAt(0);
            live.removeAllViews();
        }
        if (items != null && !items.isEmpty()) {
            for (MatchOutsBean.LiveItem item : items) {
                updateLive(item);
            }
        } else {
            // With no items, updateLive(null) builds the section if needed and, because its
            // adapter is empty, shows the empty text.
            showMessage(message);
            updateLive((MatchOutsBean.LiveItem)null);
        }
        // Live items held back before the live section existed are replayed through addItem. As in
        // showLiveStat, they are gathered first and removed after the loop.
        if(!pendingItems.isEmpty()){
            List<Object> temList = new ArrayList<>();
            for (Object item : pendingItems) {
                if (item instanceof MatchOutsBean.LiveItem) {
                    temList.add(item);
                    addItem((MatchOutsBean.Item)item);
                }
            }
            if(!temList.isEmpty()){
                for (Object data : temList) {
                    this.pendingItems.remove(data);
                }
            }
        }
    }

    /**
     * Works like updateMatch, except that a started match (status above 1) reloads live items and
     * statistics on every call, not only on the transition.
     */
    public void refreshMatch(MatchListBean matchBean) {
        if (matchBean != null) {
            if (matchBean.getStatus() > 1) {
                for (TextView empty : emptyTextViews.values()) {
                    empty.setText(getEmptyText());
                }
                presenter.loadLiveItems(matchBean.getId());
                presenter.loadLiveStat(matchBean.getId());
            }
            this.matchBean = JsonUtil.fromJson(JsonUtil.toJson(matchBean), MatchListBean.class);
            MatchOutsBean.Item item = new MatchOutsBean.Item();
            item.setType("-100");
            addItem(item);
            if (matchBean.getStatus() <= 1) {
                updateLive((MatchOutsBean.LiveItem)null);
                updateStatistics(new ArrayList<MatchOutsBean.Item>());
            }
        }
    }

    private void updateLive(MatchOutsBean.LiveItem item){
        LinearLayout live = (LinearLayout) ll_content.getChildAt(0);
        // The section is inflated only once. The icon bar is appended to the list's parent, and
        // the empty view is inserted at the list's index in the root so it sits just before the
        // list. If the list is not a direct child, indexOfChild gives -1 and addView appends at
        // the end.
        if(live.getChildCount() == 0){
            View rootView = View.inflate(getContext(),R.layout.matchdetail_live,null);
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.live_recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new MatchLiveAdapter(null));
            recyclerView.setFocusableInTouchMode(false);
            LinearLayout parent = (LinearLayout)recyclerView.getParent();
            parent.addView(createIconBar());

            int index = ((LinearLayout)rootView).indexOfChild(recyclerView);
            TextView empty = createEmptyView();
            ((LinearLayout)rootView).addView(empty,index);
            live.addView(rootView);
        }
        RecyclerView recyclerView = (RecyclerView) live.findViewById(R.id.live_recyclerView);
        MatchLiveAdapter adapter = (MatchLiveAdapter) recyclerView.getAdapter();
        adapter.setMatch(matchBean);
        TextView tv_empty = (TextView) live.findViewById(R.id.empty_text);
        emptyTextViews.put("live",tv_empty);
        // The empty text shows only when no item was passed and the list has no rows. A null item
        // with existing rows just hides it.
        if(item == null
                && adapter.getItemCount() == 0){
            tv_empty.setVisibility(View.VISIBLE);
            tv_empty.setText(getEmptyText());
        }else {
            tv_empty.setVisibility(View.GONE);
            if (item != null) {
                // Rows are identified by hash. A deletion removes the first row with the same hash
                // and stops right after, so the list is not iterated after it changes.
                if (item.isDel()) {
                    for (MatchOutsBean.LiveItem data : adapter.getData()){
                        if (item.getHash().equals(data.getHash())) {
                            adapter.remove(adapter.getData().indexOf(data));
                            break;
                        }
                    }
                } else {
                    boolean exist = false;
                    for (MatchOutsBean.LiveItem data : adapter.getData()){
                        if (item.getHash().equals(data.getHash())) {
                            exist = true;
                            break;
                        }
                    }
                    // A new item is added only if no row has its hash and its type is listed in
                    // the valid-type array. An item whose hash is already shown is ignored, even
                    // if its other fields differ.
                    if (!exist) {
                        if (validTypes == null) {
                            validTypes = getResources().getStringArray(R.array.match_live_vaild_type);
                        }
                        boolean valid = false;
                        for (String type : validTypes) {
                            if (DataUtil.isEqual(type, item.getType())) {
                                valid = true;
                                break;
                            }
                        }
                        if(valid) {
                            adapter.addData(item);
                        }
                    }
                }
            }
        }
    }

    private LinearLayout createIconBar() {
        if (iconTypes == null ) {
            iconTypes = getResources().getStringArray(R.array.match_live_icon_type);
        }
        if (iconResIds == null) {
            // Each drawable id is read from the typed array, with icon_textlive_runx as the
            // fallback for entries that are not resources. The TypedArray is recycled once copied.
            TypedArray ta = getResources().obtainTypedArray(R.array.match_live_icon_drawable);
            int len = ta.length();
            iconResIds = new int[len];
            for (int i = 0; i < len; i ++) {
                iconResIds[i] = ta.getResourceId(i, R.drawable.icon_textlive_runx);
            }
            ta.recycle();
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);

        layout.setPadding(DensityUtil.dp2px(getContext(),13),
                DensityUtil.dp2px(getContext(),8),
                DensityUtil.dp2px(getContext(),13),
                DensityUtil.dp2px(getContext(),8));

        // The bar alternates an icon and a label per type. iconResIds is indexed with the label
        // index, so the drawable array needs at least as many entries as the label array.
        for (int i = 0; i< iconTypes.length; i++) {
            layout.addView(createIcon(iconResIds[i]));
            layout.addView(createCell(iconTypes[i],i == iconTypes.length-1));
        }
        return layout;
    }

    private ImageView createIcon(int res) {
        ImageView icon = new ImageView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DensityUtil.dp2px(getContext(),18),
                DensityUtil.dp2px(getContext(),18)
        );
        icon.setLayoutParams(params);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        icon.setImageResource(res);
        return icon;
    }
    private TextView createCell(String text,boolean isEnd) {
        TextView cell = new TextView(getContext());
        // Every label but the last gets weight 1, so the spare width is shared out after those
        // labels and the groups spread across the row. The last label only wraps its text.
        if(isEnd) {
            cell.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,1);
            cell.setLayoutParams(params);
        }
        cell.setText(text);
        cell.setTextColor(Color.parseColor("#999999"));
        cell.setPadding(DensityUtil.dp2px(getContext(),5), 0, 0, 0);
        cell.setTextSize(12);
        return cell;
    }
    private void updateStatistics(List<MatchOutsBean.Item> dataList){
        LinearLayout statistics = (LinearLayout) ll_content.getChildAt(1);
        // Inflated once per container. Logos and team names are set only here, from matchBean at
        // that moment, and are not refreshed on later calls.
        if(statistics.getChildCount() == 0){
            View rootView = View.inflate(getContext(), R.layout.matchdetail_statistics, null);
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.statistics_recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new MatchStatisticsAdapter(null));
            recyclerView.setFocusableInTouchMode(false);
            // The empty view goes at the index of the inner ll_content block, directly above it.
            int index = ((LinearLayout)rootView).indexOfChild(rootView.findViewById(R.id.ll_content));

            TextView empty = createEmptyView();
            ((LinearLayout)rootView).addView(empty,index);

            ImageLoader.loadImage(getContext(),matchBean.getHomeLogo(), (ImageView) rootView.findViewById(R.id.iv_home_logo));
            ImageLoader.loadImage(getContext(),matchBean.getAwayLogo(), (ImageView)rootView.findViewById(R.id.iv_visit_logo));

            TextView tv_home_name = (TextView) rootView.findViewById(R.id.tv_home_name);
            tv_home_name.setText(matchBean.getHomeName());
            TextView tv_visit_name = (TextView) rootView.findViewById(R.id.tv_visit_name);
            tv_visit_name.setText(matchBean.getAwayName());
            statistics.addView(rootView);
        }
        RecyclerView recyclerView = (RecyclerView) statistics.findViewById(R.id.statistics_recyclerView);
        MatchStatisticsAdapter adapter = (MatchStatisticsAdapter) recyclerView.getAdapter();
        TextView tv_empty = (TextView) statistics.findViewById(R.id.empty_text);
        // This local ll_content is the inner statistics block inside the section, and it shadows
        // the bound field of the same name.
        LinearLayout ll_content = (LinearLayout) statistics.findViewById(R.id.ll_content);
        TextView tv_score = (TextView) statistics.findViewById(R.id.tv_score);
        TextView tv_visit_red = (TextView) statistics.findViewById(R.id.tv_visit_red);
        TextView tv_visit_yellow = (TextView) statistics.findViewById(R.id.tv_visit_yellow);
        TextView tv_home_red = (TextView) statistics.findViewById(R.id.tv_home_red);
        TextView tv_home_yellow = (TextView) statistics.findViewById(R.id.tv_home_yellow);

        emptyTextViews.put("statistics",tv_empty);
        // Status 1 shows only the score and the empty text. Any other status, including 0, takes
        // the else branch and shows the statistics block.
        if(matchBean.getStatus() == 1){
            ll_content.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            tv_empty.setText(getEmptyText());
            tv_score.setText(String.format("%s - %s", matchBean.getHomeAllScore(), matchBean.getAwayAllScore()));
        } else {
            ll_content.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);

            String[] statisticsType = getResources().getStringArray(R.array.match_statistics_type);
            for (MatchOutsBean.Item item : dataList) {
                // Type -100 is the score-refresh item built in updateMatch and refreshMatch. Types
                // 3 and 4 set the yellow and red card counts, each hidden when its count is 0.
                switch (item.getType()) {
                    case "-100":
                        tv_score.setText(String.format("%s - %s", matchBean.getHomeAllScore(), matchBean.getAwayAllScore()));
                        break;
                    case "3":
                        tv_home_yellow.setVisibility(item.getHome() > 0 ? View.VISIBLE : View.GONE);
                        tv_home_yellow.setText(String.valueOf(item.getHome()));
                        tv_visit_yellow.setVisibility(item.getAway() > 0 ? View.VISIBLE : View.GONE);
                        tv_visit_yellow.setText(String.valueOf(item.getAway()));
                        break;
                    case "4":
                        tv_home_red.setVisibility(item.getHome() > 0 ? View.VISIBLE : View.GONE);
                        tv_home_red.setText(String.valueOf(item.getHome()));
                        tv_visit_red.setVisibility(item.getAway() > 0 ? View.VISIBLE : View.GONE);
                        tv_visit_red.setText(String.valueOf(item.getAway()));
                        break;
                }
            }

            List<MatchOutsBean.Item> data = adapter.getData();
            // The adapter list is rebuilt whenever it is empty or its size differs from
            // match_statistics_type. It becomes one placeholder row per type, with its index as
            // position; for example, three types give rows at positions 0, 1 and 2.
            if (data.isEmpty() || data.size() != statisticsType.length) {
                data.clear();
                for (int i = 0; i < statisticsType.length; i++) {
                    MatchOutsBean.Item newItem = new MatchOutsBean.Item();
                    newItem.setPosition(i);
                    newItem.setType(statisticsType[i]);
                    data.add(newItem);
                }
            }

            // replace the placeholder row of the same type with the received item
            for (MatchOutsBean.Item item : dataList) {
                for (MatchOutsBean.Item group : data) {
                    if(group.getType().equals(item.getType())){
                        item.setPosition(group.getPosition());
                        // The received item takes the row's position and is inserted at its index,
                        // pushing the placeholder one down, and remove then drops the placeholder.
                        // For example, an item of the second type ends at index 1 with position 1.
                        // Items whose type has no row are left out of the list.
                        data.add(data.indexOf(group),item);
                        data.remove(group);
                        break;
                    }
                }
            }
            // data is the adapter's own list, changed in place above, and it is handed back so the
            // display refreshes.
            adapter.setNewData(data);
        }

    }
    private TextView createEmptyView(){
        TextView textView = new TextView(getContext());
        // The empty views of both sections share the id empty_text. Lookups are scoped to each
        // section's container, so the two do not collide.
        textView.setId(R.id.empty_text);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(getContext(),42)
        ));
        return textView;
    }
    private String getEmptyText(){
        // Above status 1 the text is match_empty, otherwise live_welcome. It reads matchBean, so a
        // match must be stored first.
        return getString(matchBean.getStatus() > 1 ? R.string.match_empty : R.string.live_welcome);
    }
    private void addContentSections(){
        // Exactly two containers are added, in this order: index 0 for live items and index 1 for
        // statistics. addItem, updateLive and updateStatistics index them directly.
        for(int i= 0;i < 2; i++) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            ll_content.addView(layout);
        }
    }
}
