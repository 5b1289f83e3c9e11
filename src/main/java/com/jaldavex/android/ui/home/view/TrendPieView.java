/*
 * Shows recent-record pie charts for the home and away sides, with a colored legend and a title.
 * setData stores the beans and, on the next layout pass, inflates the layout and calls render.
 * render builds the title and up to five legend entries, then draws one pie per side through
 * drawPie. recordLimit selects the variant: 10 replaces the bean's stat list with a single entry
 * built from getWinDrawnLost(), while 20 labels each pie with a shortened team name. Legend
 * entries and pie slices take their colors from sliceColors by position.
 */
package com.jaldavex.android.ui.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavex.android.R;
import com.jaldavex.android.bean.home.TrendBean;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.chart.PieSlice;
import com.jaldavex.chart.PieView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TrendPieView extends LinearLayout {

    private TrendBean trend;
    private TrendBean.RecomTrend recomTrend;
    /**
     * Defaults to 10 and is replaced by the constructor argument; in render only the values 10 and
     * 20 change behavior.
     */
    private int recordLimit = 10;

    public TrendPieView(Context context, int recordLimit) {
        super(context);
        this.recordLimit = recordLimit;
    }

    /**
     * Three colors cycled by position for the legend dots, the legend text and the pie slices.
     */
    int[] sliceColors = new int[]{
            Color.parseColor("#E03662"), Color.parseColor("#B7BFC2"), Color.parseColor("#576ED5")
    };

    /**
     * A name longer than 5 characters becomes its first 5 plus "...", so "ABCDEFG" gives
     * "ABCDE..."; null or short names pass through unchanged.
     */
    private String buildLimitLabel(String name) {
        if (!TextUtils.isEmpty(name) && name.length() > 5) {
            name = name.substring(0, 5) + "...";
        }
        return name;
    }

    private void render() {
        TextView tvRecentRecordTitle = findViewById(R.id.recent_record_title);
        // Cleared first because the size suffix is appended to the existing text, and the
        // visibility check below depends on the final text.
        tvRecentRecordTitle.setText("");

        if (!TextUtils.isEmpty(recomTrend.getRecTitle())) {
            SpannableString span = new SpannableString(recomTrend.getRecTitle());
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvRecentRecordTitle.setText(span);
        }

        if (!TextUtils.isEmpty(recomTrend.getSize())) {
            SpannableString spanSize =
                    new SpannableString(String.format(getContext().getString(R.string.recent_num_match), recomTrend.getSize()));
            spanSize.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_content_des))
                    , 0, spanSize.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanSize.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(getContext(), 11))
                    , 0, spanSize.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanSize.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanSize.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRecentRecordTitle.append(spanSize);
        }

        // The title row is hidden when neither a title nor a size produced any text.
        tvRecentRecordTitle.setVisibility(TextUtils.isEmpty(tvRecentRecordTitle.getText()) ? View.GONE : View.VISIBLE);


        if (!TextUtils.isEmpty(recomTrend.getPlayName())) {
            ((TextView) findViewById(R.id.recent_record_tips_types)).setText(recomTrend.getPlayName());
        }

        LinearLayout tipsEm = findViewById(R.id.recent_record_tips_em);
        final View homeView = findViewById(R.id.recent_record_home_ll);
        tipsEm.removeAllViews();
        // At most five legend entries, each tinted with the color that the pie slice at the same
        // position uses.
        for (int i = 0; i < Math.min(5, recomTrend.getTypes().size()); i++) {

            View tipsEmView = inflate(getContext(), R.layout.item_home_recommend_match_tips_em, null);

            View dot = tipsEmView.findViewById(R.id.redPoint);
            // A dot without a background gets red_point, so the color filter below has a drawable
            // to tint.
            if (dot.getBackground() == null) {
                dot.setBackgroundResource(R.drawable.red_point);
            }
            dot.getBackground().
                    setColorFilter(sliceColors[i % sliceColors.length], PorterDuff.Mode.SRC_ATOP);
            TextView textView = (TextView) tipsEmView.findViewById(R.id.text);

            textView.setText(recomTrend.getTypes().get(i));
            textView.setTextColor(sliceColors[i % sliceColors.length]);

            tipsEmView.setLayoutParams(new LinearLayoutCompat.LayoutParams(-2, -2));

            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(tipsEmView.getLayoutParams());
            lp.topMargin = DensityUtil.dpToPx(getContext(), 5);
            tipsEmView.setLayoutParams(lp);

            tipsEm.addView(tipsEmView);
        }

        // In the 10 variant, the bean's stat list is overwritten in place with one entry built
        // from getWinDrawnLost(), so the caller's RecomTrend sees the change too.
        if (recordLimit == 10) {
            recomTrend.getStat().clear();
            recomTrend.getStat().add(new TrendBean.TrendData(recomTrend.getWinDrawnLost()));
        }

        if (!recomTrend.getStat().isEmpty()
                && !recomTrend.getStat().get(0).getHomeStat().isEmpty()) {
            homeView.setVisibility(View.VISIBLE);

            // Only the 20 variant shows the home name, shortened and followed by a (主) marker in
            // the description color.
            if (recordLimit == 20) {
                if (!TextUtils.isEmpty(trend.getHomeName())) {
                    TextView tvRecentRecordHomeName = findViewById(R.id.recent_record_home_name);
                    tvRecentRecordHomeName.setText(buildLimitLabel(trend.getHomeName()));

                    SpannableString span = new SpannableString("(主)");
                    span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_content_des))
                            , 0, span.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvRecentRecordHomeName.append(span);
                }
            } else {
                // Other variants leave the name unset. After the home row is laid out, they set
                // its right margin to the legend's current width.
                homeView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        homeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.MarginLayoutParams llp = new ViewGroup.MarginLayoutParams(-1, -2);
                        llp.rightMargin = findViewById(R.id.recent_record_tips_em).getWidth();
                        homeView.setLayoutParams(new LinearLayout.LayoutParams(llp));
                    }
                });
            }
            drawPie((PieView) findViewById(R.id.recent_record_home_pie),
                    recomTrend.getStat().get(0).getHomeStat());
        }

        // The away side mirrors the home side, but its name is shown only in the 20 variant and no
        // margin is adjusted.
        if (!recomTrend.getStat().isEmpty() &&
                !recomTrend.getStat().get(0).getAwayStat().isEmpty()) {
            findViewById(R.id.recent_record_away_ll).setVisibility(View.VISIBLE);
            if (recordLimit == 20 && !TextUtils.isEmpty(trend.getAwayName())) {
                TextView tvRecentRecordAwayName = findViewById(R.id.recent_record_away_name);
                tvRecentRecordAwayName.setText(buildLimitLabel(trend.getAwayName()));

                SpannableString span = new SpannableString("(客)");
                span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_content_des))
                        , 0, span.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(getContext(), 12))
                        , 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new StyleSpan(Typeface.NORMAL), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvRecentRecordAwayName.append(span);
            }

            drawPie((PieView) findViewById(R.id.recent_record_away_pie),
                    recomTrend.getStat().get(0).getAwayStat());
        }
    }

    /**
     * Converts counts into percentage slices. Null counts are skipped, and a sum of zero leaves
     * the pie untouched.
     */
    private void drawPie(PieView pieView, List<Integer> data) {
        int colorIndex = 0;
        List<PieSlice> sliceList = new ArrayList<>();

        int sum = 0;
        for (Integer i : data) {
            if (i != null) sum += i;
        }

        if (sum != 0) {
            float total = 0;
            List<Float> percents = new ArrayList<>();
            for (Integer i : data) {
                if (i != null) {
                    // Each share is rounded half up to three decimals as a fraction and then
                    // multiplied by 100, so counts [3, 1, 2] with sum 6 give 50.0, 16.7 and 33.3.
                    float percent = BigDecimal.valueOf(i * 100).divide(BigDecimal.valueOf(sum * 100), 3, BigDecimal.ROUND_HALF_UP).floatValue() * 100;
                    total += percent;
                    percents.add(percent);
                }
            }

            for (Float percent : percents) {
                if (percent > 0.000001F) {
                    // A zero share draws no slice but still advances colorIndex, so colors stay
                    // tied to positions. The total passed with each slice is capped at 100,
                    // because rounding can push the sum past it: six equal counts give 16.7 each,
                    // for a total of 100.2.
                    sliceList.add(new PieSlice(percent, Math.min(total, 100), sliceColors[colorIndex % sliceColors.length]));
                }
                colorIndex++;
            }

            // Transparent background, 8-unit gaps and white 11 dp labels; setDate receives the
            // finished slice list.
            pieView.setBgColor(Color.parseColor("#00000000"))
                    .setGapAngle(8)
                    .setGapWidth(8F)
                    .setTextColor(Color.WHITE)
                    .setTextSize((float) DensityUtil.dpToPx(getContext(), 11))
                    .setDate(sliceList);
        }
    }

    /**
     * The beans are held until the next layout pass. The listener removes itself first, so each
     * call inflates and renders once, and each call adds another child.
     */
    public void setData(TrendBean trend, TrendBean.RecomTrend trendData) {
        this.trend = trend;
        this.recomTrend = trendData;

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                View view = inflate(getContext(), R.layout.item_item_home_recommend_match, null);
                view.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -2));
                addView(view);

                render();
            }
        });
    }
}
