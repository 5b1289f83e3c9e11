/*
 * Wraps AppModule.provideGson in a Factory, and every get() returns a new Gson that serializes
 * nulls rather than a shared instance.
 */
package com.jaldavex.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Factory for AppModule.provideGson, as Dagger would generate it.
 */
public final class GsonModule {

    private GsonModule() {
    }

    public static Factory<Gson> provideGson(final AppModule module) {
        return new Factory<Gson>() {
            @Override
            public Gson get() {
                return module.provideGson();
            }
        };
    }
}
