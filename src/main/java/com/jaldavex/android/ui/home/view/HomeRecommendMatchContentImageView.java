/*
 * Image view that plays a content animation while not selected and shows a static open image once
 * selected.
 */
package com.jaldavex.android.ui.home.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.jaldavex.android.R;

public class HomeRecommendMatchContentImageView extends AppCompatImageView {
	private AnimationDrawable animation;

	public HomeRecommendMatchContentImageView(Context context) {
		super(context);
	}

	public HomeRecommendMatchContentImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeRecommendMatchContentImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Re-applies the inflated selected state so the image matches it from the start.
		setSelected(isSelected());
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		updateAnimation();
	}

	private void updateAnimation() {
		if (!isSelected()) {
			setImageResource(R.drawable.runx_home_match_content_anim);
			// The resource must inflate to an AnimationDrawable, or this cast throws.
			animation = (AnimationDrawable) getDrawable();
			animation.start();
		} else {
			setImageResource(R.drawable.runx_home_match_open);
			// Stops the previous animation before the reference is dropped.
			if (animation != null) {
				animation.stop();
			}
			animation = null;
		}
	}
}
