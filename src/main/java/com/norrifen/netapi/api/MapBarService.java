/*
 * Builds one Retrofit proxy for MapBarInterface when the class is initialized and returns it from
 * getMapBarService. The client has a logging interceptor at NONE, HeadInterceptor and 10-second
 * timeouts. Retrofit is pointed at the passport path under Configs.MAPBAR_BASE_IP with a custom
 * Gson converter and RxJava 2 adapters.
 */
package com.norrifen.netapi.api;

import com.norrifen.netapi.utils.HeadInterceptor;
import com.norrifen.netapi.utils.MapBarGsonConverterFactory;
import com.norrifen.util.Configs;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class MapBarService {

    /**
     * Eager singleton; the public constructor can still create extra instances, and each one has
     * its own client.
     */
    private static final MapBarService INSTANCE = new MapBarService();
    public MapBarInterface mapBarInterface;

    public MapBarService() {

        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            // HeadInterceptor runs after the logging interceptor, once per call.
            OkHttpClient okHttpClient = builder.addInterceptor(loggingInterceptor)
                    .addInterceptor(new HeadInterceptor())
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();

            //3.创建retrofit对象
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

            retrofitBuilder.baseUrl(Configs.MAPBAR_BASE_IP +"/passport/");
            // This factory replaces the standard Gson factory for the typed models; ResponseBody
            // returns are still handled by Retrofit's built-in converter.
            retrofitBuilder.addConverterFactory(MapBarGsonConverterFactory.create());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.client(okHttpClient);
            mapBarInterface = retrofitBuilder.build().create(MapBarInterface.class);

        } catch (IllegalArgumentException e) {
            mapBarInterface = null;
        } catch (Exception e) {
            mapBarInterface = null;
        }
    }

    private static MapBarService getInstance() {
        return INSTANCE;
    }

    public static MapBarInterface getMapBarService() {
        return getInstance().mapBarInterface;
    }
}
