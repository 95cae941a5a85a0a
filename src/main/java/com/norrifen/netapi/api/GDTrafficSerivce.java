/*
 * Builds one Retrofit proxy for GDTrafficInterface when the class is initialized and hands it out
 * through a static getter. The constructor assembles an OkHttpClient with 20-second timeouts and a
 * header interceptor, then points Retrofit at GDConfig.FD_TRAFFIC_IP with Gson parsing and RxJava
 * 2 call adapters.
 */
package com.norrifen.netapi.api;

import com.norrifen.util.traffic.GDConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class GDTrafficSerivce {

    /**
     * Created eagerly during class initialization, so the client is built on the first call to
     * getTrafficeService.
     */
    private static final GDTrafficSerivce INSTANCE = new GDTrafficSerivce();
    public GDTrafficInterface trafficInterface;

    public GDTrafficSerivce() {

        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // At level NONE this interceptor passes every request through without logging
            // anything.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            // GDHeaderInterceptor is a network interceptor, so it runs after the logging
            // interceptor and sees each real network request, including redirect follow-ups.
            OkHttpClient okHttpClient = builder.addInterceptor(loggingInterceptor)
                    .addNetworkInterceptor(new GDHeaderInterceptor())
                    .readTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();

            //3.创建retrofit对象
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // Retrofit throws IllegalArgumentException here if the URL is malformed or its path
            // does not end in '/'.
            retrofitBuilder.baseUrl(GDConfig.FD_TRAFFIC_IP);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.client(okHttpClient);
            trafficInterface = retrofitBuilder.build().create(GDTrafficInterface.class);

        } catch (IllegalArgumentException e) {
            trafficInterface = null;
        } catch (Exception e) {
            trafficInterface = null;
        }
    }

    private static GDTrafficSerivce getInstance() {
        return INSTANCE;
    }

    public static GDTrafficInterface getTrafficeService() {
        return getInstance().trafficInterface;
    }

}
