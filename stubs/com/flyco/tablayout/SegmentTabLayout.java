package com.flyco.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Small replacement for FlycoTabLayout (com.flyco.tablayout, 2.1 API), written for this project.
 * <p>
 * A segmented control: equal-width text tabs inside a rounded outline, the current one filled.
 * Tapping a tab makes it current and tells the {@link OnTabSelectListener};
 * {@link #setCurrentTab} changes the current tab without telling it.
 */
public class SegmentTabLayout extends FrameLayout {

    private final LinearLayout tabsContainer;
    private OnTabSelectListener listener;
    private int currentTab;

    private int barColor = 0xFF4990E2;
    private int textSelectColor = 0xFFFFFFFF;
    private float cornerRadius;
    private int strokeWidth;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub does not read the library's styled XML attributes, so the bar colour, text
     * colours, corner radius and stroke width are fixed here. FlycoTabLayout takes them from the
     * layout.
     */
    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 4 * density;
        strokeWidth = Math.max(1, (int) density);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GradientDrawable outline = new GradientDrawable();
        outline.setColor(0x00000000);
        outline.setStroke(strokeWidth, barColor);
        outline.setCornerRadius(cornerRadius);
        setBackground(outline);
        setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
    }

    /** Shows one tab per title; the first is current. */
    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be empty");
        }
        tabsContainer.removeAllViews();
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        ColorStateList textColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{textSelectColor, barColor});
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setTextColor(textColors);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentTab != position) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        currentTab = Math.min(currentTab, titles.length - 1);
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Makes a tab current without telling the listener. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
    }

    private void updateTabSelection() {
        int count = tabsContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View tab = tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(barColor);
                float left = i == 0 ? cornerRadius : 0;
                float right = i == count - 1 ? cornerRadius : 0;
                fill.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
        }
    }
}
