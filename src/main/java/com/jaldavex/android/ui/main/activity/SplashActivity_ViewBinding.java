/*
 * Binds SplashActivity's five views from the layout and routes skip-button clicks to
 * onViewClicked. unbind clears the fields and detaches that listener. The skip view is kept in its
 * own field because unbind must remove the click listener after the activity's fields are already
 * null.
 */
package com.jaldavex.android.ui.main.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.SplashAnimationView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View viewTvSkip;

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view has a different type.
    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);
    target.llAdvert = Utils.findRequiredViewAsType(source, R.id.ll_advert, "field 'llAdvert'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    viewTvSkip = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked, which opens MainActivity,
    // is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", ImageView.class);
    target.llAnim = Utils.findRequiredViewAsType(source, R.id.ll_anim, "field 'llAnim'", SplashAnimationView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvert = null;
    target.llAdvert = null;
    target.tvSkip = null;
    target.llLogo = null;
    target.llAnim = null;

    // Removing the listener stops a late click from calling into the activity after its bindings
    // are gone.
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
  }
}
