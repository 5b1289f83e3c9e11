/*
 * Wraps AppModule.provideOkHttpClient in a Factory whose get() first pulls a Cache from the given
 * provider, then builds the client with it.
 */
package com.jaldavex.android.di.module;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for AppModule.provideOkHttpClient, as Dagger would generate it.
 */
public final class ClientModule {

    private ClientModule() {
    }

    public static Factory<OkHttpClient> provideOkHttpClient(final AppModule module, final Provider<Cache> cache) {
        return new Factory<OkHttpClient>() {
            @Override
            public OkHttpClient get() {
                // The cache provider is asked again on every get(), so each client uses whatever
                // Cache that call yields.
                return module.provideOkHttpClient(cache.get());
            }
        };
    }
}
