/*
 * Draws a drawable resource inside text at the font's size. sizeTo scales it before both measuring
 * and drawing, so getSize and draw always agree on its width. The span reports the text's own font
 * metrics, so the icon never changes the line's height.
 */
package com.jaldavex.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An inline coin icon sized to the text around it: the drawable is scaled, keeping its aspect
 * ratio, to the height of the font (ascent to descent) and centred on the line.
 */
public class CoinImageSpan extends ImageSpan {
    /**
     * Loaded once and reused; its bounds are reset on every measure and draw for the paint in use
     * then.
     */
    private Drawable coin;

    public CoinImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    private Drawable sizeTo(Paint paint) {
        if (coin == null) {
            // ImageSpan loads the resource again on every getDrawable(), so it is kept here.
            coin = getDrawable();
        }
        Drawable drawable = coin;
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int height = fm.descent - fm.ascent;
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        // The aspect ratio is kept: ascent -30 and descent 8 give a height of 38, and a 64 x 48
        // drawable gets a width of round(38 * 64 / 48) = 51. A drawable without an intrinsic size
        // is drawn square.
        int width = intrinsicHeight > 0 && intrinsicWidth > 0
                ? Math.round((float) height * intrinsicWidth / intrinsicHeight) : height;
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = sizeTo(paint);
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
        }
        // The advance width is the scaled drawable's width, the right edge of the bounds just set.
        return drawable.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = sizeTo(paint);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The drawable is as tall as ascent to descent, so it starts at the ascent line.
        int ty = y + fm.ascent;
        canvas.save();
        canvas.translate(x, ty);
        drawable.draw(canvas);
        canvas.restore();
    }
}
