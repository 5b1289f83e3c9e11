/*
 * Adapts AppModule.provideApiService to Dagger's Factory, so an ApiService can be built on demand
 * from a Retrofit provider.
 */
package com.jaldavex.android.di.module;

import com.jaldavex.android.api.ApiService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for AppModule.provideApiService, as Dagger would generate it.
 */
public final class ServiceModule {

    private ServiceModule() {
    }

    public static Factory<ApiService> provideApiService(final AppModule module, final Provider<Retrofit> retrofit) {
        return new Factory<ApiService>() {
            @Override
            public ApiService get() {
                // Retrofit is fetched at each get(), and nothing here caches the ApiService that
                // comes back.
                return module.provideApiService(retrofit.get());
            }
        };
    }
}
