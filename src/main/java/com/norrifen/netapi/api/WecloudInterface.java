/*
 * Declares one GET endpoint that returns HighwayPassagewayModel through an RxJava Observable. Each
 * WecloudService builds it against the base URL that caller passes in.
 */
package com.norrifen.netapi.api;

import com.norrifen.netapi.model.zh.HighwayPassagewayModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 云端服务接口
 */
public interface WecloudInterface {

    /**
     * The Java parameter names differ from the query keys: type fills the rpet key, and configType
     * fills the type key.
     */
    @GET("toll")
    Observable<HighwayPassagewayModel> getHighwayPassageways(
            @Query("queryPos") String queryPos,
            @Query("rpet") String type,
            @Query("type") String configType,
            @Query("apiKey") String apiKey
    );

}
