/*
 * The span count comes from the layout manager and is 1 for any other manager, which leaves only
 * the lines between rows. getItemOffsets reserves size pixels to the right of and below each cell
 * that gets a line. onDraw paints the divider into those gaps using the same last-row and
 * last-column tests. The divider's intrinsic height is used as the thickness in both directions.
 */
package com.jaldavex.android.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Lines between the cells of a grid, in the theme's list divider (see ThemeDividerDecoration):
 * each cell gets a line on its right unless it is in the last column, and one below unless it is
 * in the last row.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int size;

    public GridDividerDecoration(Context context) {
        divider = ThemeDividerDecoration.themeDivider(context);
        int height = divider.getIntrinsicHeight();
        // A divider without an intrinsic height, such as the fallback ColorDrawable, is one pixel
        // thick.
        size = height > 0 ? height : 1;
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // With 3 spans, positions 2, 5, 8 and so on are in the last column; with one span every
        // item is, so no vertical lines are made.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // Rows are rounded up: 7 items in 3 spans make 3 rows, and only position 6 lies in the
        // last row (6 / 3 = 2).
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    private int columnOf(View view, int position, int spanCount) {
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // A staggered grid uses the real span index, and a full-span item counts as the last
            // column, so it gets no line on its right.
            return lp.isFullSpan() ? spanCount - 1 : lp.getSpanIndex();
        }
        // Other managers pass the adapter position itself, and isLastColumn takes it modulo the
        // span count.
        return position;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        outRect.set(0, 0,
                isLastColumn(columnOf(view, position, spanCount), spanCount) ? 0 : size,
                isLastRow(position, spanCount, adapter.getItemCount()) ? 0 : size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The cell's outer edges include its margins and follow its translation, so the lines
            // move with animated items.
            int left = child.getLeft() - params.leftMargin + Math.round(child.getTranslationX());
            int top = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
            int right = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            if (!isLastRow(position, spanCount, itemCount)) {
                // The horizontal line runs to right + size, so it also fills the corner where it
                // meets this cell's vertical line.
                divider.setBounds(left, bottom, right + size, bottom + size);
                divider.draw(c);
            }
            if (!isLastColumn(columnOf(child, position, spanCount), spanCount)) {
                divider.setBounds(right, top, right + size, bottom);
                divider.draw(c);
            }
        }
    }
}
