/*
 * Builds the Retrofit client that serves ZHNetInterface once, at class load, and hands it out
 * through getZHNetInterface. If building throws, the interface stays null and every later caller
 * receives null.
 */
package com.norrifen.truck.sdk.netapi;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ZHNetService {

    public ZHNetInterface zhNaviInterface;

    public ZHNetService() {
        try {
            // All three timeouts are 10 seconds, and logging is set to NONE, so no requests or
            // responses are written to the log.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
            Retrofit.Builder builder = new Retrofit.Builder();
            // FD_API's trailing slash is required, because Retrofit rejects a base URL without one
            // by throwing IllegalArgumentException. For example, root R gives R/v1/, and the
            // endpoint becomes R/v1/client/getProjectAuth.
            builder.baseUrl(ZHNetConfigs.FD_BASE_IP+ZHNetConfigs.FD_API);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.client(client);
            Retrofit retrofit = builder.build();
            zhNaviInterface = retrofit.create(ZHNetInterface.class);
        } catch (IllegalArgumentException ie) {
            zhNaviInterface = null;
        } catch (Exception e) {
            zhNaviInterface = null;
        }
    }

    private static final ZHNetService INSTANCE = new ZHNetService();

    private static ZHNetService getInstance() {
        return INSTANCE;
    }

    public static ZHNetInterface getZHNetInterface() {
        return getInstance().zhNaviInterface;
    }
}
