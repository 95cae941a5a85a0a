/*
 * Retrofit declaration of three GET endpoints whose JSON responses Gson decodes into model
 * objects, each delivered as an RxJava2 Observable. The caller passes the full address through
 * @Url, and Retrofit appends any @Query values, for example ?projectName=a&version=1 for
 * getServerList.
 */
package com.welvivik.onlineservice.api;

import com.welvivik.onlineservice.model.ServerTimeStampModel;
import com.welvivik.onlineservice.model.ServiceDomainModel;
import com.welvivik.onlineservice.model.ServiceUrlModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OnlineServiceInterface {

    @GET
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ServiceDomainModel> getServerList(@Url String url,
                                            @Query("projectName") String projectName,
                                            @Query("version") String version);

    @GET
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ServiceUrlModel> getOnlineConfig(@Url String url,
                                            @Query("moduleName") String moduleName,
                                            @Query("projectName") String projectName,
                                            @Query("moduleVersion") String moduleVersion);

    /**
     * Takes no query parameters; only the given URL is requested.
     */
    @GET
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ServerTimeStampModel> serveTimestamp(@Url String url);
}
