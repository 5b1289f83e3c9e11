/*
 * Holds an application Context passed in at construction and exposes nothing; the network objects
 * come from AppModule instead.
 */
package com.jaldavex.android.di.module;

import android.content.Context;

/**
 * The application context of the older network setup; DaggerAppComponent2 no longer reads it
 * (its Builder.netModule is deprecated): AppModule provides the network stack.
 */
public class NetModule {

    private final Context context;

    public NetModule(Context context) {
        this.context = context;
    }
}
