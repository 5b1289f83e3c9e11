/*
 * Finds the view with id sgb inside the source view, casts it to GuideBanner and assigns it to
 * GuideActivity's guideBanner field; unbinding sets that field back to null.
 */
package com.jaldavex.android.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;

import com.jaldavex.android.R;
import com.jaldavex.android.widget.banner.GuideBanner;

/**
 * Binds the banner view to GuideActivity; unbind() clears it and may be called only once.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.guideBanner = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sgb, "field 'guideBanner'", GuideBanner.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideBanner = null;
  }
}
