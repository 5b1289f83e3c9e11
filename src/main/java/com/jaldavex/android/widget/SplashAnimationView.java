/*
 * Splash view that draws a wave line across its lower part with a gradient fill beneath it. On the
 * first draw outside edit mode it builds paints sized to the measured height and a target curve,
 * hands the curve and the two drawn paths to a PathAnimator, and starts it after 500 ms. Each
 * later draw reads a Float progress from the view's tag, passes it to an optional listener, closes
 * the fill path down to the bottom edge and paints the fill and stroke.
 */
package com.jaldavex.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.jaldavex.chart.PathAnimator;

public class SplashAnimationView extends View {
    private Paint mFillPaint;
    private Paint strokePaint;
    private Path mFillPath;
    private Path strokePath;
    private int[] gradientColors = new int[]{Color.parseColor("#ffa342"), Color.parseColor("#00000000")};
    private float viewWidth, viewHeight, step;
    private boolean passedHalf = false;
    private PathAnimator pathAnimator;
    private OnAnimationProgressListener progressListener;

    public SplashAnimationView(Context context) {
        super(context);
        mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFillPath = new Path();
        strokePath = new Path();
    }

    public SplashAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFillPath = new Path();
        strokePath = new Path();
    }

    public SplashAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFillPath = new Path();
        strokePath = new Path();
    }

    public SplashAnimationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFillPath = new Path();
        strokePath = new Path();
    }

    private void initPaint() {
        // The fill shades vertically from the first colour to the fully transparent second colour
        // across the view height.
        mFillPaint.setColor(gradientColors[0]);
        mFillPaint.setStrokeWidth(5);
        if (strokePaint == null) {
            // Created once, and copied before the shader is set, so the stroke stays a solid
            // colour with width 5.
            strokePaint = new Paint(mFillPaint);
            strokePaint.setStyle(Paint.Style.STROKE);
        }
        mFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Uses viewHeight from onMeasure, so the gradient's extent depends on a measure pass
        // having run.
        Shader shader = new LinearGradient(0, 0, 0, viewHeight, gradientColors, null, Shader.TileMode.CLAMP);
        mFillPaint.setShader(shader);
    }

    private void initPaths() {
        Path stroke = new Path();
        // The curve starts at 80% of the height; its control points sit at 70% and 90%, and it
        // ends at 80% at mid-width and at 70% at the right edge.
        stroke.moveTo(0, step * 8);
        mFillPath.moveTo(0, step * 8);
        strokePath.moveTo(0, step * 8);
        stroke.quadTo(viewWidth / 4, step * 7, viewWidth / 2, step * 8);
        stroke.quadTo(viewWidth / 4 * 3, step * 9, viewWidth, step * 7);
        pathAnimator = new PathAnimator(this);
        pathAnimator.setPaths(stroke, strokePath, mFillPath);
        // The start is posted to the view's message queue with a 500 ms delay.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                pathAnimator.start();
            }
        }, 500);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) return;
        // A null pathAnimator acts as the not-yet-initialised flag, so setup runs only on the
        // first draw.
        if (pathAnimator == null) {
            initPaint();
            initPaths();
        }
        // the view's tag carries the current animation progress
        if (getTag() != null) {
            float p = (Float) getTag();
            // Once progress has passed 0.5, any later value below 0.3 counts as 1, so a value that
            // drops back after the midpoint is drawn and reported as complete.
            if (p > 0.5) passedHalf = true;
            if (passedHalf && p < 0.3f) p = 1;
            if (progressListener != null)
                progressListener.onProgress(p);

            if (p > 0) {
                // Closes the fill down to the bottom edge at p·viewWidth and back to the
                // bottom-left; these lineTo calls append to mFillPath on every draw.
                mFillPath.lineTo(p * viewWidth, viewHeight);
                mFillPath.lineTo(0, viewHeight);
            }
            canvas.drawPath(mFillPath, mFillPaint);
            canvas.drawPath(strokePath, strokePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        // step is a tenth of the height, the unit initPaths uses to place the curve.
        step = viewHeight / 10;
        viewWidth = getMeasuredWidth();
    }

    /**
     * The listener receives the adjusted progress on each draw that finds a tag.
     */
    public void setmOnAnimationEndListener(OnAnimationProgressListener listener) {
        progressListener = listener;
    }

    public interface OnAnimationProgressListener {
        void onProgress(float progress);
    }
}
