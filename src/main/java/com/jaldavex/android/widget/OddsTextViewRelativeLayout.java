/*
 * Inflates a score TextView and an odds TextView into this LinearLayout and styles each from XML
 * attributes: text, colour defaulting to white, and pixel size defaulting to the size the inflated
 * layout gives. After construction, the setters change either view's text, colour or size
 * directly.
 */
package com.jaldavex.android.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavex.android.R;

/**
 * 赔率控件
 */
public class OddsTextViewRelativeLayout extends LinearLayout {

    private TextView scoreView;
    private TextView oddsView;


    public OddsTextViewRelativeLayout(Context context) {
        this(context, null);

    }

    public OddsTextViewRelativeLayout(Context context, AttributeSet attrs) {
        // Chains down to the four-argument constructor, which calls the API 21 LinearLayout
        // constructor; every path ends in initAttributes.
        this(context, attrs, -1);
    }

    public OddsTextViewRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    @TargetApi(21)
    public OddsTextViewRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Inflation must come first, because the attribute defaults below read each TextView's
        // current text size.
        LayoutInflater.from(context).inflate(R.layout.item_quizmore_oddstextviewrelativelayout, this, true);
        scoreView = (TextView) findViewById(R.id.tv_score);
        oddsView = (TextView) findViewById(R.id.tv_Odds);
        // Indices follow the styleable's attribute order: 3, 4 and 5 style the score view, and 0,
        // 1 and 2 style the odds view.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.OddsTextViewRelativeLayout);
        if (t != null) {
            String oddsText = t.getString(3);
            if (!TextUtils.isEmpty(oddsText)) {
                scoreView.setText(oddsText);
            }

            int color = t.getColor(4, Color.WHITE);
            // With the size attribute missing this keeps the size from the inflated layout.
            int textsize = t.getDimensionPixelSize(5, (int) scoreView.getTextSize());
            // The size goes to the view's Paint in pixels, unlike setTvScoreTextSize, whose value
            // TextView reads as sp.
            scoreView.getPaint().setTextSize(textsize);
            scoreView.setTextColor(color);


            String tv_OddsNumber = t.getString(0);
            if (!TextUtils.isEmpty(tv_OddsNumber)) {
                oddsView.setText(tv_OddsNumber);
            }
            int color1 = t.getColor(1, Color.WHITE);
            int textsize1 = t.getDimensionPixelSize(2, (int) oddsView.getTextSize());
            oddsView.getPaint().setTextSize(textsize1);
            oddsView.setTextColor(color1);


            // Released once both views have taken their values; the array is not read after this.
            t.recycle();
        }
    }

    /**
     * 设置比分和赔率颜色
     */
    public void setTextColors(int scoreColor, int oddsColor) {
        scoreView.setTextColor(scoreColor);
        oddsView.setTextColor(oddsColor);
    }

    /**
     * Same effect as setTextColors.
     */
    public void setTextColorsAlt(int scoreColor, int oddsColor) {
        scoreView.setTextColor(scoreColor);
        oddsView.setTextColor(oddsColor);
    }

    public void setTvOddsText(String text) {
        oddsView.setText(text);
    }

    public void setTvOddsTextColor(int color) {
        oddsView.setTextColor(color);
    }

    /**
     * TextView treats this size as sp, so 14 here scales with the user's font setting, while the
     * XML size attribute is in pixels.
     */
    public void setTvOddsTextSize(int size) {
        oddsView.setTextSize(size);
    }

    public void setTvScoreText(String text) {
        scoreView.setText(text);
    }

    public void setTvScoreTextColor(int color) {
        scoreView.setTextColor(color);
    }

    public void setTvScoreTextSize(int size) {
        scoreView.setTextSize(size);
    }
}
