/*
 * Returns Glide.with(context) cast to GlideRequestManager, so it throws ClassCastException unless
 * Glide built that subclass for the context.
 */
package com.jaldavex.android.common.glide;

import android.content.Context;

public final class GlideHelper {

    public static GlideRequestManager getRequestManager(Context context) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(context);
    }
}
