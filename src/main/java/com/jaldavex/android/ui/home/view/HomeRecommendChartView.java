/*
 * Home card with a bold title, a round label, a more link and a paged chart area. initViews
 * inflates the header, a divider and an empty pager with its indicator. setData fills the header
 * from the first chart and builds one page per chart through addChartView. Each page holds a
 * LinesView plotting one line of records, where each record's gain is mapped to its index among
 * the chart's types, and a segment tab chooses full or half records. type decides whether the more
 * link and title show and whether the comment is appended.
 */
package com.jaldavex.android.ui.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.bean.home.RecommendChartBean;
import com.jaldavex.android.bean.library.LibraryHotEventBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.android.ui.library.fragment.LibraryDetailFragment;
import com.jaldavex.chart.LinePoint;
import com.jaldavex.chart.LinesView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeRecommendChartView extends LinearLayout {
	public static int TYPE_DEFAULT = 1;
	public static int TYPE_SECOND = 2;
	public static int TYPE_THIRD = 3;
	public static int TYPE_COMPACT = 4;
	private TextView titleView;
	private View moreView;
	private ViewPager viewPager;
	private HomeTrendPageIndicator pageIndicator;
	/**
	 * bindLines draws every line with the first color.
	 */
	private int[] chartColors = {Color.parseColor("#E03662"), Color.parseColor("#2380ea"), Color.parseColor("#3ea86d")};
	private ChartPagerAdapter pagerAdapter;
	private int type = TYPE_DEFAULT;
	/**
	 * True until setData finds at least one chart.
	 */
	private boolean empty = true;

	public HomeRecommendChartView(Context context) {
		super(context);
	}

	public HomeRecommendChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeRecommendChartView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public HomeRecommendChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}

	/**
	 * Returns a new list holding every record in its original order.
	 */
	private List<RecommendChartBean.Pack> copyRecords(List<RecommendChartBean.Pack> records, int group) {
		List<RecommendChartBean.Pack> newRecords = new ArrayList<>();
		for (int i = 1; i <= records.size(); i ++) {
			newRecords.add(records.get(i - 1));
		}
		return newRecords;
	}

	private void addChartView(RecommendChartBean recommendChartBean) {
		// Charts with no types or no full records get no page.
		if (recommendChartBean == null || recommendChartBean.getTypes() == null || recommendChartBean.getTypes().isEmpty() || recommendChartBean.getFullRecords() == null || recommendChartBean.getFullRecords().isEmpty()) {
			return;
		}
		View view = inflate(getContext(), R.layout.item_home_recommend_chart, null);
		view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		final SegmentTabLayout tabLayout = (SegmentTabLayout) view.findViewById(R.id.segment_tab);
		final LinesView linesView = (LinesView) view.findViewById(R.id.linesView);

		TextView scopeTextView = (TextView) view.findViewById(R.id.scope);
		scopeTextView.setText(recommendChartBean.getScope());
		if (type == TYPE_DEFAULT) {
			if (!TextUtils.isEmpty(recommendChartBean.getComment())) {
				scopeTextView.append("  ");
				scopeTextView.append(recommendChartBean.getComment());
			}
		}

		linesView
				.setTypeCount(recommendChartBean.getTypes().size())
				.setCompletePath(true)
				.setTypes((ArrayList) recommendChartBean.getTypes())
				.setTextBold(true)
				.setFirstTextPosition(3)
				.setSecondTextPosition(1)
				.setTextGray(true)
				.setCellWidth(20)
				.setCellHeight(30)
				.setTextSize(11.0F)
				.setDrawGuideLines(false)
				.setTextBottomAligned(false)
				.setSuffixText(getContext().getString(R.string.bout))
				.setShrinkTextOverTenRows(false);
		// Reverses the types list after handing it to the chart; the indexes bindLines computes
		// are taken against this reversed order.
		Collections.reverse(recommendChartBean.getTypes());

		tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				// Tab 0 plots full records, tab 1 half records; if the chosen list is empty the
				// other list is used and the tab switches to match, e.g. selecting 1 with no half
				// records plots the full ones and selects tab 0.
				List<RecommendChartBean.Pack> records = position == 0 ? recommendChartBean.getFullRecords() : recommendChartBean.getHalfRecords();
				if (records.isEmpty()) {
					records = position == 1 ? recommendChartBean.getFullRecords() : recommendChartBean.getHalfRecords();
					tabLayout.setCurrentTab(position == 0 ? 1 : 0);
				}
				bindLines(linesView, records, recommendChartBean.getTypes());
			}

			@Override
			public void onTabReselect(int position) {
			}
		});
		// The tab strip is hidden; its data and first binding still happen on the first layout
		// pass below.
		tabLayout.setVisibility(View.GONE);

		tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Runs once: the listener removes itself, then loads the tab titles, selects the
				// first tab and plots the full records.
				tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				tabLayout.setTabData(getResources().getStringArray(R.array.tab_home_recommend_match));
				tabLayout.setCurrentTab(0);
				bindLines(linesView, recommendChartBean.getFullRecords(), recommendChartBean.getTypes());
			}
		});
		// The page joins the current adapter; setData notifies the adapter after all pages are
		// added.
		pagerAdapter.getViews().add(view);
	}

	private void bindLines(LinesView linesView, List<RecommendChartBean.Pack> records, List<String> types) {
		if (records == null || records.isEmpty()) {
			return;
		}
		List<RecommendChartBean.Pack> newRecords = new ArrayList<>();
		for (int i = 1; i <= records.size(); i ++) {
			// Always true by i = ceil(size / 10), and the copy takes every record: 23 records stop
			// at i = 3 and all 23 are plotted.
			if (records.size() <= 10 * i) {
				newRecords.addAll(copyRecords(records, i));
				break;
			}
		}
		linesView.setRecordCount(newRecords.size());
		LinesView.LineBuilder builder = new LinesView.LineBuilder();
		List<LinePoint> lineData = new ArrayList<>();
		for (int j = 0; j < newRecords.size(); j ++) {
			// The first value is the gain's index in the reversed types, or -1 when the gain is
			// not among them; the second is the bout.
			lineData.add(new LinePoint(
					types.indexOf(newRecords.get(j).getGain()),
					newRecords.get(j).getBout()));
		}
		builder.addLine(lineData, 0, chartColors[0]);
		builder.applyTo(linesView);
	}

	private void initViews() {
		View view = inflate(getContext(), R.layout.item_home_trend_chart, null);
		view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(view);
		addView(inflate(getContext(), R.layout.view_line_half_one, null), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		titleView = (TextView) view.findViewById(R.id.title);
		moreView = view.findViewById(R.id.more);
		// The more link's visibility is decided only here, so setType affects it only when called
		// before this runs.
		moreView.setVisibility(type == TYPE_COMPACT ? GONE : VISIBLE);
		pageIndicator = (HomeTrendPageIndicator) view.findViewById(R.id.page_indicator);
		viewPager = (ViewPager) view.findViewById(R.id.viewpager);

		// The pager starts empty until setData supplies pages.
		viewPager.setAdapter(pagerAdapter = new ChartPagerAdapter(new ArrayList<View>()));
		pageIndicator.setViewPager(viewPager);
	}

	public boolean isDataEmpty() {
		return empty;
	}

	public void clearCharts() {
		// The adapter is null before initViews has run.
		if (pagerAdapter != null) {
			pagerAdapter.clearViews();
			pagerAdapter.notifyDataSetChanged();
			pageIndicator.setPageCount(pagerAdapter.getCount());
		}
		empty = true;
	}

	public void setData(final RecommendChartBean.RecommendChartNewBean newBean) {
		// initViews normally runs from onFinishInflate; a view built in code gets its header here.
		if (titleView == null) {
			initViews();
		}
		empty = true;
		// empty is reset first, so a null bean or an empty chart list clears all pages and reports
		// no data.
		if (newBean == null || newBean.getCharts().isEmpty()) {
			clearCharts();
			return;
		}
		empty = false;
		if (type == TYPE_DEFAULT) {
			// Only the default type opens the library detail page with the bean's event id, name
			// and logo.
			moreView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					FragmentLauncher.startFragment(getContext(), LibraryDetailFragment.newInstance(0, new LibraryHotEventBean(newBean.getEventId(), newBean.getEventName(), newBean.getEventLogo())));
				}
			});
		}
		RecommendChartBean recommendChartBean = newBean.getCharts().get(0);
		// A null first chart returns with empty already false and earlier pages left in place.
		if (recommendChartBean == null) {
			return;
		}
		if (type == TYPE_COMPACT) {
			titleView.setVisibility(GONE);
		}
		titleView.setText("");
		if (!TextUtils.isEmpty(recommendChartBean.getTitle())) {
			SpannableString titleText = new SpannableString(recommendChartBean.getTitle());
			titleText.setSpan(new StyleSpan(Typeface.BOLD), 0, titleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			titleView.setText(titleText);
		}
		// The round is appended in the sub-text color, at 12 converted by DensityUtil, in normal
		// style, unless it is empty or "0".
		if (!TextUtils.isEmpty(recommendChartBean.getRound()) && !"0".equals(recommendChartBean.getRound())) {
			SpannableString roundText = new SpannableString(String.format(getContext().getString(R.string.num_round), recommendChartBean.getRound()));
			roundText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_text_sub)), 0, roundText.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			roundText.setSpan(new AbsoluteSizeSpan(DensityUtil.toPx(getContext(), 12.0F)), 0, roundText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			roundText.setSpan(new StyleSpan(Typeface.NORMAL), 0, roundText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			titleView.append(roundText);
		}

		// Each call starts a fresh adapter, so pages from earlier calls are not kept.
		viewPager.setAdapter(pagerAdapter = new ChartPagerAdapter(new ArrayList<View>()));
		for (RecommendChartBean record : newBean.getCharts()) {
			addChartView(record);
		}
		pagerAdapter.notifyDataSetChanged();
		pageIndicator.setPageCount(pagerAdapter.getCount());
	}

	public void setType(int type) {
		this.type = type;
	}

	public static class ChartPagerAdapter extends PagerAdapter {
		private List<View> views;

		public ChartPagerAdapter(List<View> views) {
			clearViews();
			this.views = views;
		}

		@Override
		public int getCount() {
			// A null list counts as no pages.
			return views == null ? 0 : views.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The page itself is the key returned to the pager, which isViewFromObject compares by
			// identity.
			View view = views.get(position);
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Positions beyond the list are ignored, since clearViews can empty it before the
			// pager destroys its pages.
			if (views == null || position >= views.size()) {
				return;
			}
			container.removeView(views.get(position));
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * Callers add pages straight to this list and must call notifyDataSetChanged afterwards.
		 */
		public List<View> getViews() {
			return views;
		}

		public void clearViews() {
			if (views != null) {
				// Detaches each page from its parent before the list is emptied.
				for (View view : views) {
					if (view != null && view.getParent() instanceof ViewGroup) {
						((ViewGroup) view.getParent()).removeView(view);
					}
				}
				views.clear();
			}
		}
	}
}
