/*
 * Builds the network stack as a chain of Dagger provisions: a disk cache feeds the OkHttp client,
 * the client and a Gson instance feed Retrofit, and Retrofit creates the ApiService
 * implementation. None of the providers is scoped, so each call builds a new object rather than
 * reusing one. Every request the client sends passes through HeaderInterceptor, which sets the app
 * and device headers before the call goes out.
 */
package com.jaldavex.android.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.api.config.AppConfig;
import com.jaldavex.android.bean.HeaderBean;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the network stack: an HTTP cache, the OkHttp client that sends the app's headers, Gson,
 * Retrofit aimed at the configured API server, and the ApiService. The *Module classes beside it
 * are the factories that DaggerAppComponent2 wires from these methods.
 */
@Module
public class AppModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the HTTP cache may hold on disk before OkHttp
     * evicts entries.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    @Provides
    Cache provideCache() {
        // Responses go under an "http" subdirectory of the app cache directory, which the system
        // may clear when storage runs low.
        return new Cache(new File(RunxApplication.getInstance().getCacheDir(), "http"), CACHE_SIZE);
    }

    @Provides
    OkHttpClient provideOkHttpClient(Cache cache) {
        // One value sets the connect, read and write limits alike, and OkHttp treats 0 as no
        // timeout.
        int timeout = RunxApplication.getInstance().timeoutSeconds;
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .build();
    }

    @Provides
    Gson provideGson() {
        // serializeNulls makes request bodies write null fields as JSON null instead of dropping
        // them.
        return new GsonBuilder().serializeNulls().create();
    }

    @Provides
    Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.getInstance().getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    /**
     * Adds the HeaderBean values to every request.
     */
    static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // The getters are called on a new HeaderBean for every request, so the values are not
            // fixed when the client is built.
            HeaderBean header = new HeaderBean();
            Request request = chain.request().newBuilder()
                    .header("appVersion", header.getAppVersion())
                    .header("channel", header.getChannel())
                    .header("clientType", header.getClientType())
                    .header("deviceId", String.valueOf(header.getDeviceId()))
                    .header("machType", header.getMachType())
                    .header("osVersion", header.getOsVersion())
                    .build();
            return chain.proceed(request);
        }
    }
}
