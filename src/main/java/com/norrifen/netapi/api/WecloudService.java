/*
 * Wraps a Retrofit proxy for WecloudInterface built for a base URL the caller chooses. Unlike the
 * other services here, it is not a singleton: each instance builds its own client with 3-second
 * timeouts, HeadInterceptor, ZHGsonConverterFactory and RxJava 2 adapters.
 */
package com.norrifen.netapi.api;

import com.norrifen.netapi.utils.HeadInterceptor;
import com.norrifen.netapi.utils.ZHGsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class WecloudService {
    /**
     * Stays null when construction fails.
     */
    private WecloudInterface wecloudInterface;

    public WecloudService(String baseUrl) {

        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            // The 3-second read, connect and write timeouts make a slow server fail the call
            // quickly.
            OkHttpClient okHttpClient = builder.addInterceptor(loggingInterceptor)
                    .addInterceptor(new HeadInterceptor())
                    .readTimeout(3, TimeUnit.SECONDS)
                    .connectTimeout(3, TimeUnit.SECONDS)
                    .writeTimeout(3, TimeUnit.SECONDS)
                    .build();

            //3.创建retrofit对象
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

            retrofitBuilder.baseUrl(baseUrl);
            retrofitBuilder.addConverterFactory(ZHGsonConverterFactory.create());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.client(okHttpClient);
            wecloudInterface = retrofitBuilder.build().create(WecloudInterface.class);

        } catch (IllegalArgumentException e) {
            wecloudInterface = null;
        } catch (Exception e) {
            wecloudInterface = null;
        }
    }

    /**
     * Returns null if the base URL or client setup failed, so callers must check before making
     * calls.
     */
    public WecloudInterface getWecloudInterface() {
        return wecloudInterface;
    }
}
