/*
 * Declares three Retrofit endpoints that each POST a time value and emit one parsed traffic model
 * through an RxJava Observable. GDTrafficSerivce supplies the base URL, the HTTP client and the
 * Gson converter that turns the JSON reply into the model.
 */
package com.norrifen.netapi.api;

import com.welvivik.api.map.ZHGdTrafficEventInfo;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GDTrafficInterface {
    @POST("event_publicityinfo/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHGdTrafficEventInfo.GDTrafficPublicityinfoModel> eventPublicityinfolist(
            @Query("time") String time
    );

    @POST("event_traffic/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHGdTrafficEventInfo.GDTrafficEventModel> eventTrafficList(
            @Query("time") String time
    );

    @POST("event_unfallgeneigt/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHGdTrafficEventInfo.GDAccidentProneModel> eventUnfallgeneigtList(
            @Query("time") String time
    );
}
