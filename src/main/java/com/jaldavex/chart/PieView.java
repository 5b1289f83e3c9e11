/*
 * Each setter stores one drawing option and calls invalidate, and onDraw does the work in passes.
 * It fits the circle inside the padding and paints the background disc. It then draws the kept
 * slices' wedges into an offscreen layer, erases the gap lines from that layer and composites it,
 * and writes the labels on top. Every pass walks the same slices from -90 degrees and adds the
 * same sweepOf values, so wedges, gaps and labels line up.
 */
package com.jaldavex.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie chart of PieSlices, drawn clockwise from twelve o'clock in the largest circle that fits
 * the view, on a circle of the background colour. Between slices there is a gap that is gapAngle
 * degrees wide at the rim and at least gapWidth pixels wide everywhere (through that gap the
 * background circle shows). Each slice carries its rounded percent ("33%") in the text colour,
 * when it is wide enough (at least 20 degrees).
 */
public class PieView extends View {
    private static final float MIN_TEXT_SWEEP = 20f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private List<PieSlice> slices = new ArrayList<>();
    private int bgColor = Color.TRANSPARENT;
    private float gapAngle;
    private float gapWidth;

    public PieView(Context context) {
        super(context);
        init();
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        slicePaint.setStyle(Paint.Style.FILL);
        gapPaint.setStyle(Paint.Style.STROKE);
        // CLEAR makes every pixel a stroke covers transparent, so lines drawn with this paint cut
        // through the slices in the layer.
        gapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The default of 11sp is converted to pixels, because setTextSize takes pixels.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public PieView setBgColor(int color) {
        bgColor = color;
        invalidate();
        return this;
    }

    /**
     * The gap between slices at the rim, in degrees.
     */
    public PieView setGapAngle(int degrees) {
        gapAngle = Math.max(0, degrees);
        invalidate();
        return this;
    }

    /**
     * The smallest width of the gap between slices, in pixels.
     */
    public PieView setGapWidth(float width) {
        gapWidth = Math.max(0, width);
        invalidate();
        return this;
    }

    public PieView setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    /**
     * The size of the percent texts, in pixels.
     */
    public PieView setTextSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
        return this;
    }

    /**
     * The slices to show, in drawing order; null shows none.
     */
    public PieView setDate(List<PieSlice> slices) {
        // The list is copied, so later changes to the caller's list show only after another call.
        this.slices = slices == null ? new ArrayList<PieSlice>() : new ArrayList<>(slices);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, 300 by 200 pixels inside the padding gives a radius of 100, centred in that
        // area.
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        if (Color.alpha(bgColor) != 0) {
            slicePaint.setColor(bgColor);
            canvas.drawCircle(cx, cy, radius, slicePaint);
        }

        List<PieSlice> drawn = new ArrayList<>();
        for (PieSlice slice : slices) {
            // A slice whose total or percent is zero or less is left out of every pass, which also
            // keeps sweepOf from dividing by zero.
            if (slice.total > 0 && slice.percent > 0) {
                drawn.add(slice);
            }
        }
        if (drawn.isEmpty()) {
            return;
        }
        // A lone slice is drawn as a full disc with no gap.
        boolean gaps = drawn.size() > 1;

        // The slices go into a layer, so that the gaps can be cut out of them down to what is
        // under the layer.
        int layer = canvas.saveLayer(oval.left - 1, oval.top - 1, oval.right + 1, oval.bottom + 1, null);
        // Canvas angles run clockwise from three o'clock, so -90 is twelve o'clock.
        float start = -90f;
        for (PieSlice slice : drawn) {
            float sweep = sweepOf(slice);
            // Half the gap comes off each side, but never more than half the sweep. With gapAngle
            // 6, a 90-degree slice is drawn from start+3 over 84 degrees, and a 4-degree slice
            // shrinks to nothing.
            float inset = gaps ? Math.min(gapAngle / 2f, sweep / 2f) : 0f;
            slicePaint.setColor(slice.color);
            canvas.drawArc(oval, start + inset, sweep - inset * 2, true, slicePaint);
            // Advance by the full sweep, not the drawn one, so the next slice starts on its true
            // boundary.
            start += sweep;
        }
        if (gaps && gapWidth > 0) {
            gapPaint.setStrokeWidth(gapWidth);
            start = -90f;
            for (PieSlice slice : drawn) {
                double angle = Math.toRadians(start);
                // One stroke runs from the centre to the rim on each slice's start angle, with
                // half of gapWidth on each side of that angle.
                canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * radius,
                        cy + (float) Math.sin(angle) * radius, gapPaint);
                start += sweepOf(slice);
            }
        }
        canvas.restoreToCount(layer);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        start = -90f;
        for (PieSlice slice : drawn) {
            float sweep = sweepOf(slice);
            if (sweep >= MIN_TEXT_SWEEP) {
                // The label sits on the middle angle at 0.62 of the radius. Subtracting half of
                // ascent plus descent moves the baseline so the text is centred there vertically.
                double angle = Math.toRadians(start + sweep / 2f);
                float tx = cx + (float) Math.cos(angle) * radius * 0.62f;
                float ty = cy + (float) Math.sin(angle) * radius * 0.62f - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(Math.round(slice.percent) + "%", tx, ty, textPaint);
            }
            start += sweep;
        }
    }

    private static float sweepOf(PieSlice slice) {
        // For example, 25 of 50 is 180 degrees, and 150 of 100 would be 540 and is held at 360.
        return Math.min(360f, slice.percent / slice.total * 360f);
    }
}
