/*
 * Draws a two-line trend chart comparing home and away figures for a match. setData stores the
 * beans and registers a one-shot global layout listener. On the next layout pass it inflates the
 * chart layout as a child and calls render, which fills the team names and the title with an
 * optional match-count suffix, then configures the LinesView from the first entry of the stat
 * list. Each setData call adds another listener and therefore another inflated child.
 */
package com.jaldavex.android.ui.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavex.android.R;
import com.jaldavex.android.bean.home.TrendBean;
import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.common.util.DensityUtil;
import com.jaldavex.chart.ChartPoint;
import com.jaldavex.chart.LinesView;

import java.util.ArrayList;
import java.util.List;

public class TrendLineView extends LinearLayout {
    private TrendBean.RecomTrend recomTrend;
    private TrendBean trend;

    /**
     * Series colors by index: 0 for the home line and 1 for the away line.
     */
    private int[] lineColors = {
            Color.parseColor("#ed5158"), Color.parseColor("#5a82f6")
    };

    public TrendLineView(Context context) {
        super(context);
    }

    /**
     * Pairs each value with its 1-based position as a string label, so values [3, 5] give points
     * labelled "1" and "2".
     */
    private List<ChartPoint> buildChartPoints(List<Integer> stats, int lineIndex) {
        List<ChartPoint> chartPoints = new ArrayList<>();
        for (int i = 1; i <= stats.size(); i++) {
            chartPoints.add(new ChartPoint(stats.get(i - 1), String.valueOf(i)));
        }
        return chartPoints;
    }

    /**
     * Must run after setData has inflated the child layout, since every findViewById here targets
     * views inside it.
     */
    private void render() {
        TextView awayName = (TextView) findViewById(R.id.away_name);
        awayName.setText(trend.getAwayName());

        TextView homeName = (TextView) findViewById(R.id.home_name);
        homeName.setText(trend.getHomeName());

        TextView recentRecordTitle = (TextView) findViewById(R.id.recent_record_title);
        // A null title is replaced by "" before the whole text is made bold.
        SpannableString span = new SpannableString(DataUtil.valueOrDefault(recomTrend.getRecTitle(), ""));
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        recentRecordTitle.setText(span);

        // The match-count suffix is formatted from recent_num_match and appended in the
        // description color at 11 sp with normal style, so it stands apart from the bold title.
        if (!TextUtils.isEmpty(recomTrend.getSize())) {
            SpannableString spanSize =
                    new SpannableString(String.format(getContext().getString(R.string.recent_num_match), recomTrend.getSize()));

            spanSize.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_content_des))
                    , 0, spanSize.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanSize.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(getContext(), 11))
                    , 0, spanSize.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanSize.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanSize.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            recentRecordTitle.append(spanSize);
        }

        LinesView linesView = findViewById(R.id.linesView);

        // With an empty stat list the chart is left unconfigured; otherwise only the first
        // TrendData entry is drawn.
        if (!recomTrend.getStat().isEmpty()) {
            TrendBean.TrendData trendData = recomTrend.getStat().get(0);

            // The x axis spans the longer of the two series, so 8 home values and 10 away values
            // give 10 positions.
            linesView.setGridLineCount(4)
                    .showGridColor(false)
                    .setGridDashed(true)
                    .setXDashLineCount(3)
                    .setGrowStart(1)
                    .showAxisLines(true)
                    .setLineWidth(20)
                    .setPointRadius(30)
                    .setAxisTextSize(11F)
                    .showXAxisPoints(false)
                    .showXBaseLine(false)
                    .setXUnit(getContext().getString(R.string.bout))
                    .setXCount(Math.max(trendData.getAwayStat().size(), trendData.getHomeStat().size()))
                    .setAnimationEnabled(false);

            LinesView.LineSeries lineSeries = new LinesView.LineSeries();

            List<ChartPoint> chartPoints = new ArrayList<>();
            // The loop stops at the first lineIndex where size <= lineIndex * 10, so 13 values
            // stop at lineIndex 2, and it then adds all the values. An empty list skips the loop
            // and gives an empty line.
            for (int lineIndex = 1; lineIndex <= trendData.getHomeStat().size(); lineIndex++) {
                if (trendData.getHomeStat().size() <= lineIndex * 10) {
                    chartPoints.addAll(buildChartPoints(trendData.getHomeStat(), lineIndex));
                    break;
                }
            }
            lineSeries.addLine(chartPoints, 0, lineColors[0]);


            // A fresh list keeps the away line from sharing points with the home line.
            chartPoints = new ArrayList<>();
            for (int lineIndex = 1; lineIndex <= trendData.getAwayStat().size(); lineIndex++) {
                if (trendData.getAwayStat().size() <= lineIndex * 10) {
                    chartPoints.addAll(buildChartPoints(trendData.getAwayStat(), lineIndex));
                    break;
                }
            }
            lineSeries.addLine(chartPoints, 0, lineColors[1]);

            lineSeries.applyTo(linesView);
        }
    }

    /**
     * The beans are held until the next layout pass. The listener removes itself first, so the
     * inflate and render happen once per call.
     */
    public void setData(TrendBean trend, TrendBean.RecomTrend trendData) {
        this.trend = trend;
        this.recomTrend = trendData;

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                View view = inflate(getContext(), R.layout.item_item_home_recommend_match_line, null);
                view.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -1));
                addView(view);

                render();
            }
        });
    }


}
