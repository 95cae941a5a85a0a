/*
 * Builds a second Retrofit implementation of ZHNaviInterface, configured like ZHNaviService except
 * for two settings. Its read, connect and write timeouts are 60 seconds, and it uses the bare
 * configured base address without /v1/. Relative paths such as ocr/result therefore resolve
 * against that address rather than under v1. The instance is created once at class load and
 * exposed through getZHNaviService.
 */
package com.norrifen.netapi.api;

import com.norrifen.netapi.utils.HeadInterceptor;
import com.norrifen.netapi.utils.ZHGsonConverterFactory;
import com.norrifen.util.Configs;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ZHOCRService {
    private static final ZHOCRService INSTANCE = new ZHOCRService();
    public ZHNaviInterface zhNaviInterface = null;

    public ZHOCRService() {
        try {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            OkHttpClient client = httpClient.addInterceptor(logging)
                    .addInterceptor(new HeadInterceptor())
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(Configs.ZH_BASE_IP)
                    .addConverterFactory(ZHGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client);
            zhNaviInterface = retrofitBuilder.build().create(ZHNaviInterface.class);
        } catch (IllegalArgumentException e) {
            // On any construction failure the field stays null, and getZHNaviService passes that
            // null on to callers.
            zhNaviInterface = null;
        } catch (Exception e) {
            zhNaviInterface = null;
        }
    }

    private static ZHOCRService getInstance() {
        return INSTANCE;
    }

    public static ZHNaviInterface getZHNaviService() {
        return getInstance().zhNaviInterface;
    }

}
