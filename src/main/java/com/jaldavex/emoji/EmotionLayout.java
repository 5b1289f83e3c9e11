/*
 * Hosts the emoji panel. It measures itself, inflates the pager, the page indicators and the tab
 * button, and gives the pager the height left after the indicator row and a 63 dp margin. Setup
 * waits for onSizeChanged because the pager and grid cell sizes come from the measured size. Each
 * setup builds a new EmojiPagerAdapter and hands it the current EditText, so setEditText must be
 * called before layout for taps to insert text. Indicator dots are rebuilt on each setup and then
 * updated in place by a scroll listener.
 */
package com.jaldavex.emoji;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 表情的容器，实现ViewPager及其它控件，自适应布局
 */

public class EmotionLayout extends LinearLayout {
    /**
     * Shared text size for the emoji in grid cells and on the tab button. It is read only when
     * those views are created, so a change affects only views built afterwards.
     */
    public static float emojiTextSize = 20;

    private EditText editText;
    private Context context;

    private ViewPager viewPager;
    private LinearLayout pointLayout;
    private Button tabButton;

    /**
     * Set in onMeasure and read by initViews and setupAdapter to size the pager and its grid
     * cells.
     */
    private int measuredWidth;
    private int measuredHeight;

    public EmotionLayout(Context context) {
        this(context, null);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * 重写onMeasure方法并在里面获取自定义View的实际宽高绑定给View即可
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = measureWidth(widthMeasureSpec);
        measuredHeight = measureHeight(heightMeasureSpec);
        // The superclass pass measures the children first; this layout's own size is then replaced
        // by the spec-based size computed below.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * 当界面被设置了大小后，在这个方法里面处理
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs on every size change; the layout is inflated only once, but the pager gets a new
        // adapter each time.
        super.onSizeChanged(w, h, oldw, oldh);
        initViews();
        bindPageListener();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (findViewById(R.id.vp_emotion) == null) {
            inflater.inflate(R.layout.runx_layout_emotion, this);
        }
        viewPager = (ViewPager) findViewById(R.id.vp_emotion);
        pointLayout = (LinearLayout) findViewById(R.id.ll_point);
        tabButton = (Button) findViewById(R.id.btn_emoji_tab);
        // Example: a measured height of 800 px, a 30 px indicator row, and 63 dp at density 2 (126
        // px) leave a 644 px pager.
        int viewPagerHeight = measuredHeight - pointLayout.getMeasuredHeight() - dpToPx(63f);
        viewPager.getLayoutParams().height = viewPagerHeight;

        setupAdapter();
        setupTabButton();
    }

    private void setupAdapter() {
        // The pager adapter gets the full width and the pager height; the grid adapter then
        // subtracts a further 50 px for its rows.
        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(context, measuredWidth, viewPager.getLayoutParams().height);
        viewPager.setAdapter(emojiPagerAdapter);
        // Existing dots are cleared, so updateIndicators creates a fresh set for this adapter.
        pointLayout.removeAllViews();
        emojiPagerAdapter.setEditText(editText);

        // Uses the same page count formula as the pager adapter, so the dots match the pages. With
        // no emoji the count is 0 and no dots are drawn, while the pager still shows one page.
        int count = (int) Math.ceil(EmojiDataSource.getInstance(context).getCount() / 23f);
        updateIndicators(0, count);
    }

    private void setupTabButton() {
        // Two UTF-16 escapes that together form one surrogate-pair character, used as the tab
        // label.
        tabButton.setText("\uD83D\uDE00");
        tabButton.setGravity(Gravity.CENTER);
        tabButton.setTextSize(emojiTextSize);
        tabButton.setFocusable(false);
        tabButton.setClickable(false);
    }

    private void bindPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the page at the left edge of the scroll. The selected dot
                // therefore moves only once the next page fully arrives when swiping forward, but
                // as soon as the scroll starts when swiping back.
                int count = (int) Math.ceil(EmojiDataSource.getInstance(context).getCount() / 23f);
                updateIndicators(position, count);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Reuses existing dots, hides surplus ones, appends new ones as needed, then marks only
     * currentIndex as selected. Example: with 3 dots present and 5 needed, it adds 2; with 5
     * present and 2 needed, it hides dots 2 to 4.
     */
    private void updateIndicators(int currentIndex, int indicatorCount) {
        int childCount = pointLayout.getChildCount();
        int max = Math.max(childCount, indicatorCount);
        for (int i = 0; i < max; i++) {
            ImageView imageView;
            if (indicatorCount <= childCount) {
                if (i >= indicatorCount) {
                    pointLayout.getChildAt(i).setVisibility(View.GONE);
                    continue;
                } else {
                    imageView = (ImageView) pointLayout.getChildAt(i);
                }
            } else {
                if (i < childCount) {
                    imageView = (ImageView) pointLayout.getChildAt(i);
                } else {
                    imageView = new ImageView(context);
                    imageView.setBackgroundResource(R.drawable.selector_view_pager_indicator);
                    LayoutParams layoutParams = new LayoutParams(dpToPx(10f), dpToPx(10f));
                    imageView.setLayoutParams(layoutParams);
                    // These margins still take effect because the view holds this same params
                    // object, which is read when the dot is added and laid out.
                    layoutParams.leftMargin = dpToPx(3f);
                    layoutParams.rightMargin = dpToPx(3f);
                    pointLayout.addView(imageView);
                }
            }

            imageView.setId(i);
            imageView.setSelected(i == currentIndex);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Measure the view and its content to determine the measured width and the
     * measured height
     */
    private int measureWidth(int widthMeasureSpec) {
        int widthResult = 0;
        int specMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int specSize = View.MeasureSpec.getSize(widthMeasureSpec);
        if (specMode == View.MeasureSpec.EXACTLY) {// match_parent , accurate
            widthResult = specSize;
        } else {
            // Without an exact size the default is 270 dp. Under AT_MOST it is capped by the
            // parent's limit; under UNSPECIFIED it is used as is.
            widthResult = dpToPx(270f);// 测量wrap_content时的宽度值，单位:dp
            if (specMode == View.MeasureSpec.AT_MOST) {// wrap_content
                widthResult = Math.min(widthResult, specSize);
            }
        }
        return widthResult;
    }

    private int measureHeight(int heightMeasureSpec) {
        int heightResult = 0;
        int specMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int specSize = View.MeasureSpec.getSize(heightMeasureSpec);

        if (specMode == View.MeasureSpec.EXACTLY) {// match_parent , accurate
            heightResult = specSize;
        } else {// wrap_content
            // Height follows the same rule as width: the exact size if given, otherwise 270 dp
            // capped by any AT_MOST limit.
            heightResult = dpToPx(270f);// 测量wrap_content时的高度值，单位:dp
            if (specMode == View.MeasureSpec.AT_MOST) {// wrap_content
                heightResult = Math.min(heightResult, specSize);
            }
        }
        return heightResult;
    }

    /**
     * Same dp-to-pixel conversion as in the grid adapter; returns 0 when there is no context.
     */
    private int dpToPx(float dpValue) {
        if (context == null) {
            return 0;
        } else {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
        }
    }
}
