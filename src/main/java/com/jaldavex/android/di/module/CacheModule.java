/*
 * Wraps AppModule.provideCache in a Factory, and each get() calls the module again, giving a new
 * Cache over the same directory.
 */
package com.jaldavex.android.di.module;

import okhttp3.Cache;

import dagger.internal.Factory;

/**
 * Factory for AppModule.provideCache, as Dagger would generate it.
 */
public final class CacheModule {

    private CacheModule() {
    }

    public static Factory<Cache> provideCache(final AppModule module) {
        return new Factory<Cache>() {
            @Override
            public Cache get() {
                return module.provideCache();
            }
        };
    }
}
