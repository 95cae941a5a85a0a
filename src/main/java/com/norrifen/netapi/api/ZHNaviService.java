/*
 * Builds one Retrofit implementation of ZHNaviInterface when the class loads and hands it out
 * through a static getter. The constructor sets up an OkHttp client with 10-second timeouts and
 * the shared header interceptor. It then points Retrofit at the configured base address plus /v1/,
 * using the Gson-based converter and the RxJava2 call adapter.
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

public class ZHNaviService {
    /**
     * Created eagerly during class initialization, so the construction below runs once, before the
     * first getZHNaviService call returns.
     */
    private static final ZHNaviService INSTANCE = new ZHNaviService();
    public ZHNaviInterface zhNaviInterface = null;

    public ZHNaviService() {
        try {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            OkHttpClient client = httpClient.addInterceptor(logging)
                    .addInterceptor(new HeadInterceptor())
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(Configs.ZH_BASE_IP + "/v1/")
                    .addConverterFactory(ZHGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client);
            zhNaviInterface = retrofitBuilder.build().create(ZHNaviInterface.class);
        } catch (IllegalArgumentException e) {
            // Any failure during construction, including an invalid base URL, leaves the field
            // null, and getZHNaviService then returns null to its callers.
            zhNaviInterface = null;
        } catch (Exception e) {
            zhNaviInterface = null;
        }
    }

    private static ZHNaviService getInstance() {
        return INSTANCE;
    }

    public static ZHNaviInterface getZHNaviService() {
        return getInstance().zhNaviInterface;
    }

}
