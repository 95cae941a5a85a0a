/*
 * Declares four GET endpoints whose parameters all travel in the query string, returning token or
 * user models through RxJava Observables. WeChatService supplies the base URL and the Gson
 * converter.
 */
package com.norrifen.netapi.api;

import com.norrifen.netapi.model.wechat.WeChatTokenModel;
import com.norrifen.netapi.model.wechat.WeChatUserModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface WeChatInterface {
    /**
     * appid, secret, code and grant_type all become query parameters, so the secret appears in the
     * request URL.
     */
    @GET("sns/oauth2/access_token")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<WeChatTokenModel> access_token(
            @Query("appid") String appid,
            @Query("secret") String secret,
            @Query("code") String code,
            @Query("grant_type") String grant_type
    );

    /**
     * Takes the same access_token and openid pair as userinfo and yields the same WeChatUserModel,
     * but from a different path.
     */
    @GET("cgi-bin/user/info")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<WeChatUserModel> info(
            @Query("access_token") String access_token,
            @Query("openid") String openid
    );

    /**
     * The same query keys as access_token, minus code, in a different order; the reply is also a
     * WeChatTokenModel.
     */
    @GET("cgi-bin/token")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<WeChatTokenModel> token(
            @Query("grant_type") String grant_type,
            @Query("appid") String appid,
            @Query("secret") String secret
    );

    /**
     * Relative path under the base URL, parsed into WeChatUserModel.
     */
    @GET("sns/userinfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<WeChatUserModel> userinfo(
            @Query("access_token") String access_token,
            @Query("openid") String openid
    );
}
