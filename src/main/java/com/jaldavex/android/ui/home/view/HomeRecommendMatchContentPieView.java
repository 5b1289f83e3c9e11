/*
 * Linear layout that, after its first layout pass, appends a pie layout holding a pager of trend
 * charts built from a TrendBean. At most index trends are turned into pages: pie pages for types
 * 10 and 20 and line pages for type 40, with an indicator tracking the pager.
 */
package com.jaldavex.android.ui.home.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.jaldavex.android.R;
import com.jaldavex.android.bean.home.TrendBean;

import java.util.ArrayList;

public class HomeRecommendMatchContentPieView extends LinearLayout {
	public HomeRecommendMatchContentPieView(Context context) {
		super(context);
	}

	public HomeRecommendMatchContentPieView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeRecommendMatchContentPieView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public HomeRecommendMatchContentPieView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public void bindTrends(final TrendBean trendBean, final int index) {
		// Each call registers its own one-shot listener, so each call appends another pie layout.
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				getViewTreeObserver().removeOnGlobalLayoutListener(this);

				View pieView = View.inflate(getContext(), R.layout.item_home_recommend_match_pie, null);
				addView(pieView, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
				View recentRecordLayout = pieView.findViewById(R.id.recent_record_ll);

				// With no trends the recent-record section is hidden and no pager is set up,
				// though the pie layout stays added.
				if (trendBean.getTrendList().isEmpty()) {
					recentRecordLayout.setVisibility(GONE);
                    return;
				} else {
					recentRecordLayout.setVisibility(VISIBLE);
				}

				HomeTrendPageIndicator pageIndicator = (HomeTrendPageIndicator) pieView.findViewById(R.id.page_indicator);
				ViewPager viewPager = (ViewPager) pieView.findViewById(R.id.viewpager);
				HomeRecommendChartView.ChartPagerAdapter pagerAdapter = new HomeRecommendChartView.ChartPagerAdapter(new ArrayList<View>());
				viewPager.setAdapter(pagerAdapter);
				pageIndicator.setViewPager(viewPager);

				// index caps the number of trends read: index 3 with five trends reads the first
				// three, and an index of zero or less builds no pages.
				for (int i = 0; i < Math.min(index, trendBean.getTrendList().size()); i ++) {
					TrendBean.RecomTrend recomTrend = trendBean.getTrendList().get(i);
					if (recomTrend == null) {
						continue;
					}
					// Null entries and types other than 10, 20 and 40 add no page.
					if (recomTrend.getType() == 10 || recomTrend.getType() == 20) {
						// Type 10 needs win-drawn-lost data and type 20 needs stat data; otherwise
						// the trend is skipped.
						if ((recomTrend.getType() == 10 && recomTrend.getWinDrawnLost().isEmpty()) || (recomTrend.getType() == 20 && recomTrend.getStat().isEmpty())) {
							continue;
						}
						TrendPieView trendStatView = new TrendPieView(getContext(), recomTrend.getType());
						trendStatView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT));
						trendStatView.setData(trendBean, recomTrend);
						pagerAdapter.getViews().add(trendStatView);
					} else if (recomTrend.getType() == 40) {
						TrendLineView chartView = new TrendLineView(getContext());
						chartView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT));
						chartView.setData(trendBean, recomTrend);
						pagerAdapter.getViews().add(chartView);
					}
				}
				// The pager is told about the pages only after all are added, and the indicator
				// count follows.
				pagerAdapter.notifyDataSetChanged();
				pageIndicator.setPageCount(pagerAdapter.getCount());

			}
		});
	}
}
