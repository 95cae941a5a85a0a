/*
 * Builds one Retrofit proxy for ZHNaviInterface when the class is initialized and returns it from
 * getZHNaviService. The client uses a logging interceptor at NONE, HeadInterceptor and 10-second
 * timeouts. Retrofit targets Configs.ZH_BASE_IP with ZHGsonConverterFactory and RxJava 2 adapters.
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

public class ZHBackService {

    /**
     * Created eagerly during class initialization; the public constructor can still build separate
     * instances with their own clients.
     */
    private static final ZHBackService INSTANCE = new ZHBackService();
    public ZHNaviInterface zhNaviInterface;

    public ZHBackService() {

        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // NONE keeps the interceptor in place while logging nothing.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            // HeadInterceptor is added after the logging interceptor, so it runs second, once per
            // call.
            OkHttpClient okHttpClient = builder.addInterceptor(loggingInterceptor)
                    .addInterceptor(new HeadInterceptor())
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();

            //3.创建retrofit对象
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // Used as given, so ZH_BASE_IP itself must end with '/' whenever it has a path, or
            // Retrofit throws IllegalArgumentException.
            retrofitBuilder.baseUrl(Configs.ZH_BASE_IP
            );
            // ZHGsonConverterFactory, not the stock Gson factory, parses every typed
            // ZHNaviInterface reply.
            retrofitBuilder.addConverterFactory(ZHGsonConverterFactory.create());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.client(okHttpClient);
            zhNaviInterface = retrofitBuilder.build().create(ZHNaviInterface.class);

        } catch (IllegalArgumentException e) {
            zhNaviInterface = null;
        } catch (Exception e) {
            zhNaviInterface = null;
        }
    }

    private static ZHBackService getInstance() {
        return INSTANCE;
    }

    public static ZHNaviInterface getZHNaviService() {
        return getInstance().zhNaviInterface;
    }
}
