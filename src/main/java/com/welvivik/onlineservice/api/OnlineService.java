package com.welvivik.onlineservice.api;

import com.welvivik.onlineservice.OnlineServiceManager;

import h.d0.a.g_2;
import h.e0.a.a;
import h.y;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OnlineService {

    private static volatile OnlineService instance = null;
    public OnlineServiceInterface onlineServiceInterface;

    private OnlineService() {
        OkHttpClient client;
        try {
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            if (OnlineServiceManager.getInstance().getConfigsParameter().isDebug()) {
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            } else {
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            }

            okHttpClientBuilder.addInterceptor(logging)
                    .readTimeout(OnlineServiceManager.getInstance().getConfigsParameter().getConnectOutTime(), TimeUnit.SECONDS)
                    .connectTimeout(OnlineServiceManager.getInstance().getConfigsParameter().getConnectOutTime(), TimeUnit.SECONDS)
                    .writeTimeout(OnlineServiceManager.getInstance().getConfigsParameter().getConnectOutTime(), TimeUnit.SECONDS);

            client = okHttpClientBuilder.build();
            client = ApiUtils.addSSL(client);

            // base url, converter factory, call adapter factory, http client
            y.b retrofitBuilder = new y.b();
            retrofitBuilder.c("http://service.example");
            retrofitBuilder.b(a.a());
            retrofitBuilder.a(g_2.d());
            retrofitBuilder.e(client);
            onlineServiceInterface = retrofitBuilder.d().b(OnlineServiceInterface.class);
        } catch (IllegalArgumentException ex) {
            onlineServiceInterface = null;
        } catch (Exception ex) {
            onlineServiceInterface = null;
        }
    }

    private static OnlineService getInstance() {
        if (instance == null) {
            synchronized (OnlineService.class) {
                if (instance == null) {
                    instance = new OnlineService();
                }
            }
        }
        return instance;
    }

    public static OnlineServiceInterface getInterface() {
        return getInstance().onlineServiceInterface;
    }

}
