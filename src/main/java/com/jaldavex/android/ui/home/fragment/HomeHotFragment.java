/*
 * Drives the hot tab of the home screen: a refresh fires five presenter requests (banners, info
 * wheel items, one AI pick, a chart and the first page of recommended matches), and each show
 * callback reports back through onRequestFinished. The first-page load ends after five callbacks,
 * and a later page ends after one. Further match pages load when the scroll view reaches its
 * bottom while canLoadMore is set and nothing is loading; page, loading, canLoadMore and
 * finishedRequests carry this state between the callbacks. Event bus messages patch the scores and
 * times of listed matches in place. A heartbeat event marks a refresh as due once the
 * application's refresh interval has passed, and autoRefresh runs it when the fragment becomes
 * visible or resumes.
 */
package com.jaldavex.android.ui.home.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.chat.ScoreBean;
import com.jaldavex.android.bean.chat.TimeBean;
import com.jaldavex.android.bean.chat.event.HeartEvent;
import com.jaldavex.android.bean.chat.event.ScoreEvent;
import com.jaldavex.android.bean.chat.event.TimeEvent;
import com.jaldavex.android.bean.home.BallGoBean;
import com.jaldavex.android.bean.home.HomeHotAIBean;
import com.jaldavex.android.bean.home.HomeHotBannerBean;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.bean.home.RecommendMatchBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.common.util.DateUtil;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.home.contract.HotContract;
import com.jaldavex.android.ui.home.presenter.HomePresenter;
import com.jaldavex.android.ui.home.view.HomeHotInfoWheel;
import com.jaldavex.android.ui.home.view.HomeRecommendChartView;
import com.jaldavex.android.ui.home.view.HomeRecommendMatchView;
import com.jaldavex.android.ui.quiz.activity.MatchDetailActivity;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.jaldavex.android.widget.LoadingLayout;
import com.jaldavex.android.widget.NestedScrollView;
import com.jaldavex.android.widget.banner.HomeHotBanner;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * 首页热门Fragment
 *
 */

public class HomeHotFragment extends BasePresenterFragment<HomePresenter> implements com.scwang.smartrefresh.layout.listener.OnRefreshListener,
		HotContract.View, HomeMainFragment.DateSelectListener, HomeHotInfoWheel.OnItemClickListener,
		NestedScrollView.OnScrollChangeListener, NestedScrollView.OnSizeChangedListener
{
	/**
	 * Static, so the last AI pick id outlives this instance and is shared with any other instance;
	 * showHotAi sets it, the AI click handlers read it, and 0 counts as no AI content in the empty
	 * check.
	 */
	public static long aiId;

	/**
	 * 列表布局样式
	 */
	@Override
	public int getListType()
	{
		return 10;
	}

	@BindView(R.id.loading_layout)
	LoadingLayout loadingLayout;
	@BindView(R.id.bv_banner)
	HomeHotBanner bvBanner;
	@BindView(R.id.view_flipper)
	HomeHotInfoWheel viewFlipper;
	@BindView(R.id.swipe_layout)
	AutoCloseSwipeLayout swipeRefreshLayout;
	@BindView(R.id.ll_recommend_layout)
	HomeRecommendMatchView llRecommendLayout;
	@BindView(R.id.iv_ai_home_logo)
	ImageView ivAiHomeLogo;
	@BindView(R.id.iv_ai_visit_logo)
	ImageView ivAiVisitLogo;
	@BindView(R.id.ll_chart_layout)
	HomeRecommendChartView llChartLayout;
	@BindView(R.id.scroll_view)
	NestedScrollView nestedScrollView;
	@BindView(R.id.view_load_more)
	View viewLoadMore;
	@BindView(R.id.load_more_loading_view)
	View loadMoreLoadingView;
	@BindView(R.id.load_more_load_fail_view)
	View loadMoreLoadFailView;
	@BindView(R.id.item_home_hot_ai)
	View itemHomeHotAi;
	@BindView(R.id.tv_ai_stage)
	TextView tvAiStage;
	@BindView(R.id.tv_ai_title)
	TextView tvAiTitle;
	@BindView(R.id.tv_ai_match_time)
	TextView tvAiMatchTime;
	@BindView(R.id.tv_ai_match_info)
	TextView tvAiMatchInfo;
	@BindView(R.id.tv_recent_record)
	TextView tvRecentRecord;
	@BindView(R.id.tv_recent_near_ten)
	TextView tvRecentNearTen;
	@BindView(R.id.tv_recent)
	TextView tvRecent;
	@BindView( R.id.tv_ai_home_name)
	TextView tvAiHomeName;
	@BindView( R.id.tv_ai_visit_name)
	TextView tvAiVisitName;

	/**
	 * Set only from showHotMatches; it gates onScrollChange so that a further page is requested
	 * only after a page came back.
	 */
	private boolean canLoadMore = false;
	/**
	 * True from loadPage until onRequestFinished sees the expected callback count, which blocks
	 * overlapping page loads.
	 */
	private boolean loading = false;
	/**
	 * 0 is the first page; it drops to -1 when the first page fails, so the next retry lands on 0
	 * again.
	 */
	private int page = 0;
	/**
	 * Counts show callbacks since the last loadPage; it is compared with 5 on the first page and 1
	 * on later pages.
	 */
	private int finishedRequests = 0;

	/**
	 * Stores the tag under the key bean, which initData reads back to set tagBean and tagId.
	 */
	public static Fragment newInstance(HomeTagBean bean)
	{
		Bundle bundle = new Bundle();
		bundle.putSerializable("bean", bean);
		HomeHotFragment fragment = new HomeHotFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void inject(ComponentInjector injector)
	{
		super.inject(injector);
		injector.inject(this);
	}

	/**
	 * Becoming visible may run a due refresh; the flipper is started or stopped either way to
	 * follow the new hint.
	 */
	@Override
	public void setUserVisibleHint(boolean z)
	{
		super.setUserVisibleHint(z);
		if (z)
		{
			autoRefresh();
		}
		updateFlipper();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (getUserVisibleHint())
		{
			autoRefresh();
		}
		this.updateFlipper();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		this.updateFlipper();
	}

	@OnClick(R.id.tv_prompt)
	public void promptClick()
	{
		this.showLoadMoreState(false);
		loadNextPage();
		// Example: the first page failed, so showHotMatches set page to -1; loadNextPage raised it
		// to 0 and reset the counter, and presetting it to 4 lets the single match callback reach
		// the count of 5 that closes a first-page load.
		if (page <= 0)
		{
			finishedRequests = 4;
		}
	}

	/**
	 * Refresh entry point for both pull-to-refresh and startRefresh; loadPage(true) resets page to
	 * 0 before the match request, so that request asks for the first page, and the other four
	 * requests each add one callback toward the count of 5.
	 */
	@Override
	public void onRefresh( com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout )
	{
		loadPage(true);
		presenter.loadBanners();
		presenter.loadBallGo();
		presenter.loadHotAi();
		presenter.loadRecommendChart(tagId);
		presenter.loadRecommendMatches(page, 10, tagId);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_home_hot;
	}

	@Override
	protected void initView()
	{
		super.initView();
		loadingLayout.setErrorClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				startRefresh();
			}
		});
		swipeRefreshLayout.setOnRefreshListener(this);
		nestedScrollView.setmOnScrollChangeListener(this);
		nestedScrollView.setmOnSizeChangedListener(this);
		viewFlipper.setmOnClickListener(this);
		llChartLayout.setType(HomeRecommendChartView.TYPE_DEFAULT);
		// Both sections stay hidden until their data arrives, so the empty check in
		// onRequestFinished sees them as absent.
		llChartLayout.setVisibility(View.GONE);
		llRecommendLayout.setVisibility(View.GONE);
		llRecommendLayout.setStyle(HomeRecommendMatchView.styleNormal);
		// Shows the loading state, disables swipe and fires the first refresh as soon as the views
		// are wired.
		startRefresh();
	}

	@Override
	protected void initData()
	{
		super.initData();
		// Without arguments, tagBean and tagId keep their defaults, and the chart and match
		// requests then receive tagId 0.
		if (getArguments() != null)
		{
			tagBean = (HomeTagBean) getArguments().getSerializable("bean");
			tagId = tagBean.getId();
		}
	}

	/**
	 * The ids used here come from the last showHotAi call; before that call they are still 0.
	 */
	@OnClick({R.id.ll_ai, R.id.tv_recent, R.id.ll_ai_match})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.ll_ai:
				startFragment(HomeAiDetailFragment.newInstance(aiId, false));
				break;

			case R.id.ll_ai_match:
				MatchDetailActivity.start(getActivity(), aiMatchId);
				break;
			case R.id.tv_recent:
				startFragment(HomeRecentFragment.newInstance(aiId));
				break;

			default:
				break;
		}
	}

	/**
	 * Increments page and requests that page of 10 matches; only the match callback follows, so
	 * onRequestFinished waits for one.
	 */
	private void loadNextPage()
	{
		loadPage(false);
		presenter.loadRecommendMatches(page, 10, tagId);
	}

	private void onRequestFinished()
	{
		finishedRequests ++;

		// A first-page load finishes when all five callbacks are in; swipe is re-enabled, and the
		// empty view is shown only when the banner, AI, chart, match and wheel sections are all
		// absent.
		if (page <= 0 && finishedRequests == 5)
		{
			loading = false;
			lastRefreshTime = System.currentTimeMillis();
			swipeRefreshLayout.setRefreshing(false);
			swipeRefreshLayout.setEnabled(true);

			if (bvBanner.isDataEmpty() && aiId == 0
					&& llChartLayout.getVisibility() != View.VISIBLE
					&& llRecommendLayout.getVisibility() != View.VISIBLE
					&& viewFlipper.getVisibility() != View.VISIBLE)
			{
				loadingLayout.showEmpty();
			}
			else
			{
				loadingLayout.showContent();
			}
		}
		else if (page > 0 && finishedRequests == 1)
		{
			// A later page needs only the match callback, after which the load-more row is hidden.
			loading = false;
			viewLoadMore.setVisibility(View.GONE);
			swipeRefreshLayout.setEnabled(true);
		}
	}

	/**
	 * Copies a section's visibility onto the view just before it in the same parent, so that
	 * sibling shows and hides with the section; a first child, or a view without a ViewGroup
	 * parent, is left alone.
	 */
	private void syncPrevSiblingVisibility(View view)
	{
		if (view.getParent() instanceof ViewGroup)
		{
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent.indexOfChild(view) != -1 && parent.indexOfChild(view) > 0)
			{
				parent.getChildAt(parent.indexOfChild(view) - 1).setVisibility(view.getVisibility());
			}
		}
	}

	private void loadPage(boolean refresh)
	{
		// Resetting the counter and canLoadMore here keeps callbacks from an earlier load from
		// closing this one, and stops scroll-triggered loads until the new page answers.
		finishedRequests = 0;
		canLoadMore = false;
		showLoadMoreState(false);

		loading = true;
		if (refresh)
		{
			page = 0;
			viewLoadMore.setVisibility(View.GONE);
		}
		else
		{
			page ++;
			viewLoadMore.setVisibility(View.VISIBLE);

			// Posted so the scroll runs after layout, when the load-more row has a height; it
			// scrolls that row into view.
			nestedScrollView.post(new Runnable()
			{
				@Override
				public void run()
				{
					nestedScrollView.scrollBy(0, viewLoadMore.getHeight());
				}
			});
		}
	}

	@Override
	public void onScrollChange(int x, int y, int oldx, int oldy)
	{
		if (canLoadMore && !loading)
		{
			// canScrollVertically(1) returns false when the view is at its bottom, so reaching the
			// end triggers the next page.
			if (!nestedScrollView.canScrollVertically(1))
			{
				loadNextPage();
			}
		}
	}

	@Override
	public void onSizeChange(int x, int y, int oldx, int oldy)
	{
		// A shrink can leave the content too short to scroll, so no scroll event would arrive; the
		// posted check runs the bottom test after the new layout.
		if (y < oldy)
		{
			nestedScrollView.post(new Runnable()
			{
				@Override
				public void run()
				{
					onScrollChange(0, 0, 0, 0);
				}
			});
		}
	}

	@Subscribe
	public void heartEvent(HeartEvent event)
	{
		// refreshInterval is multiplied by 1000 to compare against milliseconds, so with 30 a
		// heartbeat 31 s after the last refresh marks one pending; the timestamp is then reset on
		// every heartbeat.
		if (System.currentTimeMillis() - lastRefreshTime >= RunxApplication.getInstance().refreshInterval * 1000)
		{
			refreshPending = true;
		}
		lastRefreshTime = System.currentTimeMillis();
	}

	@Subscribe
	public void scoreEvent(ScoreEvent event)
	{
		if (event == null)
		{
			return;
		}
		if (llRecommendLayout == null)
		{
			return;
		}
		// Only matches currently in the recommend list are updated; the bean is edited in place
		// and rebound, and null score parts keep their old values.
		if (llRecommendLayout.getBean(event.getMatchId()) == null)
		{
			return;
		}
		ScoreBean scoreBean = event.getScoreBean();
		RecommendMatchBean bean = llRecommendLayout.getBean(event.getMatchId());
		if (scoreBean.getHomeAllScore() != null)
		{
			bean.getScore().setHome(scoreBean.getHomeAllScore());
		}
		if (scoreBean.getVisitAllScore() != null)
		{
			bean.getScore().setAway(scoreBean.getVisitAllScore());
		}
		llRecommendLayout.bindMatch(bean);
	}

	@Subscribe
	public void timeEvent(TimeEvent event)
	{
		if (event == null)
		{
			return;
		}
		if (llRecommendLayout == null)
		{
			return;
		}
		if (llRecommendLayout.getBean(event.getMatchId()) == null)
		{
			return;
		}
		RecommendMatchBean bean = llRecommendLayout.getBean(event.getMatchId());
		TimeBean timeBean = event.getTimeBean();
		// An empty tee time or a null status leaves the existing value.
		if (!TextUtils.isEmpty(timeBean.getTeeTime()))
		{
			bean.setTeeTime(timeBean.getTeeTime());
		}
		if (timeBean.getStatus() != null)
		{
			bean.setStatus(timeBean.getStatus());
		}
		llRecommendLayout.bindMatch(bean);
	}

	private void showLoadMoreState(boolean visibility)
	{
		// true shows the failure row inside the load-more container; false shows the spinner and
		// hides the failure row, but leaves the container's visibility to the caller.
		if (visibility)
		{
			viewLoadMore.setVisibility(View.VISIBLE);
			loadMoreLoadFailView.setVisibility(View.VISIBLE);
			loadMoreLoadingView.setVisibility(View.GONE);
		}
		else
		{
			loadMoreLoadingView.setVisibility(View.VISIBLE);
			loadMoreLoadFailView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onHiddenChanged(boolean z)
	{
		super.onHiddenChanged(z);
		// Hiding maps to a false hint, which stops the flipper; showing again may run a due
		// refresh.
		setUserVisibleHint(!z);
	}

	@Override
	public void showHotBanners(final List<HomeHotBannerBean> banners, String errorMsg)
	{
		if (banners == null || banners.isEmpty())
		{
			showMessage(errorMsg);
		}
		else
		{
			bvBanner.setVisibility(View.VISIBLE);
			// Auto scrolling runs only with two or more banners; a click looks up the tapped entry
			// in the list captured here.
			bvBanner.setAutoScrollEnable(banners.size() > 1);
			bvBanner.setSource(banners).startScroll();
			bvBanner.setOnItemClickL(new com.flyco.banner.widget.Banner.base.BaseBanner.OnItemClickL()
			{
				@Override
				public void onItemClick(int position)
				{
					HomeHotBannerBean bean = banners.get(position);
					PushNavigator.openHomeBanner(getActivity(), bean);
				}
			});
		}
		// Called on both branches, so a failed request still counts toward the five.
		onRequestFinished();
	}

	@Override
	public void showBallGo( List<BallGoBean> list, String errMsg )
	{
		if ( DataUtil.isEmpty( (Object) list ) )
		{
			showMessage( errMsg );
		}
		else
		{
			viewFlipper.updateItems(list);
		}
		// Runs even when the list was empty, so the sibling follows whatever visibility the wheel
		// ended with.
		syncPrevSiblingVisibility(viewFlipper);
		onRequestFinished();
	}

	@Override
	public void showHotMatches( List<RecommendMatchBean> list, String errMsg )
	{
		if (list == null || list.isEmpty())
		{
			showMessage(errMsg);
		}
		if (list != null && !list.isEmpty())
		{
			llRecommendLayout.setVisibility(View.VISIBLE);
		}
		else if (page == 0)
		{
			// An empty later page keeps the list already shown visible.
			llRecommendLayout.setVisibility(View.GONE);
		}
		// A full page of 10 means more may follow: 10 items gives true and 7 gives false; on page
		// 0 this is overridden below.
		canLoadMore = list != null && list.size() >= 10 ? true : false;
		// Counted before the list is applied, so loading may already be false while the page is
		// processed.
		onRequestFinished();

		if (page == 0)
		{
			llRecommendLayout.clearMatches();

			// The first page always allows a further load, whatever its size.
			canLoadMore = true;
			syncPrevSiblingVisibility(llRecommendLayout);
			if (list != null)
			{
				llRecommendLayout.setMatches(list);
				loadingLayout.showContent();

				// After layout, if the first page does not fill the scroll view, the next page is
				// requested at once, because no scroll to the bottom could trigger it; the
				// load-more row that this shows is hidden again.
				llRecommendLayout.post(new Runnable()
				{
					@Override
					public void run()
					{
						if (nestedScrollView == null)
						{
							return;
						}
						if (!nestedScrollView.canScrollVertically(1))
						{
							canLoadMore = true;
							loadNextPage();
							viewLoadMore.setVisibility(View.GONE);
						}
					}
				});
			}
			else
			{
				// A failure on the first page drops page to -1 and shows the retry row;
				// promptClick brings page back to 0.
				page --;
				showLoadMoreState(true);
			}
		}
		else if (list == null)
		{
			// A failed later page is undone, so the retry asks for the same page again.
			page --;
			showLoadMoreState(true);
		}
		else
		{
			// An empty list is filled with setMatches; otherwise the page is appended after the
			// existing matches.
			if (llRecommendLayout.isEmpty())
			{
				llRecommendLayout.setMatches(list);
			}
			else
			{
				llRecommendLayout.appendMatches(list);
			}
		}

		syncPrevSiblingVisibility(llRecommendLayout);
	}

	@Override
	public void showHotAi( HomeHotAIBean bean, String errMsg )
	{
		if (bean == null)
		{
			showMessage(errMsg);
		}
		else
		{
			itemHomeHotAi.setVisibility(View.VISIBLE);
			HomeHotAIBean.TeamBean home = bean.getHome();
			if (home != null)
			{
				tvAiHomeName.setText(home.getName());
				ImageLoader.loadImageSized(getActivity(), home.getLogo(), ivAiHomeLogo,
						R.drawable.icon_default_circle);
			}
			HomeHotAIBean.TeamBean away = bean.getAway();
			if (away != null)
			{
				tvAiVisitName.setText(away.getName());
				ImageLoader.loadImageSized(getActivity(), away.getLogo(), ivAiVisitLogo,
						R.drawable.icon_default_circle);
			}

			// The score replaces the time only when both teams have a non-empty score; otherwise
			// the start time is reformatted from yyyy-MM-dd HH:mm:ss to a month-and-day pattern,
			// and with neither value the previous text remains.
			if (home != null && !TextUtils.isEmpty(home.getScore()) && away != null && !TextUtils.isEmpty(away.getScore()))
			{
				tvAiMatchTime.setText(String.format("%s - %s", home.getScore(), away.getScore()));
				tvAiMatchTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				tvAiMatchTime.setTextColor(Color.parseColor("#222222"));
			}
			else if (!TextUtils.isEmpty( bean.getMatchStartTime()))
			{
				tvAiMatchTime.setText(DateUtil.formatDate( bean.getMatchStartTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
				tvAiMatchTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				tvAiMatchTime.setTextColor(Color.parseColor("#555555"));
			}
			tvAiMatchInfo.setText( bean.getMatchTypeName());

			tvAiTitle.setText(bean.getTitle());

			// Cleared first because the stage text is built with append, so a second bind would
			// otherwise add the label and period again.
			tvAiStage.setText("");
			// The label is bold, and the period text after it sets its own colour, 12 dp size and
			// weight on a separate span.
			String title = "好球GO  ";
			SpannableString spannableString = new SpannableString(title);
			spannableString.setSpan(new StyleSpan( Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			tvAiStage.append(spannableString);
			//设置处理期数的颜色
			title = "第" + bean.getPeriodId() + "期";
			SpannableString aiStageSpanned = new SpannableString(title);
			aiStageSpanned.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_text_sub)), 0,
					aiStageSpanned.toString().length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			//设置期号的大小
			aiStageSpanned.setSpan(new AbsoluteSizeSpan( DensityUtil.dp2px(getContext(), 12.0F)), 0, aiStageSpanned.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			//设置为常规字体(不加粗)
			aiStageSpanned.setSpan(new StyleSpan(Typeface.NORMAL), 0, aiStageSpanned.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			tvAiStage.append(aiStageSpanned);

			// Kept for the click handlers that open the AI detail, recent records and match detail
			// screens.
			aiId = bean.getId();
			aiMatchId = bean.getMatchId();
			tvRecentRecord.setText(bean.getAiStat().getTitle());
			tvRecentNearTen.setText(Html.fromHtml(MoneyFormatter.formatHtml(bean.getAiStat().getNearlyTenRoundStatistics())));
		}
		onRequestFinished();
	}

	@Override
	public void showHotChart( RecommendChartBean.RecommendChartNewBean chartBean, String errMsg )
	{
		// An error or an empty chart leaves the section as it was; otherwise the old charts are
		// cleared before the new data is set.
		if (chartBean == null || chartBean.getCharts().isEmpty())
		{
			showMessage(errMsg);
		}
		else
		{
			llChartLayout.clearCharts();

			llChartLayout.setVisibility(View.VISIBLE);
			llChartLayout.setData(chartBean);
		}
		syncPrevSiblingVisibility(llChartLayout);
		onRequestFinished();
	}

	/**
	 * Used by the first load and by the error view's retry; swipe stays disabled until
	 * onRequestFinished completes the first page.
	 */
	public void startRefresh()
	{
		loadingLayout.showLoading();
		swipeRefreshLayout.setEnabled(false);
		onRefresh(swipeRefreshLayout);
	}

	/**
	 * Set at construction, so the interval counts from creation until the first refresh ends.
	 */
	private long lastRefreshTime = System.currentTimeMillis();
	/**
	 * Set by heartEvent or autoRefresh once the interval has passed, and consumed by the next
	 * autoRefresh.
	 */
	private boolean refreshPending = false;

	/**
	 * If a pending refresh ran, the second check is skipped, so the recursion goes at most one
	 * level.
	 */
	public void autoRefresh()
	{
		if (refreshPending)
		{
			refreshPending = false;
			onRefresh(swipeRefreshLayout);
			// Restarts the interval from this refresh.
			lastRefreshTime = System.currentTimeMillis();
		}
		// Checked only when no pending refresh ran; the recursive call then runs the refresh and
		// stops.
		else if (System.currentTimeMillis() - lastRefreshTime >= RunxApplication.getInstance().refreshInterval * 1000)
		{
			refreshPending = true;
			autoRefresh();
		}
	}

	public void updateFlipper()
	{
		// Does nothing while the wheel is hidden, so a hidden wheel is neither started nor
		// stopped.
		if (viewFlipper != null && viewFlipper.getVisibility() == View.VISIBLE)
		{
			if (getUserVisibleHint())
			{
				viewFlipper.startFlipping();
			}
			else
			{
				viewFlipper.stopFlipping();
			}
		}
	}

	@Override
	public void onItemClick( HomeHotInfoWheel view, View v, BallGoBean bean )
	{
		// Acts only when hosted in HomeMainFragment, switching that fragment's tab to the clicked
		// item's content type.
		if (getParentFragment() instanceof HomeMainFragment)
		{
			((HomeMainFragment) getParentFragment()).selectTabByType(bean.getContentType());
		}
	}

	private long aiMatchId;
	private HomeTagBean tagBean;
	private long tagId;
}
