/*
 * setPaths stores the paths, and start measures the source once, then runs an animator whose
 * listener rewrites each target and redraws the view on every frame. The measure and length are
 * fixed when start runs, but the targets array is read on every frame, so calling setPaths during
 * a run changes which paths are filled, not what they are cut from.
 */
package com.jaldavex.chart;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;

/**
 * Draws a path out from its start over 1.5 s: on every frame each target path is set to the part
 * of the source path from its start up to the current progress (0 to 1, ending at exactly 1), the
 * progress is stored as a Float in the view's tag, and the view is redrawn. The view's onDraw
 * draws the target paths and may read the tag.
 */
public class PathAnimator {
    private static final long DURATION = 1500;

    private final View view;
    private Path source;
    /**
     * Empty until setPaths is called; null elements are skipped.
     */
    private Path[] targets = new Path[0];
    private ValueAnimator animator;

    public PathAnimator(View view) {
        this.view = view;
    }

    public void setPaths(Path source, Path... targets) {
        this.source = source;
        this.targets = targets == null ? new Path[0] : targets;
    }

    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        // A null source is measured as an empty path, so the length is 0 and every target stays
        // empty.
        final PathMeasure measure = new PathMeasure(source == null ? new Path() : source, false);
        final float length = measure.getLength();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                for (Path target : targets) {
                    if (target != null) {
                        target.reset();
                        // A length of 200 at progress 0.25 copies the first 50 units, and the true
                        // flag opens the segment with a moveTo.
                        measure.getSegment(0, length * progress, target, true);
                    }
                }
                view.setTag(progress);
                view.invalidate();
            }
        });
        animator.start();
    }
}
