/*
 * Empty AppGlideModule subclass that overrides nothing, so Glide's base hooks apply unchanged.
 */
package com.jaldavex.android.common.glide;

import com.bumptech.glide.module.AppGlideModule;

public class RunxAppGlideModule extends AppGlideModule {
}
