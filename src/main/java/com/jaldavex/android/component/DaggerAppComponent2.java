/*
 * Builds the networking object graph by hand, in the form Dagger generates. A cache feeds the
 * OkHttpClient, the client and Gson feed Retrofit, and Retrofit yields the ApiService. Each link
 * is wrapped in DoubleCheck.provider, so its object is created on the first get and reused after
 * that.
 */
package com.jaldavex.android.component;

import com.google.gson.Gson;
import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.di.module.AppModule;
import com.jaldavex.android.di.module.CacheModule;
import com.jaldavex.android.di.module.ClientModule;
import com.jaldavex.android.di.module.GsonModule;
import com.jaldavex.android.di.module.NetModule;
import com.jaldavex.android.di.module.RetrofitModule;
import com.jaldavex.android.di.module.ServiceModule;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent2 implements ComponentProvider {
    private Provider<okhttp3.Cache> cache;

    private Provider<OkHttpClient> okHttpClient;

    private Provider<Gson> gson;

    private Provider<Retrofit> retrofit;

    private Provider<ApiService> apiService;

    private DaggerAppComponent2(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of these assignments matters. Each provider is handed the fields assigned above
     * it, so moving a line higher would pass it a null field.
     */
    private void initialize(final Builder builder) {

        this.cache = DoubleCheck.provider(CacheModule.provideCache(builder.appModule));

        this.okHttpClient = DoubleCheck.provider(ClientModule.provideOkHttpClient(
            builder.appModule, cache));

        this.gson = DoubleCheck.provider(GsonModule.provideGson(builder.appModule));

        this.retrofit = DoubleCheck.provider(RetrofitModule.provideRetrofit(
            builder.appModule, okHttpClient, gson));

        this.apiService = DoubleCheck.provider(ServiceModule.provideApiService(
            builder.appModule, retrofit));

    }

    @Override
    public ApiService provideAppComponent() {
        // Every call returns the same ApiService instance, because DoubleCheck keeps the first
        // result.
        return apiService.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public ComponentProvider build() {
            // Falls back to a new AppModule when none was set, so initialize never receives a null
            // module.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            return new DaggerAppComponent2(this);
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        @Deprecated
        public Builder netModule(NetModule netModule) {
            Preconditions.checkNotNull(netModule);
            return this;
        }
    }
}
