/*
 * Draws one or more lines over a grid of x slots and y rows, with axis texts, optional fills, dots
 * and guide lines, and a left-to-right reveal animation. Lines reach the view only through
 * Lines.applyTo, which calls setLines; that swaps the list, asks for a new measure and restarts
 * the animation. onMeasure and onDraw derive everything else from the current settings on every
 * pass: rowCount, slotCount and axisStep fix the scale, and yOf and xOf map a point to pixels.
 * onDraw paints the grid, then the axes, each line and finally the texts, sharing the paints and
 * one Path that each step resets or reconfigures before use.
 */
package com.jaldavex.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart. Lines are handed over with LineBuilder, LineSeries or LineSet (the same thing
 * under the names the screens use): addLine(points, style, colour) for each line, then
 * applyTo(view). The i-th point of every line sits in the i-th of the x slots, which share the
 * width evenly; the slot labels are the points' labels (of the longest line).
 * <p>
 * Heights: with types set (setTypes), a point's value is the index of its type and each type has
 * a row, labelled with the type on the left, row 0 at the bottom. Otherwise the y axis runs from
 * the grow start (0 unless set) up in yCount - 1 equal whole-number steps that cover the largest
 * value. Points below the axis start (a type index of -1) are left out: the line goes on past
 * them with complete path, and is broken there without.
 * <p>
 * Sizes: paddings and cell sizes are in dp, text sizes in sp, line width and point radius in
 * pixels. The setters return this view so they can be chained.
 */
public class LinesView extends View {
    private static final int TEXT_HIDDEN = 0;
    private static final int TEXT_ABOVE = 1;
    private static final int TEXT_BELOW = 2;
    private static final int TEXT_AXIS = 3;
    private static final long ANIMATION_DURATION = 800;

    /**
     * The paints are set up once in init and then reconfigured while drawing; gridPaint's path
     * effect and pointPaint's colour change within a frame, so each step sets them before it
     * draws.
     */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bandPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One Path reused by the grid, the guide lines and the line pieces; every user calls reset
     * before building on it.
     */
    private final Path path = new Path();

    /**
     * Replaced as a whole by setLines, never changed in place; it starts empty so measuring and
     * drawing work before any line is set.
     */
    private List<Line> lines = new ArrayList<>();
    private List<String> types;
    private int typeCount;
    /**
     * Grid line count for the numeric axis; rowCount raises it to at least 2 so a step always
     * spans one gap.
     */
    private int yCount = 5;
    private int xCount;
    private float growStart;
    private String xUnit;
    private String suffixText;
    private float textSize = 11f;
    private boolean textBold;
    private boolean textGray;
    private int firstTextPosition = TEXT_AXIS;
    private int secondTextPosition = TEXT_HIDDEN;
    private boolean textBottomAligned;
    private boolean shrinkTextOverTenRows = true;
    private boolean completePath;
    private boolean drawGuideLines;
    private float cellWidth = 40f;
    private float cellHeight = 30f;
    /**
     * A negative value means the room is measured: leftRoom and bottomRoom fall back to text sizes
     * while these stay below zero.
     */
    private float leftPadding = -1f;
    private float bottomPadding = -1f;
    private float lineWidth = 3f;
    private float pointRadius = 6f;
    private boolean smooth;
    private boolean fillArea;
    private boolean showPoints = true;
    private boolean showGrid = true;
    private boolean gridDashed;
    private boolean showGridColor;
    private int xDashLineCount;
    private boolean showYAxis = true;
    private boolean showAxisLines = true;
    private boolean showXBaseLine = true;
    private boolean showXAxisPoints = true;
    private boolean showLegend;
    private boolean animationEnabled = true;
    /**
     * The revealed fraction of the width, 0 to 1; drawLine clips to it and drawTexts stops writing
     * labels past it. It stays 1 whenever no animation runs.
     */
    private float progress = 1f;
    private ValueAnimator animator;

    public LinesView(Context context) {
        super(context);
        init();
    }

    public LinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#E5E5E5"));
        gridPaint.setStrokeWidth(Math.max(1f, dp(0.5f)));
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setColor(Color.parseColor("#CCCCCC"));
        axisPaint.setStrokeWidth(Math.max(1f, dp(0.5f)));
        bandPaint.setColor(Color.parseColor("#F7F8FA"));
    }

    /**
     * The lines of one chart, built with addLine and handed to the view with applyTo, which
     * replaces the lines the view had.
     */
    abstract static class Lines {
        private final List<Line> lines = new ArrayList<>();

        /**
         * A line through the points in their order; style 0 draws it solid, any other style
         * dashed.
         */
        public void addLine(List<? extends ChartPoint> points, int style, int color) {
            // The points are copied, so later changes to the caller's list do not reach the chart;
            // a null list gives a line with no points.
            lines.add(new Line(points == null ? new ArrayList<ChartPoint>() : new ArrayList<ChartPoint>(points), style, color));
        }

        public void applyTo(LinesView view) {
            // A copy again: lines added to this builder after applyTo do not reach the view.
            view.setLines(new ArrayList<>(lines));
        }
    }

    public static class LineBuilder extends Lines {
    }

    public static class LineSeries extends Lines {
    }

    public static class LineSet extends Lines {
    }

    static class Line {
        final List<ChartPoint> points;
        final int style;
        final int color;

        Line(List<ChartPoint> points, int style, int color) {
            this.points = points;
            this.style = style;
            this.color = color;
        }
    }

    private void setLines(List<Line> lines) {
        this.lines = lines;
        // A new measure is needed because the number of points can change slotCount, and the
        // values change axisStep and with it the y label widths that onMeasure uses.
        requestLayout();
        if (animator != null) {
            // A running reveal is stopped first, so two animators never write progress at once.
            animator.cancel();
        }
        if (animationEnabled) {
            // The lines are revealed from left to right.
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(ANIMATION_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            // progress drops to 0 before start, so the next frame shows an empty chart rather than
            // the old lines at full width.
            progress = 0f;
            animator.start();
        } else {
            progress = 1f;
        }
        // The redraw is requested in both branches; with animation off this one redraw shows the
        // new lines in full.
        invalidate();
    }

    // ---- rows and slots ----

    /**
     * The number of type rows (with setTypes), at least the size of the type list.
     */
    public LinesView setTypeCount(int count) {
        typeCount = count;
        return changed();
    }

    /**
     * The row labels, bottom row first. The list is kept, not copied: a later change to it shows
     * in the chart.
     */
    public LinesView setTypes(ArrayList<String> types) {
        this.types = types;
        return changed();
    }

    /**
     * The number of horizontal grid lines (y axis steps + 1) when no types are set.
     */
    public LinesView setGridLineCount(int count) {
        yCount = count;
        return changed();
    }

    /**
     * The same as setGridLineCount.
     */
    public LinesView setYAxisCount(int count) {
        return setGridLineCount(count);
    }

    /**
     * The lowest value of the y axis (0 unless set).
     */
    public LinesView setGrowStart(float start) {
        growStart = start;
        return changed();
    }

    /**
     * The number of x slots; more are used when a line has more points.
     */
    public LinesView setXCount(int count) {
        xCount = count;
        return changed();
    }

    /**
     * The same as setXCount.
     */
    public LinesView setXAxisCount(int count) {
        return setXCount(count);
    }

    /**
     * The same as setXCount.
     */
    public LinesView setRecordCount(int count) {
        return setXCount(count);
    }

    // ---- texts ----

    /**
     * The unit of the x axis, written at its right end.
     */
    public LinesView setXUnit(String unit) {
        xUnit = unit;
        return changed();
    }

    /**
     * The same as setXUnit.
     */
    public LinesView setXAxisUnit(String unit) {
        return setXUnit(unit);
    }

    /**
     * A text put after every x label ("12" becomes "12" + suffix).
     */
    public LinesView setSuffixText(String suffix) {
        suffixText = suffix;
        return changed();
    }

    /**
     * The size of all chart texts, in sp.
     */
    public LinesView setTextSize(float size) {
        textSize = size;
        return changed();
    }

    /**
     * The same as setTextSize.
     */
    public LinesView setAxisTextSize(float size) {
        return setTextSize(size);
    }

    public LinesView setTextBold(boolean bold) {
        textBold = bold;
        return changed();
    }

    /**
     * All texts in grey; otherwise axis texts are dark grey and the texts at points take their
     * line's colour.
     */
    public LinesView setTextGray(boolean gray) {
        textGray = gray;
        return changed();
    }

    /**
     * Where a point's label goes: 0 nowhere, 1 above the point, 2 below it, 3 under the x axis
     * (the default).
     */
    public LinesView setFirstTextPosition(int position) {
        firstTextPosition = position;
        return changed();
    }

    /**
     * Where a point's value goes (its type with types set, else the number), with the codes of
     * setFirstTextPosition; hidden by default.
     */
    public LinesView setSecondTextPosition(int position) {
        secondTextPosition = position;
        return changed();
    }

    /**
     * Texts under the x axis sit at the bottom edge of the view instead of right under the axis.
     */
    public LinesView setTextBottomAligned(boolean bottomAligned) {
        textBottomAligned = bottomAligned;
        return changed();
    }

    /**
     * With more than ten slots, the texts under the x axis get smaller (by 10 / slots, down to
     * 60%) so they keep fitting. On by default.
     */
    public LinesView setShrinkTextOverTenRows(boolean shrink) {
        shrinkTextOverTenRows = shrink;
        return changed();
    }

    /**
     * Each line's last value is written after its last point, in the line's colour.
     */
    public LinesView setShowLegend(boolean show) {
        showLegend = show;
        return changed();
    }

    // ---- lines and points ----

    /**
     * Lines go on past points that are below the axis start, instead of breaking there.
     */
    public LinesView setCompletePath(boolean complete) {
        completePath = complete;
        return changed();
    }

    /**
     * The stroke width of the lines, in pixels.
     */
    public LinesView setLineWidth(float width) {
        lineWidth = width;
        return changed();
    }

    /**
     * The radius of the point dots, in pixels.
     */
    public LinesView setPointRadius(float radius) {
        pointRadius = radius;
        return changed();
    }

    public LinesView setShowPoints(boolean show) {
        showPoints = show;
        return changed();
    }

    /**
     * Curves instead of straight segments between points.
     */
    public LinesView setSmooth(boolean smooth) {
        this.smooth = smooth;
        return changed();
    }

    /**
     * The area under each line is filled with the line's colour, faintly.
     */
    public LinesView setFillArea(boolean fill) {
        fillArea = fill;
        return changed();
    }

    /**
     * A dotted line from each point down to the x axis.
     */
    public LinesView setDrawGuideLines(boolean draw) {
        drawGuideLines = draw;
        return changed();
    }

    public LinesView setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
        if (!enabled) {
            if (animator != null) {
                animator.cancel();
            }
            progress = 1f;
        }
        return changed();
    }

    // ---- grid and axes ----

    public LinesView setShowGrid(boolean show) {
        showGrid = show;
        return changed();
    }

    public LinesView setGridDashed(boolean dashed) {
        gridDashed = dashed;
        return changed();
    }

    /**
     * Every other row between the grid lines gets a light background.
     */
    public LinesView showGridColor(boolean show) {
        showGridColor = show;
        return changed();
    }

    /**
     * The number of dashed vertical lines that divide the x range evenly (none by default).
     */
    public LinesView setXDashLineCount(int count) {
        xDashLineCount = count;
        return changed();
    }

    /**
     * The y labels on the left.
     */
    public LinesView setShowYAxis(boolean show) {
        showYAxis = show;
        return changed();
    }

    /**
     * The vertical axis line on the left.
     */
    public LinesView showAxisLines(boolean show) {
        showAxisLines = show;
        return changed();
    }

    /**
     * The horizontal axis line at the bottom.
     */
    public LinesView showXBaseLine(boolean show) {
        showXBaseLine = show;
        return changed();
    }

    /**
     * A small dot on the x axis under each slot.
     */
    public LinesView showXAxisPoints(boolean show) {
        showXAxisPoints = show;
        return changed();
    }

    /**
     * Room left of the chart for the y labels, in dp; measured from the labels unless set.
     */
    public LinesView setLeftPadding(float padding) {
        leftPadding = padding;
        return changed();
    }

    /**
     * Room under the chart for the x labels, in dp; measured from the text size unless set.
     */
    public LinesView setBottomPadding(float padding) {
        bottomPadding = padding;
        return changed();
    }

    /**
     * The width of a slot in dp, used when the view's width is not fixed by its layout.
     */
    public LinesView setCellWidth(float width) {
        cellWidth = width;
        return changedSize();
    }

    /**
     * The height of a row in dp, used when the view's height is not fixed by its layout.
     */
    public LinesView setCellHeight(float height) {
        cellHeight = height;
        return changedSize();
    }

    private LinesView changed() {
        invalidate();
        return this;
    }

    /**
     * Unlike changed, this also requests a measure pass, because onMeasure multiplies the cell
     * sizes by the slot and row counts.
     */
    private LinesView changedSize() {
        requestLayout();
        invalidate();
        return this;
    }

    // ---- measuring ----

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private boolean hasTypes() {
        // Types count as set only when the list exists and either has entries or a type count is
        // given; an empty list with count 0 keeps the numeric axis.
        return types != null && (typeCount > 0 || !types.isEmpty());
    }

    private int rowCount() {
        if (hasTypes()) {
            // The larger of typeCount and the list size, at least 1: with 3 types and typeCount 5
            // there are 5 rows, the top two unlabelled.
            return Math.max(1, Math.max(typeCount, types.size()));
        }
        // At least 2, so the numeric step divides by rows - 1 and never by zero.
        return Math.max(2, yCount);
    }

    private int slotCount() {
        // xCount is only a minimum: a line with more points widens the chart to fit them. The
        // floor of 1 keeps slotWidth finite.
        int count = xCount;
        for (Line line : lines) {
            count = Math.max(count, line.points.size());
        }
        return Math.max(1, count);
    }

    private float axisMin() {
        return hasTypes() ? 0f : growStart;
    }

    /**
     * The value of one y step: whole numbers, enough for the largest value.
     */
    private float axisStep() {
        if (hasTypes()) {
            return 1f;
        }
        // The scan starts from the axis start, so an axis whose values all lie at or below it
        // still gets a step of 1.
        float max = axisMin();
        for (Line line : lines) {
            for (ChartPoint point : line.points) {
                max = Math.max(max, point.value);
            }
        }
        // Example: start 0, 5 rows, largest value 37: 37 / 4 = 9.25, rounded up to 10, so the
        // labels read 0, 10, 20, 30, 40 and the top line lies at or above the largest value.
        return Math.max(1f, (float) Math.ceil((max - axisMin()) / (rowCount() - 1)));
    }

    private void applyTextPaint(float size) {
        textPaint.setTextSize(sp(size));
        textPaint.setTypeface(textBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private String formatValue(float value) {
        // Whole values lose their decimal part: 3.0 becomes "3", while 2.5 stays "2.5".
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
    }

    private String yLabel(int row) {
        if (hasTypes()) {
            // Rows beyond the type list, and null entries, get an empty label.
            return row < types.size() && types.get(row) != null ? types.get(row) : "";
        }
        // Numeric row labels are start + step * row, for example 0, 10, 20 with start 0 and step
        // 10.
        return formatValue(axisMin() + axisStep() * row);
    }

    private float leftRoom() {
        if (leftPadding >= 0) {
            return dp(leftPadding);
        }
        if (!showYAxis) {
            return dp(8);
        }
        // The text paint is sized here because measureText depends on it; drawTexts sets it again
        // before drawing.
        applyTextPaint(textSize);
        float widest = 0;
        for (int row = 0; row < rowCount(); row++) {
            widest = Math.max(widest, textPaint.measureText(yLabel(row)));
        }
        // The widest label plus dp(8); drawTexts writes the labels right-aligned dp(4) left of the
        // axis, inside this room.
        return widest + dp(8);
    }

    private float bottomRoom() {
        if (bottomPadding >= 0) {
            return dp(bottomPadding);
        }
        applyTextPaint(textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // One line of text (descent minus the negative ascent) plus dp(8) of gap under the axis.
        return fm.descent - fm.ascent + dp(8);
    }

    private float rightRoom() {
        float room = dp(8);
        if (xUnit != null && xUnit.length() > 0) {
            applyTextPaint(textSize);
            // Room for the unit, which drawTexts writes dp(4) right of the chart area.
            room += textPaint.measureText(xUnit);
        }
        return room;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted size: one cellWidth per slot and one cellHeight per row, plus the text rooms; the
        // extra dp(8) in the height matches the top margin onDraw leaves. resolveSize then lets an
        // exact layout size win and caps at an at-most size.
        int width = Math.round(leftRoom() + slotCount() * dp(cellWidth) + rightRoom())
                + getPaddingLeft() + getPaddingRight();
        int height = Math.round(rowCount() * dp(cellHeight) + bottomRoom() + dp(8))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + leftRoom();
        float right = getWidth() - getPaddingRight() - rightRoom();
        float top = getPaddingTop() + dp(8);
        float bottom = getHeight() - getPaddingBottom() - bottomRoom();
        // With no room left after the text margins, nothing is drawn at all.
        if (right <= left || bottom <= top) {
            return;
        }
        int rows = rowCount();
        int slots = slotCount();
        // Slots share the width evenly and xOf puts points at slot centres: with 300 px and 6
        // slots each slot is 50 px and slot 0 sits 25 px right of left.
        float slotWidth = (right - left) / slots;
        boolean typed = hasTypes();
        // Type rows are bands with the value in the middle; number rows are grid lines.
        float rowHeight = typed ? (bottom - top) / rows : (bottom - top) / (rows - 1);

        // The order matters: the grid goes under the lines and the texts go over them.
        drawGrid(canvas, left, top, right, bottom, rows, rowHeight, typed);
        drawAxes(canvas, left, top, right, bottom, slots, slotWidth);

        for (Line line : lines) {
            drawLine(canvas, line, left, top, right, bottom, slotWidth, rowHeight, typed);
        }
        drawTexts(canvas, left, bottom, right, slots, slotWidth, rowHeight, typed);
    }

    private float yOf(float value, float bottom, float rowHeight, boolean typed) {
        if (typed) {
            // Typed rows are bands, so a point sits mid-band: with rowHeight 30, index 0 is 15 px
            // above bottom and index 2 is 75 px above.
            return bottom - (value + 0.5f) * rowHeight;
        }
        // A value moves one rowHeight per step: with start 0 and step 10, the value 25 sits 2.5
        // rows above bottom.
        return bottom - (value - axisMin()) / axisStep() * rowHeight;
    }

    private float xOf(int slot, float left, float slotWidth) {
        return left + (slot + 0.5f) * slotWidth;
    }

    private boolean inRange(ChartPoint point) {
        // With types set the axis start is 0, so only a negative index such as -1 falls out of
        // range.
        return point.value >= axisMin();
    }

    private void drawGrid(Canvas canvas, float left, float top, float right, float bottom,
                          int rows, float rowHeight, boolean typed) {
        if (showGridColor) {
            // Typed charts have one band per row, numeric charts one per gap between grid lines;
            // banding starts at the bottom and takes every second one.
            int bands = typed ? rows : rows - 1;
            for (int i = 0; i < bands; i += 2) {
                canvas.drawRect(left, bottom - (i + 1) * rowHeight, right, bottom - i * rowHeight, bandPaint);
            }
        }
        // Set on every draw because guide lines and x dash lines leave gridPaint dashed.
        gridPaint.setPathEffect(gridDashed ? new DashPathEffect(new float[]{dp(3), dp(3)}, 0) : null);
        if (showGrid) {
            for (int row = 0; row < rows; row++) {
                float y = typed ? bottom - (row + 0.5f) * rowHeight : bottom - row * rowHeight;
                // The bottom grid line of a numeric chart lies on the x base line, so it is
                // skipped while that line is drawn.
                if (!typed && row == 0 && showXBaseLine) {
                    continue;
                }
                path.reset();
                path.moveTo(left, y);
                path.lineTo(right, y);
                canvas.drawPath(path, gridPaint);
            }
        }
        if (xDashLineCount > 0) {
            gridPaint.setPathEffect(new DashPathEffect(new float[]{dp(3), dp(3)}, 0));
            for (int i = 1; i <= xDashLineCount; i++) {
                // Example: a count of 3 divides the width into quarters, with lines at 1/4, 2/4
                // and 3/4.
                float x = left + (right - left) * i / (xDashLineCount + 1);
                path.reset();
                path.moveTo(x, top);
                path.lineTo(x, bottom);
                canvas.drawPath(path, gridPaint);
            }
        }
    }

    private void drawAxes(Canvas canvas, float left, float top, float right, float bottom,
                          int slots, float slotWidth) {
        if (showAxisLines) {
            canvas.drawLine(left, top, left, bottom, axisPaint);
        }
        if (showXBaseLine) {
            canvas.drawLine(left, bottom, right, bottom, axisPaint);
        }
        if (showXAxisPoints) {
            // pointPaint takes the axis colour here; drawLine sets each line's colour again before
            // its dots.
            pointPaint.setColor(axisPaint.getColor());
            for (int slot = 0; slot < slots; slot++) {
                canvas.drawCircle(xOf(slot, left, slotWidth), bottom, dp(1.5f), pointPaint);
            }
        }
    }

    private void drawLine(Canvas canvas, Line line, float left, float top, float right, float bottom,
                          float slotWidth, float rowHeight, boolean typed) {
        canvas.save();
        // The reveal animation uncovers the chart from the left.
        canvas.clipRect(0, 0, left + (right - left) * progress + pointRadius + lineWidth, getHeight());

        linePaint.setColor(line.color);
        linePaint.setStrokeWidth(lineWidth);
        // Dash lengths grow with the stroke: width 3 gives 9 px on and 6 px off, never less than 4
        // on and 3 off.
        linePaint.setPathEffect(line.style == 0 ? null
                : new DashPathEffect(new float[]{Math.max(4f, lineWidth * 3), Math.max(3f, lineWidth * 2)}, 0));

        // The line is drawn in pieces; a point below the axis start ends a piece unless the
        // path is complete.
        List<float[]> piece = new ArrayList<>();
        for (int i = 0; i < line.points.size(); i++) {
            ChartPoint point = line.points.get(i);
            if (!inRange(point)) {
                if (!completePath) {
                    drawPiece(canvas, piece, line.color, bottom);
                    piece.clear();
                }
                continue;
            }
            // x comes from the point's index, not its place in the piece, so a skipped point
            // leaves its slot empty. Example: values 2, -1, 3 without complete path give two
            // one-point pieces and no segment at all; with complete path one segment runs from
            // slot 0 to slot 2.
            piece.add(new float[]{xOf(i, left, slotWidth), yOf(point.value, bottom, rowHeight, typed)});
        }
        // Draws whatever is left after the last break.
        drawPiece(canvas, piece, line.color, bottom);

        // A second pass puts guide lines and dots over the finished stroke, so dots cover the line
        // ends.
        for (int i = 0; i < line.points.size(); i++) {
            ChartPoint point = line.points.get(i);
            if (!inRange(point)) {
                continue;
            }
            float x = xOf(i, left, slotWidth);
            float y = yOf(point.value, bottom, rowHeight, typed);
            if (drawGuideLines) {
                // Guide lines reuse gridPaint with a finer dash; drawGrid sets its effect again on
                // the next frame.
                gridPaint.setPathEffect(new DashPathEffect(new float[]{dp(2), dp(2)}, 0));
                path.reset();
                path.moveTo(x, y);
                path.lineTo(x, bottom);
                canvas.drawPath(path, gridPaint);
            }
            // A radius of 0 or less turns the dots off as well.
            if (showPoints && pointRadius > 0) {
                pointPaint.setColor(line.color);
                canvas.drawCircle(x, y, pointRadius, pointPaint);
            }
        }
        // Restoring removes the reveal clip before the texts, which drawTexts limits by itself.
        canvas.restore();
    }

    private void drawPiece(Canvas canvas, List<float[]> piece, int color, float bottom) {
        if (piece.isEmpty()) {
            return;
        }
        path.reset();
        path.moveTo(piece.get(0)[0], piece.get(0)[1]);
        for (int i = 1; i < piece.size(); i++) {
            float[] from = piece.get(i - 1);
            float[] to = piece.get(i);
            if (smooth) {
                float midX = (from[0] + to[0]) / 2f;
                // Both control points sit at the horizontal midpoint, so the curve leaves and
                // reaches each point flat and stays between the two heights.
                path.cubicTo(midX, from[1], midX, to[1], to[0], to[1]);
            } else {
                path.lineTo(to[0], to[1]);
            }
        }
        // A piece of one point has no segment, so it gets no stroke and no fill, only the dot
        // drawn later.
        if (piece.size() > 1) {
            canvas.drawPath(path, linePaint);
            if (fillArea) {
                // The same path is extended down to the x axis and back, closing the area under
                // the piece.
                path.lineTo(piece.get(piece.size() - 1)[0], bottom);
                path.lineTo(piece.get(0)[0], bottom);
                path.close();
                fillPaint.setColor(color);
                // Alpha is set after the colour because setColor replaces it; 0x33 of 0xFF keeps
                // about a fifth of the colour.
                fillPaint.setAlpha(0x33);
                canvas.drawPath(path, fillPaint);
            }
        }
    }

    private void drawTexts(Canvas canvas, float left, float bottom, float right, int slots,
                           float slotWidth, float rowHeight, boolean typed) {
        int axisColor = textGray ? Color.parseColor("#999999") : Color.parseColor("#666666");
        applyTextPaint(textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();

        if (showYAxis) {
            textPaint.setColor(axisColor);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (int row = 0; row < rowCount(); row++) {
                float y = typed ? bottom - (row + 0.5f) * rowHeight : bottom - row * rowHeight;
                // Subtracting half of ascent plus descent centres the text on the row's y.
                canvas.drawText(yLabel(row), left - dp(4), y - (fm.ascent + fm.descent) / 2f, textPaint);
            }
        }

        float axisTextSize = textSize;
        if (shrinkTextOverTenRows && slots > 10) {
            // Example: 20 slots give 10 / 20 = 0.5, raised to the 0.6 floor; 14 slots give about
            // 0.71.
            axisTextSize = textSize * Math.max(0.6f, 10f / slots);
        }
        applyTextPaint(axisTextSize);
        Paint.FontMetrics axisFm = textPaint.getFontMetrics();
        // Bottom-aligned puts the text's descent on the bottom padding edge of the view; otherwise
        // the top of the text (ascent is negative) starts dp(4) under the axis.
        float axisBaseline = textBottomAligned
                ? getHeight() - getPaddingBottom() - axisFm.descent
                : bottom + dp(4) - axisFm.ascent;

        if (xUnit != null && xUnit.length() > 0) {
            textPaint.setColor(axisColor);
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(xUnit, right + dp(4), axisBaseline, textPaint);
        }

        // The longest line owns the axis labels; with equal lengths the first one added wins,
        // because only a strictly longer line replaces it.
        Line longest = null;
        for (Line line : lines) {
            if (longest == null || line.points.size() > longest.points.size()) {
                longest = line;
            }
        }
        if (longest == null) {
            // With no lines there are no point texts and no legend; the y labels and the unit are
            // already drawn.
            return;
        }

        textPaint.setTextAlign(Paint.Align.CENTER);
        // Under the axis, labels that would run into the one before are skipped.
        float lastEnd = -Float.MAX_VALUE;
        for (Line line : lines) {
            for (int i = 0; i < line.points.size(); i++) {
                ChartPoint point = line.points.get(i);
                float x = xOf(i, left, slotWidth);
                // Stops at the reveal edge plus half a slot, so texts appear with their points as
                // the animation passes.
                if (x > left + (right - left) * progress + slotWidth / 2f) {
                    break;
                }
                String label = point.label == null ? "" : point.label;
                if (suffixText != null) {
                    label = label + suffixText;
                }
                // With types the value text is the type's name, empty for -1 or an index past the
                // list; otherwise it is the formatted number.
                String value = typed ? (point.value >= 0 && point.value < types.size() ? types.get((int) point.value) : "")
                        : formatValue(point.value);
                int pointColor = textGray ? axisColor : line.color;
                boolean axisLine = line == longest;
                // Both texts of a point go through the running lastEnd; when both are set to the
                // axis position, the second always starts left of where the first ends, so only
                // the first is written.
                lastEnd = drawPointText(canvas, label, firstTextPosition, point, x, bottom, rowHeight, typed,
                        axisTextSize, axisBaseline, axisLine, axisColor, pointColor, lastEnd);
                lastEnd = drawPointText(canvas, value, secondTextPosition, point, x, bottom, rowHeight, typed,
                        axisTextSize, axisBaseline, axisLine, axisColor, pointColor, lastEnd);
            }
            // The legend waits for the reveal to finish and writes the last value as a number,
            // also when types are set.
            if (showLegend && !line.points.isEmpty() && progress >= 1f) {
                ChartPoint last = line.points.get(line.points.size() - 1);
                if (inRange(last)) {
                    // The full text size is reapplied because axis labels may have shrunk it;
                    // centre alignment is restored afterwards for the next line's labels.
                    applyTextPaint(textSize);
                    textPaint.setColor(line.color);
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(formatValue(last.value),
                            xOf(line.points.size() - 1, left, slotWidth) + pointRadius + dp(3),
                            yOf(last.value, bottom, rowHeight, typed) - (fm.ascent + fm.descent) / 2f, textPaint);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                }
            }
        }
    }

    /**
     * Draws one text of a point where position says and returns where the last text under the
     * axis ends.
     */
    private float drawPointText(Canvas canvas, String text, int position, ChartPoint point, float x,
                                float bottom, float rowHeight, boolean typed, float axisTextSize,
                                float axisBaseline, boolean axisLine, int axisColor, int pointColor,
                                float lastEnd) {
        // Empty or hidden texts return before anything is measured, so they never move lastEnd.
        if (position == TEXT_HIDDEN || text.length() == 0) {
            return lastEnd;
        }
        if (position == TEXT_AXIS) {
            // Under the axis only the longest line's labels are written, once per slot.
            if (!axisLine) {
                return lastEnd;
            }
            applyTextPaint(axisTextSize);
            float width = textPaint.measureText(text);
            // A label whose left edge would start before the previous label's end is dropped; each
            // drawn label adds a dp(2) gap after itself.
            if (x - width / 2f < lastEnd) {
                return lastEnd;
            }
            textPaint.setColor(axisColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, x, axisBaseline, textPaint);
            return x + width / 2f + dp(2);
        }
        // Texts at a point need the point's y, so out-of-range points get none.
        if (!inRange(point)) {
            return lastEnd;
        }
        applyTextPaint(textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float y = yOf(point.value, bottom, rowHeight, typed);
        float gap = pointRadius + dp(3);
        // Above: the text's descent sits gap px over the point's centre; below: the top of the
        // text sits gap px under it.
        float baseline = position == TEXT_ABOVE ? y - gap - fm.descent : y + gap - fm.ascent;
        textPaint.setColor(pointColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, baseline, textPaint);
        // Texts at points never affect the spacing of the axis labels.
        return lastEnd;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            // Detaching stops the reveal and leaves progress at 1, so a later draw shows the full
            // chart.
            progress = 1f;
        }
    }
}
