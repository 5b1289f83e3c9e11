/*
 * AppGlideModule subclass that overrides nothing, so AppGlideModule's defaults stay in effect.
 */
package com.jaldavex.android.common.glide;

public class ImageGlideModule extends com.bumptech.glide.module.AppGlideModule {

}
