/*
 * Stores the type index as the float value, so LinesView places it through the same code as any
 * numeric point.
 */
package com.jaldavex.chart;

/**
 * A point of a LinesView line whose value is a row: the index of a type in the list given to
 * LinesView.setTypes, -1 for a type not in the list (LinesView.setCompletePath decides what
 * happens to such points).
 */
public class LinePoint extends ChartPoint {

    public LinePoint(int typeIndex, String label) {
        super(typeIndex, label);
    }
}
