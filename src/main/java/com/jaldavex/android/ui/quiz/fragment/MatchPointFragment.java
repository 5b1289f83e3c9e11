/*
 * Shows a match's analysis page in five collapsible sections: head-to-head history, each team's
 * recent results, league ranks, news and videos. The fragment is built with newInstance, which
 * stores the match id that readArguments reads back, and setTeams then records both teams' names
 * and logos and asks the presenter to load data. Each MatchPointView callback flattens its beans
 * into typed MultipleItem rows, sets up its RecyclerView, attaches an adapter and shows either the
 * list or an empty-state label. The team fields are read while rows are built, so a result shown
 * before setTeams gets null names and logos. Tapping a section's arrow toggles that section's
 * body.
 */
package com.jaldavex.android.ui.quiz.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.BaseFragment;
import com.jaldavex.android.base.BaseHtmlActivity;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.live.VideoBean;
import com.jaldavex.android.bean.match.MatchLeagueRankBean;
import com.jaldavex.android.bean.match.MatchNewsBean;
import com.jaldavex.android.bean.match.MatchResultDetailBean;
import com.jaldavex.android.bean.match.MatchTeamBean;
import com.jaldavex.android.common.util.DensityUtils;
import com.jaldavex.android.common.util.ToastUtils;
import com.jaldavex.android.common.util.UrlUtils;
import com.jaldavex.android.di.component.ActivityComponent;
import com.jaldavex.android.ui.live.adapter.LiveAdapter;
import com.jaldavex.android.ui.quiz.adapter.MatchNewsAdapter;
import com.jaldavex.android.ui.quiz.adapter.MatchRankAdapter;
import com.jaldavex.android.ui.quiz.adapter.MatchRecordAdapter;
import com.jaldavex.android.ui.quiz.mvp.contract.match.MatchPointView;
import com.jaldavex.android.ui.quiz.mvp.presenter.MatchPointPresenter;
import com.jaldavex.android.widget.decoration.DividerItemDecoration;
import com.jaldavex.android.widget.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class MatchPointFragment extends BaseFragment<MatchPointPresenter>
        implements MatchPointView {
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.iv_history_expand)
    ImageView ivHistoryExpand;
    @BindView(R.id.ll_history_visiable)
    LinearLayout llHistoryVisiable;
    @BindView(R.id.tv_history_empty)
    TextView tvHistoryEmpty;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.ll_latest)
    LinearLayout llLatest;
    @BindView(R.id.iv_latest_expand)
    ImageView ivLatestExpand;
    @BindView(R.id.ll_latest_visiable)
    LinearLayout llLatestVisiable;
    @BindView(R.id.tv_latest_empty)
    TextView tvLatestEmpty;
    @BindView(R.id.rv_latest)
    RecyclerView rvLatest;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    @BindView(R.id.iv_rank_expand)
    ImageView ivRankExpand;
    @BindView(R.id.ll_rank_visiable)
    LinearLayout llRankVisiable;
    @BindView(R.id.tv_rank_empty)
    TextView tvRankEmpty;
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.iv_news_expand)
    ImageView ivNewsExpand;
    @BindView(R.id.ll_news_visiable)
    LinearLayout llNewsVisiable;
    @BindView(R.id.tv_news_empty)
    TextView tvNewstEmpty;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.iv_video_expand)
    ImageView ivVideoExpand;
    @BindView(R.id.ll_video_visiable)
    LinearLayout llVideoVisiable;
    @BindView(R.id.tv_video_empty)
    TextView tvVideotEmpty;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;

    /**
     * Match id read from the arguments Bundle; it is passed to every presenter load started in
     * setTeams.
     */
    private int matchId;
    /**
     * Team names and logos set by setTeams; they are copied into the history and latest beans and
     * into the rank header beans, and the names also go to the record adapters.
     */
    private String homeName;
    private String homeLogo;
    private String visitName;
    private String visitLogo;

    /**
     * Stores the id under the key "id", the same key readArguments reads, so a fragment made this
     * way always has the arguments that readArguments expects.
     */
    public static Fragment newInstance(int matchId) {
        Bundle args = new Bundle();
        args.putInt("id", matchId);
        MatchPointFragment fragment = new MatchPointFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // two-column grid with spacing, or a vertical list with dividers
    private void setupRecyclerView(RecyclerView recyclerView, boolean isGradView) {
        LinearLayoutManager layoutManager;
        if (isGradView) {
            // GridLayoutManager extends LinearLayoutManager, which is why one variable can hold
            // either manager.
            layoutManager = new GridLayoutManager(getActivity(), 2);
            layoutManager.setReverseLayout(false);
            // Converts 10 dp to pixels for the current screen; the span count 2 passed here must
            // match the grid's 2 columns.
            recyclerView.addItemDecoration(new GridSpacingDecoration(2, DensityUtils.dp2px(getActivity(), 10.0F), true, 0));
        } else {
            layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setReverseLayout(false);
            recyclerView.addItemDecoration(new DividerItemDecoration(1, ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default)));
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, scroll gestures go to the enclosing scrolling parent instead
        // of this list.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_point;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        super.inject(activityComponent);
        // Runs after the base class's injection so the component can fill this fragment's own
        // injected members.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showHistory(MatchResultDetailBean bean) {
        List<MultipleItem> data = new ArrayList<>();
        if (bean != null) {
            // The bean itself is modified with the stored team names and logos so the header row
            // built from it can show them.
            bean.setHomeName(homeName);
            bean.setHomeLogo(homeLogo);
            bean.setVisitName(visitName);
            bean.setVisitLogo(visitLogo);
            List list = bean.getList();
            // When the list is null or empty, no adapter is set and data stays empty, so the empty
            // label below is shown instead.
            if (list != null && list.size() > 0) {
                // 10: header row, 11: head-to-head record row
                MultipleItem title = new MultipleItem(10, bean);
                data.add(title);
                // Example: a list of 3 records yields 4 rows, one header of type 10 followed by
                // three of type 11, in list order.
                for (int i = 0; i < list.size(); i++) {
                    MultipleItem item = new MultipleItem(11, list.get(i));
                    data.add(item);
                }
                setupRecyclerView(rvHistory, false);
                MatchRecordAdapter adapter = new MatchRecordAdapter(data);
                // The names go to the adapter as well as into the bean; showLatest makes the same
                // call.
                adapter.setTeamNames(homeName, visitName);
                rvHistory.setAdapter(adapter);
            }
        }
        // Exactly one of the empty label and the list is visible after this check.
        if (data == null || data.size() == 0) {
            tvHistoryEmpty.setVisibility(View.VISIBLE);
            rvHistory.setVisibility(View.GONE);
        } else {
            tvHistoryEmpty.setVisibility(View.GONE);
            rvHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLatest(MatchResultDetailBean visitBean, MatchResultDetailBean homeBean) {
        List<MultipleItem> data = new ArrayList<>();
        // Home rows come first, then visiting rows, in one list, and each bean gets only its own
        // team's name and logo. Example: 2 home records and 3 visiting records give 7 rows typed
        // 10, 12, 12, 10, 13, 13, 13; a null or empty side adds no rows, not even its header.
        if (homeBean != null) {
            homeBean.setHomeName(homeName);
            homeBean.setHomeLogo(homeLogo);
            List list = homeBean.getList();
            if (list != null && list.size() > 0) {
                // 10: header row, 12: home team record row
                MultipleItem title = new MultipleItem(10, homeBean);
                data.add(title);
                for (int i = 0; i < list.size(); i++) {
                    MultipleItem item = new MultipleItem(12, list.get(i));
                    data.add(item);
                }
            }
        }
        if (visitBean != null) {
            visitBean.setVisitName(visitName);
            visitBean.setVisitLogo(visitLogo);
            List list = visitBean.getList();
            if (list != null && list.size() > 0) {
                // 10: header row, 13: visiting team record row
                MultipleItem title = new MultipleItem(10, visitBean);
                data.add(title);
                for (int i = 0; i < list.size(); i++) {
                    MultipleItem item = new MultipleItem(13, list.get(i));
                    data.add(item);
                }
            }
        }
        // Unlike showHistory, an adapter is set even when both sides are empty; the list is then
        // hidden by the check below.
        setupRecyclerView(rvLatest, false);
        MatchRecordAdapter adapter = new MatchRecordAdapter(data);
        adapter.setTeamNames(homeName, visitName);
        rvLatest.setAdapter(adapter);
        if (data == null || data.size() == 0) {
            tvLatestEmpty.setVisibility(View.VISIBLE);
            rvLatest.setVisibility(View.GONE);
        } else {
            tvLatestEmpty.setVisibility(View.GONE);
            rvLatest.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNews(List<MatchNewsBean> list) {
        // Visibility is decided before the adapter is built, and the adapter receives the list
        // exactly as passed, null included.
        if (list == null || list.size() == 0) {
            tvNewstEmpty.setVisibility(View.VISIBLE);
            rvNews.setVisibility(View.GONE);
        } else {
            tvNewstEmpty.setVisibility(View.GONE);
            rvNews.setVisibility(View.VISIBLE);
        }
        setupRecyclerView(rvNews, false);
        rvNews.setAdapter(new MatchNewsAdapter(R.layout.item_news, list));
    }

    @Override
    public void showVideos(List<VideoBean> list) {
        if (list == null || list.size() == 0) {
            tvVideotEmpty.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        } else {
            tvVideotEmpty.setVisibility(View.GONE);
            rvVideo.setVisibility(View.VISIBLE);
        }
        // Videos use the two-column grid rather than the divider list used by the other sections.
        setupRecyclerView(rvVideo, true);
        LiveAdapter adapter = new LiveAdapter(R.layout.item_match_video, list);
        rvVideo.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's current data at the clicked position rather
                // than from the list argument.
                VideoBean videoBean = (VideoBean) adapter.getData().get(position);
                // The URL must be non-empty and accepted by UrlUtils.isValidUrl before it is
                // opened in BaseHtmlActivity; because TextUtils.isEmpty is true for null,
                // isValidUrl never receives a null URL. A null bean, an empty URL or a rejected
                // one shows a toast instead.
                if (videoBean != null && !TextUtils.isEmpty(videoBean.getSourceUrl()) && UrlUtils.isValidUrl(videoBean.getSourceUrl())) {
                    BaseHtmlActivity.start(getActivity(), videoBean.getSourceUrl());
                } else {
                    ToastUtils.show(getActivity(), "视频地址格式不正确");
                }
            }
        });
    }

    /**
     * Stores the team details first, because every show method reads them while building rows.
     * Loads start only if the presenter already exists; if it is null the teams are stored but
     * nothing loads, and nothing in this class starts the loads later. matchId must already have
     * been read by readArguments, or 0 is sent.
     */
    public void setTeams(String homeName, String homeLogo, String visitName, String visitLogo) {
        this.homeName = homeName;
        this.homeLogo = homeLogo;
        this.visitName = visitName;
        this.visitLogo = visitLogo;
        if (presenter != null) {
            presenter.loadMatchData(matchId);
            presenter.loadTeamData(matchId);
            presenter.loadPagedData(matchId, 0, 10);
        }
    }

    @Override
    public void showRank(List<MatchLeagueRankBean> homeList, List<MatchLeagueRankBean> visitList) {
        // Header rows carry a MatchTeamBean built from the stored logo and name, not from the rank
        // beans. Example: 2 home ranks and an empty visiting list give 3 rows typed 8, 9, 9, and
        // the visiting block is skipped entirely.
        List<MultipleItem> data = new ArrayList<>();
        if (homeList != null && homeList.size() > 0) {
            MatchTeamBean homeBean = new MatchTeamBean(homeLogo, homeName);
            // 8: team header row, 9: rank row
            MultipleItem title = new MultipleItem(8, homeBean);
            data.add(title);
            for (MatchLeagueRankBean bean:homeList) {
                MultipleItem item = new MultipleItem(9, bean);
                data.add(item);
            }
        }
        if (visitList != null && visitList.size() > 0) {
            MatchTeamBean visitBean = new MatchTeamBean(visitLogo, visitName);
            MultipleItem title = new MultipleItem(8, visitBean);
            data.add(title);
            for (MatchLeagueRankBean bean:visitList) {
                MultipleItem item = new MultipleItem(9, bean);
                data.add(item);
            }
        }
        setupRecyclerView(rvRank, false);
        MatchRankAdapter adapter = new MatchRankAdapter(data);
        rvRank.setAdapter(adapter);
        if (data == null || data.size() == 0) {
            tvRankEmpty.setVisibility(View.VISIBLE);
            rvRank.setVisibility(View.GONE);
        } else {
            tvRankEmpty.setVisibility(View.GONE);
            rvRank.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void readArguments() {
        super.readArguments();
        // Expects the Bundle set by newInstance; a fragment created without arguments gets null
        // from getArguments() and throws here. A Bundle without the "id" key yields 0.
        matchId = getArguments().getInt("id");
    }

    @OnClick({R.id.iv_history_expand, R.id.iv_latest_expand,
            R.id.iv_rank_expand, R.id.iv_news_expand, R.id.iv_video_expand})
    public void onClick(View view) {
        // Each case toggles one section body: a visible body is hidden and its arrow turned to 90
        // degrees, otherwise the body is shown and the arrow turned to 270. The first tap's
        // direction depends on the body's starting visibility in the layout, and the five cases
        // differ only in which views they touch.
        switch (view.getId()) {
            case R.id.iv_history_expand: {
                if (llHistoryVisiable.getVisibility() == View.VISIBLE) {
                    llHistoryVisiable.setVisibility(View.GONE);
                    ivHistoryExpand.setRotation(90);
                } else {
                    llHistoryVisiable.setVisibility(View.VISIBLE);
                    ivHistoryExpand.setRotation(270);
                }
                break;
            }
            case R.id.iv_latest_expand: {
                if (llLatestVisiable.getVisibility() == View.VISIBLE) {
                    llLatestVisiable.setVisibility(View.GONE);
                    ivLatestExpand.setRotation(90);
                } else {
                    llLatestVisiable.setVisibility(View.VISIBLE);
                    ivLatestExpand.setRotation(270);
                }
                break;
            }
            case R.id.iv_rank_expand: {
                if (llRankVisiable.getVisibility() == View.VISIBLE) {
                    llRankVisiable.setVisibility(View.GONE);
                    ivRankExpand.setRotation(90);
                } else {
                    llRankVisiable.setVisibility(View.VISIBLE);
                    ivRankExpand.setRotation(270);
                }
                break;
            }
            case R.id.iv_news_expand: {
                if (llNewsVisiable.getVisibility() == View.VISIBLE) {
                    llNewsVisiable.setVisibility(View.GONE);
                    ivNewsExpand.setRotation(90);
                } else {
                    llNewsVisiable.setVisibility(View.VISIBLE);
                    ivNewsExpand.setRotation(270);
                }
                break;
            }
            case R.id.iv_video_expand: {
                if (llVideoVisiable.getVisibility() == View.VISIBLE) {
                    llVideoVisiable.setVisibility(View.GONE);
                    ivVideoExpand.setRotation(90);
                } else {
                    llVideoVisiable.setVisibility(View.VISIBLE);
                    ivVideoExpand.setRotation(270);
                }
                break;
            }
        }
    }
}
