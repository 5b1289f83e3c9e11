/*
 * Draws an image span with its drawable vertically centred on the text's ascent-to-descent band
 * instead of resting on the baseline.
 */
package com.jaldavex.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The band's middle is y + (ascent + descent) / 2, and ascent is negative; subtracting
        // half the bounds bottom centres the drawable there. For example, y=100, ascent=-40,
        // descent=10 and bottom=30 give 85 - 15 = 70.
        int ty = (y + y + fm.descent + fm.ascent) / 2 - b.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, ty);
        b.draw(canvas);
        canvas.restore();
    }
}
