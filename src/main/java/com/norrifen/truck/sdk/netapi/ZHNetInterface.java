/*
 * Declares the authorization endpoint for Retrofit: a POST to client/getProjectAuth, resolved
 * under the base URL, that sends all five values as query parameters with JSON headers and no
 * body.
 */
package com.norrifen.truck.sdk.netapi;

import com.norrifen.truck.sdk.model.ProjectAuthModel;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ZHNetInterface {
    /**
     * 查询鉴权接口
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("client/getProjectAuth")
    Call<ProjectAuthModel> getProjectAuth(
            @Query("emi") String emi,
            @Query("apiSecret") String apiSecret,
            @Query("apiKey") String apiKey,
            @Query("version") String version,
            @Query("setupTime") String setupTime
    );
}
