package com.norrifen.netapi.utils;

import com.norrifen.util.group.GroupConfigs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the header values that GroupUtil signs with x-ts (api key, version "1.0", client id
 * "deviceKey"), so the server can check x-sign.
 */
public class GroupHeadInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("x-apikey", GroupConfigs.apiKey)
                .header("x-v", "1.0")
                .header("x-cid", "deviceKey")
                .build());
    }
}
