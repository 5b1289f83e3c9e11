/*
 * Lays out a vertical list of match rows and keeps three in-memory groups (live, not started,
 * finished) in step with the child views and with itemViews, the list of rows that is searched by
 * the match id tagged on each row. setMatches and appendMatches build rows through bindMatch with
 * clean set, which inflates or reuses a row and fills every field. bindMatch without clean, in the
 * normal style, first moves a row whose status group changed to its new place, then refreshes its
 * status, time and score. Tapping a row's right_half_ll area expands a detail panel that is filled
 * on first opening with a trend pie and up to two intelligence items, and may nudge the enclosing
 * scroll container. setType must come before the matches are set, since grouping, sorting and
 * refreshing all read it.
 */
package com.jaldavex.android.ui.home.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jaldavex.android.R;
import com.jaldavex.android.bean.home.RecommendMatchBean;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.ScreenUtil;
import com.jaldavex.android.ui.home.adapter.HomeRecommendMatchNewsAdapter;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HomeRecommendMatchContentView extends LinearLayout {
    /**
     * Style set through setType; grouping, sorting and in-place refreshing happen only when it
     * equals styleNormal, and any other value keeps matches in the order the caller gave.
     */
    private int type = HomeRecommendMatchView.styleNormal;
    private List<RecommendMatchBean> liveMatches;
    private List<RecommendMatchBean> notStartedMatches;
    private List<RecommendMatchBean> finishedMatches;
    /**
     * Every row created by obtainMatchView, in creation order; findViewByMatchId and getBean scan
     * it to find a row by the match id in the bean tagged on that row.
     */
    private List<View> itemViews;
    /**
     * Group codes returned by statusGroup; code compares them only for equality, so their values
     * matter only in being distinct.
     */
    private final int notStartedGroup = 0;
    private final int liveGroup = 1;
    private final int finishedGroup = -1;

    // 展开内容靠近屏幕底部时，滚动外层滚动容器
    private void scrollParentToView(View view, final int[] location) {
        // The upward walk ends here when a view has no parent.
        if (view == null || view.getParent() == null) {
            return;
        }
        if (view.getParent() instanceof NestedScrollView) {
            final NestedScrollView scrollView = ((NestedScrollView) view.getParent());
            // location[1] is the arrow's y position on screen; the scroll happens only when it
            // lies within ScreenUtil.getDensity() times 3 of the screen bottom. Example: with a
            // density of 3 and a screen height of 1920, the band is 9 px, so y 1915 (5 px from the
            // bottom) scrolls by 6 px and y 1900 does not.
            if (ScreenUtil.getScreenHeight(getContext()) - location[1] < ScreenUtil.getDensity() * 3.0F) {
                // Runs 100 ms later on the scroll view's queue instead of at once; fling(1) starts
                // a fling with velocity 1, then smoothScrollBy moves the content by twice the
                // density.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fling(1);
                        scrollView.smoothScrollBy(0, (int) (ScreenUtil.getDensity() * 2.0F));
                    }
                }, 100);
            }
        } else if (view.getParent() instanceof ScrollView) {
            final ScrollView scrollView = ((ScrollView) view.getParent());
            if (ScreenUtil.getScreenHeight(getContext()) - location[1] < ScreenUtil.getDensity() * 3.0F) {
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fling(1);
                        scrollView.smoothScrollBy(0, (int) (ScreenUtil.getDensity() * 2.0F));
                    }
                }, 100);
            }
        } else if (view.getParent() instanceof RecyclerView) {
            final RecyclerView recyclerView = ((RecyclerView) view.getParent());
            if (ScreenUtil.getScreenHeight(getContext()) - location[1] < ScreenUtil.getDensity() * 3.0F) {
                // A RecyclerView parent is scrolled at once, with no delay and no fling.
                recyclerView.smoothScrollBy(0, (int) (ScreenUtil.getDensity() * 2.0F));
            }
        } else {
            // Any other parent: retry one level up with the same screen position, so the search
            // climbs until it meets one of the three scrolling containers.
            scrollParentToView((ViewGroup) view.getParent(), location);
        }
    }

    /**
     * Each constructor creates the same empty group lists and row list, so every later method can
     * assume they are non-null.
     */
    public HomeRecommendMatchContentView(Context context) {
        super(context);
        liveMatches = new ArrayList<>();
        notStartedMatches = new ArrayList();
        finishedMatches = new ArrayList<>();
        itemViews = new CopyOnWriteArrayList<>();
    }

    public HomeRecommendMatchContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        liveMatches = new ArrayList<>();
        notStartedMatches = new ArrayList();
        finishedMatches = new ArrayList<>();
        itemViews = new CopyOnWriteArrayList<>();
    }

    public HomeRecommendMatchContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        liveMatches = new ArrayList<>();
        notStartedMatches = new ArrayList();
        finishedMatches = new ArrayList<>();
        itemViews = new CopyOnWriteArrayList<>();
    }

    public HomeRecommendMatchContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        liveMatches = new ArrayList<>();
        notStartedMatches = new ArrayList();
        finishedMatches = new ArrayList<>();
        itemViews = new CopyOnWriteArrayList<>();
    }

    // 获取比赛状态组
    private int statusGroup(int status) {
        // Status 1 is not started, 2 through 7 are live, and 0 or below or 8 and above are
        // finished. Example: 3 gives liveGroup, while 8 and 0 both give finishedGroup.
        int group = liveGroup;
        if (status == 1) {
            group = notStartedGroup;
        } else {
            if (status <= 1 || status >= 8) {
                group = finishedGroup;
            }
        }
        return group;
    }

    /**
     * Fills the detail panel; toggleDetail calls it only on the first opening after a clean bind,
     * guarded by the has_open tag.
     */
    private void bindTrendAndInfo(LinearLayout contentView, RecommendMatchBean matchBean) {
        // PieView
        bindPieView(contentView, matchBean);
        // InfoView
        if (matchBean.getTrendList().size() < 2 && !matchBean.getIntelligence().isEmpty()) {
            // Intelligence rows are added only while fewer than two trends exist, and bindInfoList
            // fills only the slots that the trends leave out of two.
            bindInfoList(contentView, matchBean);
        }
    }

    private void addToGroup(RecommendMatchBean matchBean) {
        // The group is worked out from the bean's current status on each call, so a bean whose
        // status changed lands in its new group.
        if (statusGroup(matchBean.getStatus()) == notStartedGroup) {
            notStartedMatches.add(matchBean);
        } else if (statusGroup(matchBean.getStatus()) == liveGroup) {
            liveMatches.add(matchBean);
        } else {
            // Normal style puts each finished match at the front, compact style appends it, so
            // compact keeps the caller's order.
            if (type == HomeRecommendMatchView.styleNormal) {
                finishedMatches.add(0, matchBean);
            } else {
                finishedMatches.add(matchBean);
            }
        }
    }

    /**
     * 展开 or 折叠赛事详情
     * @param matchBean 赛事
     * @param newsView  赛事View
     * @param skipScroll 是否跳过自动滚动
     */
    private void toggleDetail(final RecommendMatchBean matchBean, final View newsView, boolean skipScroll) {
        // Does nothing unless the row's open tag is true; bindMatch sets it true only for the
        // first child row, and a tap sets it true before calling here. Both the open and has_open
        // tags must already hold Booleans, because they are unboxed here.
        if ((Boolean) newsView.getTag(R.id.recommend_match_view_open)) {
            final LinearLayout contentView = (LinearLayout) newsView.findViewById(R.id.open_ll);
            final ImageView openView = (ImageView) newsView.findViewById(R.id.tv_match_open);
            // Flips the panel between shown and gone; the arrow's selected state mirrors the
            // result, and the steps below read it to learn whether the panel is now open.
            contentView.setVisibility(contentView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            openView.setSelected(contentView.getVisibility() == View.VISIBLE);
            // With neither intelligence nor trends there is nothing to show, so the else branch
            // forces the panel closed.
            if (!matchBean.getIntelligence().isEmpty() || !matchBean.getTrendList().isEmpty()) {
                if (matchBean.getTrendList().isEmpty())
                    if (contentView.getLayoutParams() != null) {
                        // Without trends no pie is shown, so the minimum and fixed heights are
                        // dropped and the panel wraps whatever info rows it has.
                        contentView.setMinimumHeight(0);
                        contentView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                if (openView.isSelected()) {
                    // has_open makes the binding happen once per clean bind; closing and reopening
                    // the panel reuses what was filled.
                    if (!(Boolean) newsView.getTag(R.id.recommend_match_view_has_open)) {
                        newsView.setTag(R.id.recommend_match_view_has_open, true);
                        bindTrendAndInfo(contentView, matchBean);
                    }
                    // 自动滑动到合适位置
                    if (!skipScroll) {
                        // The arrow's on-screen position decides whether to scroll, while the
                        // search for a scroll container starts from the panel.
                        final int[] location = new int[2];
                        openView.getLocationOnScreen(location);
                        scrollParentToView(contentView, location);
                    }
                }
            } else {
                contentView.setVisibility(View.GONE);
                openView.setSelected(false);
            }
        }
    }

    private boolean containsMatch(final RecommendMatchBean matchBean, List<RecommendMatchBean> targetMatches) {
        // Compared by match id, so a different bean object for the same match still counts as
        // contained.
        for (RecommendMatchBean recommendMatchBean : targetMatches) {
            if (recommendMatchBean.getMatchId() == matchBean.getMatchId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first row whose tagged bean has this id; null when there is none, which makes
     * obtainMatchView inflate a new row.
     */
    private View findViewByMatchId(long matchId) {
        if (!itemViews.isEmpty()) {
            for (int i = 0; i < itemViews.size(); i++) {
                if (itemViews.get(i).getTag(R.id.recommend_match_view_obj) instanceof RecommendMatchBean &&
                        ((RecommendMatchBean) itemViews.get(i).getTag(R.id.recommend_match_view_obj)).getMatchId() == matchId) {
                    return itemViews.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the match already sits in the list for its current status group, and
     * bindMatch then reuses the row in place. Otherwise the match is new or has changed group: it
     * is taken out of whichever group held it, and its row is detached and re-inserted where the
     * new group belongs, with live rows first, then not started, then finished.
     */
    private View refreshMatchView(final RecommendMatchBean matchBean) {
        View itemView = null;
        final int index;
        final int group = statusGroup(matchBean.getStatus());
        boolean contains;
        if (group == notStartedGroup) {
            contains = containsMatch(matchBean, notStartedMatches);
        } else if (group == liveGroup) {
            contains = containsMatch(matchBean, liveMatches);
        } else {
            contains = containsMatch(matchBean, finishedMatches);
        }
        if (!contains) {  // 没有,则查找所有并移除
            removeFromGroups(matchBean);
            // Whether reused or freshly inflated and appended, the row is detached here so that
            // the addView below places it exactly once.
            itemView = obtainMatchView(matchBean);
            removeView(itemView);
            addToGroup(matchBean);
            if (group == liveGroup) {
                // Live rows come first, so a moved live row goes after the other live rows.
                // Example: 3 live matches give index 2.
                index = liveMatches.size() - 1;
            } else if (group == notStartedGroup) {
                // A moved not-started row lands at the end of the not-started rows; a finished
                // row lands where addToGroup put it in the finished rows. Example: 2 live and 3
                // not started give index 4.
                index = liveMatches.size() + notStartedMatches.size() - 1;
            } else {
                // Finished rows follow all live and not-started rows, and in normal style
                // addToGroup put the match first among them. Example: 2 live and 3 not started
                // give index 5.
                index = liveMatches.size() + notStartedMatches.size() + finishedMatches.indexOf(matchBean);
            }
            addView(itemView, index < 0 ? 0 : index);
        }
        return itemView;
    }

    private void bindPieView(LinearLayout contentView, RecommendMatchBean matchBean) {
        final HomeRecommendMatchContentPieView pieView = (HomeRecommendMatchContentPieView) contentView.findViewById(R.id.pieView);
        // No trends hides the pie; the bean and the argument 2 are handed to bindTrends only when
        // trends exist.
        if (matchBean.getTrendList().isEmpty()) {
            pieView.setVisibility(View.GONE);
        } else {
            pieView.setVisibility(View.VISIBLE);
            pieView.bindTrends(matchBean, 2);
        }
    }

    private void bindInfoList(LinearLayout contentView, final RecommendMatchBean matchBean) {
        final LinearLayout infoLayoutCache = (LinearLayout) contentView.findViewById(R.id.info_ll);
        // Cleared first, so binding again never stacks new rows on top of earlier ones.
        infoLayoutCache.removeAllViews();
        if (matchBean.getIntelligence().isEmpty()) {
            infoLayoutCache.setVisibility(View.GONE);
        } else {
            infoLayoutCache.setVisibility(View.VISIBLE);
            // Shows min(2 minus trend count, intelligence count) items. Example: 1 trend and 3
            // items give 1; no trends and 3 items give 2; 2 or more trends give 0 or less, so
            // none.
            for (int i = 0; i < Math.min(2 - matchBean.getTrendList().size(), matchBean.getIntelligence().size()); i++) {
                // A divider 0.5 dp high goes before every item except item 0 when the trend list
                // is empty.
                if (matchBean.getTrendList().isEmpty() && i == 0) {

                } else {
                    View view = inflate(getContext(), R.layout.view_line_half_one, null);
                    infoLayoutCache.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 0.5f)));
                }
                final int index = i;
                // Each item view is built and added in a runnable posted to info_ll, so it joins
                // the layout on a later turn of the UI thread's queue, after this loop has
                // finished.
                infoLayoutCache.post(new Runnable() {
                    @Override
                    public void run() {
                        infoLayoutCache.addView(new HomeRecommendMatchNewsAdapter().getItemView((RecommendMatchBean.Intelligence) matchBean.getIntelligence().get(index), getContext()),
                                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    }
                });
            }
        }
    }

    /**
     * Searches not started, then live, then finished, and removes only the first bean with the
     * same id. Each removal inside a for-each is followed at once by return, so the iterator never
     * advances after the list has changed.
     */
    private void removeFromGroups(final RecommendMatchBean matchBean) {
        for (RecommendMatchBean recommendMatchBean : notStartedMatches) {
            if (recommendMatchBean.getMatchId() == matchBean.getMatchId()) {
                notStartedMatches.remove(recommendMatchBean);
                return;
            }
        }
        for (RecommendMatchBean recommendMatchBean : liveMatches) {
            if (recommendMatchBean.getMatchId() == matchBean.getMatchId()) {
                liveMatches.remove(recommendMatchBean);
                return;
            }
        }
        for (RecommendMatchBean recommendMatchBean : finishedMatches) {
            if (recommendMatchBean.getMatchId() == matchBean.getMatchId()) {
                finishedMatches.remove(recommendMatchBean);
                return;
            }
        }
    }

    private void addAllAndSort(List<RecommendMatchBean> matches) {
        for (RecommendMatchBean matchBean : matches) {
            addToGroup(matchBean);
        }
        // 排序
        if (type == HomeRecommendMatchView.styleNormal) {
            Collections.sort(liveMatches);
            Collections.sort(notStartedMatches);
            Collections.sort(finishedMatches);
            Collections.reverse(finishedMatches);
        }
    }

    /**
     * Reuses an existing row for the id, so binding again updates it in place. A new row is tagged
     * with the bean and a closed state, appended to the end of this layout and recorded in
     * itemViews.
     */
    private View obtainMatchView(final RecommendMatchBean matchBean) {
        View view = findViewByMatchId(matchBean.getMatchId());
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_recommend_match, null);
            view.setTag(R.id.recommend_match_view_obj, matchBean);
            view.setTag(R.id.recommend_match_view_open, false);

            view.findViewById(R.id.content_cl).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the body of the row opens the match detail screen for this id.
                    MatchDetailActivity.start(getContext(), matchBean.getMatchId());
                }
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            itemViews.add(view);
        }
        return view;
    }

    /**
     * Returns the bean tagged on the row when it was first created, because obtainMatchView never
     * re-tags a reused row; null if no row has this id.
     */
    public RecommendMatchBean getBean(long matchId) {
        if (!itemViews.isEmpty()) {
            for (int i = 0; i < itemViews.size(); i++) {
                if (itemViews.get(i).getTag(R.id.recommend_match_view_obj) instanceof RecommendMatchBean &&
                        ((RecommendMatchBean) itemViews.get(i).getTag(R.id.recommend_match_view_obj)).getMatchId() == matchId) {
                    return (RecommendMatchBean) itemViews.get(i).getTag(R.id.recommend_match_view_obj);
                }
            }
        }
        return null;
    }

    /**
     * Drops all bookkeeping and every child view, leaving the layout empty.
     */
    public void clearMatches() {
        this.itemViews.clear();
        this.finishedMatches.clear();
        this.notStartedMatches.clear();
        this.liveMatches.clear();
        this.removeAllViews();
    }

    /**
     * With clean true, binds everything: logos, names, league and round text, and the expand
     * arrow. With clean false, updates only status, time and scores, after moving the row if its
     * group changed. A null bean is ignored.
     */
    public void bindMatch(final RecommendMatchBean matchBean, boolean clean) {
        if (matchBean == null) {
            return;
        }
        View view = null;
        // 常见模式在刷新模式下不重建View
        if (!clean && HomeRecommendMatchView.styleNormal == type) {
            view = refreshMatchView(matchBean);
        }

        if (view == null) {
            view = obtainMatchView(matchBean);
        }

        // 是否有详情可展开
        final boolean hasDetail = (matchBean.getIntelligence().isEmpty() && matchBean.getTrendList().isEmpty()) ? false : true;

        if (clean) {
            final ImageView iv_match_home_logo = (ImageView) view.findViewById(R.id.iv_match_home_logo);
            final ImageView iv_match_visit_logo = (ImageView) view.findViewById(R.id.iv_match_visit_logo);
            ImageLoader.loadImage(getContext(), matchBean.getHome().getLogo(), iv_match_home_logo);
            ImageLoader.loadImage(getContext(), matchBean.getAway().getLogo(), iv_match_visit_logo);
            ((TextView) view.findViewById(R.id.tv_match_home_name)).setText(matchBean.getHome().getName());
            ((TextView) view.findViewById(R.id.tv_match_visit_name)).setText(matchBean.getAway().getName());

            ((TextView) view.findViewById(R.id.tv_match_info)).setText(matchBean.getTypeName());
            // The round suffix is added only when the round is non-empty and not "0", formatted
            // through the num_round string.
            if (!TextUtils.isEmpty(matchBean.getRound()) && !"0".equals(matchBean.getRound())) {
                ((TextView) view.findViewById(R.id.tv_match_info)).append(String.format(getResources().getString(R.string.num_round), matchBean.getRound()));
            }
            //箭头
            final ImageView tv_match_open = (ImageView) view.findViewById(R.id.tv_match_open);
            if (hasDetail) {
                tv_match_open.setSelected(false);
                // Only the row at child index 0 may start expanded, since toggleDetail below does
                // nothing for a row whose open tag is false.
                view.setTag(R.id.recommend_match_view_open, indexOfChild(view) == 0);
                // Reset so that the detail panel is filled again on its next opening after a clean
                // bind.
                view.setTag(R.id.recommend_match_view_has_open, false);

                final View itemView = view;
                view.findViewById(R.id.right_half_ll).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the row as openable before toggling, so a tap can expand or
                        // collapse any row.
                        itemView.setTag(R.id.recommend_match_view_open, true);
                        toggleDetail(matchBean, itemView, false);
                    }
                });
                // The initial toggle skips the auto scroll, so building the list does not move the
                // page.
                toggleDetail(matchBean, view, true);
            }
        }
        ((TextView) view.findViewById(R.id.tv_match_home_name)).setText(matchBean.getHome().getName());
        final TextView tv_match_statue = (TextView) view.findViewById(R.id.tv_match_statue);
        final TextView startTimeText = (TextView) view.findViewById(R.id.tv_match_startTime);
        final TextView startHomeScoreText = (TextView) view.findViewById(R.id.tv_match_home_score);
        final TextView startAwayScoreText = (TextView) view.findViewById(R.id.tv_match_visit_score);
        startTimeText.setText(DateUtil.formatDate(matchBean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM/dd HH:mm"));
        // Not started shows dashes and the pending text. Live shows the midfielder_match string
        // for status 3 and the bean's tee time otherwise. Finished shows the end text, with dashes
        // unless the status is 8.
        if (statusGroup(matchBean.getStatus()) == notStartedGroup) {
            startHomeScoreText.setText("-");
            startAwayScoreText.setText("-");
            tv_match_statue.setText(R.string.match_status_be);
            tv_match_statue.setTextColor(getResources().getColor(R.color.color_text_des));
        } else {
            if (statusGroup(matchBean.getStatus()) == liveGroup) {
                if (matchBean.getStatus() == 3)
                    tv_match_statue.setText(R.string.midfielder_match);
                else
                    tv_match_statue.setText(matchBean.getTeeTime());
                tv_match_statue.setTextColor(getResources().getColor(R.color.color_text_remind));
            } else {
                if (matchBean.getStatus() != 8){
                    startHomeScoreText.setText("-");
                    startAwayScoreText.setText("-");
                }
                tv_match_statue.setText(R.string.match_status_end);
                tv_match_statue.setTextColor(getResources().getColor(R.color.color_text_lose));
            }
        }
        // The scores take the status text's color, so they follow the not-started, live or
        // finished colors set above.
        startHomeScoreText.setTextColor(tv_match_statue.getCurrentTextColor());
        startAwayScoreText.setTextColor(startHomeScoreText.getCurrentTextColor());
        // Real scores replace the dashes for statuses 2 through 8. Example: 3 (live) and 8
        // (finished) show numbers; 9 and 0 keep dashes, and 1 keeps them through the group check.
        if (statusGroup(matchBean.getStatus()) != notStartedGroup && matchBean.getStatus() <= 8 && matchBean.getStatus() > 1) {
            startHomeScoreText.setText(String.valueOf(matchBean.getScore().getHome()));
            startAwayScoreText.setText(String.valueOf(matchBean.getScore().getAway()));
        }
    }


    /**
     * Resets the group lists and itemViews, then does a full bind of each match. Normal style
     * groups and sorts first and binds live, then not started, then finished, so new rows are
     * appended in that order; other styles bind everything from the finished list in the given
     * order.
     */
    public void setMatches(List<RecommendMatchBean> matches) {
        this.liveMatches.clear();
        this.notStartedMatches.clear();
        this.finishedMatches.clear();
        this.itemViews.clear();
        if (type == HomeRecommendMatchView.styleNormal) {
            addAllAndSort(matches);
            for (RecommendMatchBean matchBean : liveMatches) {
                bindMatch(matchBean, true);
            }
            for (RecommendMatchBean matchBean : notStartedMatches) {
                bindMatch(matchBean, true);
            }
            for (RecommendMatchBean matchBean : finishedMatches) {
                bindMatch(matchBean, true);
            }
        } else {
            finishedMatches.addAll(matches);
            for (RecommendMatchBean matchBean : finishedMatches) {
                bindMatch(matchBean, true);
            }
        }
    }

    /**
     * Puts every new match in the finished list whatever its status and fully binds each one; rows
     * not already present are appended at the end, with no regrouping or sorting.
     */
    public void appendMatches(List<RecommendMatchBean> matches) {
        finishedMatches.addAll(matches);
        for (RecommendMatchBean matchBean : matches) {
            bindMatch(matchBean, true);
        }
    }

    /**
     * Must be set before setMatches to affect grouping and sorting; it does not rebuild rows that
     * already exist.
     */
    public void setType(int type) {
        this.type = type;
    }
}
