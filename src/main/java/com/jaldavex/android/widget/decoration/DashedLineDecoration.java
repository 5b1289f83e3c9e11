/*
 * getItemOffsets leaves a gap of lineHeight pixels under every item but the last, and onDraw
 * strokes a dashed line through the middle of each gap; both use isLast, so they agree on which
 * items get one. The paint's sizes depend on screen density and are set lazily from the
 * RecyclerView, because the constructor has no context.
 */
package com.jaldavex.android.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A dashed grey line (1dp thick, 4dp dashes with 3dp gaps, #DDDDDD) between the items of a vertical
 * list; none after the last item.
 */
public class DashedLineDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * The density the paint was last set up for; it is 0 until the first draw, so the first
     * ensurePaint call always sets the stroke and the dashes.
     */
    private float density;

    public DashedLineDecoration() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#DDDDDD"));
    }

    private void ensurePaint(RecyclerView parent) {
        float d = parent.getResources().getDisplayMetrics().density;
        if (d != density) {
            density = d;
            // At density 3 this gives a 3px stroke with 12px dashes and 9px gaps; below density 1
            // the stroke stays one pixel wide.
            paint.setStrokeWidth(Math.max(1, d));
            paint.setPathEffect(new DashPathEffect(new float[]{4 * d, 3 * d}, 0));
        }
    }

    private int lineHeight(RecyclerView parent) {
        return Math.max(1, Math.round(parent.getResources().getDisplayMetrics().density));
    }

    private boolean isLast(int position, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter every item counts as last, so no gaps or lines are made.
        return adapter == null || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || isLast(position, parent)) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, lineHeight(parent));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        ensurePaint(parent);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // At density 3 the gap is 3px and half is 1.5, which puts y in the middle of the gap below
        // the item's margin; translationY keeps the line with an item that is being animated.
        float half = lineHeight(parent) / 2f;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || isLast(position, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            float y = child.getBottom() + params.bottomMargin + child.getTranslationY() + half;
            // A path, because dashed drawLine is not drawn on hardware-accelerated canvases of
            // older systems.
            path.reset();
            path.moveTo(left, y);
            path.lineTo(right, y);
            c.drawPath(path, paint);
        }
    }
}
