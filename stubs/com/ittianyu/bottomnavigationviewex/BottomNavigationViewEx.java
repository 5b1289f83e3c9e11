package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Small replacement for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex), written for
 * this project: the design library's BottomNavigationView with switches for its shifting and
 * label animation, and selection by index.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    /** View tag key under which a large label keeps its original text size. */
    private static final int TAG_LARGE_SIZE = 0x7e000002;

    private boolean animationEnabled = true;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With animation off the label of the selected item keeps the size of the other labels
     * instead of growing.
     */
    public void enableAnimation(boolean enable) {
        animationEnabled = enable;
        applyLabelSizes();
    }

    /** Shifting mode shows the label of the selected item only; off, every label shows. */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        applyLabelSizes();
    }

    /** Whether the items slide sideways when the selection changes in shifting mode. */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /** Selects the menu item at this index, as a tap on it would. */
    public void setCurrentItem(int index) {
        Menu menu = getMenu();
        if (index >= 0 && index < menu.size()) {
            setSelectedItemId(menu.getItem(index).getItemId());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            applyLabelSizes();
        }
    }

    /**
     * Each item view holds its two labels (small, shown unselected, then large, shown selected)
     * inside one group; with animation off the large one takes the small one's size.
     */
    private void applyLabelSizes() {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup menuView = (ViewGroup) getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            List<TextView> labels = new ArrayList<>();
            collectTextViews(menuView.getChildAt(i), labels);
            if (labels.size() != 2) {
                continue;
            }
            TextView small = labels.get(0);
            TextView large = labels.get(1);
            Object original = large.getTag(TAG_LARGE_SIZE);
            if (original == null) {
                original = large.getTextSize();
                large.setTag(TAG_LARGE_SIZE, original);
            }
            float size = animationEnabled ? (Float) original : small.getTextSize();
            if (large.getTextSize() != size) {
                large.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }

    private static void collectTextViews(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTextViews(group.getChildAt(i), out);
            }
        }
    }
}
