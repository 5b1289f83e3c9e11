/*
 * Space and drawing are decided by the same calls. hasDivider says whether an item gets a divider,
 * getDivider picks its drawable and getDividerSize gives its thickness. getItemOffsets reserves
 * that thickness after the item, and onDraw paints the drawable into that gap, behind the items.
 * Subclasses that override getDivider change both at once.
 */
package com.jaldavex.android.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable between the items of a linear list: under each item for a vertical list
 * (orientation 1), right of each item for a horizontal one (orientation 0). The divider after the
 * last item is drawn too unless drawLast is false.
 */
public class DrawableDividerDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Any value other than HORIZONTAL is treated as vertical.
     */
    private final int orientation;
    private final Drawable divider;
    private final boolean drawLast;
    /**
     * Reused for every child in the draw loops, so drawing allocates nothing.
     */
    private final Rect bounds = new Rect();

    public DrawableDividerDecoration(int orientation, Drawable divider) {
        this(orientation, divider, true);
    }

    public DrawableDividerDecoration(int orientation, Drawable divider, boolean drawLast) {
        this.orientation = orientation;
        this.divider = divider;
        this.drawLast = drawLast;
    }

    /**
     * The drawable used after the item at the given adapter position; null draws nothing there.
     */
    protected Drawable getDivider(int position) {
        return divider;
    }

    /**
     * The space the drawable takes: its intrinsic height (vertical) or width (horizontal), or one
     * pixel for a drawable without an intrinsic size such as a ColorDrawable.
     */
    protected int getDividerSize(Drawable drawable) {
        // A null drawable takes no space, which matches the draw loops skipping it.
        if (drawable == null) {
            return 0;
        }
        int size = orientation == HORIZONTAL ? drawable.getIntrinsicWidth() : drawable.getIntrinsicHeight();
        return size > 0 ? size : 1;
    }

    private boolean hasDivider(int position, RecyclerView parent) {
        // getChildAdapterPosition gives NO_POSITION for a view whose item is no longer in the
        // adapter, such as one animating out; it gets no space and no divider.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        if (!drawLast) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            // When drawLast is false and there is no adapter, no item gets a divider; with 5
            // items, positions 4 and beyond get none.
            if (adapter == null || position >= adapter.getItemCount() - 1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (!hasDivider(position, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int size = getDividerSize(getDivider(position));
        if (orientation == HORIZONTAL) {
            outRect.set(0, 0, size, 0);
        } else {
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (orientation == HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // Saved so that the clip set below is undone at the end and does not affect what is drawn
        // after this decoration.
        canvas.save();
        int left;
        int right;
        // With clipToPadding the dividers span only the inner width and are cut off at the
        // padding.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(position, parent)) {
                continue;
            }
            Drawable drawable = getDivider(position);
            if (drawable == null) {
                continue;
            }
            // These bounds include the offsets from getItemOffsets, so bounds.bottom is the bottom
            // of the reserved gap. A child ending at 200 with a 2px divider gets bounds.bottom
            // 202, and the divider is drawn from 200 to 202.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding the translation moves the divider with an item while it is animated.
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            int top = bottom - getDividerSize(drawable);
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        int top;
        int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(position, parent)) {
                continue;
            }
            Drawable drawable = getDivider(position);
            if (drawable == null) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // The same as the vertical case along x: the divider fills the last size pixels of the
            // decorated bounds, to the right of the item.
            int right = bounds.right + Math.round(child.getTranslationX());
            int left = right - getDividerSize(drawable);
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        canvas.restore();
    }
}
