/*
 * Builds one Retrofit proxy for GroupInterface, aimed at GroupConfigs.BASE_IP, and exposes it
 * through the static getGroupService. Its client setup matches GroupChatService: logging at NONE,
 * GroupHeadInterceptor, 10-second timeouts, Gson parsing and RxJava 2 adapters. Only the base URL
 * differs.
 */
package com.norrifen.netapi.api;

import com.norrifen.netapi.utils.GroupHeadInterceptor;
import com.norrifen.util.group.GroupConfigs;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class GroupService {

    /**
     * Created when the class is first initialized, so the first call to getGroupService pays the
     * setup cost.
     */
    private static final GroupService INSTANCE = new GroupService();
    public GroupInterface groupInterface;

    public GroupService() {

        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // NONE leaves this interceptor in the chain while it logs nothing.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            // Added after the logging interceptor, so GroupHeadInterceptor runs second among the
            // application interceptors, once per call.
            OkHttpClient okHttpClient = builder.addInterceptor(loggingInterceptor)
                    .addInterceptor(new GroupHeadInterceptor())
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();

            //3.创建retrofit对象
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

            // Retrofit throws IllegalArgumentException if this URL is malformed or its path lacks
            // a trailing '/'.
            retrofitBuilder.baseUrl(GroupConfigs.BASE_IP );
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.client(okHttpClient);
            groupInterface = retrofitBuilder.build().create(GroupInterface.class);

        } catch (IllegalArgumentException e) {
            groupInterface = null;
        } catch (Exception e) {
            groupInterface = null;
        }
    }

    public static GroupInterface getGroupService() {
        return getInstance().groupInterface;
    }


    private static GroupService getInstance() {
        return INSTANCE;
    }
}
