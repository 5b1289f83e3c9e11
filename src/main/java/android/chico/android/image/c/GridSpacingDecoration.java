/*
 * Grid item decoration that gives each column left and right offsets. The offsets are chosen so
 * that the gap between neighbouring columns always equals spacing. The first row also gets top
 * spacing, and every item gets bottom spacing.
 */
package android.chico.android.image.c;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 3 and spacing 30, the edge case gives columns 0, 1 and 2 left/right
        // offsets of 30/10, 20/20 and 10/30. The non-edge case gives 0/20, 10/10 and 20/0.
        // Neighbouring offsets add to 30 in both cases.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only positions below spanCount, the first row, get top spacing, so spacing is never
            // doubled between rows.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;  // item bottom
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }
    }
}
