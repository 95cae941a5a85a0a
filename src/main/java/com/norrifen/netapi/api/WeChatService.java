/*
 * Builds one Retrofit proxy for WeChatInterface when the class is initialized and returns it from
 * getWeChatService. It uses Gson parsing and RxJava 2 adapters and sets no custom HTTP client.
 */
package com.norrifen.netapi.api;

import com.norrifen.util.Configs;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WeChatService {

    private static final WeChatService INSTANCE = new WeChatService();
    public WeChatInterface weChatInterface;

    public WeChatService() {

        // Because no client is set, Retrofit creates a default OkHttpClient with OkHttp's
        // 10-second default timeouts and no interceptors.
        try {


            //3.创建retrofit对象
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

            // The appended "/" gives the base URL the trailing slash Retrofit requires.
            retrofitBuilder.baseUrl(Configs.WECHAT_IP+"/");
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            weChatInterface = retrofitBuilder.build().create(WeChatInterface.class);

        } catch (IllegalArgumentException e) {
            weChatInterface = null;
        } catch (Exception e) {
            weChatInterface = null;
        }
    }

    private static WeChatService getInstance() {
        return INSTANCE;
    }

    public static WeChatInterface getWeChatService() {
        return getInstance().weChatInterface;
    }
}
