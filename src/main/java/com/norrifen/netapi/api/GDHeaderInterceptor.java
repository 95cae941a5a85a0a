package com.norrifen.netapi.api;

import com.norrifen.util.traffic.GDConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the traffic server's key with every traffic-event request.
 */
public class GDHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("secretKey", GDConfig.SECRET_KEY).build());
    }
}
