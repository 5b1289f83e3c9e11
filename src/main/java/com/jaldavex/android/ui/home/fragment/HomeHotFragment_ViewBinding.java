/*
 * Wires a HomeHotFragment to its layout: each bound field is looked up by id and type-checked, and
 * four views get debounced click listeners that forward to onViewClicked or promptClick. This
 * binder keeps the clickable views in its own fields, so unbind can detach their listeners after
 * nulling the fragment's fields.
 */
package com.jaldavex.android.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.ui.home.view.HomeHotInfoWheel;
import com.jaldavex.android.ui.home.view.HomeRecommendChartView;
import com.jaldavex.android.ui.home.view.HomeRecommendMatchView;
import com.jaldavex.android.widget.AutoCloseSwipeLayout;
import com.jaldavex.android.widget.LoadingLayout;
import com.jaldavex.android.widget.NestedScrollView;
import com.jaldavex.android.widget.banner.HomeHotBanner;

public class HomeHotFragment_ViewBinding implements Unbinder
{
	private HomeHotFragment target;

	private View viewLlAi;
	private View viewLlAiMatch;
	private View viewTvPrompt;
	private View viewTvRecent;

	/**
	 * findRequiredView and findRequiredViewAsType fail with the quoted field description when an
	 * id is missing or of the wrong type, so the layout must contain every id listed here.
	 */
	public HomeHotFragment_ViewBinding(final HomeHotFragment target, View source)
	{
		this.target = target;

		View view;
		target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class );
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'",
				AutoCloseSwipeLayout.class );
		target.bvBanner = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bvBanner'", HomeHotBanner.class );
		target.llRecommendLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_layout, "field 'llRecommendLayout'",
				HomeRecommendMatchView.class );
		target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", HomeHotInfoWheel.class );
		target.llChartLayout = Utils.findRequiredViewAsType(source, R.id.ll_chart_layout, "field 'llChartLayout'",
				HomeRecommendChartView.class );
		target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'nestedScrollView'",
				NestedScrollView.class );
		target.viewLoadMore = Utils.findRequiredView(source, R.id.view_load_more, "field 'viewLoadMore'" );
		target.loadMoreLoadingView = Utils.findRequiredView(source, R.id.load_more_loading_view, "field 'loadMoreLoadingView'" );
		target.loadMoreLoadFailView = Utils.findRequiredView(source, R.id.load_more_load_fail_view, "field 'loadMoreLoadFailView'" );
		target.itemHomeHotAi = Utils.findRequiredView(source, R.id.item_home_hot_ai, "field 'itemHomeHotAi'" );
		target.tvAiStage = Utils.findRequiredViewAsType(source, R.id.tv_ai_stage, "field 'tvAiStage'", TextView.class );
		target.tvAiTitle = Utils.findRequiredViewAsType(source, R.id.tv_ai_title, "field 'tvAiTitle'", TextView.class );
		target.tvAiMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_ai_match_time, "field 'tvAiMatchTime'", TextView.class );
		target.tvAiMatchInfo = Utils.findRequiredViewAsType(source, R.id.tv_ai_match_info, "field 'tvAiMatchInfo'", TextView.class );
		target.ivAiHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_ai_home_logo, "field 'ivAiHomeLogo'", ImageView.class );
		target.tvAiHomeName = Utils.findRequiredViewAsType(source, R.id.tv_ai_home_name, "field 'tvAiHomeName'", TextView.class );
		target.ivAiVisitLogo = Utils.findRequiredViewAsType(source, R.id.iv_ai_visit_logo, "field 'ivAiVisitLogo'", ImageView.class );
		target.tvAiVisitName = Utils.findRequiredViewAsType(source, R.id.tv_ai_visit_name, "field 'tvAiVisitName'", TextView.class );
		target.tvRecentRecord = Utils.findRequiredViewAsType(source, R.id.tv_recent_record, "field 'tvRecentRecord'", TextView.class );
		target.tvRecentNearTen = Utils.findRequiredViewAsType(source, R.id.tv_recent_near_ten, "field 'tvRecentNearTen'", TextView.class );
		// tv_recent is both a bound field and a click target, so the view is looked up once and
		// cast for the field; the other three click views are only stored here.
		view = Utils.findRequiredView(source, R.id.tv_recent, "field 'tvRecent' and method 'onViewClicked'");
		{
			target.tvRecent = Utils.castView(view, R.id.tv_recent, "field 'tvRecent'", TextView.class );
			viewTvRecent = view;
			// DebouncingOnClickListener drops a click that arrives right after another, so a
			// double tap starts a screen only once.
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View v)
				{
					target.onViewClicked(v);
				}
			});
		}
		view = Utils.findRequiredView(source, R.id.ll_ai, "method 'onViewClicked'");
		{
			viewLlAi = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View v)
				{
					target.onViewClicked(v);
				}
			});
		}
		view = Utils.findRequiredView(source, R.id.ll_ai_match, "method 'onViewClicked'");
		{
			viewLlAiMatch = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View v)
				{
					target.onViewClicked(v);
				}
			});
		}
		view = Utils.findRequiredView(source, R.id.tv_prompt, "method 'promptClick'");
		{
			viewTvPrompt = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View v)
				{
					target.promptClick();
				}
			});
		}
	}

	@Override
	public void unbind()
	{
		// A second unbind throws because the first call cleared target.
		HomeHotFragment target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.loadingLayout = null;
		target.swipeRefreshLayout = null;
		target.bvBanner = null;
		target.llRecommendLayout = null;
		target.viewFlipper = null;
		target.llChartLayout = null;
		target.nestedScrollView = null;
		target.viewLoadMore = null;
		target.loadMoreLoadingView = null;
		target.loadMoreLoadFailView = null;
		target.itemHomeHotAi = null;
		target.tvAiStage = null;
		target.tvAiTitle = null;
		target.tvAiMatchTime = null;
		target.tvAiMatchInfo = null;
		target.ivAiHomeLogo = null;
		target.tvAiHomeName = null;
		target.ivAiVisitLogo = null;
		target.tvAiVisitName = null;
		target.tvRecentRecord = null;
		target.tvRecentNearTen = null;
		target.tvRecent = null;

		// The listeners are detached so the views no longer hold references to this fragment
		// through them.
		viewTvRecent.setOnClickListener(null);
		viewTvRecent = null;
		viewLlAi.setOnClickListener(null);
		viewLlAi = null;
		viewLlAiMatch.setOnClickListener(null);
		viewLlAiMatch = null;
		viewTvPrompt.setOnClickListener(null);
		viewTvPrompt = null;
	}
}
