/*
 * Wraps AppModule.provideRetrofit in a Factory, and each get() pulls a client and a Gson from
 * their providers, then builds Retrofit from them.
 */
package com.jaldavex.android.di.module;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for AppModule.provideRetrofit, as Dagger would generate it.
 */
public final class RetrofitModule {

    private RetrofitModule() {
    }

    public static Factory<Retrofit> provideRetrofit(final AppModule module,
            final Provider<OkHttpClient> client, final Provider<Gson> gson) {
        return new Factory<Retrofit>() {
            @Override
            public Retrofit get() {
                // Java evaluates arguments left to right, so the client, and through ClientModule
                // its Cache, is built before Gson.
                return module.provideRetrofit(client.get(), gson.get());
            }
        };
    }
}
