/*
 * Lazily builds one process-wide Retrofit client for OnlineServiceInterface and hands it out
 * through getInterface, the only public entry. The first call reads OnlineServiceManager's
 * ConfigsParameter once: debug turns on full body logging, and getConnectOutTime sets the read,
 * connect and write timeouts in seconds. ApiUtils.addSSL is applied to the built OkHttp client
 * before Retrofit uses it, and every endpoint passes its own address through @Url. If construction
 * throws, the interface stays null for the life of the process, so callers must check getInterface
 * for null.
 */
package com.welvivik.onlineservice.api;

import com.welvivik.onlineservice.OnlineServiceManager;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OnlineService {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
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
            // The SSL step returns a client that replaces the plain one built above.
            client = ApiUtils.addSSL(client);

            // base url, converter factory, call adapter factory, http client
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl("http://service.example");
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.client(client);
            onlineServiceInterface = retrofitBuilder.build().create(OnlineServiceInterface.class);
        } catch (IllegalArgumentException ex) {
            // The instance is still stored after a failure, so later calls do not retry and keep
            // getting null.
            onlineServiceInterface = null;
        } catch (Exception ex) {
            onlineServiceInterface = null;
        }
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once an instance exists, and
     * the second check inside the lock stops two threads from both constructing one.
     */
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

    /**
     * May return null when client construction failed.
     */
    public static OnlineServiceInterface getInterface() {
        return getInstance().onlineServiceInterface;
    }

}
