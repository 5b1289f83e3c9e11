/*
 * Holds a value and label pair that LinesView reads straight through its package-private fields.
 */
package com.jaldavex.chart;

/**
 * One point of a LinesView line: its value (the height) and its label (shown along the x axis,
 * e.g. the round "12").
 */
public class ChartPoint {
    final float value;
    final String label;

    public ChartPoint(float value, String label) {
        this.value = value;
        this.label = label;
    }
}
