/*
 * Plain values that PieView reads straight from the package-private fields and turns into a sweep
 * of at most 360 degrees.
 */
package com.jaldavex.chart;

/**
 * One slice of a PieView: it takes percent / total of the circle (33.3 of a total of 100 is a
 * third), in the given colour; its percent is written on it.
 */
public class PieSlice {
    final float percent;
    final float total;
    final int color;

    public PieSlice(float percent, float total, int color) {
        this.percent = percent;
        this.total = total;
        this.color = color;
    }
}
