/*
 * From (0, 0) to (100, 40) at fraction 0.25 the result is (25, 10); fractions outside 0..1
 * extrapolate along the same line.
 */
package com.jaldavex.android.widget.animationview;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Moves a point in a straight line: at fraction f the result is start + f * (end - start) on both
 * axes. Each call returns a new PointF, so a listener may keep the value it got.
 */
public class PointFEvaluator implements TypeEvaluator<PointF> {

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        return new PointF(startValue.x + fraction * (endValue.x - startValue.x),
                startValue.y + fraction * (endValue.y - startValue.y));
    }
}
