/*
 * Each column gets left and right insets that add up to nearly the same width in every column, so
 * the cells stay equal. The division is integer: spacing 10 over 3 spans with edges gives the
 * columns 10/3, 7/6 and 4/10, which sum to 13, 13 and 14.
 */
package com.jaldavex.android.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal gaps between the cells of a grid of spanCount columns filled row by row. The first
 * headerCount items (adapter headers) get no gaps and do not count as grid cells. With
 * includeEdge the outer edges get a gap too.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final int headerCount;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge, int headerCount) {
        // There is always at least one column, so the modulo below never divides by zero.
        this.spanCount = Math.max(1, spanCount);
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Header items come first in the adapter, so the first grid cell is position 0 here;
        // NO_POSITION (-1) also comes out negative and gets no gaps.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // spanCount 3, spacing 30: the columns get left/right 30/10, 20/20, 10/30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top gap, and every row gets a bottom one, which also makes
            // the outer bottom edge.
            outRect.top = position < spanCount ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            // spanCount 3, spacing 30: the columns get left/right 0/20, 10/10, 20/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = position >= spanCount ? spacing : 0;
            outRect.bottom = 0;
        }
    }
}
