/*
 * Both showAsDropDown overloads call fitBelow before showing. It replaces a MATCH_PARENT height
 * with the distance from the anchor's bottom edge to the bottom of the screen, and leaves any
 * other height alone.
 */
package com.jaldavex.android.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The popup the filter menus are shown in. On Android 7.0 and later a popup whose height is
 * MATCH_PARENT, shown as a drop-down, covers the whole screen instead of starting under its
 * anchor; this window then limits its height to the space below the anchor, so the area above
 * (the title bar) stays visible.
 */
public class FilterPopupWindow extends PopupWindow {
    /**
     * Later setHeight calls, fitBelow's own included, do not change this value, so the height is
     * worked out again on every show.
     */
    private final int requestedHeight;

    public FilterPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        requestedHeight = height;
    }

    @Override
    public void showAsDropDown(View anchor) {
        fitBelow(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        fitBelow(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void fitBelow(View anchor) {
        if (requestedHeight != ViewGroup.LayoutParams.MATCH_PARENT
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        Rect anchorRect = new Rect();
        anchor.getGlobalVisibleRect(anchorRect);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        // A screen 1920 high and an anchor bottom at 300 give 1620. An anchor reaching the
        // screen's bottom gives 0 or less, and the height stays as it was.
        int height = screenHeight - anchorRect.bottom;
        if (height > 0) {
            setHeight(height);
        }
    }
}
