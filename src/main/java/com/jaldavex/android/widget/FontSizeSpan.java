/*
 * Replaces a text range with the same characters drawn at another sp size and colour, centred
 * vertically in the line. getSize and draw both build the resized paint through createTextPaint,
 * so the width reserved for the span matches the width drawn.
 */
package com.jaldavex.android.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import com.jaldavex.android.RunxApplication;

public class FontSizeSpan extends ReplacementSpan {

    private int color;
    private int size;

    public FontSizeSpan(int size,int color){
        this.size = size;
        this.color = color;
    }

    private int spToPx(float sp){
        // The conversion uses the application's display metrics, so the size follows the user's
        // font-scale setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, RunxApplication.getInstance().getResources().getDisplayMetrics());
    }

    private TextPaint createTextPaint(Paint paint){
        TextPaint tp = new TextPaint(paint);
        tp.setTextSize(spToPx(size));
        return tp;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence sub = text.subSequence(start,end);
        Paint tp = createTextPaint(paint);
        Paint.FontMetricsInt fm = tp.getFontMetricsInt();
        tp.setColor(color);
        // The baseline moves by the distance between the text band's middle, y + (ascent +
        // descent) / 2, and the line box's middle, (top + bottom) / 2, which centres the resized
        // glyphs in the line.
        canvas.drawText(sub.toString(), x, y - ((fm.ascent + y + y + fm.descent) / 2 - (bottom + top) / 2), tp);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence sub = text.subSequence(start,end);
        return (int) createTextPaint(paint).measureText(sub.toString());
    }
}
