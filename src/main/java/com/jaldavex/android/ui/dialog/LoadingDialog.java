/*
 * Wraps a plain Dialog that shows the dialog_loading layout, whose image runs the anim_loading
 * frame animation. The constructor builds the view, animation and dialog together. show starts the
 * animation before showing the dialog, and dismiss stops it before closing. Back and outside
 * touches close the dialog without passing through dismiss.
 */
package com.jaldavex.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.jaldavex.android.R;

public class LoadingDialog {
	private Dialog dialog;
	private ImageView loadingImage;
	private AnimationDrawable animation;
	public LoadingDialog(Context context) {
		this(context, R.style.LoadingDialogTheme);
	}

	public LoadingDialog(Context context, int res) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);// 得到加载view
		loadingImage= (ImageView) view.findViewById(R.id.iv_loading);
		loadingImage.setBackgroundResource(R.drawable.anim_loading);
		// The cast holds only while anim_loading is an animation-list drawable;
		// setBackgroundResource must run first so the background exists.
		animation= (AnimationDrawable) loadingImage.getBackground();
		if (dialog != null) {
			dialog.cancel();
		}
		dialog=new Dialog(context, res);// 创建自定义样式dialog
		dialog.setContentView(view);
		// Outside touches close the dialog directly, which bypasses dismiss() and leaves the
		// animation state to the drawable.
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
	}

	public Dialog getDialog() {
		return dialog;
	}

	public void show() {
		if (dialog == null)
			return;
		if (animation != null && !animation.isRunning()) {
			animation.start();

		}
		dialog.show();
	}

	public void dismiss() {
		if (dialog == null)
			return;
		if (animation != null && animation.isRunning()) {
			animation.stop();
		}
		dialog.dismiss();
	}
}
