package com.jaldavex.android.common.glide;

import android.content.Context;

public final class GlideHelper {

    public static GlideRequestManager getRequestManager(Context context) {
        // The cast holds only while the returned manager is a GlideRequestManager.
        return (GlideRequestManager) com.c.a.e_2.b(context);
    }
}
